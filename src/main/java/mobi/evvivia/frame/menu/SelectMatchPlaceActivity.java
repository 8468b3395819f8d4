/*
 * Shows the three match-place buttons, unlocking the second and third according to a saved
 * progress count. The count is read once in onCreate from the "SAVE_MATCH_LOCK" preferences. At 7
 * or more the second place opens, and at 16 or more the third. Each open choice starts
 * SelectLevelActivity with the place index as a string extra and finishes this screen. Back
 * returns to MenuActivity.
 */
package mobi.evvivia.frame.menu;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import mobi.evvivia.frame.R;

/**
 * 选择游戏模式界面
 */
public class SelectMatchPlaceActivity extends Activity {

	private TextView level1, level2, level3;
	public int level_lock = 0;
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectmatchplace);
		SharedPreferences preferences = getSharedPreferences(
				"SAVE_MATCH_LOCK", MODE_PRIVATE);
		// Read only here, so progress saved while this screen is open is not seen until it is
		// created again. The default of 0 keeps places two and three locked.
		level_lock = preferences.getInt("MATCH_LOCK", 0);
		// level1
		level1 = (TextView) findViewById(R.id.selectmatchplace_level1);
		level1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				intent = new Intent();
				intent.putExtra("match_place", "0");
				intent.setClass(SelectMatchPlaceActivity.this,
						SelectLevelActivity.class);
				startActivity(intent);
				finish();
			}
		});
		// level2
		level2 = (TextView) findViewById(R.id.selectmatchplace_level2);
		// The lock look is set before the listener, but setOnClickListener makes the view
		// clickable again. The level_lock check inside onClick is what actually blocks a locked
		// place.
		if (level_lock < 7) {
			level2.setBackgroundResource(R.drawable.btn_level_lock);
			level2.setClickable(false);
		} else {
			level2.setBackgroundResource(R.drawable.btn_selectmatchplace_bg);
			level2.setClickable(true);
		}
		level2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (level_lock >= 7) {
					intent = new Intent();
					intent.putExtra("match_place", "1");
					intent.setClass(SelectMatchPlaceActivity.this,
							SelectLevelActivity.class);
					startActivity(intent);
					finish();
				}
			}
		});
		// level3
		level3 = (TextView) findViewById(R.id.selectmatchplace_level3);
		// Same pattern as the second place, with a threshold of 16: a count of 10, for example,
		// opens place two but not place three.
		if (level_lock < 16) {
			level3.setBackgroundResource(R.drawable.btn_level_lock);
			level3.setClickable(false);
		} else {
			level3.setBackgroundResource(R.drawable.btn_selectmatchplace_bg);
			level3.setClickable(true);
		}
		level3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (level_lock >= 16) {
					intent = new Intent();
					intent.putExtra("match_place", "2");
					intent.setClass(SelectMatchPlaceActivity.this,
							SelectLevelActivity.class);
					startActivity(intent);
					finish();
				}
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The D-pad keys are consumed so they do nothing on this screen.
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_CENTER:
			return true;

		// Replaces this screen with the main menu. It then returns false without passing the key
		// to super.
		case KeyEvent.KEYCODE_BACK:
			intent = new Intent(this, MenuActivity.class);
			startActivity(intent);
			finish();

			return false;
		case KeyEvent.KEYCODE_DPAD_UP:

			return true;

		case KeyEvent.KEYCODE_DPAD_DOWN:

			return true;
		case KeyEvent.KEYCODE_DPAD_LEFT:

			return true;
		case KeyEvent.KEYCODE_DPAD_RIGHT:

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
