/*
 * Main menu: two buttons, each a touch area of the scene and a child for drawing, whose clicks ask
 * ScenesManager to replace this scene.
 */
package com.solvetro.mansion_free.scenes;

import com.solvetro.mansion_free.interfaces.IMenuScene;
import com.solvetro.mansion_free.managers.ResourcesManager;
import com.solvetro.mansion_free.managers.ScenesManager;

import org.andengine.entity.sprite.ButtonSprite;

/**
 * Main menu: Play shows the room, Help the help scene.
 */
public class MainMenuScene extends BaseScene implements IMenuScene {

	@Override
	public void onAttached() {
		// BaseScene's own setup runs first, before the buttons are added.
		super.onAttached();

		// play
		final ButtonSprite btnPlay = new ButtonSprite(300, 200, ResourcesManager.getInstance().getRegion("menuPlay"), ResourcesManager.getInstance().getRegion("menuPlayPressed"),
				getVBOM(), new ButtonSprite.OnClickListener() {
				@Override
				public void onClick(ButtonSprite buttonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// showScene disposes this menu after the room is set; the tests reach this
					// button by tapping 350,230.
					ScenesManager.getInstance().showScene(MainScene.class);
				}
			});
		// Without this the scene never passes touches to the button, though it still draws it.
		this.registerTouchArea(btnPlay);
		this.attachChild(btnPlay);

		// help
		final ButtonSprite btnHelp = new ButtonSprite(300, 290, ResourcesManager.getInstance().getRegion("menuHelp"), ResourcesManager.getInstance().getRegion("menuHelpPressed"),
				getVBOM(), new ButtonSprite.OnClickListener() {
				@Override
				public void onClick(ButtonSprite buttonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// The tests reach this button by tapping 350,320.
					ScenesManager.getInstance().showScene(HelpScene.class);
				}
			});
		this.registerTouchArea(btnHelp);
		this.attachChild(btnHelp);
	}

}
