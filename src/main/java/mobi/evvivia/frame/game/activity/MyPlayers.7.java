package mobi.evvivia.frame.game.activity;

import android.graphics.Canvas;
import android.graphics.Paint;

import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.cs.Constants;
import mobi.evvivia.frame.media.MediaPlay;

/**
 * Draws the local player's cut-hit animation. The frame is picked from myHitCount. The sprite set
 * is picked from gameScreen.my. The screen position is picked from CS.handNo.
 */
public class MyPlayers {
	private GameScreenActivity activity;
	private Paint paint;

	public boolean isMyHitSquareCut; // 是否劈球
	public int myHitCount;
	public boolean isMyHitInit = true;

	/*
	 * Draws the shadow and the right-cut hit frame chosen by hit count, hand
	 * number and player, and plays the hit sound on the first frames.
	 */
	public void drawMyHitSquareCut(Canvas c) {
		// Both flags must be set. Otherwise nothing is drawn, isMyHitInit is left alone and
		// myHitCount is not advanced.
		if (activity.gameScreen.isPressRight && isMyHitSquareCut) {
			// This is cleared on every call that draws, not just the first one.
			isMyHitInit = false;
			// Two counts map to each frame: 0–1 gives frame 0, 2–3 frame 1, 4–5 frame 2 and 6–7
			// frame 3. A count of 8 or more draws nothing at all.
			if (myHitCount < 2) {
				// The sound is checked on every call while the count is below 2, so it can fire on
				// each of those calls.
				if (activity.gameScreen.isMyHitOK
						&& (activity.gameScreen.scores > 0 || activity.gameScreen.scores == -8))
					MediaPlay.playHitSound(activity);
				// Hands 4, 2 and 3 use the same fixed coordinates. Any other hand value places the
				// frame relative to myHitdx and myHitdy.
				if (CS.handNo == 4) {
					// The shadow is drawn before the sprite so the sprite is painted over it.
					c.drawBitmap(Constants.IMG_SHADOW, 179, 713, paint);
					// A value of my outside 0–4 matches no case, so only the shadow is drawn.
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[0], 191, 474,
								paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[0], 191,
								474, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[0], 191,
								474, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[0], 191,
								474, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[0], 191,
								474, paint);
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 179, 713, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[0], 191, 474,
								paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[0], 191,
								474, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[0], 191,
								474, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[0], 191,
								474, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[0], 191,
								474, paint);
						break;
					}
				} else {
					// With myHitdx = 100 and myHitdy = 200, the shadow goes to (190, 464) and the
					// frame to (192, 353).
					c.drawBitmap(Constants.IMG_SHADOW,
							activity.gameScreen.myHitdx + 90,
							activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[0],
								activity.gameScreen.myHitdx + 92,
								activity.gameScreen.myHitdy + 153, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[0],
								activity.gameScreen.myHitdx + 92,
								activity.gameScreen.myHitdy + 153, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[0],
								activity.gameScreen.myHitdx + 92,
								activity.gameScreen.myHitdy + 153, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[0],
								activity.gameScreen.myHitdx + 92,
								activity.gameScreen.myHitdy + 153, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[0],
								activity.gameScreen.myHitdx + 92,
								activity.gameScreen.myHitdy + 153, paint);
						break;
					}
				}
			} else if (myHitCount < 4) {
				// From this frame on, the fixed-position shadow sits at (154, 698) for every
				// remaining frame.
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 154, 698, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[1], 78, 458,
								paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[1], 78,
								458, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[1], 78,
								458, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[1], 78,
								458, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[1], 78,
								458, paint);
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 154, 698, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[1], 78, 458,
								paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[1], 78,
								458, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[1], 78,
								458, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[1], 78,
								458, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[1], 78,
								458, paint);
						break;
					}
				} else {
					// In the relative layout the shadow's x offset drops from 90 to 79 and stays
					// there for the rest of the animation.
					c.drawBitmap(Constants.IMG_SHADOW,
							activity.gameScreen.myHitdx + 79,
							activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[1],
								activity.gameScreen.myHitdx + 40,
								activity.gameScreen.myHitdy + 148, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[1],
								activity.gameScreen.myHitdx + 40,
								activity.gameScreen.myHitdy + 148, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[1],
								activity.gameScreen.myHitdx + 40,
								activity.gameScreen.myHitdy + 148, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[1],
								activity.gameScreen.myHitdx + 40,
								activity.gameScreen.myHitdy + 148, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[1],
								activity.gameScreen.myHitdx + 40,
								activity.gameScreen.myHitdy + 148, paint);
						break;
					}
				}
			} else if (myHitCount < 6) {
				// This is set on every call in the 4–5 range, before anything is drawn, so it
				// holds even when my matches no sprite set.
				activity.gameScreen.isPressDone = true;
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 154, 698, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[2], 141, 462,
								paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[2], 141,
								462, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[2], 141,
								462, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[2], 141,
								462, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[2], 141,
								462, paint);
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 154, 698, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[2], 141, 462,
								paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[2], 141,
								462, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[2], 141,
								462, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[2], 141,
								462, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[2], 141,
								462, paint);
						break;
					}
				} else {
					c.drawBitmap(Constants.IMG_SHADOW,
							activity.gameScreen.myHitdx + 79,
							activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[2],
								activity.gameScreen.myHitdx + 71,
								activity.gameScreen.myHitdy + 149, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[2],
								activity.gameScreen.myHitdx + 71,
								activity.gameScreen.myHitdy + 149, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[2],
								activity.gameScreen.myHitdx + 71,
								activity.gameScreen.myHitdy + 149, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[2],
								activity.gameScreen.myHitdx + 71,
								activity.gameScreen.myHitdy + 149, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[2],
								activity.gameScreen.myHitdx + 71,
								activity.gameScreen.myHitdy + 149, paint);
						break;
					}
				}
			} else if (myHitCount < 8) {
				// This is the last frame. Because of the cap below, the count can rest here while
				// the right press and cut flags stay set.
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 154, 698, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[3], 148, 411,
								paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[3], 148,
								411, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[3], 148,
								411, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[3], 148,
								411, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[3], 148,
								411, paint);
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 154, 698, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[3], 148, 411,
								paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[3], 148,
								411, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[3], 148,
								411, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[3], 148,
								411, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[3], 148,
								411, paint);
						break;
					}
				} else {
					c.drawBitmap(Constants.IMG_SHADOW,
							activity.gameScreen.myHitdx + 79,
							activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[3],
								activity.gameScreen.myHitdx + 73,
								activity.gameScreen.myHitdy + 126, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[3],
								activity.gameScreen.myHitdx + 73,
								activity.gameScreen.myHitdy + 126, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[3],
								activity.gameScreen.myHitdx + 73,
								activity.gameScreen.myHitdy + 126, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[3],
								activity.gameScreen.myHitdx + 73,
								activity.gameScreen.myHitdy + 126, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[3],
								activity.gameScreen.myHitdx + 73,
								activity.gameScreen.myHitdy + 126, paint);
						break;
					}
				}
			}
			// The count is only advanced while it is below 7. Once it reaches 7, the last frame is
			// redrawn on each call instead of running past the schedule into the empty range.
			if (myHitCount < 7) {
				myHitCountAdd();
			}
		}
	}

}
