package mobi.evvivia.frame.game.activity;

import android.graphics.Canvas;
import android.graphics.Paint;

import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.cs.Constants;
import mobi.evvivia.frame.media.MediaPlay;

/**
 * Hit-state flags and drawing of the player's sweep shot, plus the code that maps
 * key presses to hit actions and resets the hit state.
 */
public class MyPlayers {

	private Paint paint;

	private GameScreenActivity activity;

	public boolean isMyHitInit = true;

	public boolean isMyHitHook = false;
	public boolean isMyHitHook_OK = false;

	public boolean isMyHitSquarePull = false;
	public boolean isMyHitSquarePull_OK = false;

	public boolean isMyHitMidWicket = false;
	public boolean isMyHitMidWicket_OK = false;

	public boolean isMyHitMidWicketPull = false;
	public boolean isMyHitMidWicketPull_OK = false;

	public boolean isMyHitMidWicketSix = false;
	public boolean isMyHitMidWicketSix_OK = false;

	public boolean isMyHitSweep = false;
	public boolean isMyHitSweep_OK = false;

	public boolean isMyHitCoverDrive = false;
	public boolean isMyHitCoverDrive_OK = false;

	public boolean isMyHitCoverDrive2 = false;
	public boolean isMyHitCoverDrive2_OK = false;

	public boolean isMyHitSquareCut = false;
	public boolean isMyHitSquareCut_OK = false;

	public boolean isMyHitSquareDrive = false;
	public boolean isMyHitSquareDrive_OK = false;

	/**
	 * Cleared to 0 by unLoadingMyPlayers, like myHitCount.
	 */
	public int myInitHitCount;
	public boolean isInitBack = false;

	/**
	 * Frame counter for the sweep animation. Values 0-1 draw sprite index 0, 2-3 index 1, 4-5
	 * index 2 and 6-7 index 3. Each index spans two counts.
	 */
	public int myHitCount = 0;

	/**
	 * Draws one frame of the sweep, only while the left key is pressed and the sweep flag is set.
	 * Otherwise nothing is drawn and the counter does not move.
	 */
	public void drawMyHitSweep(Canvas c) {
		if (activity.gameScreen.isPressLeft && isMyHitSweep) {
			// Leaving the initial pose. Only unLoadingMyPlayers sets this back to true.
			isMyHitInit = false;
			if (myHitCount < 2) {
				// Sound is tried only during the first sprite, and only when the hit is OK and
				// scores is above 0 or exactly -8.
				if (activity.gameScreen.isMyHitOK && (activity.gameScreen.scores > 0 || activity.gameScreen.scores == -8)) {
					MediaPlay.playHitSound(activity);
				}

				// handNo 4 and handNo 2/3 use the same fixed coordinates. Any other handNo
				// positions the sprite relative to myHitdx/myHitdy instead.
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 183.0F, 712.0F, paint);
					// my selects one of five sprite sets. A value outside 0-4 draws only the
					// shadow.
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[0], 193.0F, 490.0F, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_1[0], 193.0F, 490.0F, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_2[0], 193.0F, 490.0F, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_3[0], 193.0F, 490.0F, paint);
						break;		
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_4[0], 193.0F, 490.0F, paint);
						break;

