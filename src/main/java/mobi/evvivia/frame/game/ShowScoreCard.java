/*
 * Shows the end-of-game scorecard, saves the result and lets the player submit the score online.
 * onCreate loads the stored win and play totals, fills six rows from the shared CS counters,
 * computes this game's score and passes it to saveScore. saveScore merges the score into a
 * five-slot table, writes it with the new totals to preferences, then zeroes the session counters.
 * The submit button opens a name dialog whose Submit starts a background HTTP request. The request
 * reports back through handler, which shows the outcome dialog; the int constants serve as both
 * dialog ids and message codes.
 */
package mobi.evvivia.frame.game;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.http.HttpSession;
import mobi.evvivia.frame.media.MediaPlay;
import mobi.evvivia.frame.menu.MenuActivity;

public class ShowScoreCard extends Activity {
	
	public static final String LOG = "ShowScoreCard";
	public Intent intent;
	
	/**
	 * These ids serve both as dialog ids and as msg.arg1 codes in handler.
	 */
	public static final int ENTERNAME = 1;
	public static final int SUBMITTING = 2;
	public static final int SUBMITTED = 3;
	public static final int CONNECTFAILED = 4;
	public static final int CONNECTSUCCEED = 5;
	
	/**
	 * Totals read from preferences by getSystemWinTimes, before this game's CS counts are added;
	 * onCreate shows the sums and saveScore stores them.
	 */
	public int winTimes;
	public int playGameTimes;
	
	
	public TextView top_text;
	public TextView row00;
	public TextView row01;
	public TextView row10;
	public TextView row11;
	public TextView row20;
	public TextView row21;
	public TextView row30;
	public TextView row31;
	public TextView row40;
	public TextView row41;
	public TextView row50;
	public TextView row51;
	
	public ImageView btn_menu;
	public ImageView btn_submit;
	
	/**
	 * The submitting progress dialog, set when onCreateDialog builds it, so handler can dismiss it
	 * once the request returns.
	 */
	private Dialog dl;
	
	ActivityManager activityMgr;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		activityMgr = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		setContentView(R.layout.showscorecard);
		
		// This must run before rows 31 and 41 are filled, because both read winTimes and
		// playGameTimes.
		getSystemWinTimes();
		
		top_text = (TextView) findViewById(R.id.top);
		top_text.setTextSize(CS.fontSize[3]);
		
		row00 = (TextView) findViewById(R.id.row00);
		row00.setTextSize(CS.fontSize[3]-4);
		row01 = (TextView) findViewById(R.id.row01);
		row01.setText(CS.firedTimes+"");
		row01.setTextSize(CS.fontSize[3]-4);
		
		row10 = (TextView) findViewById(R.id.row10);
		row10.setTextSize(CS.fontSize[3]-4);
		row11 = (TextView) findViewById(R.id.row11);
		// Integer hit percentage, truncated, e.g. 7 hits from 20 shots gives 700/20 = 35;
		// CS.firedTimes is expected to be above zero here.
		row11.setText(CS.hitTimes*100/CS.firedTimes+"");
		row11.setTextSize(CS.fontSize[3]-4);
		
		row20 = (TextView) findViewById(R.id.row20);
		row20.setTextSize(CS.fontSize[3]-4);
		row21 = (TextView) findViewById(R.id.row21);
		row21.setText(CS.hittedShipNum+"");
		row21.setTextSize(CS.fontSize[3]-4);
		
		row30 = (TextView) findViewById(R.id.row30);
		row30.setTextSize(CS.fontSize[3]-4);
		row31 = (TextView) findViewById(R.id.row31);
		row31.setText((winTimes+CS.totalNum_gamesWon)+"");
		row31.setTextSize(CS.fontSize[3]-4);
		
		row40 = (TextView) findViewById(R.id.row40);
		row40.setTextSize(CS.fontSize[3]-4);
		row41 = (TextView) findViewById(R.id.row41);
		// Win percentage over all games, e.g. 3 stored wins plus 1 now over 9 stored games plus 1
		// now gives 400/10 = 40.
		row41.setText((winTimes+CS.totalNum_gamesWon)*100/(playGameTimes+CS.playGameTimes)+"");
		row41.setTextSize(CS.fontSize[3]-4);
		
