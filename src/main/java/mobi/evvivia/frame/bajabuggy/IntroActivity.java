/*
 * Intro screen: tapping the image clears CS.isShowScoreCard, opens MenuActivity and finishes this
 * screen. D-pad keys are consumed with no action. Back asks for confirmation, and Ok stops the
 * sound, finishes and calls restartPackage on its own package.
 */
package mobi.evvivia.frame.bajabuggy;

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

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.media.MediaPlay;
import mobi.evvivia.frame.menu.MenuActivity;

public class IntroActivity extends Activity {

	// 初始界面图片
	private ImageView img_intro;
	ActivityManager activityMgr;
	private Intent intent; 
	AlertDialog.Builder builder;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One builder is kept and reused by every Back press, so each press shows a new dialog
		// with the same settings.
		builder=new AlertDialog.Builder(IntroActivity.this);
		activityMgr = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		setContentView(R.layout.intro);
		img_intro=(ImageView)findViewById(R.id.img_intro);
		img_intro.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				CS.isShowScoreCard=false;
				intent=new Intent(IntroActivity.this,MenuActivity.class);
				startActivity(intent);
				finish();
			}
		});
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
	//点击键盘事件
		@Override
		public boolean onKeyDown(int kCode, KeyEvent kEvent) {

			boolean handled = false;
			// All D-pad keys report handled, so the framework's default handling never sees them.
			switch (kCode) {
			case KeyEvent.KEYCODE_DPAD_CENTER:
			case KeyEvent.KEYCODE_DPAD_DOWN:
			case KeyEvent.KEYCODE_DPAD_UP:
			case KeyEvent.KEYCODE_DPAD_LEFT:
			case KeyEvent.KEYCODE_DPAD_RIGHT:
			handled = true;
				break;

			// Returns handled as false even though the dialog is shown, because handled is not set
			// in this branch.
			case KeyEvent.KEYCODE_BACK:
			builder.setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.exit)  
				  .setMessage(R.string.exit_str)           
				  .setNegativeButton(R.string.cancel_str, 
				    new DialogInterface.OnClickListener() { 
				                     
				   public void onClick(DialogInterface dialog, int which) { 
				   } 
				  }).setPositiveButton(R.string.ok_str,
				  new DialogInterface.OnClickListener() {// 退出按钮
				     public void onClick(DialogInterface  dialog, int i) {
				    	 // 退出程序
				    	 MediaPlay.stopSound();
				    	 	finish();
				    	 // Called after finish() with this app's own package name through the
				    	 // ActivityManager obtained in onCreate.
				    	 activityMgr.restartPackage(getPackageName());
				     } 
					 }).show();
					 break;
			default:
			handled = super.onKeyDown(kCode, kEvent);
			break;
			}
			return handled;
		}
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			return super.onOptionsItemSelected(item);
		}

}