					default:
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 183.0F, 712.0F, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[0], 193.0F, 490.0F, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_1[0], 193.0F, 490.0F, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_2[0], 193.0F, 490.0F, paint);
						break;	
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_3[0], 193.0F, 490.0F, paint);
						break;		
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_4[0], 193.0F, 490.0F, paint);
						break;
					default:
						break;
					}
				} else {
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 90, activity.gameScreen.myHitdy + 264, paint);
					// Here sprite set 0 is drawn for every value of my.
					c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[0], activity.gameScreen.myHitdx + 92, activity.gameScreen.myHitdy + 162, paint);
				}
			}

			else if (myHitCount < 4) {

				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 183.0F, 712.0F, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[1], 205.0F, 515.0F, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_1[1], 205.0F, 515.0F, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_2[1], 205.0F, 515.0F, paint);
						break;	
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_3[1], 205.0F, 515.0F, paint);
						break;		
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_4[1], 205.0F, 515.0F, paint);
						break;
					default:
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 183.0F, 712.0F, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[1], 205.0F, 515.0F, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_1[1], 205.0F, 515.0F, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_2[1], 205.0F, 515.0F, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_3[1], 205.0F, 515.0F, paint);
						break;		
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_4[1], 205.0F, 515.0F, paint);
						break;
					default:
						break;
					}
				} else {
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 93, activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[1], activity.gameScreen.myHitdx + 102, activity.gameScreen.myHitdy + 172, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_1[1], activity.gameScreen.myHitdx + 102, activity.gameScreen.myHitdy + 172, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_2[1], activity.gameScreen.myHitdx + 102, activity.gameScreen.myHitdy + 172, paint);
						break;		
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_3[1], activity.gameScreen.myHitdx + 102, activity.gameScreen.myHitdy + 172, paint);
						break;		
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_4[1], activity.gameScreen.myHitdx + 102, activity.gameScreen.myHitdy + 172, paint);
						break;
					default:
						break;
					}
				}
			}

			else if (myHitCount < 6) {
				// Raised on the third sprite, at counts 4 and 5. This is the only place in this
				// class that sets it.
				activity.gameScreen.isPressDone = true;
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 183.0F, 712.0F, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[2], 98.0F, 500.0F, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_1[2], 98.0F, 500.0F, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_2[2], 98.0F, 500.0F, paint);
						break;	
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_3[2], 98.0F, 500.0F, paint);
						break;		
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_4[2], 98.0F, 500.0F, paint);
						break;
					default:
						break;
					}

				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 183.0F, 712.0F, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[2], 98.0F, 500.0F, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_1[2], 98.0F, 500.0F, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_2[2], 98.0F, 500.0F, paint);
						break;	
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_3[2], 98.0F, 500.0F, paint);
						break;		
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_4[2], 98.0F, 500.0F, paint);
						break;
					default:
						break;
					}
				} else {
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 93, activity.gameScreen.myHitdy + 265, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[2], activity.gameScreen.myHitdx + 55, activity.gameScreen.myHitdy + 169, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_1[2], activity.gameScreen.myHitdx + 55, activity.gameScreen.myHitdy + 169, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_2[2], activity.gameScreen.myHitdx + 55, activity.gameScreen.myHitdy + 169, paint);
						break;	
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_3[2], activity.gameScreen.myHitdx + 55, activity.gameScreen.myHitdy + 169, paint);
						break;	
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_4[2], activity.gameScreen.myHitdx + 55, activity.gameScreen.myHitdy + 169, paint);
						break;
					default:
						break;
					}
				}
			} else if (myHitCount < 8) {

				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 183.0F, 712.0F, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[3], 180.0F, 507.0F, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_1[3], 180.0F, 507.0F, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_2[3], 180.0F, 507.0F, paint);
						break;	
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_3[3], 180.0F, 507.0F, paint);
						break;		
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_4[3], 180.0F, 507.0F, paint);
						break;
					default:
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 183.0F, 712.0F, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[3], 180.0F, 507.0F, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_1[3], 180.0F, 507.0F, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_2[3], 180.0F, 507.0F, paint);
						break;	
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_3[3], 180.0F, 507.0F, paint);
						break;	
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_4[3], 180.0F, 507.0F, paint);
						break;
					default:
						break;
					}
				} else {
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 91, activity.gameScreen.myHitdy + 265, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[3], activity.gameScreen.myHitdx + 91, activity.gameScreen.myHitdy + 171, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_1[3], activity.gameScreen.myHitdx + 91, activity.gameScreen.myHitdy + 171, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_2[3], activity.gameScreen.myHitdx + 91, activity.gameScreen.myHitdy + 171, paint);
						break;	
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_3[3], activity.gameScreen.myHitdx + 91, activity.gameScreen.myHitdy + 171, paint);
						break;		
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_4[3], activity.gameScreen.myHitdx + 91, activity.gameScreen.myHitdy + 171, paint);
						break;
					default:
						break;
					}
				}
			}
			// The counter stops at 7, so after the swing the last sprite (index 3) stays on screen
			// each frame until unLoadingMyPlayers resets the count. It never reaches 8, so the "<
			// 8" branch is the final one.
			if (myHitCount < 7) {
				myHitCountAdd();
			}
		}
	}

	/**
	 * Advances the frame counter only when overs is 2, 3, 4 or 5, and only when gamecount is even.
	 * For any other overs value the count stays at 0 and only the first sprite is drawn.
	 */
	private void myHitCountAdd() {
		switch (activity.overs) {
		case 2:
		case 3:
		case 4:
		case 5:
			if (activity.gameScreen.gamecount % 2 == 0) {
				myHitCount++;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Maps the left-key action number 0-5 to a shot flag. Other values set nothing. Flags are only
	 * ever set here, never cleared, so earlier flags stay on until unLoadingMyPlayers. Of these,
	 * only case 5 (sweep) is drawn in this class.
	 */
	public void judgeLeftWhichHitAction() {
		switch (activity.gameScreen.LeftKeyActionNumber) {
		case 0:
			isMyHitHook = true;
			break;
		case 1:
			isMyHitSquarePull = true;
			break;
		case 2:
			isMyHitMidWicket = true;
			break;
		case 3:
			isMyHitMidWicketPull = true;
			break;
		case 4:
			isMyHitMidWicketSix = true;
			break;
		case 5:
			isMyHitSweep = true;
			break;

		default:
			break;
		}

	}

	/**
	 * Maps the right-key action number 0-3 to a shot flag. Other values set nothing, and no other
	 * flag is cleared.
	 */
	public void judgeRightWhichHitAction() {
		switch (activity.gameScreen.RightKeyActionNumber) {

		case 0:
			isMyHitCoverDrive = true;
			break;
		case 1:
			isMyHitCoverDrive2 = true;
			break;
		case 2:
			isMyHitSquareCut = true;
			break;
		case 3:
			isMyHitSquareDrive = true;
			break;
		default:
			break;
		}

	}

	/**
	 * Restores every hit flag, both counters and isInitBack to their starting values. Resetting
	 * myHitCount to 0 makes the next sweep start again from its first sprite.
	 */
	public void unLoadingMyPlayers() {
		isMyHitHook = false;
		isMyHitHook_OK = false;

		isMyHitSquarePull = false;
		isMyHitSquarePull_OK = false;

		isMyHitMidWicket = false;
		isMyHitMidWicket_OK = false;

		isMyHitMidWicketPull = false;
		isMyHitMidWicketPull_OK = false;

		isMyHitMidWicketSix = false;
		isMyHitMidWicketSix_OK = false;

		isMyHitSweep = false;
		isMyHitSweep_OK = false;

		isMyHitCoverDrive = false;
		isMyHitCoverDrive_OK = false;

		isMyHitCoverDrive2 = false;
		isMyHitCoverDrive2_OK = false;

		isMyHitSquareCut = false;
		isMyHitSquareCut_OK = false;

		isMyHitSquareDrive = false;
		isMyHitSquareDrive_OK = false;

		myInitHitCount = 0;

		isInitBack = false;

		myHitCount = 0;
		// Set last so the player is back in the initial pose that drawMyHitSweep clears on its
		// next swing.
		isMyHitInit = true;
	}

}