		row50 = (TextView) findViewById(R.id.row50);
		row50.setTextSize(CS.fontSize[3]-4);
		row51 = (TextView) findViewById(R.id.row51);
		// The percentage is truncated before the times-ten, so 35% and 3 ships hit give 350 + 300
		// = 650.
		CS.allscores = CS.hitTimes*100/CS.firedTimes*10+CS.hittedShipNum*100;
		row51.setText(String.valueOf(CS.allscores));
		row51.setTextSize(CS.fontSize[3]-4);
		// Runs after CS.allscores is set, because saveScore ranks that value and then clears the
		// session counters.
		saveScore();
		
		btn_menu = (ImageView) findViewById(R.id.btnmenu);
		btn_menu.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				// Asks before leaving for the menu; Cancel has an empty handler, so it just closes
				// the prompt.
				new AlertDialog.Builder(ShowScoreCard.this)
				.setTitle(R.string.exit)
				.setMessage(R.string.exit_tomenu_str)
				.setNegativeButton(R.string.cancel_str,
				new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,
				int whichButton) {
				}
				})
				.setPositiveButton(R.string.ok_str,
				new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,
				int whichButton) {
					MediaPlay.playSound(ShowScoreCard.this);
					intent = new Intent(ShowScoreCard.this, MenuActivity.class);
					startActivity(intent);
				}
				}).show();
			}
			
		});
		btn_submit = (ImageView) findViewById(R.id.submit);
		btn_submit.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				// The first showDialog for an id builds the dialog through onCreateDialog; Android
				// reuses it on later calls.
				showDialog(ENTERNAME);
			}
			
		});
		
	}
	
	
	public void saveScore(){
		
		// Bubbles this game's score into the descending five-slot table. At each slot a larger
		// carried value swaps in, and the displaced value is carried on. Example:
		// {900,500,300,0,0} with 600 gives {900,600,500,300,0}. Because the test is a strict >, an
		// equal score lands below the existing one. The carrying is done on a copy, so
		// CS.allscores keeps this game's score for submitting.
		int carried = CS.allscores;
		for(int i=0;i<5;i++){
			if(carried>CS.score[i]){
				int temp = CS.score[i];
				CS.score[i] = carried;
				carried = temp;
			}
		}
		// The same preferences file that getSystemWinTimes reads, with the five slots keyed by
		// CS.names in rank order.
		SharedPreferences settings = getSharedPreferences("CarnivalCruise",MODE_PRIVATE);
		settings.edit().putInt(CS.names[0], CS.score[0])
		.putInt(CS.names[1],CS.score[1])
		.putInt(CS.names[2],CS.score[2])
		.putInt(CS.names[3],CS.score[3])
		.putInt(CS.names[4],CS.score[4]).putInt(CS.winTimes, winTimes+CS.totalNum_gamesWon)
		.putInt(CS.playGameTimes_key,playGameTimes+CS.playGameTimes).commit();
		// The counts are now in the stored totals, so they are not added again after a later game.
		CS.totalNum_gamesWon = 0;
		CS.playGameTimes = 0;
		// Logs each slot as held in memory and as read back from the preferences just committed.
		for(int i=0;i<5;i++){
			Log.v(LOG, ""+CS.score[i]);
			Log.v(LOG+"=====", ""+settings.getInt(CS.names[i], 0));
		}
	}
	
	public void getSystemWinTimes(){
		SharedPreferences settings = getSharedPreferences("CarnivalCruise",MODE_PRIVATE);
		// Both default to 0 when nothing has been saved yet.
		winTimes = settings.getInt(CS.winTimes, 0);
		playGameTimes = settings.getInt(CS.playGameTimes_key, 0);
		
	}
	
   
    /**
     * Back opens an exit prompt and returns false without calling super, so the default back
     * action does not run here.
     */
    public boolean onKeyDown(int kCode, KeyEvent kEvent) {
	boolean flag = true;
	switch (kCode) {
	case KeyEvent.KEYCODE_BACK:
		new AlertDialog.Builder(ShowScoreCard.this)
		.setTitle(R.string.exit)
		.setMessage(R.string.exit_str)
		.setNegativeButton(R.string.cancel_str,
		new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,
		int whichButton) {
		}
		})
		.setPositiveButton(R.string.ok_str,
		new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,
		int whichButton) {
			// On OK the package is restarted through the ActivityManager and this screen finishes.
			activityMgr.restartPackage(getPackageName());
			finish();
		}
		}).show();
		flag = false;
		break;
	// D-pad keys return true and do nothing, so they are consumed here.
	case KeyEvent.KEYCODE_DPAD_UP:
		break;
	case KeyEvent.KEYCODE_DPAD_DOWN:
		break;
	case KeyEvent.KEYCODE_DPAD_LEFT:
		break;
	case KeyEvent.KEYCODE_DPAD_RIGHT:
		break;
	case KeyEvent.KEYCODE_DPAD_CENTER:
		break;
	default:
		// Every other key gets the normal Activity handling.
		flag = super.onKeyDown(kCode, kEvent);
		break;
	}
	return flag;
}


   
public boolean onOptionsItemSelected(MenuItem item) {
return super.onOptionsItemSelected(item);
}

