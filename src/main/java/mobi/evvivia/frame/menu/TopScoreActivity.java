/*
 * Shows the five stored top scores and returns to MenuActivity from the back image or the Back
 * key. onCreate calls getSystemScore, which reloads CS.score from the same preferences file and
 * keys that ShowGameScoreActivity.saveScore writes. It then copies slots 0 to 4 into the five
 * score views in rank order.
 */
package mobi.evvivia.frame.menu;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;

//最高得分页面
public class TopScoreActivity extends Activity {

	public final static String LOG="TopScoreActivity";
	
	TextView scores;
	TextView rank;
	TextView topTitle;
	TextView rank1;
	TextView rank2;
	TextView rank3;
	TextView rank4;
	TextView rank5;
	TextView score1;
	TextView score2;
	TextView score3;
	TextView score4;
	TextView score5;
	ImageView back;
	Intent intent;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        
		setContentView(R.layout.topscore);
		
		//		返回菜单
		back=(ImageView)findViewById(R.id.btn_back);
		back.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				intent = new Intent(TopScoreActivity.this,MenuActivity.class);
				startActivity(intent);
				finish();
			}
		});
		
		//显示游戏存在过的最高分数
		getSystemScore();
		// The title and rank views are looked up but keep their layout text; only the score views
		// are filled.
		topTitle=(TextView)findViewById(R.id.toptitle);
		rank=(TextView)findViewById(R.id.rank);
		scores=(TextView)findViewById(R.id.scores);
		
		rank1=(TextView)findViewById(R.id.rank1);
		score1=(TextView)findViewById(R.id.score1);
		score1.setText(CS.score[0]+"");
		rank2=(TextView)findViewById(R.id.rank2);
		score2=(TextView)findViewById(R.id.score2);
		score2.setText(CS.score[1]+"");
		rank3=(TextView)findViewById(R.id.rank3);
		score3=(TextView)findViewById(R.id.score3);
		score3.setText(CS.score[2]+"");
		rank4=(TextView)findViewById(R.id.rank4);
		score4=(TextView)findViewById(R.id.score4);
		score4.setText(CS.score[3]+"");
		rank5=(TextView)findViewById(R.id.rank5);
		score5=(TextView)findViewById(R.id.score5);
		score5.setText(CS.score[4]+"");
	}
	
	/**
	 * Missing keys read as 0, so with nothing saved the screen shows five zeros. The loop runs to
	 * CS.names.length, so CS.score must be at least that long, while onCreate reads only the first
	 * five slots.
	 */
	public void getSystemScore() 
	  {
		 SharedPreferences settings=getSharedPreferences("CricketFever", MODE_PRIVATE);
		 for(int i=0; i<CS.names.length;i++)
		 {
			 CS.score[i] = settings.getInt(CS.names[i],0);
			 Log.v(LOG, ""+CS.score[i]);
		 }
	  }
	 
	@Override
	public boolean onKeyDown(int kCode, KeyEvent kEvent)
	{
		boolean result = true;
		switch(kCode)
		{
		case KeyEvent.KEYCODE_BACK:
			intent = new Intent(this,MenuActivity.class);
			startActivity(intent);
			finish();
			// Returns false after starting the menu, so Back is reported as not consumed; the
			// D-pad keys below are swallowed.
			result = false;
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
		case KeyEvent.KEYCODE_DPAD_DOWN:
		case KeyEvent.KEYCODE_DPAD_LEFT:
		case KeyEvent.KEYCODE_DPAD_RIGHT:
		case KeyEvent.KEYCODE_DPAD_CENTER:			
			break;
		default:
			result = super.onKeyDown(kCode, kEvent);
			break;
		}
		return result;
	}
	
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// Only delegates to the default handling; this screen adds no menu actions.
    	return super.onOptionsItemSelected(item);
    }

}
