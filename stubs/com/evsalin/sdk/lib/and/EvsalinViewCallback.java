// Stand-in for the ad service's callback interface: the ad service can't be had here (README).
package com.evsalin.sdk.lib.and;

/**
 * What an ad view reports to the activity that shows it.
 */
public interface EvsalinViewCallback {
	void onAdmCompleted();

	void onAdmAdLoaded(boolean succeed, EvsalinView madView);

	void onAdmException(Exception exception);

	void onAdmIllegalHttpStatusCode(int statusCode, String message);

	void onAdmAdClicked();

	void onAdmApplicationPause();

	void onAdmApplicationResume();

	void onAdmErrorNoNetwork();
}
