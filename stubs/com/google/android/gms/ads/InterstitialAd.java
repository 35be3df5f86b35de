// Stand-in for the ad service's InterstitialAd (no ad network here): no ad ever loads, so none is
// ready to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	/** Whether an ad is loaded and ready. */
	public boolean isLoaded() {
		// Always false here, unlike the real class, which turns true once a requested ad has
		// loaded.
		return false;
	}

	/** Shows the loaded ad. */
	public void show() {
	}

	/**
	 * The listener is dropped, so its callbacks never fire here.
	 */
	public void setAdListener(AdListener listener) {
	}
}
