// Stand-in for AndEngine's Scene: background, touch areas in registration order, child scene.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private SpriteBackground mBackground;
	private Scene mChildScene;
	private boolean mChildSceneModalUpdate;
	private boolean mChildSceneModalTouch;
	public SpriteBackground getBackground() { return mBackground; }
	public void setBackground(SpriteBackground pBackground) { mBackground = pBackground; }
	/** Nothing is drawn, so there is no background to switch off. */
	public void setBackgroundEnabled(boolean pEnabled) { }

	/** No binding here: each touch goes to the areas under it. */
	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) { }
	public void setTouchAreaBindingOnActionMoveEnabled(boolean pEnabled) { }
	public void registerTouchArea(ITouchArea pTouchArea) { mTouchAreas.add(pTouchArea); }
	public boolean unregisterTouchArea(ITouchArea pTouchArea) { return mTouchAreas.remove(pTouchArea); }
	public ArrayList<ITouchArea> getTouchAreas() { return mTouchAreas; }

	public void setChildScene(Scene pChildScene, boolean pModalDraw, boolean pModalUpdate, boolean pModalTouch) {
		mChildScene = pChildScene;
		mChildSceneModalUpdate = pModalUpdate;
		mChildSceneModalTouch = pModalTouch;
	}

	public Scene getChildScene() { return mChildScene; }
	public boolean hasChildScene() { return mChildScene != null; }
	public void clearChildScene() { mChildScene = null; }

	@Override
	public void onUpdate(float pSecondsElapsed) {
		Scene childScene = mChildScene;
		if (childScene == null || !mChildSceneModalUpdate) {
			super.onUpdate(pSecondsElapsed);
		}
		if (childScene != null) {
			childScene.onUpdate(pSecondsElapsed);
		}
	}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		Scene childScene = mChildScene;
		// When a modal child scene leaves a touch unhandled, this returns true; AndEngine's Scene
		// returns false there, so a HUD's modal child scene does not keep the touch from the main
		// scene.
		if (childScene != null && (childScene.onSceneTouchEvent(pSceneTouchEvent) || mChildSceneModalTouch)) {
			return true;
		}
		float x = pSceneTouchEvent.getX();
		float y = pSceneTouchEvent.getY();
		for (ITouchArea touchArea : new ArrayList<ITouchArea>(mTouchAreas)) {
			// Hidden areas are skipped here; AndEngine's Scene still sends touches to invisible
			// entities.
			if (isShown(touchArea) && touchArea.contains(x, y)) {
				float[] local = touchArea.convertSceneToLocalCoordinates(x, y);
				if (touchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
					return true;
				}
			}
		}
		return false;
	}

	private static boolean isShown(ITouchArea pTouchArea) {
		for (Entity entity = pTouchArea instanceof Entity ? (Entity) pTouchArea : null; entity != null; entity = entity.getParent()) {
			if (!entity.isVisible()) {
				return false;
			}
		}
		return true;
	}
}
