package mobi.evvivia.frame.game.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.Screens;
import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.media.MediaPlay;
import mobi.evvivia.frame.menu.SelectLevelActivity;

import org.robolectric.Robolectric;

/**
 * Plays a match as a user would: Robolectric gives the view no surface, so the frames are drawn
 * here on a bitmap, between the touches.
 */
class Innings {
	static final boolean LEFT = true, RIGHT = false;

	/** What LogoActivity finds on this 480x800 screen; the music is off. */
	static void screen() {
		CS.screenWidth = 480;
		CS.screenHeight = 800;
		CS.handNo = 2;
		MediaPlay.isPlaySound = false;
	}

	/** The screen that a level row of a match place opens: the match, or the countries. */
	static <T extends Activity> T fromRow(String place, int row) throws Exception {
		SelectLevelActivity levels = Robolectric.buildActivity(SelectLevelActivity.class,
				new Intent().putExtra("match_place", place)).setup().get();
		ListView list = (ListView) levels.findViewById(R.id.selectlevel_listview);
		list.getAdapter().getView(row, null, list).findViewById(R.id.selectlevel_item_text).performClick();
		return Screens.next(levels);
	}

	/** Each text the frames drew, with its size and style. */
	final List<String> texts = new ArrayList<>();
	private final Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)) {
		@Override
		public void drawText(String text, float x, float y, Paint paint) {
			texts.add(text + " " + paint.getTextSize() + " " + paint.getStyle());
			super.drawText(text, x, y, paint);
		}
	};
	final GameScreenActivity activity;
	final GameScreen screen;

	/** Past the level's target panel. */
	Innings(GameScreenActivity activity) {
		this.activity = activity;
		screen = activity.gameScreen;
		touch(0);
	}

	void frame() {
		screen.drawFrame(canvas);
	}

	void touch(float x) {
		screen.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 400, 0));
	}

	/** A shot on one side once the ball has flown the given percent; then past any scorecard. */
	void shot(boolean left, int percent) {
		while (screen.step < 0 || screen.flight[screen.step] < percent) {
			frame();
		}
		touch(left ? 10 : 470);
		while (screen.isPressLeft || screen.isPressRight) {
			frame();
		}
		onward();
	}

	/** A ball left alone. */
	void leave() {
		while (screen.step < 0) {
			frame();
		}
		while (screen.step >= 0 && !screen.isInningsOver) {
			frame();
		}
		onward();
	}

	private void onward() {
		frame();
		if (screen.isShowScoreCard && !screen.isInningsOver) {
			touch(0);
		}
	}

	/** The touch on the last scorecard opens the score card. */
	Intent scoreCard() {
		touch(0);
		touch(0);
		Screens.idle();
		return shadowOf(activity).getNextStartedActivity();
	}
}