/**
 * The screen finishes whenever it leaves the foreground, including when MenuActivity starts from
 * here, so a later return never lands on it.
 */
protected void onPause() {
		this.finish();
		super.onPause();
	}
	
	/**
	 * Characters the name field refuses; the TextWatcher below removes any inserted text that
	 * contains one.
	 */
	char[] symbol = {'`', '~', '!', '@', '#', '$', '%', '^', '&', '*', '(',
			')', '-', '_', '+', '=', '|', '\\', ';', ':', '\'', '"', '<', ',',
			'>', '.', '?', '/', '[', '{', ']', '}' };

	// Makes user input safe to put into a query parameter.
	private static String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java platform must support, so in practice this branch is
			// not reached.
			return value;
		}
	}

	/**
	 * Builds each dialog by id; ENTERNAME leads to SUBMITTING, and the request outcome leads to
	 * CONNECTFAILED or CONNECTSUCCEED.
	 */
	@Override
	public Dialog onCreateDialog(int id) 
	{
		Dialog dialog = null;
		switch (id)
		{
			case SUBMITTING:
			    final ProgressDialog prgdl = new ProgressDialog(this);
			    prgdl.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			    prgdl.setTitle("Scorecard");
			    prgdl.setMessage("submitting...");
			    prgdl.setIndeterminate(true);
			    // This overload sets the positive button, which the cancel listener later disables
			    // by that slot.
			    prgdl.setButton("Cancel", 
	        			new DialogInterface.OnClickListener() {
					        		public void onClick(DialogInterface dialog, int which) {
					        			prgdl.cancel();
					  	        	}
					        	});
			    prgdl.setCancelable(true);
			    
			    // Cancelling does not close the spinner: it shows it again with the message
			    // "Cancel", not cancelable and with its button off, so it stays until handler
			    // dismisses dl.
			    prgdl.setOnCancelListener(new DialogInterface.OnCancelListener() {
					  	    		  public void onCancel(DialogInterface dialog) {
					  	        			prgdl.setMessage("Cancel");
					  	        			prgdl.setIndeterminate(true);
					  	        			prgdl.setCancelable(false);
					  	        			prgdl.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
					  	        			prgdl.show();
				  	        	}
					    	  }); 
			    // Kept in dl as well as returned, because handler needs a reference to dismiss it.
			    dl = prgdl;
				dialog = dl;	
				break;
			case ENTERNAME:
				LayoutInflater factory = LayoutInflater.from(this);
		        final View textEntryView = factory.inflate(R.layout.alert_dialog_text_entry, null);
		        EditText usr_edit = (EditText) textEntryView
						.findViewById(R.id.username_edit);

				// Filters each insertion in two steps: onTextChanged finds the inserted range,
				// afterTextChanged deletes it.
				usr_edit.addTextChangedListener(new TextWatcher() {

					public void afterTextChanged(Editable s) {

						// The delete fires onTextChanged again with a count of 0, so the empty
						// inserted text sets range to null and the nested call deletes nothing.
						if (range != null) {
							s.delete(range[0], range[1]);
						}
					}

					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}

					private int[] range;

					/**
					 * Remembers the inserted range if it contains a symbol,
					 * so that afterTextChanged removes it again.
					 */
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						// The whole inserted run is dropped, not just the symbol: pasting "b#c" at
						// index 1 stores {1, 4} and removes all three characters.
						for (char c : symbol) {
							if (s.toString().substring(start, start + count)
									.indexOf(c) != -1) {
								range = new int[] { start, start + count };
								return;
							}
						}

						// No symbol found, so the next afterTextChanged leaves the text alone.
						range = null;
					}

				});
					
				dialog = new AlertDialog.Builder(this)
					.setIcon(R.drawable.icon)
					.setTitle("Submit your Scores:")
					.setView(textEntryView)
					.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							// The network call runs off the UI thread. Its result comes back
							// through handler, which shows the outcome dialog on the UI thread.
							dismissDialog(ENTERNAME);
							showDialog(SUBMITTING);
						   // The request runs here so the UI thread keeps drawing the spinner; the
						   // result goes back only as a Message to handler.
						   new Thread(){
							 private boolean success;

							public void run() {
								 // Name and email pass through encode before joining the query;
								 // the score is this game's value, which saveScore leaves in
								 // CS.allscores.
								 success = HttpSession.sendRequest("http://scores.example/score/scoresubmission.asp?"
						            		+ "game=" +"CarnivalCruiseAndroid"
						            		+ "&name=" + encode(((EditText) textEntryView.findViewById(R.id.username_edit)).getText().toString())
						            		+ "&score=" + CS.allscores
						            		+ "&email=" + encode(((EditText) textEntryView.findViewById(R.id.EditText_email)).getText().toString()));
						        // A false result from sendRequest becomes CONNECTFAILED and
						        // anything else CONNECTSUCCEED, sent as msg.arg1.
						        if(success==false)
							      {
							    	  Message msg = new Message();
								      msg.arg1 = CONNECTFAILED;
							    	  handler.sendMessage(msg);
							      } 
						        else
						        {
						         	 Message msg = new Message();
								     msg.arg1 = CONNECTSUCCEED;
						   	         handler.sendMessage(msg);
						        }
							 }
						}.start();
						
						}
					})
					.setNeutralButton("Cancel", null)
					.create();
			
				break;
			case CONNECTFAILED:
				 // OK only closes this dialog, leaving the player on the scorecard to submit
				 // again.
				 dialog = new AlertDialog.Builder(ShowScoreCard.this)
				    .setIcon(R.drawable.icon)
				    .setTitle("Scorecard")
		            .setMessage("Connection failed")
				    .setPositiveButton("OK", null)
		            .create();
				 break;
				
				
			case CONNECTSUCCEED:
				 dialog = new AlertDialog.Builder(ShowScoreCard.this)
				    .setIcon(R.drawable.icon)
				    .setTitle("Scorecard")
		            .setMessage("Score submission successful!")
				    .setPositiveButton(R.string.ok_str, 
				    		new DialogInterface.OnClickListener() {
					        	// After a successful submission OK plays the sound and returns to
					        	// the menu; onPause then finishes this screen.
					        	public void onClick(DialogInterface dialog, int which) {
					        		MediaPlay.playSound(ShowScoreCard.this);
					        		intent = new Intent(ShowScoreCard.this, MenuActivity.class);
					        		startActivity(intent);
					  	        	}
					        	})
			         .create();
				
		}
		return dialog;
	}
	/**
	 * Created as the activity is constructed on the main thread, so its messages are handled
	 * there, where dialogs can be shown.
	 */
	public Handler handler = new Handler()
    {
    	 public void handleMessage(Message msg)
       	 {
       		 // onPause has finished this screen, so it has no window left to show a dialog in.
       		 if (isFinishing()) {
       			 return;
       		 }
       		 switch (msg.arg1)
       		 {
       		 
       		   case CONNECTFAILED:
			   	         showDialog(CONNECTFAILED);
			   	       // The outcome dialog is shown first, then the submitting spinner held in dl
			   	       // is closed.
			   	       dl.dismiss(); 
			   	       break;
			   	       
       		   case CONNECTSUCCEED:
		   	         showDialog(CONNECTSUCCEED);
		   	       dl.dismiss(); 
		   	       break;			   	      		 
       		 }
       	 }    	     	
    };
   
}
