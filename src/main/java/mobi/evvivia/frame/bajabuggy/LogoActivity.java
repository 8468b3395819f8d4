/*
 * Splash screen that stores the screen size in CS and derives CS.handNo from the height. After two
 * seconds it opens SoundActivity and finishes; onDestroy cancels that step if the screen is left
 * early.
 */
package mobi.evvivia.frame.bajabuggy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.logocarnivalcurise.SoundActivity;

public class LogoActivity extends Activity{
	Intent intent;
	Handler handler=new Handler();
	DisplayMetrics dm;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logo);
		//获得分辨率
		dm=new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		CS.screenWidth=dm.widthPixels;
		CS.screenHeight=dm.heightPixels;
		Log.v("logo",CS.screenWidth+"");
		Log.v("logo",CS.screenHeight+"");
		//按屏幕高度选择handNo
		if(CS.screenHeight>=1184){
			CS.handNo=4;
		}else{
			switch (CS.screenHeight) {
			case 320:
				CS.handNo=0;
				break;
			case 480:
				CS.handNo=1;
				break;
			case 800:
				CS.handNo=2;
				break;
			case 854:
				CS.handNo=3;
				break;
			default:
				// Other heights take the largest listed size that fits.
				CS.handNo=CS.screenHeight>854?3:CS.screenHeight>800?2:CS.screenHeight>480?1:0;
				break;
			}
		}
		
		//启动画面的延时操作
          handler.postDelayed(new Runnable() {
			
			public void run() {
				intent = new Intent(LogoActivity.this,SoundActivity.class);
				startActivity(intent);
				finish();
			}
		}, 2000);
	
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	protected void onDestroy() {
		// A logo left before its two seconds opens no sound screen.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
