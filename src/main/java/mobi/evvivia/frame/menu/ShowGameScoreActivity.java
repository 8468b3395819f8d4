/*
 * Shows the score for the level just played and the running total, inserts that total into a
 * top-five table kept in SharedPreferences, and lets the player continue or submit the total
 * online. onCreate reads the match settings from the launching Intent. The next-level button
 * either forwards those settings to GameScreenActivity or leaves for a menu screen, and the menu
 * paths reset CS.allscores. Submission runs through managed dialogs: ENTERNAME collects a name and
 * e-mail, SUBMITTING spins while a worker thread sends the request, and the thread posts its
 * outcome to handler. handler then swaps the spinner for the CONNECTFAILED or CONNECTSUCCEED
 * dialog, using dl to find and dismiss the spinner.
 */
package mobi.evvivia.frame.menu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.game.activity.GameScreenActivity;
import mobi.evvivia.frame.http.HttpSession;

//显示分数页面
public class ShowGameScoreActivity extends Activity 
{
	private final String LOG = "ShowGameScoreActiivty";
	
	public int points;
	public int position;
	public int matchplace;
	public int matchplace_test;
	public String target;
	public int allwickets;
	public int overs;
	public boolean isGameOver;//判断是否某一部分比赛已经全部完成
	public boolean isAllDone;//判断某一场比赛是否已经全部完成
	
	/**
	 * The SUBMITTING spinner, set when onCreateDialog first builds it. It is shown before the
	 * worker thread starts, so it is set by the time handler dismisses it.
	 */
	private Dialog dl;
	/**
	 * ENTERNAME to CONNECTSUCCEED serve as dialog ids for showDialog and onCreateDialog.
	 * CONNECTFAILED, CONNECTSUCCEED and MOVETOMENU also serve as arg1 codes read by handler.
	 */
	public static final int ENTERNAME=1;
	public static final int SUBMITTING=2;
	public static final int SUBMITTED=3;
	public static final int CONNECTFAILED=4;
	public static final int CONNECTSUCCEED=5;
	public static final int MOVETOMENU=6;
	/**
	 * Created while the activity is constructed on the main thread, so its messages run there. The
	 * submit thread and the success dialog reach the screen only by sending it messages.
	 */
	public Handler handler=new Handler()
	{
		public void handleMessage(Message msg)
		{
			// A result that arrives after Cancel has closed this screen is dropped.
			if(isFinishing())
			{return;}
			switch(msg.arg1)
			{
			// Each outcome replaces the spinner with a result dialog. On failure that dialog's OK
			// only closes it, leaving the player here to try again.
			case CONNECTFAILED:
				showDialog(CONNECTFAILED);
				dl.dismiss();
				break;
			case CONNECTSUCCEED:
				showDialog(CONNECTSUCCEED);
				dl.dismiss();
				break;
			// Sent by the success dialog's OK. Like every other path to the menu, it clears the
			// running total.
			case MOVETOMENU:
				dl.dismiss();
				CS.allscores = 0;
				intent = new Intent(ShowGameScoreActivity.this,MenuActivity.class);
				startActivity(intent);
				finish();
				break;
				
			default:
				break;
			}
		}
	};
	
	Intent intent;
	TextView score_str;
	TextView btn_submit;
	TextView total_score;
	TextView btn_nextLevel;
	
	/**
	 * Reused by showExitToMenuDialog, which re-sets its buttons on each call and builds a new
	 * dialog with show().
	 */
	AlertDialog.Builder builder;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        builder=new AlertDialog.Builder(this);
        setContentView(R.layout.showscorecard);
        
        intent = new Intent();
        // Missing extras fall back to null, 0 or false. These values are kept only to forward to
        // the next level or to choose the button label.
        target = this.getIntent().getStringExtra("target");
        overs = this.getIntent().getIntExtra("overs", 0);
        allwickets = this.getIntent().getIntExtra("allwickets", 0);
        points = this.getIntent().getIntExtra("points", 0);
        position = this.getIntent().getIntExtra("position", 0);
        matchplace = this.getIntent().getIntExtra("matchplace", 0);
        matchplace_test = this.getIntent().getIntExtra("matchplace_test", 0);
        isGameOver=this.getIntent().getBooleanExtra("isGameOver", false);
        isAllDone=this.getIntent().getBooleanExtra("isAllDone", false);
        
