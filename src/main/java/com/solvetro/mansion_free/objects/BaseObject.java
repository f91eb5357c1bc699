/*
 * A sprite for a game object that reacts to a finished tap by the container its setting names: in
 * the inventory it opens its info scene on the HUD, elsewhere it is taken into the inventory,
 * whose panel is then rebuilt from the settings.
 */
package com.solvetro.mansion_free.objects;

import com.solvetro.mansion_free.GameConfig;
import com.solvetro.mansion_free.GameRegistry;
import com.solvetro.mansion_free.interfaces.IProvideInfo;
import com.solvetro.mansion_free.managers.PreferencesManager;
import com.solvetro.mansion_free.managers.ScenesManager;

import org.andengine.engine.Engine;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * A game object; the setting under containerKey holds the container it lies in.
 */
public class BaseObject extends Sprite {

	private final String containerKey;

	public BaseObject(float pX, float pY, ITextureRegion pTextureRegion, String containerKey) {
		super(pX, pY, pTextureRegion, GameRegistry.getInstance().getActivity().getVertexBufferObjectManager());
		this.containerKey = containerKey;
	}

	/**
	 * On action up: in the inventory the object shows its info; in a scene it is picked up into
	 * the inventory.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionUp()) {
			Engine engine = GameRegistry.getInstance().getEngine();
			// A missing setting counts as the trash container, so such an object is picked up on
			// tap.
			if (PreferencesManager.getInteger(containerKey, GameConfig.TRASH_CONTAINER_ID) == GameConfig.INVENTORY_CONTAINER_ID) {
				if (this instanceof IProvideInfo) {
					// The HUD behind stays drawn, while updates and touches go only to the info
					// scene.
					engine.getCamera().getHUD().setChildScene(((IProvideInfo) this).getInfo(), false, true, true);
				}
			} else {
				// Only the in-memory setting changes; saveSettings keeps it for the next launch.
				PreferencesManager.setInteger(containerKey, GameConfig.INVENTORY_CONTAINER_ID);
				engine.getScene().unregisterTouchArea(this);
				detachSelf();
				ScenesManager.getInstance().getUi().getInventory().updateInventory();
			}
		}
		// Every touch on the object is consumed, down and move included.
		return true;
	}

}
