// Stand-in for the Heyzap SDK: loading does nothing.
package com.heyzap.sdk;

import android.content.Context;

public class HeyzapLib {
	public static void load(Context context, boolean showPrompt) { }
}
