// Stand-in for AndEngine's Camera: its size and the HUD drawn over the scene.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

public class Camera {
	private float mWidth;
	private float mHeight;
	private HUD mHUD;

	/**
	 * Ignores pX and pY; AndEngine's Camera keeps them as its bounds.
	 */
	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public HUD getHUD() { return mHUD; }
	public void setHUD(HUD pHUD) { mHUD = pHUD; }
}
