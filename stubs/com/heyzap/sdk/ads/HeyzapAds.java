// Stand-in for the Heyzap ads SDK: starting it fetches nothing.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class HeyzapAds {
	public static void start(Activity activity) { }
}
