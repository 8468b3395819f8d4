/*
 * Hosts the game: it creates a GameView, shows it as the whole content and handles key presses,
 * with the back key asking before leaving for the menu. Because onPause finishes the activity, any
 * move away from this screen ends it, including starting the menu from the exit dialog.
 */
package mobi.evvivia.frame.game;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.media.MediaPlay;
import mobi.evvivia.frame.menu.MenuActivity;

public class GameScreenActivity extends Activity {

	ActivityManager activityMgr;
	public GameView gameView;

	private Intent intent;

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		activityMgr = (ActivityManager) this
				.getSystemService(ACTIVITY_SERVICE);

		gameView = new GameView(this);

		 setContentView(gameView);
	}

	public boolean onKeyDown(int kCode, KeyEvent kEvent) {
		boolean kReturn = true;
		switch (kCode) {
		case KeyEvent.KEYCODE_BACK:

			// Cancel only closes the dialog; OK plays the sound and opens MenuActivity.
			new AlertDialog.Builder(this)
					.setTitle(R.string.exit)
					.setMessage(R.string.exit_tomenu_str)
					.setNegativeButton(R.string.cancel_str,
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {

								}
							})
					.setPositiveButton(R.string.ok_str,
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									MediaPlay.playSound(GameScreenActivity.this);
									intent = new Intent(GameScreenActivity.this,
											MenuActivity.class);
									startActivity(intent);

								}
							}).show();
			// Back never reaches super.onKeyDown, so the default back handling there does not run
			// and the dialog decides.
			kReturn = false;
			break;
		// The D-pad keys return true and do nothing here.
		case KeyEvent.KEYCODE_DPAD_LEFT:
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
			break;
		default:
			kReturn = super.onKeyDown(kCode, kEvent);
			break;
		}
		return kReturn;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	protected void onPause() {

		finish();
		super.onPause();
	}

}
