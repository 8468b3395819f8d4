/*
 * Level-select screen: the two arrows cycle CS.level through 0 to 2 and update the map picture and
 * difficulty name. Tapping the map sets up a new match in CS and opens GameScreenActivity. Back
 * returns to MenuActivity, and every pause finishes this activity.
 */
package mobi.evvivia.frame.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.media.MediaPlay;
import mobi.evvivia.frame.menu.MenuActivity;

public class SelectLevelActivity extends Activity {
	private ImageView arrl, arrr;
	private ImageView map;
	private TextView mapName;
	private Intent intent;
	public ImageView menu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectlevel);

		arrl = (ImageView) findViewById(R.id.select_arrl);
		arrr = (ImageView) findViewById(R.id.select_arrr);
		map = (ImageView) findViewById(R.id.map);
		mapName = (TextView) findViewById(R.id.map_name);
		mapName.setTextSize(CS.fontSize[CS.handNo]);
		arrl.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The left arrow wraps from 0 to 2, so CS.difficulty and CS.map need at least
				// three entries.
				if (CS.level == 0)
					CS.level = 2;
				else
					CS.level--;
				mapName.setText(CS.difficulty[CS.level]);
				map.setImageResource(CS.map[CS.level]);
			}
		});

		arrr.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The right arrow wraps from 2 back to 0.
				if (CS.level == 2)
					CS.level = 0;
				else
					CS.level++;
				mapName.setText(CS.difficulty[CS.level]);
				map.setImageResource(CS.map[CS.level]);
			}
		});

		map.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CS.unLoading();
				MediaPlay.stopSound();
				// Math.random() lies in [0,1), so port is 0 to 5 and land is 5 minus port, keeping
				// their sum at five; 0.7 gives port 4 and land 1.
				CS.ship_opp_port_num = (int) (Math.random() * 6);
				CS.ship_opp_land_num = 5 - CS.ship_opp_port_num;
				// CS.random ends up in 0 to 4.
				CS.random = (int) (Math.random() * 5);
				CS.isLoading = true;
				intent = new Intent(SelectLevelActivity.this,
						GameScreenActivity.class);
				startActivity(intent);
			}
		});

		menu = (ImageView) findViewById(R.drawable.menu);
		if (CS.handNo == 2)
			menu.setImageResource(R.drawable.menu_800);
	}

	@Override
	public boolean onKeyDown(int kCode, KeyEvent kEvent) {
		boolean result = true;

		// D-pad keys fall through to return true, so they are consumed with no effect.
		switch (kCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
		case KeyEvent.KEYCODE_DPAD_DOWN:
		case KeyEvent.KEYCODE_DPAD_LEFT:
		case KeyEvent.KEYCODE_DPAD_RIGHT:
		case KeyEvent.KEYCODE_DPAD_CENTER:
			break;

		case KeyEvent.KEYCODE_BACK:

			intent = new Intent(this, MenuActivity.class);
			startActivity(intent);
			this.finish();
			// Back returns false after opening the menu and finishing; unlisted keys get the
			// default Activity handling.
			result = false;
			break;

		default:
			result = super.onKeyDown(kCode, kEvent);
			break;
		}
		return result;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		// Finishing on every pause means this screen is not left beneath GameScreenActivity or the
		// menu once either comes to the front.
		this.finish();
		super.onPause();
	}
}
