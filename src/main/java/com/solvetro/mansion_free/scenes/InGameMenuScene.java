/*
 * An in-game pause menu that slides down from above the screen and shows two buttons on a centred
 * panel: continue closes the menu and restarts the engine, and save-and-exit also saves settings
 * and shows the main menu.
 */
package com.solvetro.mansion_free.scenes;

import com.solvetro.mansion_free.GameConfig;
import com.solvetro.mansion_free.GameRegistry;
import com.solvetro.mansion_free.interfaces.IMenuScene;
import com.solvetro.mansion_free.managers.PreferencesManager;
import com.solvetro.mansion_free.managers.ResourcesManager;
import com.solvetro.mansion_free.managers.ScenesManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

/**
 * Внутриигровое меню.
 *
 */
public class InGameMenuScene extends MenuScene implements IMenuScene {

	public InGameMenuScene(Camera pCamera) {
		super(pCamera);
		
		// With its background disabled, the game scene underneath stays visible behind the panel.
		setBackgroundEnabled(false);
		
		// Starts one screen height above the camera; the MoveModifier then brings y from
		// -CAMERA_HEIGHT to 0 over 0.3 seconds.
		setPosition(0, -GameConfig.CAMERA_HEIGHT);
		
		this.clearEntityModifiers();
		this.registerEntityModifier(new MoveModifier(0.3f, 0, 0, -GameConfig.CAMERA_HEIGHT, 0));
		buildAnimations();

		final Sprite bgSprite = new Sprite(100, 100, ResourcesManager.getInstance().getRegion("uiInGameMenu"), GameRegistry.getInstance().getActivity().getVertexBufferObjectManager());
		// Centres the panel horizontally; with CAMERA_WIDTH 800 and a 400-wide panel, x becomes
		// 200.
		bgSprite.setX((GameConfig.CAMERA_WIDTH - bgSprite.getWidth()) / 2);
		
		// continue
		final ButtonSprite btnContinue = new ButtonSprite(10, 30, ResourcesManager.getInstance().getRegion("uiContinue"), ResourcesManager.getInstance().getRegion("uiContinuePressed"),
				GameRegistry.getInstance().getActivity().getVertexBufferObjectManager(), new ButtonSprite.OnClickListener() {
				@Override
				public void onClick(ButtonSprite buttonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					  // Clears the HUD's child scene and starts the engine again so game updates
					  // resume.
					  GameRegistry.getInstance().getEngine().getCamera().getHUD().clearChildScene();
					  GameRegistry.getInstance().getEngine().start();
				}
			});
		
		btnContinue.setX((bgSprite.getWidth() - btnContinue.getWidth()) / 2);
		
		// Registered on this scene while attached to the panel, so touches are hit-tested against
		// the button's on-screen position inside the panel.
		this.registerTouchArea(btnContinue);
		bgSprite.attachChild(btnContinue);
		
		// save and exit
		final ButtonSprite btnSaveAndExit = new ButtonSprite(10, 110, ResourcesManager.getInstance().getRegion("uiSaveAndExit"), ResourcesManager.getInstance().getRegion("uiSaveAndExitPressed"),
				GameRegistry.getInstance().getActivity().getVertexBufferObjectManager(), new ButtonSprite.OnClickListener() {
				@Override
				public void onClick(ButtonSprite buttonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// Settings are saved before the menu is closed and the main menu shown.
					PreferencesManager.getInstance().saveSettings();
					
					GameRegistry.getInstance().getEngine().getCamera().getHUD().clearChildScene();
					GameRegistry.getInstance().getEngine().start();
					
					ScenesManager.getInstance().showScene(MainMenuScene.class);
				}
			});
		
		btnSaveAndExit.setX((bgSprite.getWidth() - btnSaveAndExit.getWidth()) / 2);
		
		this.registerTouchArea(btnSaveAndExit);
		bgSprite.attachChild(btnSaveAndExit);
		
		this.attachChild(bgSprite);
	}
}
