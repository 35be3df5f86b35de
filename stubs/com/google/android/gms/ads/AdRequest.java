// Stand-in for the ad service's AdRequest (no ad network here): an empty request.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		/** Builds the request. */
		public AdRequest build() {
			// Returns a request that holds nothing, while the real AdRequest carries the options
			// set on its builder.
			return new AdRequest();
		}
	}
}
