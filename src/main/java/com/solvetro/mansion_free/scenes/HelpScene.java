/*
 * A menu scene that shows only the fixed help background.
 */
package com.solvetro.mansion_free.scenes;

import com.solvetro.mansion_free.GameRegistry;
import com.solvetro.mansion_free.interfaces.IHideAdScene;
import com.solvetro.mansion_free.interfaces.IMenuScene;
import com.solvetro.mansion_free.managers.ResourcesManager;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;

public class HelpScene extends BaseScene implements IMenuScene, IHideAdScene {

	/**
	 * Replaces BaseScene.onAttached without calling super, so no container objects, lighting,
	 * touch areas or sound timer are set up.
	 */
	@Override
	public void onAttached() {
		// background
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, ResourcesManager.getInstance().getRegion("helpBackground"), GameRegistry.getInstance().getActivity().getVertexBufferObjectManager()));
		this.setBackground(bg);
	}

}
