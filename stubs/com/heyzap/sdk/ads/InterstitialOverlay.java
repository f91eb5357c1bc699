// Stand-in for the Heyzap interstitial: there is never an ad to display.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class InterstitialOverlay {
	public static void display(Activity activity) { }
}
