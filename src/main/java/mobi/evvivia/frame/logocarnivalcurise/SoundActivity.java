/*
 * Asks whether music should play. Either image sets MediaPlay.isPlaySound, starts or stops the
 * sound, and opens IntroActivity. Both captions use the shared font at a size eight below
 * CS.fontSize for the current CS.handNo. The back key opens an exit dialog instead of leaving
 * directly. onPause finishes the activity, so IntroActivity never returns here through the back
 * stack.
 */
package mobi.evvivia.frame.logocarnivalcurise;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.font.GameFont;
import mobi.evvivia.frame.media.MediaPlay;

// 选择是否有音乐 check
public class SoundActivity extends Activity {
	private ImageView yes, no;
	private Intent intent;
	private TextView yes_text,no_text;
	ActivityManager activityMgr;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activityMgr=(ActivityManager)getSystemService(ACTIVITY_SERVICE);
		setContentView(R.layout.sound);
		yes = (ImageView) findViewById(R.id.yes);
		no = (ImageView) findViewById(R.id.no);
		yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MediaPlay.isPlaySound = true;
				MediaPlay.playSound(SoundActivity.this);
				intent = new Intent(SoundActivity.this, IntroActivity.class);
				startActivity(intent);
			}
		});
		no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MediaPlay.isPlaySound = false;
				MediaPlay.stopSound();
				intent = new Intent(SoundActivity.this, IntroActivity.class);
				startActivity(intent);
			}
		});
		yes_text=(TextView)findViewById(R.id.textyes);
		yes_text.setTypeface(GameFont.createFont(this));		
		// With CS.handNo taken from LogoActivity, an 800-pixel-wide screen gives handNo 2, so this
		// reads CS.fontSize[2] and subtracts 8.
		yes_text.setTextSize(CS.fontSize[CS.handNo]-8);
		no_text=(TextView)findViewById(R.id.textno);
		no_text.setTypeface(GameFont.createFont(this));		
		no_text.setTextSize(CS.fontSize[CS.handNo]-8);
	}

	/* 重写手机按键 */
	public boolean onKeyDown(int kCode, KeyEvent kEvent) {
		switch (kCode) {
		case KeyEvent.KEYCODE_BACK:
			new AlertDialog.Builder(this)
					.setTitle(R.string.exit)
					.setMessage(R.string.exit_str)
					.setNegativeButton(R.string.cancel_str,
							new DialogInterface.OnClickListener() {
								// Cancel has an empty listener, so it only closes the dialog and
								// the screen stays as it is.
								public void onClick(DialogInterface dialog,
										int which) {
								}
							})
					.setPositiveButton(R.string.ok_str,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// Stops all three sound channels before asking ActivityManager
									// to restart this package and then finishing the activity.
									MediaPlay.stopHitSound();
									MediaPlay.stopNotHiSound();
									MediaPlay.stopSound();
									activityMgr.restartPackage(getPackageName());
									SoundActivity.this.finish();
								}
							}).show();
			// Returns false without calling the superclass, so the dialog decides what happens
			// rather than the default back action.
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
	RelativeLayout.LayoutParams rl;
	@Override
	protected void onPause() {
		// Finishing on pause keeps only the newest screen alive, which is why IntroActivity's back
		// key starts a fresh SoundActivity.
		this.finish();
		super.onPause();
	}
}
