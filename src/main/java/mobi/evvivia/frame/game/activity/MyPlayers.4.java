package mobi.evvivia.frame.game.activity;

import android.graphics.Canvas;
import android.graphics.Paint;

import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.cs.Constants;
import mobi.evvivia.frame.media.MediaPlay;

public class MyPlayers {
	public boolean isMyHitInit = true;
	public boolean isMyHitMidWicket;
	public int myHitCount;
	private GameScreenActivity activity;
	private Paint paint;

	/**
	 * Draws one frame of the player's mid-wicket hit animation. Nothing is drawn or advanced
	 * unless isPressLeft and isMyHitMidWicket are both set. myHitCount picks the pose: below 2 is
	 * pose 0, below 4 pose 1, below 6 pose 2, below 8 pose 3. A count of 8 or more draws nothing.
	 */
	public void drawMyHitMidWicket(Canvas c) {
		if(activity.gameScreen.isPressLeft&&isMyHitMidWicket){
			// Cleared on every call once the hit has started, not only on the first one.
			isMyHitInit = false;

			// This is the only band that can play the hit sound. The sound is not guarded by a
			// one-shot flag, so it plays on each call made while the count is still below 2.
			if(myHitCount<2){
				// Sound needs isMyHitOK and a score that is positive or exactly -8. Any other
				// non-positive score stays silent.
				if(activity.gameScreen.isMyHitOK&&(activity.gameScreen.scores>0||activity.gameScreen.scores==-8))	{
					MediaPlay.playHitSound(activity);
				}
				
				// handNo 4 and handNo 2 or 3 use the same fixed screen positions. The shadow stays
				// at (182, 714) in every band, and only the sprite offset changes per pose.
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 180+2, 648+64 +2, paint);
					// my selects one of five sprite sets, from 0 to 4. Any other value reaches
					// default, so only the shadow is drawn with no player sprite.
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[0], 194, 411+64, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[0], 194, 411+64, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[0], 194, 411+64, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[0], 194, 411+64, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[0], 194, 411+64, paint);
						break;
					default:
						break;
					}
				}else if (CS.handNo == 2||CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 180+2, 648+64 +2, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[0], 194, 411+64, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[0], 194, 411+64, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[0], 194, 411+64, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[0], 194, 411+64, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[0], 194, 411+64, paint);
						break;
					default:
						break;
					}
				}else {
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 90,
							 activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[0], activity.gameScreen.myHitdx + 95, 
								 activity.gameScreen.myHitdy + 154, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[0], activity.gameScreen.myHitdx + 95,
								 activity.gameScreen.myHitdy + 154, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[0], activity.gameScreen.myHitdx + 95,
								 activity.gameScreen.myHitdy + 154, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[0], activity.gameScreen.myHitdx + 95,
								 activity.gameScreen.myHitdy + 154, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[0], activity.gameScreen.myHitdx + 95,
								 activity.gameScreen.myHitdy + 154, paint);
						break;
					default:
						break;
					}
					 
				}
			}
			else if(myHitCount<4){
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 180+2, 648 +64+2, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[1],203, 408+64, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[1], 203, 408+64, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[1], 203, 408+64, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[1], 203, 408+64, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[1], 203, 408+64, paint);
						break;
					default:
						break;
					}
				}else if (CS.handNo == 2||CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 180+2, 648 +64+2, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[1], 203, 408+64, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[1], 203, 408+64, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[1], 203, 408+64, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[1], 203, 408+64, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[1], 203, 408+64, paint);
						break;
					default:
						break;
					}
				}else {
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 90, 
							activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[1], activity.gameScreen.myHitdx + 95, 
								 activity.gameScreen.myHitdy + 154, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[1], activity.gameScreen.myHitdx + 95,
								 activity.gameScreen.myHitdy + 154, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[1], activity.gameScreen.myHitdx + 95,
								 activity.gameScreen.myHitdy + 154, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[1], activity.gameScreen.myHitdx + 95,
								 activity.gameScreen.myHitdy + 154, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[1], activity.gameScreen.myHitdx + 95,
								 activity.gameScreen.myHitdy + 154, paint);
						break;
					default:
						break;
					}
				}
			}
			else if(myHitCount<6){
				// Set on every call in this band, from the third pose onward. Code that reads
				// isPressDone sees it only after the count reaches 4.
				activity.gameScreen.isPressDone = true;

				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 180+2, 648 +64+2, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[2], 208, 415+64, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[2], 208, 415+64, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[2], 208, 415+64, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[2], 208, 415+64, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[2], 208, 415+64, paint);
						break;
					default:
						break;
					}
				}else if (CS.handNo == 2||CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 180+2, 648 +64+2, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[2], 208, 415+64, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[2], 208, 415+64, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[2], 208, 415+64, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[2], 208, 415+64, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[2], 208, 415+64, paint);
						break;
					default:
						break;
					}
				}else {
					// In the relative layout the shadow's x offset moves with the pose: 90 for
					// poses 0 and 1, 99 here, and 104 for pose 3.
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 99,
							 activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[2], activity.gameScreen.myHitdx + 97,
								 activity.gameScreen.myHitdy + 158, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[2], activity.gameScreen.myHitdx + 97,
								 activity.gameScreen.myHitdy + 158, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[2], activity.gameScreen.myHitdx + 97,
								 activity.gameScreen.myHitdy + 158, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[2], activity.gameScreen.myHitdx + 97,
								 activity.gameScreen.myHitdy + 158, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[2], activity.gameScreen.myHitdx + 97,
								 activity.gameScreen.myHitdy + 158, paint);
						break;
					default:
						break;
					}
				}
			}else if(myHitCount<8){
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 180+2, 648 +64+2, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[3], 201, 379+64, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[3], 201, 379+64, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[3], 201, 379+64, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[3], 201, 379+64, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[3], 201, 379+64, paint);
						break;
					default:
						break;
					}
				}else if (CS.handNo == 2||CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 180+2, 648 +64+2, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[3], 201, 379+64, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[3], 201, 379+64, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[3], 201, 379+64, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[3], 201, 379+64, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[3], 201, 379+64, paint);
						break;
					default:
						break;
					}
				}else {
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 104,
							 activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[3], activity.gameScreen.myHitdx + 96,
								 activity.gameScreen.myHitdy + 143, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[3], activity.gameScreen.myHitdx + 96,
								 activity.gameScreen.myHitdy + 143, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[3], activity.gameScreen.myHitdx + 96,
								 activity.gameScreen.myHitdy + 143, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[3], activity.gameScreen.myHitdx + 96,
								 activity.gameScreen.myHitdy + 143, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[3], activity.gameScreen.myHitdx + 96,
								 activity.gameScreen.myHitdy + 143, paint);
						break;
					default:
						break;
					}
				}
			}
			
			// The count only advances while it is below 7. A count of 7 therefore stays inside the
			// below-8 band, and the last pose is redrawn on every call instead of the animation
			// disappearing.
			if(myHitCount<7){
				myHitCountAdd();
			}	
		}	
	}

}
