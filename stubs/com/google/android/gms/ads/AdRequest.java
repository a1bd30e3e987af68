// Stand-in for the ad service's request class: the ad service is not rebuilt here.
package com.google.android.gms.ads;

public class AdRequest {
	/** The error code the service gives when it has no ad to fill the request. */
	public static final int ERROR_CODE_NO_FILL = 3;

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
