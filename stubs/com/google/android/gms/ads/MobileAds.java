// Stand-in for the ad service's MobileAds (no ad network here): there is nothing to initialize.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

	/**
	 * Ignores both arguments, while the real call starts the ads SDK.
	 */
	public static void initialize(Context context, String applicationId) {
	}
}
