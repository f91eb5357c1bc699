/*
 * Loading screen: it sets a sprite background from the loaderBackground region and, unlike
 * MainMenuScene, never calls super.onAttached.
 */
package com.solvetro.mansion_free.scenes;

import com.solvetro.mansion_free.GameRegistry;
import com.solvetro.mansion_free.managers.ResourcesManager;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;

/**
 * Shown while the game's resources load; only its background.
 */
public class LoaderScene extends BaseScene {

	@Override
	public void onAttached() {
		// background
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, ResourcesManager.getInstance().getRegion("loaderBackground"), GameRegistry.getInstance().getActivity().getVertexBufferObjectManager()));
		// The region comes from this launch's ResourcesManager, so its set must be loaded before
		// the scene is shown.
		this.setBackground(bg);
	}

}
