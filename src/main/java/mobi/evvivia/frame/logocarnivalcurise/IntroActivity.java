/*
 * Shows the intro image, using a separate drawable when CS.handNo is 2, and opens MenuActivity
 * when the image is tapped. Because onPause finishes the activity, leaving it by any route removes
 * it from the back stack. For that reason the back key is handled by hand: it stops the music and
 * starts SoundActivity again.
 */
package mobi.evvivia.frame.logocarnivalcurise;

import android.app.Activity;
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

// 简介
public class IntroActivity extends Activity {
  private ImageView img_intro;
  private Intent intent;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.intro);
    img_intro = (ImageView) findViewById(R.id.img_intro);
    if(CS.handNo==2){
      img_intro.setImageResource(R.drawable.intro_800);
    }
    img_intro.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        intent = new Intent(IntroActivity.this, MenuActivity.class);
        startActivity(intent);
      }
    });
  }
  @Override
  protected void onPause() {
    // Finishing here means MenuActivity, once started, has no intro screen beneath it to return
    // to.
    this.finish();
    super.onPause();
  }
  /* 重写手机按键 */
  public boolean onKeyDown(int kCode, KeyEvent kEvent) {
    switch (kCode) {
    case KeyEvent.KEYCODE_BACK:
      MediaPlay.stopSound();
      this.intent=new Intent(this,SoundActivity.class);
      startActivity(this.intent);
      finish();
      return false;
    case KeyEvent.KEYCODE_DPAD_UP:
    case KeyEvent.KEYCODE_DPAD_DOWN:
    case KeyEvent.KEYCODE_DPAD_LEFT:
    case KeyEvent.KEYCODE_DPAD_RIGHT:
    case KeyEvent.KEYCODE_DPAD_CENTER:
      // Returning true swallows the D-pad keys, so they have no effect on this screen.
      return true;
    }
    return super.onKeyDown(kCode, kEvent);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }
}
