/*
 * Loads the background bitmaps once and draws the scene layers onto a Canvas each frame: tiled
 * sea, a per-level mountain image, two copies of the map, animated waves and a bird. Animation
 * state lives in the wave counter arrays and in the shared CS bird offsets. It only advances on
 * ticks where the game view's gameCount is a multiple of the interval and the view is not paused.
 * The constructor picks both map origins from CS.level and CS.handNo, so those must be set before
 * it runs.
 */
package mobi.evvivia.frame.game;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;

public class BackGround {
	GameScreenActivity activity;
	public Bitmap sea;
	public Bitmap map;
	public Bitmap bird;
	public Paint paint;
	public int mapR_startX;
	public int mapR_startY;
	public int mapL_startX;
	public int mapL_startY;
	/**
	 * One frame index per wave slot, each cycling 0 to 3 to match the four wave images; the No
	 * argument of the wave methods picks the slot, so it must be 0 to 4.
	 */
	int[] wave_left_count = new int[5];
	int[] wave_right_count = new int[5];

	public Bitmap[] mountain;
	public Bitmap[] wave_left;
	public Bitmap[] wave_right;

	public BackGround(GameScreenActivity activity) {
		this.activity = activity;
		paint = new Paint();
		loadingImage();

		// map positions depend on the level and the selected hand
		switch (CS.level) {
		case 0:

			switch (CS.handNo) {
			case 0:
				mapL_startX = 6;
				mapL_startY = 38;
				mapR_startX = 126;
				mapR_startY = 96;
				break;
			case 1:
				mapL_startX = 12;
				mapL_startY = 45;
				mapR_startX = 186;
				mapR_startY = 142;
				break;
			case 2:
			case 3:
				mapL_startX = 0;
				mapL_startY = 36;
				mapR_startX = 300;
				mapR_startY = 200;
				break;

			}

			break;
		case 1:

			switch (CS.handNo) {
			case 0:
				mapL_startX = 6;
				mapL_startY = 38;
				mapR_startX = 126;
				mapR_startY = 100;
				break;
			case 1:
				mapL_startX = 0;
				mapL_startY = 71;
				mapR_startX = 190;
				mapR_startY = 167;
				break;
			case 2:
			case 3:
				mapL_startX = 0;
				mapL_startY = 36;
				mapR_startX = 300;
				mapR_startY = 203;
				break;

			}

			break;
		case 2:

			switch (CS.handNo) {
			case 0:
				mapL_startX = 0;
				mapL_startY = 60;
				mapR_startX = 124;
				mapR_startY = 126;
				break;
			case 1:
				mapL_startX = 14;
				mapL_startY = 73;
				mapR_startX = 190;
				mapR_startY = 167;
				break;
			case 2:
			case 3:
				mapL_startX = 0;
				mapL_startY = 36;
				mapR_startX = 300;
				mapR_startY = 203;
				break;

			}

			break;
		}

	}

	public void loadingImage() {
		sea = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.sea1);

		// Three mountain images, one per level 0 to 2 as indexed by drawMountain; each wave array
		// holds four, matching the counters' 0 to 3 cycle.
		mountain = new Bitmap[3];

		mountain[0] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.l1);

		mountain[1] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.l2);

		mountain[2] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.l3);

		map = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.map);
		bird = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.bird);

		wave_left = new Bitmap[4];

		wave_left[0] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.wave1_1);
		wave_left[1] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.wave1_2);
		wave_left[2] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.wave1_3);
		wave_left[3] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.wave1_4);

		wave_right = new Bitmap[4];

		wave_right[0] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.wave2_1);

		wave_right[1] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.wave2_2);

		wave_right[2] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.wave2_3);

		wave_right[3] = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.wave2_4);

	}

	/**
	 * Draws the slot's current frame, then advances it: at gameCount 24, not paused, a slot at 3
	 * wraps to 0, while at 25 it stays, so each image lasts 12 ticks.
	 */
	public void drawWaveLeft(Canvas c, int No, int x, int y) {

		c.drawBitmap(wave_left[wave_left_count[No]], x, y, paint);
		if (activity.gameView.gameCount % 12 == 0
				&& !activity.gameView.isPause) {
			if (wave_left_count[No] < 3) {
				wave_left_count[No]++;
			} else {
				wave_left_count[No] = 0;
			}
		}

	}

	public void drawWaveRight(Canvas c, int No, int x, int y) {
		c.drawBitmap(wave_right[wave_right_count[No]], x, y, paint);
		if (activity.gameView.gameCount % 12 == 0
				&& !activity.gameView.isPause) {
			if (wave_right_count[No] < 3) {
				wave_right_count[No]++;
			} else {
				wave_right_count[No] = 0;
			}
		}

	}

	public void drawSea(Canvas c) {
		// The <= bound adds one extra column and row to cover the remainder: a 480 wide screen
		// with 100 wide tiles draws columns at 0 to 400, five tiles reaching 500.
		for (int i = 0; i <= CS.screenWidth / sea.getWidth(); i++) {
			for (int j = 0; j <= CS.screenHeight / sea.getHeight(); j++) {
				c.drawBitmap(sea, 0 + sea.getWidth() * i, sea.getHeight() * j,
						paint);
			}
		}

	}

	/**
	 * With zero offsets the bird sits just off the left edge, resting on the bottom; every
	 * delay-th tick it moves by addX and addY until an offset passes the screen size plus the bird
	 * size, and a delay of 0 throws ArithmeticException.
	 */
	public void drawBird(Canvas c, int gameCount, int delay, int addX, int addY) {
		c.drawBitmap(bird, 0 + CS.bird_dx - bird.getWidth(), CS.screenHeight
				- CS.bird_dy - bird.getHeight(), paint);
		if (gameCount % delay == 0 && !activity.gameView.isPause) {
			if (CS.bird_dx <= CS.screenWidth + bird.getWidth()) {
				CS.bird_dx += addX;
			}
			if (CS.bird_dy <= CS.screenHeight + bird.getHeight()) {
				CS.bird_dy += addY;
			}

		}
	}

	public void drawMountain(Canvas c) {

		c.drawBitmap(mountain[CS.level], 0, 0, paint);

	}

	public int getMap_W() {
		return map.getWidth();
	}

	public int getMap_H() {
		return map.getHeight();
	}

	public void drawMap(Canvas c) {
		c.drawBitmap(map, mapL_startX, mapL_startY, paint);
		c.drawBitmap(map, mapR_startX, mapR_startY, paint);
	}

}
