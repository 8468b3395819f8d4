/*
 * Shows the game instructions in a scroll view, sizing the title and body text from CS.fontSize
 * for the current CS.handNo. Both the back image and the back key lead to MenuActivity. D-pad keys
 * are swallowed, and the activity finishes on pause.
 */
package mobi.evvivia.frame.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;

public class InstrActivity extends Activity {
	public ImageView menu;
	public TextView title, text;
	RelativeLayout.LayoutParams rl;
	public ScrollView sv;
	private ImageView back;
	Intent intent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.instr);
		title = (TextView) findViewById(R.id.title);
		title.setTextSize(CS.fontSize[CS.handNo]);
		text = (TextView) findViewById(R.id.instr);
		// The body text is 4 less than the title size, so a base size of 20 would give 16.
		text.setTextSize(CS.fontSize[CS.handNo] - 4);
		back = (ImageView) findViewById(R.id.back);
		// On handNo 1, set for 480-pixel-wide screens, the back button and scroll view get
		// 40-pixel side margins and the title moves 70 pixels down. The casts require each view's
		// parent to be a RelativeLayout.
		if (CS.handNo == 1) {
			rl = (RelativeLayout.LayoutParams) back.getLayoutParams();
			rl.rightMargin = 40;
			back.setLayoutParams(rl);
			sv = (ScrollView) findViewById(R.id.text);
			rl = (RelativeLayout.LayoutParams) sv.getLayoutParams();
			rl.rightMargin = 40;
			rl.leftMargin = 40;
			sv.setLayoutParams(rl);
			rl = (RelativeLayout.LayoutParams) title.getLayoutParams();
			rl.topMargin = 70;
			title.setLayoutParams(rl);
		}

		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intent = new Intent(InstrActivity.this, MenuActivity.class);
				startActivity(intent);
			}
		});

		menu = (ImageView) findViewById(R.id.menu);
		// At handNo 2, an 800-pixel-wide screen, a separate menu drawable replaces the layout's
		// default.
		if (CS.handNo == 2) {
			menu.setImageResource(R.drawable.menu_800);
		}
	}

	@Override
	protected void onPause() {
		this.finish();
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int kCode, KeyEvent kEvent) {
		switch (kCode) {
		case KeyEvent.KEYCODE_BACK:
			intent = new Intent(this, MenuActivity.class);
			startActivity(intent);
			finish();
			return false;
		case KeyEvent.KEYCODE_DPAD_UP:
		case KeyEvent.KEYCODE_DPAD_DOWN:
		case KeyEvent.KEYCODE_DPAD_LEFT:
		case KeyEvent.KEYCODE_DPAD_RIGHT:
		case KeyEvent.KEYCODE_DPAD_CENTER:
			return true;
		}
		return super.onKeyDown(kCode, kEvent);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
}
