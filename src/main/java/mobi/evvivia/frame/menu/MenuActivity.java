/*
 * Acts as the hub screen: each menu button opens another screen and finishes this one. The
 * exception is global scores, which runs a GlobalDialog on GlobalThread.url and waits for a
 * handler message before switching. The back key asks for confirmation before stopping the music,
 * finishing, and asking the ActivityManager to restart the package.
 */
package mobi.evvivia.frame.menu;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.dialog.GlobalDialog;
import mobi.evvivia.frame.media.MediaPlay;
import mobi.evvivia.frame.thread.GlobalThread;

public class MenuActivity extends Activity {

	ActivityManager activityMgr;
	AlertDialog.Builder builder;
	public GlobalDialog globalDialog;
	Intent intent;
	/**
	 * Only a message with arg1 of 4 opens GlobalScoreActivity and finishes the menu. Any other
	 * arg1 is ignored, so the menu stays up.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message ms) {
			switch (ms.arg1) {
			// global succ
			case 4:
				intent = new Intent(MenuActivity.this,
						GlobalScoreActivity.class);
				startActivity(intent);
				finish();
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activityMgr = (ActivityManager) this
				.getSystemService(ACTIVITY_SERVICE);
		builder = new AlertDialog.Builder(this);

		this.setContentView(R.layout.menu);
	}

	/**
	 * multi click
	 * 
	 * @param v
	 */
	public void muti_click(View v) {
		switch (v.getId()) {
		case R.id.startgame:
			// Both running score totals in CS are zeroed here, so a new game starts from 0
			// whatever the last game left.
			CS.allscores = 0;
			CS.onelevelscores = 0;
			intent = new Intent(MenuActivity.this, SelectMatchPlaceActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.topscore:
			intent = new Intent(MenuActivity.this, TopScoreActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.globalscore:
			// Stays on the menu: a new dialog is built on every click and started with the global
			// URL. Leaving depends on the handler receiving a message with arg1 of 4.
			globalDialog = new GlobalDialog(MenuActivity.this, R.string.loading_dialog,
					R.string.connecterror);
			globalDialog.execute(GlobalThread.url);
			break;
		case R.id.instructions:
			intent = new Intent(MenuActivity.this, InstructionsActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.about:
			intent = new Intent(MenuActivity.this, AboutActivity.class);
			startActivity(intent);
			finish();
			break;
		}
	}

	@Override
	public boolean onKeyDown(int kCode, KeyEvent kEvent) {
		boolean flag = true;
		switch (kCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back returns false. Cancel does nothing, while OK stops and releases the laugh
			// player before finishing and restarting the package.
			builder.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle(R.string.exit).setMessage(R.string.exit_str)
					.setNegativeButton(R.string.cancel_str,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {

								}
							})
					.setPositiveButton(R.string.ok_str,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									MediaPlay.stopSound();
									MenuActivity.this.finish();
									activityMgr
											.restartPackage(getPackageName());
								}
							}).show();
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