        Log.v(LOG, "target="+target);
        Log.v(LOG, "overs="+overs);
        Log.v(LOG, "allwickets="+allwickets);
        Log.v(LOG, "points="+points);
        Log.v(LOG, "position="+position);
        Log.v(LOG, "matchplace="+matchplace);
        Log.v(LOG, "isGameOver="+isGameOver);
        Log.v(LOG, "isAllDone="+isAllDone);
        
        score_str=(TextView)findViewById(R.id.score_str);
        // The level score and the running total come from the shared CS counters, not from the
        // Intent.
        score_str.setText(String.valueOf(CS.onelevelscores));
        
        total_score=(TextView)findViewById(R.id.showtotalscore);
        total_score.setText(CS.allscores+"");
        //保存总分数---即科比较保存在手机上的最高五个分数
        //若大于五个则保留前面的五个值
        saveScore();
        
        btn_submit=(TextView)findViewById(R.id.submitscore);
        btn_submit.setOnClickListener(new View.OnClickListener() 
        {
			@Override
			public void onClick(View v) 
			{
				showDialog(ENTERNAME);
				
			}
		});
        
        btn_nextLevel=(TextView)findViewById(R.id.nextlevel);
        if(isGameOver)
        {
        	btn_nextLevel.setText("Menu");
        }else
        if(isAllDone)
        {
        	// isGameOver takes precedence over isAllDone. When isAllDone is set and
        	// matchplace_test is neither 1 nor 2, the label keeps its layout text.
        	switch (matchplace_test) 
        	{
				case 1:
					btn_nextLevel.setText("Select Level");	
					break;
				case 2:
					btn_nextLevel.setText("Menu");
					break;

			}
        }else
        	btn_nextLevel.setText("Next Level");
        
