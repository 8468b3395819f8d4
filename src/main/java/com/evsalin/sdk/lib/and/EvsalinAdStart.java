/*
 * Shows a full-screen EvsalinView ad, launches LogoActivity, and shows the ad again when the user
 * comes back before finishing. onCreate builds an empty LinearLayout root and either loads the ad
 * (phase 0) or goes straight to the game through nStart, which sets phase 1. The ad callbacks post
 * message codes to UIHandler, which runs on the main thread and then starts the game (code 2,
 * phase 0), exits (code 5, phase 1) or shows an error and exits (code 4). The static vRetFE
 * reopens this activity through the saved context, and onNewIntent and onRestart then pick between
 * the end ad and finishing.
 */
package com.evsalin.sdk.lib.and;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import mobi.evvivia.frame.bajabuggy.LogoActivity;

public class EvsalinAdStart extends Activity implements EvsalinViewCallback {
	/**
	 * Shared with UIHandler as the dialog title. onCreate sets it to the application label with a
	 * leading space, or to "Game" when the label is null, and keeps "" if the lookup throws.
	 */
	public static String GLO_APP_NAME = "";
	/**
	 * Holds the most recently created instance so that the static vRetFE can start activities,
	 * which means vRetFE needs onCreate to have run first.
	 */
	private static Context ctx = null;
	EvsalinView mEvsalinView=null;
	private String mAppID = "YOUR_EVSALIN_APP_ID";
	/**
	 * Passed unchanged to EvsalinView.vSetParID each time vLoadViews runs.
	 */
	private String sPartnerID = "FgUFFhMPBh4NFA8bWlklMlpYUxYNCgUeWlgHRhEvOhAVdBZbQg==";
	private int iTimeOut=20;
	
	LinearLayout llMain=null;
	private Handler uiHandler = null;
	/**
	 * bShowAtStart picks ad or game in onCreate; bShowAtEnd decides whether a return from the game
	 * shows the ad or finishes; bAdMandatory turns a missing network during the start ad into an
	 * error dialog and exit.
	 */
	private boolean bShowAtStart=true, bShowAtEnd=true, bAdMandatory=false;
	/**
	 * Phase flag: 0 while the start ad runs, 1 once the game has been launched or the user has
	 * returned. The callbacks read it to choose between message 2 (start game) and 5 (exit).
	 */
	private int iCurrPos=0;
  	@Override
  	protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ctx = this;
      // Created on the main thread, so the callbacks' messages are handled there.
      uiHandler = new UIHandler(this);
      requestWindowFeature(Window.FEATURE_NO_TITLE);

      iCurrPos=0;
      
