// Stand-in for AndEngine's MenuScene: a scene over a camera.
package org.andengine.entity.scene.menu;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;

public class MenuScene extends Scene {
	private Camera mCamera;
	public MenuScene(Camera pCamera) { mCamera = pCamera; }
	public Camera getCamera() { return mCamera; }

	/** Lays out the menu items; the program adds none, so there is nothing to lay out. */
	public void buildAnimations() { }
}
