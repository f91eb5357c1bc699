// Stand-in for the AdMob SDK's AdView: an empty view; no ad is ever received.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View implements Ad {
	public AdView(Context context, AttributeSet attrs) { super(context, attrs); }
	/** No ad is ever received, so the listener is never called. */
	public void setAdListener(AdListener adListener) { }
}
