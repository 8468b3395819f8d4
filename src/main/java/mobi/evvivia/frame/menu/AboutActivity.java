/*
 * Shows the about screen and returns to MenuActivity through either the back image or the hardware
 * back key. Each path starts the menu and then finishes this activity, so it is not left on the
 * back stack.
 */
package mobi.evvivia.frame.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import mobi.evvivia.frame.R;

public class AboutActivity extends Activity {
	ImageView back;
	Intent intent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.about);

		back=(ImageView)findViewById(R.id.btn_back);
		
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			intent=new Intent(AboutActivity.this,MenuActivity.class);
			startActivity(intent);
			finish();
			}
		});
	}
	/**
	 * Back returns false after opening the menu. The D-pad keys return true with no action, and
	 * every other key goes to the superclass.
	 */
	@Override
	public boolean onKeyDown(int kCode, KeyEvent kEvent) {
		boolean flag = true;
		switch (kCode) {
		case KeyEvent.KEYCODE_BACK:
			intent=new Intent(AboutActivity.this,MenuActivity.class);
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
