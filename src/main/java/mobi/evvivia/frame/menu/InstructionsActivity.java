/*
 * Shows the instructions layout. Both the back image and the back key open MenuActivity and finish
 * this screen. The title and text views are looked up, but nothing here sets their contents, so
 * they show what the layout defines.
 */
package mobi.evvivia.frame.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import mobi.evvivia.frame.R;

public class InstructionsActivity extends Activity {
	ImageView back;
	TextView instr_title, instr_text;
	Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.instructions);

		back = (ImageView) findViewById(R.id.btn_back);

		// Clicking the back image does the same as the back key below.
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				intent = new Intent(InstructionsActivity.this,
						MenuActivity.class);
				startActivity(intent);
				finish();
			}
		});

		instr_title = (TextView) findViewById(R.id.instuction_title);
		instr_text = (TextView) findViewById(R.id.instru_str);
	}

	/**
	 * Back returns false after opening the menu. The five D-pad keys return true without action,
	 * and other keys go to the superclass.
	 */
	@Override
	public boolean onKeyDown(int kCode, KeyEvent kEvent) {
		boolean flag = true;
		switch (kCode) {
		case KeyEvent.KEYCODE_BACK:
			intent = new Intent(InstructionsActivity.this, MenuActivity.class);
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

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
}