        btn_nextLevel.setOnClickListener(new View.OnClickListener() 
        {
			@Override
			public void onClick(View v) 
			{
				//isGameOver判断是否达到一关的最后结束条件
				if(isGameOver)
				{
					// Leaving for the menu clears the running total, while the next-level branch
					// below leaves CS.allscores untouched.
					CS.allscores = 0;
					intent = new Intent(ShowGameScoreActivity.this,MenuActivity.class);
					startActivity(intent);
					finish();
				}else if(isAllDone)
				{
					// A matchplace_test other than 1 or 2 matches no case, so the click does
					// nothing.
					switch (matchplace_test) 
					{
					//开始next模式
					case 1:
						intent = new Intent(ShowGameScoreActivity.this,SelectMatchPlaceActivity.class);
						startActivity(intent);
						finish();
						break;
					case 2:
						CS.allscores = 0;
						intent = new Intent(ShowGameScoreActivity.this,MenuActivity.class);
						startActivity(intent);
						finish();
						break;
					}
				}
				else
				{					
					// A fresh Intent carries the same settings into GameScreenActivity;
					// matchplace_test is not passed on.
					intent = new Intent();
					intent.putExtra("target", target);
					intent.putExtra("overs", overs);
					intent.putExtra("allwickets", allwickets);
					intent.putExtra("points", points);
					intent.putExtra("position", position);
					intent.putExtra("matchplace", matchplace);
					intent.setClass(ShowGameScoreActivity.this, GameScreenActivity.class);
					startActivity(intent);
					finish();
				}
			}
		});
        
    }
  //保存分数
    public void saveScore()
    {
    	int temp;
    	int tempScore;
    	// Inserts CS.allscores into the descending top five by carrying the smaller value down
    	// each slot, and the last carried value drops out. For example, [90,70,50,30,10] with 60
    	// becomes [90,70,60,50,30] and 10 is lost. A score equal to an existing one lands below
    	// it, and one not above score[4] is not kept. Each slot is first read back from the saved
    	// five, as a new process starts CS.score at zeros.
    	tempScore=CS.allscores;
    	for(int i=0;i < 5;i++)
    	{
    		// The stored value wins, and CS.score[i] is used only as the fallback when the key is
    		// absent.
    		CS.score[i]=getSharedPreferences("CricketFever", MODE_PRIVATE).getInt(CS.names[i], CS.score[i]);
    		if(tempScore > CS.score[i] )
    		{
    			temp=CS.score[i];
    			CS.score[i]=tempScore;
    			tempScore=temp;
    		}
    	}
		// Same file and CS.names keys that TopScoreActivity.getSystemScore reads back.
		SharedPreferences settings=getSharedPreferences("CricketFever", MODE_PRIVATE);
		// commit writes all five keys in one synchronous edit, so the read-back logging below sees
		// the new values.
		settings.edit().putInt(CS.names[0], CS.score[0])
					   .putInt(CS.names[1], CS.score[1])
					   .putInt(CS.names[2], CS.score[2])
					   .putInt(CS.names[3], CS.score[3])
					   .putInt(CS.names[4], CS.score[4])
					   .commit();
		
		for(int i = 0;i<5;++i){
			Log.v("ShowGameScoreActiivty", ""+CS.score[i]);
			Log.v("ShowGameScoreActiivty=====", ""+settings.getInt(CS.names[i], 0) );
		}
    }
    
    
    /**
     * Characters refused in the name field. The watcher below checks each inserted run of text
     * against every entry.
     */
    char symbol[]={'`','~','!','@','#','$','%','^','&','*','(',')','-','_','+','=','|','\\',';',':','\'','"','<',',','>','.','?','/','[','{',']','}'};
    public Dialog onCreateDialog(int id)
    {
    	switch(id)
    	{
    	case ENTERNAME:
    		// The managed-dialog cache builds this view once per activity, so the name and e-mail
    		// fields keep their text between submissions.
    		View textEntryView=LayoutInflater.from(this).inflate(R.layout.alert_dialog_text_entry, null);
    		((EditText)textEntryView.findViewById(R.id.username_edit)).addTextChangedListener(new TextWatcher(){
    		// Start and end of the last insertion that held a symbol, or null when the last change
    		// was clean. onTextChanged sets it and afterTextChanged acts on it.
    		private int []rejectedRange;
				@Override
				public void afterTextChanged(Editable s) 
				{	
				// The whole inserted range is removed, so a pasted string with one symbol is
				// dropped entirely. The delete fires onTextChanged again with count 0, which
				// resets rejectedRange to null and ends the round.
				if(rejectedRange!=null)
				{s.delete(rejectedRange[0], rejectedRange[1]);}
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) 
				{
				}

				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) 
				{
					// Only the newly inserted text s[start, start+count) is checked. For example,
					// typing '#' after "ab" gives start 2 and count 1, so rejectedRange becomes
					// [2,3] and afterTextChanged deletes it.
					for(char c:symbol)
					{
						if(s.toString().substring(start, start+count).indexOf(c)!=-1)
						{
							rejectedRange=new int[2];
							rejectedRange[0]=start;
							rejectedRange[1]=start+count;
							return;
						}
					}
					// Reached on a clean insertion or on a deletion with count 0; either clears
					// any earlier range.
					rejectedRange=null;
				}
    		});
    		return new AlertDialog.Builder(this)
    		.setIcon(R.drawable.icon)
    		.setTitle("Submit your Scores:")
    		.setView(textEntryView)
    		.setPositiveButton("Submit",new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialogInterface, int i) 
				{					
					// The entry dialog is closed and the spinner shown before the thread starts,
					// so dl is assigned inside showDialog first.
					dismissDialog(ENTERNAME);
					showDialog(SUBMITTING);
					// The request runs off the UI thread, and its result reaches the dialogs only
					// through handler.
					new Thread(){
						private boolean submitted;
						public void run()
						{
							// Name and e-mail are trimmed and URL-encoded, and the score sent is
							// the running total, not the level score. The boolean from
							// HttpSession.sendRequest picks the message code.
							submitted = HttpSession.sendRequest(
									"http://scores.example/score/scoresubmission.asp?game=CricketFeverAndroid"
										+"&name="+Uri.encode(((EditText)textEntryView.findViewById(R.id.username_edit)).getText().toString().trim())
										+"&score="+CS.allscores
										+"&email="+Uri.encode(((EditText)textEntryView.findViewById(R.id.EditText_email)).getText().toString().trim()));
							if(!submitted)
							{
								Message msg=new Message ();
								msg.arg1=CONNECTFAILED;
								handler.sendMessage(msg);
							}
							else
							{
								Message msg=new Message ();
								msg.arg1=CONNECTSUCCEED;
								handler.sendMessage(msg);
							}
						}
					}.start();
				}
    		})
    		.setNeutralButton("Cancel", null)
    		.create();
    		
    	case SUBMITTING:
    		ProgressDialog prgdl=new ProgressDialog(this);
    		prgdl.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    		prgdl.setTitle("Scorecard");
    		prgdl.setMessage("submitting...");
    		prgdl.setIndeterminate(true);
    		// Cancel clears the total and returns to the menu without stopping the worker thread.
    		// prgdl.cancel() first triggers the cancel listener below.
    		prgdl.setButton("Cancel", new DialogInterface.OnClickListener () 
    		{
				@Override
				public void onClick(DialogInterface dialog, int which) 
				{
					prgdl.cancel();
					CS.allscores = 0;
					intent = new Intent(ShowGameScoreActivity.this,MenuActivity.class);
					startActivity(intent);
					finish();
				}
    		});
    		prgdl.setCancelable(true);
    		// Runs on prgdl.cancel() above and when Back cancels the spinner. It re-shows the
    		// dialog with the message "Cancel", makes it non-cancelable and disables its button,
    		// so after Back the player waits for handler to dismiss it.
    		prgdl.setOnCancelListener(new DialogInterface.OnCancelListener(){
				public void onCancel(DialogInterface dialog)
				{
					prgdl.setMessage("Cancel");
					prgdl.setIndeterminate(true);
					prgdl.setCancelable(false);
					prgdl.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
					prgdl.show();
				}
    		});
    		// onCreateDialog runs only on the first showDialog for an id, so later submissions
    		// reuse this same dialog and its listeners.
    		dl=prgdl;
    		return dl;
    		
    	case SUBMITTED:
    		return null;
    		
    	case CONNECTFAILED:
    		return new AlertDialog.Builder(this)
    		.setIcon(R.drawable.icon)
    		.setTitle("Scorecard")
    		.setMessage("Connection failed")
    		.setPositiveButton("OK",null)
    		.create();
    		
    	case CONNECTSUCCEED:
    		return new AlertDialog.Builder(this)
    		.setIcon(R.drawable.icon)
    		.setTitle("Scorecard")
    		.setMessage("Score submission successful!")
    		.setPositiveButton(R.string.ok_str,new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) 
				{
					Message msg=new Message ();
					msg.arg1=MOVETOMENU;
					handler.sendMessage(msg);
				}
    		})
    		.create();
    
    	}
    	// Any other id gets no dialog.
    	return null;	
    }
    
    //处理实体按键点击事件
    @Override
	public boolean onKeyDown(int kCode, KeyEvent kEvent)
	{
		boolean result = true;
		// Back asks before leaving, D-pad keys are consumed and do nothing, and other keys get the
		// default handling.
		switch(kCode)
		{
		case KeyEvent.KEYCODE_BACK:
			showExitToMenuDialog();   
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
    
    /**
     * Confirms leaving for the menu; OK clears the running total as the other menu paths do. The
     * empty negative listener only lets the dialog close.
     */
    public void showExitToMenuDialog()
    {
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        .setTitle(R.string.exit)
        .setMessage(R.string.exit_tomenu_str)
        .setNegativeButton(R.string.cancel_str, new DialogInterface.OnClickListener() 
        { 	                    	
		public void onClick(DialogInterface dialog, int which) 
		{              		
		} 
	});
        builder.setPositiveButton (R.string.ok_str, new DialogInterface.OnClickListener () 
        {
        	@Override
        	public void onClick(DialogInterface dialog, int which) 
        	{				
				CS.allscores = 0;
				intent = new Intent(ShowGameScoreActivity.this,MenuActivity.class);
				startActivity(intent);						   
				finish();	
				
			}								    
		});
        builder.show();
    }
}
