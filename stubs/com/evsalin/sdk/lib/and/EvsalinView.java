// Stand-in for the ad service's view: the ad service can't be had here (README). It loads no ad.
package com.evsalin.sdk.lib.and;

import android.content.Context;
import android.view.View;

/**
 * A plain view in place of the ad. Once it is shown it tells the listener that no ad was loaded
 * and that the ad is over, so the activity that shows it goes on.
 */
public class EvsalinView extends View {
	private static EvsalinViewCallback listener;

	public static void setAppID(String appID) {
	}

	public static void setAdType(int adType) {
	}

	public static void setTimeout(int seconds) {
	}

	public static void vSetParID(String partnerID) {
	}

	public static void setEvsalinViewCallbackListener(EvsalinViewCallback callback) {
		listener = callback;
	}

	public EvsalinView(Context context) {
		super(context);
		final EvsalinViewCallback callback = listener;
		post(new Runnable() {
			public void run() {
				callback.onAdmAdLoaded(false, EvsalinView.this);
				callback.onAdmCompleted();
			}
		});
	}
}
