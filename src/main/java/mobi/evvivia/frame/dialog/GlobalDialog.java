/*
 * Fetches the global score card through GlobalThread, then signals the owning MenuActivity's
 * handler with a message whose arg1 is 4.
 */
package mobi.evvivia.frame.dialog;

import android.app.Activity;
import android.os.Message;

import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.menu.MenuActivity;
import mobi.evvivia.frame.thread.GlobalThread;

public class GlobalDialog extends LoadingDialog<String, String>{

	MenuActivity mActivity;
	/**
	 * The cast means any Activity other than a MenuActivity throws ClassCastException.
	 */
	public GlobalDialog(Activity c, int idMsg, int idFailedMsg) {
		super(c, idMsg, idFailedMsg);
		mActivity = (MenuActivity) c;
	}

	@Override
	protected String doInBackground(String... params) {
		GlobalThread.getGlobalScoreCard(GlobalThread.url,mActivity);

		return CS.isConnectError ? null : "GlobalScore";
	}

	@Override
	public void doStuffWithResult(String result) {
			// Sent for any result, including null.
			Message ms = new Message();
			ms.arg1 = 4;
			mActivity.handler.sendMessage(ms);
		
	}

}
