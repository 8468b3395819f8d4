package mobi.evvivia.frame.game.activity;

import android.graphics.Canvas;
import android.graphics.Paint;

import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.cs.Constants;
import mobi.evvivia.frame.media.MediaPlay;

/**
 * Draws the player's batting animations onto the game canvas. State is kept across calls in the
 * public flags and in myHitCount.
 */
public class MyPlayers {
	private GameScreenActivity activity;
	private Paint paint;
	public boolean isMyHitInit = true;

	public boolean isMyHitMidWicketSix = false;
	public int myHitCount = 0;

	/*
	 * Draws the player's mid-wicket six animation. The frame is picked by
	 * myHitCount, the position by the hand number, the image set by the
	 * player index.
	 */
	public void drawMyHitMidWicket_Six(Canvas c) {
		// Both flags must be set, otherwise the call draws nothing and does not advance the count.
		// That lets the method be called on every frame of the game screen.
		if (activity.gameScreen.isPressLeft && isMyHitMidWicketSix) {

			// This is cleared as soon as the animation starts and is not restored here.
			isMyHitInit = false;

			// Each pose is held for two counts: 0–1 draws frame 0, 2–3 frame 1, 4–5 frame 2 and
			// 6–7 frame 3. A count of 8 or more matches no range, and nothing is drawn.
			if (myHitCount < 2) {
				// This check runs on every call while the count is 0 or 1, so the sound can start
				// on both of those calls. It plays only for a hit flagged OK whose score is
				// positive or exactly -8.
				if (activity.gameScreen.isMyHitOK
						&& (activity.gameScreen.scores > 0 || activity.gameScreen.scores == -8)) {
					MediaPlay.playHitSound(activity);
				}
				// Hand 4 and hands 2/3 use the same fixed coordinates in every frame. Changing a
				// position for one of them means changing it in both branches.
				if (CS.handNo == 4) {
					// The shadow is drawn before the player so the player bitmap is painted over
					// it.
					c.drawBitmap(Constants.IMG_SHADOW, 179, 712, paint);
					// The player index picks one of five image sets, and the frame index is the
					// same for all of them. Any value of my outside 0–4 leaves only the shadow on
					// screen.
					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[0],
								196, 490, paint);

						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[0],
								196, 490, paint);

						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[0],
								196, 490, paint);

						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[0],
								196, 490, paint);

						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[0],
								196, 490, paint);

						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 179, 712, paint);
					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[0],
								196, 490, paint);

						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[0],
								196, 490, paint);

						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[0],
								196, 490, paint);

						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[0],
								196, 490, paint);

						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[0],
								196, 490, paint);

						break;
					}
				} else {
					// For any handNo other than 2, 3 or 4, the sprites follow the hit offset. For
					// example, with myHitdx = 100 and myHitdy = 200, frame 0 puts the shadow at
					// (190, 464) and the player at (193, 361).
					c.drawBitmap(Constants.IMG_SHADOW,
							activity.gameScreen.myHitdx + 90,
							activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[0],
								activity.gameScreen.myHitdx + 93,
								activity.gameScreen.myHitdy + 161, paint);

						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[0],
								activity.gameScreen.myHitdx + 93,
								activity.gameScreen.myHitdy + 161, paint);

						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[0],
								activity.gameScreen.myHitdx + 93,
								activity.gameScreen.myHitdy + 161, paint);

						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[0],
								activity.gameScreen.myHitdx + 93,
								activity.gameScreen.myHitdy + 161, paint);

						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[0],
								activity.gameScreen.myHitdx + 93,
								activity.gameScreen.myHitdy + 161, paint);

						break;
					}
				}
			} else if (myHitCount < 4) {

				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 166, 700, paint);
					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[1],
								165, 468, paint);

						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[1],
								165, 468, paint);

						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[1],
								165, 468, paint);

						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[1],
								165, 468, paint);

						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[1],
								165, 468, paint);

						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 166, 700, paint);
					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[1],
								165, 468, paint);

						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[1],
								165, 468, paint);

						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[1],
								165, 468, paint);

						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[1],
								165, 468, paint);

						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[1],
								165, 468, paint);

						break;
					}
				} else {

					c.drawBitmap(Constants.IMG_SHADOW,
							activity.gameScreen.myHitdx + 83,
							activity.gameScreen.myHitdy + 262, paint);
					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[1],
								activity.gameScreen.myHitdx + 80,
								activity.gameScreen.myHitdy + 152, paint);

						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[1],
								activity.gameScreen.myHitdx + 80,
								activity.gameScreen.myHitdy + 152, paint);

						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[1],
								activity.gameScreen.myHitdx + 80,
								activity.gameScreen.myHitdy + 152, paint);

						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[1],
								activity.gameScreen.myHitdx + 80,
								activity.gameScreen.myHitdy + 152, paint);

						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[1],
								activity.gameScreen.myHitdx + 80,
								activity.gameScreen.myHitdy + 152, paint);

						break;
					}
				}
			} else if (myHitCount < 6) {

				// This is set on every call with a count of 4 or 5, not only once. It is the one
				// state change in the animation outside this class's own fields.
				activity.gameScreen.isPressDone = true;
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 166, 700, paint);

					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[2],
								158, 458, paint);
						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[2],
								158, 458, paint);
						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[2],
								158, 458, paint);
						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[2],
								158, 458, paint);
						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[2],
								158, 458, paint);
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 166, 700, paint);
					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[2],
								158, 458, paint);
						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[2],
								158, 458, paint);
						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[2],
								158, 458, paint);
						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[2],
								158, 458, paint);
						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[2],
								158, 458, paint);
						break;
					}
				} else {

					c.drawBitmap(Constants.IMG_SHADOW,
							activity.gameScreen.myHitdx + 83,
							activity.gameScreen.myHitdy + 264, paint);

					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[2],
								activity.gameScreen.myHitdx + 77,
								activity.gameScreen.myHitdy + 152, paint);

						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[2],
								activity.gameScreen.myHitdx + 77,
								activity.gameScreen.myHitdy + 152, paint);

						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[2],
								activity.gameScreen.myHitdx + 77,
								activity.gameScreen.myHitdy + 152, paint);

						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[2],
								activity.gameScreen.myHitdx + 77,
								activity.gameScreen.myHitdy + 152, paint);

						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[2],
								activity.gameScreen.myHitdx + 77,
								activity.gameScreen.myHitdy + 152, paint);

						break;
					}
				}

			} else if (myHitCount < 8) {

				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 166, 700, paint);
					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[3],
								150, 435, paint);

						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[3],
								150, 435, paint);

						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[3],
								150, 435, paint);

						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[3],
								150, 435, paint);

						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[3],
								150, 435, paint);

						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 166, 700, paint);
					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[3],
								150, 435, paint);

						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[3],
								150, 435, paint);

						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[3],
								150, 435, paint);

						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[3],
								150, 435, paint);

						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[3],
								150, 435, paint);

						break;
					}
				} else {

					c.drawBitmap(Constants.IMG_SHADOW,
							activity.gameScreen.myHitdx + 79,
							activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[3],
								activity.gameScreen.myHitdx + 73,
								activity.gameScreen.myHitdy + 138, paint);

						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[3],
								activity.gameScreen.myHitdx + 73,
								activity.gameScreen.myHitdy + 138, paint);

						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[3],
								activity.gameScreen.myHitdx + 73,
								activity.gameScreen.myHitdy + 138, paint);

						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[3],
								activity.gameScreen.myHitdx + 73,
								activity.gameScreen.myHitdy + 138, paint);

						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[3],
								activity.gameScreen.myHitdx + 73,
								activity.gameScreen.myHitdy + 138, paint);

						break;
					}
				}

			}

			// myHitCountAdd is called only while myHitCount is below 7. A count of 7 still falls
			// in the frame-3 range (below 8), so later calls keep drawing the last frame instead
			// of drawing nothing, as long as nothing else changes the count.
			if (myHitCount < 7) {
				myHitCountAdd();
			}
		}
	}
}