      llMain = new LinearLayout(this);
      // ---Update AppName for Display
      try {
	    ApplicationInfo ai = getApplicationInfo();
	    PackageManager pm = this.getPackageManager();

	    CharSequence label= pm.getApplicationLabel(ai);
	    if (label!= null) {
	        GLO_APP_NAME = " "+ label.toString();
	    } else {
	    	GLO_APP_NAME = "Game";
	    }
	      } catch (Exception e) {
	      }
      LinearLayout.LayoutParams llMainPM = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
      LinearLayout.LayoutParams.FILL_PARENT);
      
      llMain.setLayoutParams(llMainPM);
      if(bShowAtStart) {
          vLoadViews();
      }else {
          nStart();
      }
      setContentView(llMain);
    }
  	/**
  	 * Drops the ad view, marks phase 1, and brings LogoActivity to the top of the task.
  	 */
  	protected void nStart() {
  		llMain.removeAllViews();
  		mEvsalinView=null;
  		iCurrPos=1;
  		Intent intent = new Intent(this, LogoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
  	}
    /**
     * The class-wide EvsalinView settings and this activity as callback listener are set before
     * every new view is built and added, so the end ad gets the same setup as the start ad.
     */
    private void vLoadViews() {
        LinearLayout.LayoutParams llMainP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
        LinearLayout.LayoutParams.FILL_PARENT);
        llMain.removeAllViews();
        mEvsalinView=null;
  		  EvsalinView.setAppID(mAppID);
		    EvsalinView.setAdType(2);
		    EvsalinView.setTimeout(iTimeOut);
		    EvsalinView.setEvsalinViewCallbackListener(this);
		    EvsalinView.vSetParID(sPartnerID);

		    mEvsalinView = new EvsalinView(this);
        mEvsalinView.setLayoutParams(llMainP);
        
        llMain.addView(mEvsalinView);
    }

  	/**
  	 * Takes a pooled Message carrying the code and text. Every caller sends "" except the
  	 * no-network error, which sends the dialog text.
  	 */
  	private void sendUIMessage(String sText, int iID) {
		Message msg = Message.obtain(uiHandler, iID);
		msg.obj = sText;
		uiHandler.sendMessage(msg);
	}
    @Override
    public void onConfigurationChanged(Configuration newConfig){
    	super.onConfigurationChanged(newConfig);
    }	    
  	@Override
	public void onRestart() {
		super.onRestart();

	    if (iCurrPos == 1) {
	          if(bShowAtEnd) {
	              vLoadViews();
	          }else {
	              finish();
	          }
	    } else {
	        nStart();
	    }
	}
  	@Override
    protected void onStart() {
    	super.onStart();
    }
	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	protected void onStop() {
		super.onStop();
	}
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	     // An "exit" extra of true finishes at once. Any other intent counts as a return from the
	     // game and forces phase 1.
	     if (intent.getBooleanExtra("exit", false)) {
	    	 finish();
	     } else {
	    	 super.onNewIntent(intent);
	    	 iCurrPos=1;
	         if(bShowAtEnd) {
	             vLoadViews();
	         } else {
	             finish();
	         }
	     }
	}

	@Override
	public void onAdmCompleted() {
		Log.d("EvsalinAdStart", "onAdmCompleted");
		llMain.removeAllViews();
		if(iCurrPos==0) {
			sendUIMessage("", 2);
		}else {
		 	sendUIMessage("", 5);
		}
	}

	@Override
	public void onAdmAdLoaded(boolean succeed, EvsalinView madView) {
		if (succeed) { Log.d("EvsalinAdStart", "Ad successfully loaded"); }
		else { Log.d("EvsalinAdStart", "Ad could not be loaded"); }
	}

	@Override
	public void onAdmException(Exception exception) {
		// Only logs; unlike the completion and error callbacks it posts no message, so neither a
		// game start nor an exit follows from it.
		Log.d("EvsalinAdStart", "onAdmException");
	}

	@Override
	public void onAdmIllegalHttpStatusCode(int statusCode, String message) {
		Log.d("EvsalinAdStart", "onAdmIllegalHttpStatusCode");
		if(iCurrPos==0) {
			sendUIMessage("", 2);
		}else {
		 	sendUIMessage("", 5);
		}
	}

	@Override
	public void onAdmAdClicked() {
		Log.d("EvsalinAdStart", "Ad clicked");
	}

	@Override
	public void onAdmApplicationPause() {
		Log.d("EvsalinAdStart", "onAdmApplicationPause");
		// Calls this activity's lifecycle methods directly; here they only run the superclass
		// versions.
		this.onPause();
	}

	@Override
	public void onAdmApplicationResume() {
		Log.d("EvsalinAdStart", "onAdmApplicationResume");
		this.onResume();
	}

	@Override
	public void onAdmErrorNoNetwork() {
		Log.d("EvsalinAdStart", "onAdmErrorNoNetwork");
		// Example: with bAdMandatory true and phase 0, code 4 carries "<label> requires a valid
		// internet connection", which shows an alert whose Ok exits. Otherwise it behaves like a
		// completed ad.
		if(bAdMandatory && iCurrPos==0) {
			sendUIMessage(GLO_APP_NAME+" requires a valid internet connection", 4);		 	
		}else if(iCurrPos==0) {
			sendUIMessage("", 2);
		}else {
		 	sendUIMessage("", 5);
		}
	}	

    /**
     * Starts this activity with CLEAR_TOP from static code, which clears activities above an
     * existing instance in the task. The argument is ignored and the result is always true.
     */
    public static boolean vRetFE(boolean bFi) {
    	
    	Intent myIntent = new Intent(ctx, EvsalinAdStart.class );
		myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		ctx.startActivity(myIntent);
    	return true;
    }    
    public static void vRetFE(int bFi) {
       	vRetFE(true);
    }    
    /**
     * Posts the toast to the UI thread, so it works from any caller; UIHandler uses it for code 1.
     */
    private void showResultToast(String msg) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(EvsalinAdStart.this,
						msg, Toast.LENGTH_LONG).show();
			}
		});
	}
    /**
     * Shows a non-cancelable alert whose Ok only closes it. Any exception from building or showing
     * it is swallowed.
     */
    private void showAlert(String msg) {
   	 try {
   	    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
   	    alertDialogBuilder.setTitle(GLO_APP_NAME);
   	    alertDialogBuilder
   	            .setMessage(msg)
   	            .setCancelable(false)
   	            .setPositiveButton("Ok",new DialogInterface.OnClickListener() {
   	                public void onClick(DialogInterface dialog,int id) {
   	                }
   	              });
   	    alertDialogBuilder.show();    
   	 } catch (Exception e) {
       }
    }
    /**
     * Static, and it holds the activity only through a WeakReference, so messages still queued do
     * not keep a finished activity in memory.
     */
    static class UIHandler extends Handler {
		private final WeakReference<EvsalinAdStart> mTarget;
		private static final int SHOW_DIALOG_TOAST = 1;
		private static final int UI_DIALOG_ALERT = 3;
		private static final int UI_START_MAIN_GM = 2;
		private static final int UI_DIALOG_ERR_AND_EXIT = 4;
		private static final int UI_EXIT = 5;
		
		UIHandler(EvsalinAdStart target) {
			mTarget = new WeakReference<EvsalinAdStart>(target);

		}
		final void exitApp() {
			EvsalinAdStart target = mTarget.get();
			target.finish();
		}
		@Override
		public void handleMessage(Message msg) {
			EvsalinAdStart target = mTarget.get();

			switch (msg.what) {
		
			case SHOW_DIALOG_TOAST:

				target.showResultToast(msg.obj.toString());
				break;
			case UI_START_MAIN_GM:
				target.nStart();
				break;
			case UI_DIALOG_ALERT:
				target.showAlert(msg.obj.toString());
				break;
				
			// Empty text exits at once. Otherwise a non-cancelable alert titled with the app name
			// waits for Ok, and only then finishes.
			case UI_DIALOG_ERR_AND_EXIT: 
					if (msg.obj.toString()== "") {
					 	exitApp();
					 } else {
				    	 AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(target);
				    	 alertDialogBuilder.setTitle(GLO_APP_NAME);
				    	 alertDialogBuilder.setMessage(msg.obj.toString());
				    	 alertDialogBuilder.setCancelable(false);
				    	 alertDialogBuilder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
				    	                     public void onClick(DialogInterface dialog,int id) {
				    	                    	 exitApp();
				    	                     }
				    	                 });
				    	 alertDialogBuilder.show();  
				     }
				 break;
			case UI_EXIT:
				exitApp();
				break;
				
			}
			super.handleMessage(msg);
		}
	};
}
