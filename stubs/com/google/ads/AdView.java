// Stand-in for the AdMob SDK's AdView: an empty banner view. No ad is ever requested or received.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View implements Ad {
	private AdListener adListener;
	public AdView(Context context, AttributeSet attrs) { super(context, attrs); }
	public void setAdListener(AdListener adListener) { adListener = adListener; }
}
