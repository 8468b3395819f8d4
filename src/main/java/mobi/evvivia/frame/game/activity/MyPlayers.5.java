package mobi.evvivia.frame.game.activity;

import android.graphics.Canvas;
import android.graphics.Paint;

import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.cs.Constants;
import mobi.evvivia.frame.media.MediaPlay;

/**
 * Draws the player's mid-wicket pull shot, one animation frame per call, chosen by myHitCount.
 */
public class MyPlayers  {
	private GameScreenActivity activity;
		private Paint paint;
	/**
	 * Only isMyHitInit starts true; isMyHitMidWicketPull starts false, so nothing is drawn until
	 * it is set elsewhere.
	 */
	public boolean isMyHitMidWicketPull,isMyHitInit = true;
	/**
	 * Frame counter for the pull animation. Each pair of values maps to one sprite index: 0-1 to
	 * 0, 2-3 to 1, 4-5 to 2 and 6-7 to 3.
	 */
	public int myHitCount = 0;

	/**
	 * Draws nothing unless both isPressLeft and isMyHitMidWicketPull are true. With a count of 8
	 * or more it also draws nothing, because no frame branch matches.
	 */
	public void drawMyHitMidWicket_Pull(Canvas c) {

		if (activity.gameScreen.isPressLeft && isMyHitMidWicketPull) {
			// Cleared on every call that reaches the animation and never set back here, so it
			// stays false after the first drawn frame.
			isMyHitInit = false;
			// hand 4, 2 and 3 draw at fixed positions; other hands follow myHitdx/myHitdy
			if (myHitCount < 2) {
				if(activity.gameScreen.isMyHitOK)
				{
					// The sound check runs on every call while myHitCount is below 2, not once per
					// shot. It needs isMyHitOK and a score above zero or exactly -8; any other
					// score, including zero, stays silent.
					if(activity.gameScreen.scores > 0 || activity.gameScreen.scores==-8)
					{
						MediaPlay.playHitSound(activity);
					}
				}
				// Hand 4 and hands 2 and 3 use identical coordinates in every frame; if one pair
				// is changed, the other must be changed too or they will drift apart.
				if(CS.handNo==4){
					c.drawBitmap(Constants.IMG_SHADOW, 182.0F, 712.0F ,paint);	
					// The value of my picks one of five sprite sets, each read at indexes 0 to 3,
					// so every IMG_MYHIT_LEFT_MID_PULL array needs at least four frames.
					switch(activity.gameScreen.my){
			            case 0:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[0], 199.0F, 471.0F,paint);
			            break;
			            case 1:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[0], 199.0F, 471.0F,paint);
			            break;
			            case 2:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[0], 199.0F, 471.0F,paint);
			            break;
			            case 3:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[0], 199.0F, 471.0F,paint);
			            break;
			            case 4:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[0], 199.0F, 471.0F,paint);
			            break;
			            // Any value of my outside 0 to 4 still draws the shadow above but no
			            // player sprite.
			            default:			            
			            break;
					}
				}
				else if(CS.handNo==2||CS.handNo==3){
					c.drawBitmap(Constants.IMG_SHADOW, 182.0F, 712.0F ,paint);	
					switch(activity.gameScreen.my){
			            case 0:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[0], 199.0F, 471.0F, paint);
			            break;
			            case 1:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[0], 199.0F, 471.0F, paint);
			            break;
			            case 2:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[0], 199.0F, 471.0F, paint);
			            break;
			            case 3:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[0], 199.0F, 471.0F, paint);
			            break;
			            case 4:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[0], 199.0F, 471.0F, paint);
			            break;
			            default:			            
			            break;
					} 
				}
				else{
					// The shadow and sprite are offset from the moving origin. For example,
					// myHitdx = 100 and myHitdy = 300 put the shadow at (190, 564) and the first
					// sprite frame at (195, 453).
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 90, activity.gameScreen.myHitdy + 264,paint);	
					switch(activity.gameScreen.my){
		            case 0:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[0], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 153,paint);
		            break;
		            case 1:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[0], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 153,paint);
		            break;
		            case 2:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[0], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 153,paint);
		            break;
		            case 3:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[0], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 153,paint);
		            break;
		            case 4:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[0], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 153,paint);
		            break;
		            default:			            
		            break;
					} 
				}
				
			} else if (myHitCount < 4) {
				if(CS.handNo==4){
					c.drawBitmap(Constants.IMG_SHADOW, 176.0F, 701.0F ,paint);	
					switch(activity.gameScreen.my){
			            case 0:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[1], 185.0F,  460.0F,paint);
			            break;
			            case 1:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[1], 185.0F, 460.0F,paint);
			            break;
			            case 2:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[1], 185.0F, 460.0F,paint);
			            break;
			            case 3:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[1], 185.0F, 460.0F,paint);
			            break;
			            case 4:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[1], 185.0F, 460.0F,paint);
			            break;
			            default:			            
			            break;
					}
				}
				else if(CS.handNo==2||CS.handNo==3){
					c.drawBitmap(Constants.IMG_SHADOW, 176.0F, 701.0F ,paint);	
					switch(activity.gameScreen.my){
			            case 0:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[1], 185.0F,  460.0F,paint);
			            break;
			            case 1:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[1], 185.0F,  460.0F,paint);
			            break;
			            case 2:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[1], 185.0F,  460.0F,paint);
			            break;
			            case 3:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[1], 185.0F,  460.0F,paint);
			            break;
			            case 4:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[1], 185.0F,  460.0F,paint);
			            break;
			            default:			            
			            break;
					} 
				}
				else{
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 91, activity.gameScreen.myHitdy + 263,paint);	
					switch(activity.gameScreen.my){
		            case 0:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[1], activity.gameScreen.myHitdx + 88, activity.gameScreen.myHitdy + 148,paint);
		            break;
		            case 1:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[1], activity.gameScreen.myHitdx + 88, activity.gameScreen.myHitdy + 148,paint);
		            break;
		            case 2:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[1], activity.gameScreen.myHitdx + 88, activity.gameScreen.myHitdy + 148,paint);
		            break;
		            case 3:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[1], activity.gameScreen.myHitdx + 88, activity.gameScreen.myHitdy + 148,paint);
		            break;
		            case 4:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[1], activity.gameScreen.myHitdx + 88, activity.gameScreen.myHitdy + 148,paint);
		            break;
		            default:			            
		            break;
					} 
				}
				
			} else if (myHitCount < 6) {				
				// This is set on every call while myHitCount is 4 or 5 and is never cleared here.
				// From this point the press counts as done, even though two more frames are still
				// drawn.
				activity.gameScreen.isPressDone = true;
				if(CS.handNo==4){
					c.drawBitmap(Constants.IMG_SHADOW, 176.0F, 701.0F ,paint);	
					switch(activity.gameScreen.my){
			            case 0:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[2], 175.0F,  464.0F,paint);
			            break;
			            case 1:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[2], 175.0F, 464.0F,paint);
			            break;
			            case 2:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[2], 175.0F, 464.0F,paint);
			            break;
			            case 3:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[2], 175.0F, 464.0F,paint);
			            break;
			            case 4:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[2], 175.0F, 464.0F,paint);
			            break;
			            default:			            
			            break;
					}
				}
				else if(CS.handNo==2||CS.handNo==3){
					c.drawBitmap(Constants.IMG_SHADOW, 176.0F, 701.0F ,paint);	
					switch(activity.gameScreen.my){
			            case 0:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[2], 175.0F,  464.0F,paint);
			            break;
			            case 1:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[2], 175.0F,  464.0F,paint);
			            break;
			            case 2:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[2], 175.0F,  464.0F,paint);
			            break;
			            case 3:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[2], 175.0F,  464.0F,paint);
			            break;
			            case 4:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[2], 175.0F,  464.0F,paint);
			            break;
			            default:			            
			            break;
					} 
				}
				else{
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 91, activity.gameScreen.myHitdy + 263,paint);	
					switch(activity.gameScreen.my){
		            case 0:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[2], activity.gameScreen.myHitdx + 85, activity.gameScreen.myHitdy + 152,paint);
		            break;
		            case 1:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[2], activity.gameScreen.myHitdx + 85, activity.gameScreen.myHitdy + 152,paint);
		            break;
		            case 2:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[2], activity.gameScreen.myHitdx + 85, activity.gameScreen.myHitdy + 152,paint);
		            break;
		            case 3:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[2], activity.gameScreen.myHitdx + 85, activity.gameScreen.myHitdy + 152,paint);
		            break;
		            case 4:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[2], activity.gameScreen.myHitdx + 85, activity.gameScreen.myHitdy + 152,paint);
		            break;
		            default:			            
		            break;
					} 
				}
				
			} else if (myHitCount < 8) {
				// In the last frame the shadow drops to y 708 while the sprite returns to the
				// second frame's position (185, 460).
				if(CS.handNo==4){
					c.drawBitmap(Constants.IMG_SHADOW, 176.0F, 708.0F,paint);	
					switch(activity.gameScreen.my){
			            case 0:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[3], 185.0F,  460.0F,paint);
			            break;
			            case 1:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[3], 185.0F, 460.0F,paint);
			            break;
			            case 2:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[3], 185.0F, 460.0F,paint);
			            break;
			            case 3:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[3], 185.0F, 460.0F,paint);
			            break;
			            case 4:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[3], 185.0F, 460.0F,paint);
			            break;
			            default:			            
			            break;
					}
				}
				else if(CS.handNo==2||CS.handNo==3){
					c.drawBitmap(Constants.IMG_SHADOW, 176.0F, 708.0F ,paint);	
					switch(activity.gameScreen.my){
			            case 0:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[3], 185.0F,  460.0F,paint);
			            break;
			            case 1:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[3], 185.0F,  460.0F,paint);
			            break;
			            case 2:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[3], 185.0F,  460.0F,paint);
			            break;
			            case 3:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[3], 185.0F,  460.0F,paint);
			            break;
			            case 4:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[3], 185.0F,  460.0F,paint);
			            break;
			            default:			            
			            break;
					} 
				}
				else{
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 89, activity.gameScreen.myHitdy + 264,paint);	
					switch(activity.gameScreen.my){
		            case 0:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[3], activity.gameScreen.myHitdx + 85, activity.gameScreen.myHitdy + 149,paint);
		            break;
		            case 1:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[3], activity.gameScreen.myHitdx + 85, activity.gameScreen.myHitdy + 149,paint);
		            break;
		            case 2:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[3], activity.gameScreen.myHitdx + 85, activity.gameScreen.myHitdy + 149,paint);
		            break;
		            case 3:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[3], activity.gameScreen.myHitdx + 85, activity.gameScreen.myHitdy + 149,paint);
		            break;
		            case 4:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[3], activity.gameScreen.myHitdx + 85, activity.gameScreen.myHitdy + 149,paint);
		            break;
		            default:			            
		            break;
					}
				}
				
			}
			
			// The count advances only while it is below 7. Once it reaches 7 the call is skipped,
			// so later draws stay in the last branch and repeat sprite index 3 until myHitCount is
			// reset elsewhere.
			if (myHitCount < 7) {
				myHitCountAdd();
			}
		}
	}
}
