/*
 * Draws the opponent's bomb flying from the oppBomb_temp point toward the oppBomb_stop point, with
 * x and y rising, and keeps its state in shared CS fields. On arrival it resets the bomb, asks the
 * game logic to decide the hit and show ship shadows, and records the result in CS flags. Steps
 * happen only on delay ticks while the view is not paused.
 */
package mobi.evvivia.frame.game;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;

public class OppAction {

	public GameScreenActivity activity;

	public Bitmap[] oppBomb;

	public Paint paint;

	public OppAction(GameScreenActivity activity) {
		this.activity = activity;
		paint = new Paint();
		loadingImage();
	}

	public void loadingImage() {

		oppBomb = new Bitmap[5];
		oppBomb[0] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.bm1);
		oppBomb[1] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.bm2);
		oppBomb[2] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.bm3);
		oppBomb[3] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.bm4);
		oppBomb[4] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.bm5);

	}

	public void drawOppBomb(Canvas c, int gameCount, int delay) {
		if (CS.isOppShooting) {
			// the sprite changes with the distance still to fly
			if ((CS.oppBomb_stop_x - CS.oppBomb_x) > ((CS.oppBomb_stop_x - CS.oppBomb_temp_x) / 5) * 4) {
				c.drawBitmap(oppBomb[0], CS.oppBomb_x - oppBomb[0].getWidth()
						/ 2 + CS.oppBomb_dx, CS.oppBomb_y
						- oppBomb[0].getHeight() / 2 - CS.oppBomb_dy, paint);
			} else if ((CS.oppBomb_stop_x - CS.oppBomb_x) > ((CS.oppBomb_stop_x - CS.oppBomb_temp_x) / 4) * 3) {
				c.drawBitmap(oppBomb[1], CS.oppBomb_x - oppBomb[1].getWidth()
						/ 2 + CS.oppBomb_dx, CS.oppBomb_y
						- oppBomb[1].getHeight() / 2 - CS.oppBomb_dy, paint);
			} else if ((CS.oppBomb_stop_x - CS.oppBomb_x) > ((CS.oppBomb_stop_x - CS.oppBomb_temp_x) / 3) * 2) {
				c.drawBitmap(oppBomb[2], CS.oppBomb_x - oppBomb[2].getWidth()
						/ 2 + CS.oppBomb_dx, CS.oppBomb_y
						- oppBomb[2].getHeight() / 2 - CS.oppBomb_dy, paint);
			} else if ((CS.oppBomb_stop_x - CS.oppBomb_x) > ((CS.oppBomb_stop_x - CS.oppBomb_temp_x) / 2) * 1) {
				c.drawBitmap(oppBomb[3], CS.oppBomb_x - oppBomb[3].getWidth()
						/ 2 + CS.oppBomb_dx, CS.oppBomb_y
						- oppBomb[3].getHeight() / 2 - CS.oppBomb_dy, paint);
			} else if (((CS.oppBomb_stop_x - CS.oppBomb_x) > 0)
					|| ((CS.oppBomb_stop_y - CS.oppBomb_y) > 0)) {

				c.drawBitmap(oppBomb[4], CS.oppBomb_x - oppBomb[4].getWidth()
						/ 2 + CS.oppBomb_dx, CS.oppBomb_y
						- oppBomb[4].getHeight() / 2 - CS.oppBomb_dy, paint);

			} else if (((CS.oppBomb_stop_x - CS.oppBomb_x) == 0)
					&& ((CS.oppBomb_stop_y - CS.oppBomb_y) == 0)) {

				// A hit sets isHitShip and isTemp_oppShooting and clears isTemp_myShooting; a miss
				// sets isNotHitShip and isTemp_myShooting. No return follows, so the stepping
				// below still runs in this same call on the reset start position.
				CS.oppBomb_x = CS.oppBomb_temp_x;
				CS.oppBomb_y = CS.oppBomb_temp_y;
				activity.gameView.gameLogic.decideIfHitMyShip();
				activity.gameView.gameLogic.showShadowForShip();
				if (CS.isHit) {
					CS.isHitShip = true;

					CS.isTemp_oppShooting = true;
					CS.isTemp_myShooting = false;
					CS.isTemp1_oppShooting = true;

					CS.isOppShooting = false;

				} else {
					CS.isNotHitShip = true;

					CS.isTemp_oppShooting = false;
					CS.isTemp_myShooting = true;
					CS.isTemp1_oppShooting = true;

					CS.isOppShooting = false;
				}

			}

			// Each delay tick adds a tenth of the span, 12 for a span of 120; passing the stop is
			// clamped to it so the exact arrival test above can match.
			if (CS.oppBomb_y < CS.oppBomb_stop_y) {
				if (gameCount % delay == 0 && !activity.gameView.isPause) {
					CS.oppBomb_y += ((CS.oppBomb_stop_y - CS.oppBomb_temp_y) / 10);
				}

			} else {
				CS.oppBomb_y = CS.oppBomb_stop_y;
			}
			if (CS.oppBomb_x < CS.oppBomb_stop_x) {
				if (gameCount % delay == 0 && !activity.gameView.isPause) {
					CS.oppBomb_x += ((CS.oppBomb_stop_x - CS.oppBomb_temp_x) / 10);
				}

			} else {
				CS.oppBomb_x = CS.oppBomb_stop_x;
			}
		}
	}

}
