/*
 * Splash screen that measures the display once, stores its size in CS and maps the width to
 * CS.handNo, then opens SoundActivity after two seconds.
 */
package mobi.evvivia.frame.logocarnivalcurise;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;

public class LogoActivity extends Activity {
	
	DisplayMetrics dm;
	Intent intent;	
	Handler handler = new Handler();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logo);

		// 获取分辨率
		dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		CS.screenWidth = dm.widthPixels;
		CS.screenHeight = dm.heightPixels;	
		
		// 设置不同分辨率下的文字大小
		switch (CS.screenWidth) {
		// Only these four widths set CS.handNo, which later screens use to index CS.fontSize. Any
		// other width leaves handNo at the value it already held.
		case 320:
			CS.handNo = 0;			
			break;
		case 480:
			CS.handNo = 1;
			break;
		case 800:
			CS.handNo = 2;
			break;
		case 854:
			CS.handNo = 3;
			break;
		}	
		
		handler.postDelayed(new Runnable() {		
			public void run() {
				intent = new Intent(LogoActivity.this, SoundActivity.class);
				startActivity(intent);
			}
		}, 2000); 
		
	}

	@Override
	protected void onPause() {
		// Dropping the pending Runnable cancels the delayed launch if the splash is left before
		// the two seconds pass.
		handler.removeCallbacksAndMessages(null);
		this.finish();
		super.onPause();
	}

}
