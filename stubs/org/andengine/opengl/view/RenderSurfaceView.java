// Stand-in for AndEngine's RenderSurfaceView: a plain view passing touches to the engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.andengine.engine.Engine;

public class RenderSurfaceView extends View {
	public RenderSurfaceView(Context pContext, AttributeSet pAttrs) { super(pContext, pAttrs); }
	/**
	 * Only forwards touches; AndEngine's also starts GL rendering.
	 */
	public void setRenderer(Engine pEngine) { setOnTouchListener(pEngine); }
}
