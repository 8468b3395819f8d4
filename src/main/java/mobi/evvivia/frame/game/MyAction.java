/*
 * Draws the player's overlays: the animated selection cursor, the player's bomb in flight and the
 * marker for a struck sea cell. The bomb's path lives in shared CS fields. It travels from the
 * myBomb_temp point toward the myBomb_stop point, and its sprite follows the share of distance
 * left. On arrival it is reset to the start, the game logic decides the hit, and CS flags record
 * the result for other code. Motion only advances on ticks where gameCount is a multiple of delay
 * and the view is not paused.
 */
package mobi.evvivia.frame.game;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;

public class MyAction {
	public GameScreenActivity activity;

	public Bitmap[] selectAct;
	public Bitmap[] myBomb;
	public Bitmap noSelcect;
	public Bitmap showAfterHitted;
	private Paint paint;
	/**
	 * Frame index into selectAct, kept between calls so the cursor animates.
	 */
	private int select_count;

	public MyAction(GameScreenActivity activity) {
		this.activity = activity;
		paint = new Paint();
		loadingImage();

	}

	public void loadingImage() {
		selectAct = new Bitmap[3];
		selectAct[0] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.act1);
		selectAct[1] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.act2);
		selectAct[2] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.act3);
		noSelcect = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.noact);

		myBomb = new Bitmap[6];
		myBomb[0] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.bm6);
		myBomb[1] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.bm7);
		myBomb[2] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.bm8);
		myBomb[3] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.bm9);
		myBomb[4] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.bm10);
		myBomb[5] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.bm11);
		showAfterHitted = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.select_enemy2);
	}

	public void drawSelectAction(Canvas c, int gamecount, int delay, float x,
			float y) {

		// Nothing is drawn unless a shot is done and the start prompt is not showing;
		// CanBeSelected then picks the animated or the static cursor, both centred on x, y and
		// lifted one pixel.
		if (CS.isShootDone && !CS.isSayToStart) {
			if (CS.CanBeSelected) {
				c.drawBitmap(selectAct[select_count],
						x - selectAct[select_count].getWidth() / 2, y
								- selectAct[select_count].getHeight() / 2 - 1,
						paint);
				// The counter only steps up on delay ticks, but once it reaches the last frame the
				// next call resets it whatever the tick, so that frame is drawn for a single call.
				if (select_count < selectAct.length - 1) {
					if (gamecount % delay == 0 && !activity.gameView.isPause) {
						select_count++;
					}
				} else {
					select_count = 0;
				}

			} else {
				c.drawBitmap(noSelcect, x - noSelcect.getWidth() / 2, y
						- noSelcect.getHeight() / 2 - 1, paint);

			}
		}
	}

	public void drawMyBomb(Canvas c, int gameCount, int delay) {
		if (CS.isMyShooting) {
			// the sprite changes with the share of the path still to fly
			if ((CS.myBomb_x - CS.myBomb_stop_x) > ((CS.myBomb_temp_x - CS.myBomb_stop_x) / 6) * 5) {
				c.drawBitmap(myBomb[0], CS.myBomb_x - myBomb[0].getWidth() / 2
						+ CS.myBomb_dx, CS.myBomb_y - myBomb[0].getHeight() / 2
						- CS.myBomb_dy, paint);
			} else if ((CS.myBomb_x - CS.myBomb_stop_x) > ((CS.myBomb_temp_x - CS.myBomb_stop_x) / 6) * 4) {
				c.drawBitmap(myBomb[1], CS.myBomb_x - myBomb[1].getWidth() / 2
						+ CS.myBomb_dx, CS.myBomb_y - myBomb[1].getHeight() / 2
						- CS.myBomb_dy, paint);
			} else if ((CS.myBomb_x - CS.myBomb_stop_x) > ((CS.myBomb_temp_x - CS.myBomb_stop_x) / 6) * 3) {
				c.drawBitmap(myBomb[2], CS.myBomb_x - myBomb[2].getWidth() / 2
						+ CS.myBomb_dx, CS.myBomb_y - myBomb[2].getHeight() / 2
						- CS.myBomb_dy, paint);
			} else if ((CS.myBomb_x - CS.myBomb_stop_x) > ((CS.myBomb_temp_x - CS.myBomb_stop_x) / 6) * 2) {
				c.drawBitmap(myBomb[3], CS.myBomb_x - myBomb[3].getWidth() / 2
						+ CS.myBomb_dx, CS.myBomb_y - myBomb[3].getHeight() / 2
						- CS.myBomb_dy, paint);
			} else if ((CS.myBomb_x - CS.myBomb_stop_x) > ((CS.myBomb_temp_x - CS.myBomb_stop_x) / 6) * 1) {
				c.drawBitmap(myBomb[4], CS.myBomb_x - myBomb[4].getWidth() / 2
						+ CS.myBomb_dx, CS.myBomb_y - myBomb[4].getHeight() / 2
						- CS.myBomb_dy, paint);
			} else if (((CS.myBomb_x - CS.myBomb_stop_x) > 0)
					|| ((CS.myBomb_y - CS.myBomb_stop_y) > 0)) {
				c.drawBitmap(myBomb[5], CS.myBomb_x - myBomb[5].getWidth() / 2
						+ CS.myBomb_dx, CS.myBomb_y - myBomb[5].getHeight() / 2
						- CS.myBomb_dy, paint);
			} else if (((CS.myBomb_x - CS.myBomb_stop_x) == 0)
					&& ((CS.myBomb_y - CS.myBomb_stop_y) == 0)) {

				// Arrival needs both axes exactly at their stops, which the clamps below ensure.
				// The position is reset before decideIfHitOppShip runs; a hit sets isHitShip and
				// isTemp_myShooting, a miss sets isNotHitShip and isTemp_oppShooting, and both
				// clear isMyShooting.
				CS.myBomb_x = CS.myBomb_temp_x;
				CS.myBomb_y = CS.myBomb_temp_y;
				activity.gameView.gameLogic.decideIfHitOppShip();
				if (CS.isHit) {
					CS.isHitShip = true;

					CS.isTemp_myShooting = true;

					CS.isTemp1_myShooting = true;

					CS.isMyShooting = false;

				} else {
					CS.isNotHitShip = true;
					CS.isTemp_myShooting = false;
					CS.isTemp_oppShooting = true;

					CS.isTemp1_myShooting = true;

					CS.isMyShooting = false;

				}

				// The bomb is back at its start, so it takes no step below.
				return;
			}

			// Each delay tick moves the bomb a twelfth of the span toward the stop, 20 units in
			// the example above; an overshoot is clamped to the stop on the next call.
			if (CS.myBomb_x > CS.myBomb_stop_x) {

				if (gameCount % delay == 0 && !activity.gameView.isPause) {
					CS.myBomb_x -= ((CS.myBomb_temp_x - CS.myBomb_stop_x) / 12);
				}

			} else {
				CS.myBomb_x = CS.myBomb_stop_x;
			}
			if (CS.myBomb_y > CS.myBomb_stop_y) {
				if (gameCount % delay == 0 && !activity.gameView.isPause) {
					CS.myBomb_y -= ((CS.myBomb_temp_y - CS.myBomb_stop_y) / 12);
				}

			} else {
				CS.myBomb_y = CS.myBomb_stop_y;
			}

		}
	}

	public void drawSeaAfterHitted(Canvas c, int x, int y) {
		c.drawBitmap(showAfterHitted, x - showAfterHitted.getWidth() / 2, y
				- showAfterHitted.getHeight() / 2, paint);
	}

}
