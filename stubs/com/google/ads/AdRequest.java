// Stand-in for the AdMob SDK's AdRequest: only its error codes.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
		/**
		 * AdMob's ErrorCode also has INVALID_REQUEST, NETWORK_ERROR and INTERNAL_ERROR.
		 */
		NO_FILL
	}
}
