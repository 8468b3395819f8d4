/*
 * Displays the global top-five table from CS.globalName and CS.globalScore, or an error message
 * when CS.isConnectError is set. Text sizes are offsets from CS.fontSize for the current
 * CS.handNo. On handNo 1 the back button, title and table get wider margins. Tapping the back
 * image clears the shared ranking state in CS before opening MenuActivity, while the back key
 * opens MenuActivity without clearing it. The activity finishes itself on pause.
 */
package mobi.evvivia.frame.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TableLayout;
import android.widget.TextView;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;

public class GlobalActivity extends Activity {
  public ImageView menu;
  public TextView title, rank, scores, text, errorText;
  private TextView rank1, score1, rank2, score2, rank3, score3, rank4, score4, rank5, score5;
  public TableLayout tl;
  SimpleAdapter simple;
  Intent intent;
  private ImageView back;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.global);
    errorText = (TextView) findViewById(R.id.errortext);
    errorText.setTextSize(CS.fontSize[CS.handNo] - 4);
    tl = (TableLayout) findViewById(R.id.topscore);
    // In the error case only the table is hidden and no rows are filled, so the ranking arrays are
    // never read.
    if(CS.isConnectError){
      tl.setVisibility(TableLayout.GONE);
    }else{
      errorText.setVisibility(TextView.GONE);
      title = (TextView) findViewById(R.id.title);
      title.setTextSize(CS.fontSize[CS.handNo]);
      rank = (TextView) findViewById(R.id.rank);
      rank.setTextSize(CS.fontSize[CS.handNo] - 4);
      scores = (TextView) findViewById(R.id.scores);
      scores.setTextSize(CS.fontSize[CS.handNo] - 4);
      rank1 = (TextView) findViewById(R.id.rank1);
      rank1.setTextSize(CS.fontSize[CS.handNo] - 6);
      // Rows read indices 0 to 4 of both arrays, so each must hold at least five entries here. Row
      // text is 6 below the base size, headers 4 below, and the title uses the base size itself.
      rank1.setText(CS.globalName[0]);
      score1 = (TextView) findViewById(R.id.score1);
      score1.setTextSize(CS.fontSize[CS.handNo] - 6);
      score1.setText(CS.globalScore[0]);
      
      rank2 = (TextView) findViewById(R.id.rank2);
      rank2.setTextSize(CS.fontSize[CS.handNo] - 6);
      rank2.setText(CS.globalName[1]);
      score2 = (TextView) findViewById(R.id.score2);
      score2.setTextSize(CS.fontSize[CS.handNo] - 6);
      score2.setText(CS.globalScore[1]);
      
      rank3 = (TextView) findViewById(R.id.rank3);
      rank3.setTextSize(CS.fontSize[CS.handNo] - 6);
      rank3.setText(CS.globalName[2]);
      score3 = (TextView) findViewById(R.id.score3);
      score3.setTextSize(CS.fontSize[CS.handNo] - 6);
      score3.setText(CS.globalScore[2]);
      
      rank4 = (TextView) findViewById(R.id.rank4);
      rank4.setTextSize(CS.fontSize[CS.handNo] - 6);
      rank4.setText(CS.globalName[3]);
      score4 = (TextView) findViewById(R.id.score4);
      score4.setTextSize(CS.fontSize[CS.handNo] - 6);
      score4.setText(CS.globalScore[3]);
      
      rank5 = (TextView) findViewById(R.id.rank5);
      rank5.setTextSize(CS.fontSize[CS.handNo] - 6);
      rank5.setText(CS.globalName[4]);
      score5 = (TextView) findViewById(R.id.score5);
      score5.setTextSize(CS.fontSize[CS.handNo] - 6);
      score5.setText(CS.globalScore[4]);
    }
   
    // The title is looked up again because the error branch skips the earlier lookup, and the
    // margin code below needs it in both cases.
    title = (TextView) findViewById(R.id.title);
    title.setTextSize(CS.fontSize[CS.handNo]);
    back = (ImageView) findViewById(R.id.back);
    if(CS.handNo == 1){
    	// These casts require back, title and the table to sit directly in a RelativeLayout. On
    	// handNo 1, set for 480-pixel-wide screens, they get a 40-pixel right margin, a 70-pixel
    	// top margin and 100 pixels on each side respectively.
    	rl = (RelativeLayout.LayoutParams) back.getLayoutParams();
		rl.rightMargin = 40;
		back.setLayoutParams(rl);
		rl = (RelativeLayout.LayoutParams) title.getLayoutParams();
		rl.topMargin = 70;
		title.setLayoutParams(rl);
		rl = (RelativeLayout.LayoutParams) tl.getLayoutParams();
		rl.rightMargin = 100;
		rl.leftMargin = 100;
		tl.setLayoutParams(rl);
    }
    
    back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Resetting these before leaving means the next visit starts with no error flag, a zero
        // length and null rank and scores.
        CS.isConnectError= false;
        CS.globalLength = 0;
        CS.yourRank = null;
        CS.globalScore = null;
        intent = new Intent(GlobalActivity.this, MenuActivity.class);
        startActivity(intent);
      }
    });
   
    menu = (ImageView) findViewById(R.id.menu);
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
  protected void onResume() {
	  super.onResume();
  }
  
  @Override
  public boolean onKeyDown(int kCode, KeyEvent kEvent) {
    switch (kCode) {
    case KeyEvent.KEYCODE_BACK:
      // Unlike the back image, the back key leaves the ranking state in CS untouched.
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
  protected void onDestroy() {	  
	  super.onDestroy();	  
  }
  
  RelativeLayout.LayoutParams rl;
}
