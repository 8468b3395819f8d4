/*
 * Lists the levels for the match place given in the starting intent, using SelectLevelAdapter over
 * a string array chosen by that place. Back returns to SelectMatchPlaceActivity.
 */
package mobi.evvivia.frame.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;

import mobi.evvivia.frame.R;

public class SelectLevelActivity extends Activity {
	private ListView listView;
	private String[] selectlevel_name;
	private SelectLevelAdapter adapter;
	private Intent intent;
	public int select_match_place;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectlevel);

		intent = getIntent();
		// The match_place extra must be a decimal string; a null or non-numeric value makes
		// Integer.valueOf throw NumberFormatException.
		select_match_place = Integer.valueOf(intent.getStringExtra("match_place"));

		// Place 0 uses selectlevel1, while places 1 and 2 share selectlevel2_3; no other value
		// sets the array.
		switch (select_match_place) {
		case 0:
			selectlevel_name = this.getResources().getStringArray(
					R.array.selectlevel1);
			break;
		case 1:
		case 2:
			selectlevel_name = this.getResources().getStringArray(
					R.array.selectlevel2_3);
			break;
			
		}
		adapter = new SelectLevelAdapter(this, selectlevel_name);
		listView = (ListView) findViewById(R.id.selectlevel_listview);
		// The divider is removed so the rows show no separator lines.
		listView.setDivider(null);
		listView.setAdapter(adapter);

	}

	@Override
	public boolean onKeyDown(int kCode, KeyEvent kEvent) {
		boolean flag = true;
		switch (kCode) {
		case KeyEvent.KEYCODE_BACK:
			intent = new Intent(SelectLevelActivity.this,SelectMatchPlaceActivity.class);
			startActivity(intent);
			finish();
			flag = false;
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			break;

		case KeyEvent.KEYCODE_DPAD_DOWN:
			break;

		case KeyEvent.KEYCODE_DPAD_LEFT:
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			break;

		case KeyEvent.KEYCODE_DPAD_CENTER: // 中心按键
			break;

		default:
			flag = super.onKeyDown(kCode, kEvent);
		}
		return flag;
	}
}
