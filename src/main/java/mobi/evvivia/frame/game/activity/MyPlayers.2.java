package mobi.evvivia.frame.game.activity;

import android.graphics.Canvas;
import android.graphics.Paint;

import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.cs.Constants;
import mobi.evvivia.frame.media.MediaPlay;

/**
 * Draws the player's cover-drive hit animation frames and advances the hit counter.
 */
public class MyPlayers {

	private GameScreenActivity activity;
	private Paint paint;

	/**
	 * Starts true and is cleared once the hit animation begins drawing.
	 */
	public boolean isMyHitInit = true;
	/**
	 * Selects the frame band in drawMyHitCoverDriver2; each frame spans two consecutive values.
	 */
	public int myHitCount;
	
	public boolean isMyHitCoverDrive2;
	
	/**
	 * Draws one frame of the right cover drive per call. Nothing is drawn and the count is left
	 * alone unless isPressRight and isMyHitCoverDrive2 are both true.
	 */
	public void drawMyHitCoverDriver2(Canvas canvas) {
		// These two fields are rewritten on every call before any drawing. Only the frame-0
		// fallback branch reads them, so that frame lands at (94 + myHitdx, 153 + myHitdy). For
		// example, myHitdx 10 and myHitdy 20 put it at (104, 173), with its shadow at (100, 284).
		activity.gameScreen.MYHIT_INIT_X = 94;
		activity.gameScreen.MYHIT_INIT_Y = 153;
		if (activity.gameScreen.isPressRight && isMyHitCoverDrive2) {
			// Cleared on the first call that animates; this class never sets it back to true.
			isMyHitInit = false;
			// Each frame is held for two counts: 0-1 show index 0, 2-3 index 1, 4-5 index 2, 6-7
			// index 3 and 8-9 index 4. A count of 10 or more matches no band and draws nothing,
			// not even the shadow.
			if (myHitCount < 2) {
				// This check repeats on every call while the count is below 2, so the sound can
				// play once per call in that band. A score of -8 passes as well as any positive
				// score.
				if (activity.gameScreen.isMyHitOK && (activity.gameScreen.scores > 0 || activity.gameScreen.scores == -8)) {
					MediaPlay.playHitSound(activity);
				}
				// handNo 4 and handNo 2 or 3 use the same fixed screen coordinates. Every other
				// handNo places the sprite and shadow relative to myHitdx and myHitdy.
				if (CS.handNo == 4) {
					canvas.drawBitmap(Constants.IMG_SHADOW, 179, 713, paint);
					// Values of my from 0 to 4 pick one of five image sets at the same frame
					// index. Any other value draws only the shadow.
					switch (activity.gameScreen.my) {
					case 0:
						canvas
								.drawBitmap(
										Constants.IMG_MYHIT_RIGHT_CD2_45[0],
										196, 470, paint);
						break;
					case 1:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_1[0], 196, 470,
								paint);
						break;
					case 2:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_2[0], 196, 470,
								paint);
						break;
					case 3:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_3[0], 196, 470,
								paint);
						break;
					case 4:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_4[0], 196, 470,
								paint);
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					canvas.drawBitmap(Constants.IMG_SHADOW, 179, 713, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas
								.drawBitmap(
										Constants.IMG_MYHIT_RIGHT_CD2_45[0],
										196, 470, paint);
						break;
					case 1:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_1[0], 196, 470,
								paint);
						break;
					case 2:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_2[0], 196, 470,
								paint);
						break;
					case 3:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_3[0], 196, 470,
								paint);
						break;
					case 4:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_4[0], 196, 470,
								paint);
						break;
					}
				} else {
					// The shadow offset (90, 264) uses the same myHitdx/myHitdy as the sprite, so
					// both move together.
					canvas.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 90, activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45[0], activity.gameScreen.MYHIT_INIT_X + activity.gameScreen.myHitdx, activity.gameScreen.MYHIT_INIT_Y
								+ activity.gameScreen.myHitdy, paint);
						break;
					case 1:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_1[0], activity.gameScreen.MYHIT_INIT_X + activity.gameScreen.myHitdx, activity.gameScreen.MYHIT_INIT_Y
								+ activity.gameScreen.myHitdy, paint);
						break;
					case 2:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_2[0], activity.gameScreen.MYHIT_INIT_X + activity.gameScreen.myHitdx, activity.gameScreen.MYHIT_INIT_Y
								+ activity.gameScreen.myHitdy, paint);
						break;
					case 3:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_3[0], activity.gameScreen.MYHIT_INIT_X + activity.gameScreen.myHitdx, activity.gameScreen.MYHIT_INIT_Y
								+ activity.gameScreen.myHitdy, paint);
						break;
					case 4:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_4[0], activity.gameScreen.MYHIT_INIT_X + activity.gameScreen.myHitdx, activity.gameScreen.MYHIT_INIT_Y
								+ activity.gameScreen.myHitdy, paint);
						break;
					}
				}
			} else if (myHitCount < 4) {
				if (CS.handNo == 4) {
					canvas.drawBitmap(Constants.IMG_SHADOW, 212, 689, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas
								.drawBitmap(
										Constants.IMG_MYHIT_RIGHT_CD2_45[1],
										184, 464, paint);
						break;
					case 1:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_1[1], 184, 464,
								paint);
						break;
					case 2:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_2[1], 184, 464,
								paint);
						break;
					case 3:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_3[1], 184, 464,
								paint);
						break;
					case 4:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_4[1], 184, 464,
								paint);
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					canvas.drawBitmap(Constants.IMG_SHADOW, 212, 689, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas
								.drawBitmap(
										Constants.IMG_MYHIT_RIGHT_CD2_45[1],
										184, 464, paint);
						break;
					case 1:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_1[1], 184, 464,
								paint);
						break;
					case 2:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_2[1], 184, 464,
								paint);
						break;
					case 3:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_3[1], 184, 464,
								paint);
						break;
					case 4:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_4[1], 184, 464,
								paint);
						break;
					}
				} else {
					// From the second frame on, the fallback branch uses literal offsets instead
					// of MYHIT_INIT_X/Y, so changing those fields moves only frame 0.
					canvas.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 111, activity.gameScreen.myHitdy + 262, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45[1], activity.gameScreen.myHitdx + 88, activity.gameScreen.myHitdy + 154, paint);
						break;
					case 1:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_1[1], activity.gameScreen.myHitdx + 88, activity.gameScreen.myHitdy + 154, paint);
						break;
					case 2:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_2[1], activity.gameScreen.myHitdx + 88, activity.gameScreen.myHitdy + 154, paint);
						break;
					case 3:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_3[1], activity.gameScreen.myHitdx + 88, activity.gameScreen.myHitdy + 154, paint);
						break;
					case 4:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_4[1], activity.gameScreen.myHitdx + 88, activity.gameScreen.myHitdy + 154, paint);
						break;
					}
				}
			} else if (myHitCount < 6) {
				if (CS.handNo == 4) {
					canvas.drawBitmap(Constants.IMG_SHADOW, 213, 689, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas
								.drawBitmap(
										Constants.IMG_MYHIT_RIGHT_CD2_45[2],
										194, 472, paint);
						break;
					case 1:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_1[2], 194, 472,
								paint);
						break;
					case 2:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_2[2], 194, 472,
								paint);
						break;
					case 3:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_3[2], 194, 472,
								paint);
						break;
					case 4:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_4[2], 194, 472,
								paint);
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					canvas.drawBitmap(Constants.IMG_SHADOW, 213, 689, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas
								.drawBitmap(
										Constants.IMG_MYHIT_RIGHT_CD2_45[2],
										194, 472, paint);
						break;
					case 1:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_1[2], 194, 472,
								paint);
						break;
					case 2:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_2[2], 194, 472,
								paint);
						break;
					case 3:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_3[2], 194, 472,
								paint);
						break;
					case 4:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_4[2], 194, 472,
								paint);
						break;
					}
				} else {
					canvas.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 111, activity.gameScreen.myHitdy + 258, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45[2], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 159, paint);
						break;
					case 1:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_1[2], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 159, paint);
						break;
					case 2:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_2[2], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 159, paint);
						break;
					case 3:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_3[2], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 159, paint);
						break;
					case 4:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_4[2], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 159, paint);
						break;
					}
				}
			} else if (myHitCount < 8) {
				if (CS.handNo == 4) {
					canvas.drawBitmap(Constants.IMG_SHADOW, 213, 689, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas
								.drawBitmap(
										Constants.IMG_MYHIT_RIGHT_CD2_45[3],
										197, 427, paint);
						break;
					case 1:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_1[3], 197, 427,
								paint);
						break;
					case 2:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_2[3], 197, 427,
								paint);
						break;
					case 3:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_3[3], 197, 427,
								paint);
						break;
					case 4:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_4[3], 197, 427,
								paint);
						break;
					}
					// isPressDone is set in the 6-7 band in every hand branch, before the last
					// frame is shown, and this class never clears it.
					activity.gameScreen.isPressDone = true;
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					canvas.drawBitmap(Constants.IMG_SHADOW, 213, 689, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas
								.drawBitmap(
										Constants.IMG_MYHIT_RIGHT_CD2_45[3],
										197, 427, paint);
						break;
					case 1:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_1[3], 197, 427,
								paint);
						break;
					case 2:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_2[3], 197, 427,
								paint);
						break;
					case 3:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_3[3], 197, 427,
								paint);
						break;
					case 4:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_4[3], 197, 427,
								paint);
						break;
					}
					activity.gameScreen.isPressDone = true;
				} else {
					canvas.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 111, activity.gameScreen.myHitdy + 261, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45[3], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 138, paint);
						break;
					case 1:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_1[3], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 138, paint);
						break;
					case 2:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_2[3], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 138, paint);
						break;
					case 3:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_3[3], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 138, paint);
						break;
					case 4:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_4[3], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 138, paint);
						break;
					}
					activity.gameScreen.isPressDone = true;
				}
			} else if (myHitCount < 10) {
				if (CS.handNo == 4) {
					canvas.drawBitmap(Constants.IMG_SHADOW, 213, 689, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas
								.drawBitmap(
										Constants.IMG_MYHIT_RIGHT_CD2_45[4],
										203, 465, paint);
						break;
					case 1:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_1[4], 203, 465,
								paint);
						break;
					case 2:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_2[4], 203, 465,
								paint);
						break;
					case 3:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_3[4], 203, 465,
								paint);
						break;
					case 4:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_4[4], 203, 465,
								paint);
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					canvas.drawBitmap(Constants.IMG_SHADOW, 213, 689, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas
								.drawBitmap(
										Constants.IMG_MYHIT_RIGHT_CD2_45[4],
										203, 465, paint);
						break;
					case 1:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_1[4], 203, 465,
								paint);
						break;
					case 2:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_2[4], 203, 465,
								paint);
						break;
					case 3:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_3[4], 203, 465,
								paint);
						break;
					case 4:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_4[4], 203, 465,
								paint);
						break;
					}
				} else {
					canvas.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 111, activity.gameScreen.myHitdy + 261, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45[4], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 159, paint);
						break;
					case 1:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_1[4], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 159, paint);
						break;
					case 2:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_2[4], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 159, paint);
						break;
					case 3:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_3[4], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 159, paint);
						break;
					case 4:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_4[4], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 159, paint);
						break;
					}
				}
			}
			// Only counts below 9 call myHitCountAdd, so this method never advances the count past
			// 9 and never resets it. With the count at 9, every further call redraws frame index
			// 4.
			if (myHitCount < 9) {
				myHitCountAdd();
			}
		}
	}
	
}
