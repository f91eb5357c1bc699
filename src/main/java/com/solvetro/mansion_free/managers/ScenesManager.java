/*
 * Switches the engine to a new scene built from its class, and before the switch picks the HUD and
 * the ad banner's visibility from the marker interfaces that class implements. One instance per
 * activity holds that activity's UserInterface, created on first use and then reused by every
 * scene that shows the HUD.
 */
package com.solvetro.mansion_free.managers;

import android.view.View;

import com.solvetro.mansion_free.GameRegistry;
import com.solvetro.mansion_free.R;
import com.solvetro.mansion_free.helpers.ScenesHelper;
import com.solvetro.mansion_free.interfaces.IHideAdScene;
import com.solvetro.mansion_free.scenes.MainMenuScene;
import com.solvetro.mansion_free.scenes.MainScene;
import com.solvetro.mansion_free.ui.UserInterface;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;

/**
 * Shows scenes on the engine, with or without the game's HUD and the ad banner.
 */
public class ScenesManager {

	private static ScenesManager instance;

	// one per launch: a new activity gets a new HUD
	public static ScenesManager getInstance() {
		if (instance == null || instance.activity != GameRegistry.getInstance().getActivity()) {
			instance = new ScenesManager();
		}
		return instance;
	}

	private final BaseGameActivity activity = GameRegistry.getInstance().getActivity();
	private UserInterface ui;

	/**
	 * Only the main menu and the room have a key; any other class gives null.
	 */
	public static String getContainerKeyBySceneClass(Class<?> sceneClass) {
		if (sceneClass == MainMenuScene.class) {
			return "mainmenu";
		}
		if (sceneClass == MainScene.class) {
			return "main";
		}
		return null;
	}

	public UserInterface getUi() {
		if (ui == null) {
			ui = new UserInterface();
		}
		return ui;
	}

	public void showScene(Class<? extends Scene> sceneClass) {
		Engine engine = GameRegistry.getInstance().getEngine();
		try {
			Scene scene = sceneClass.newInstance();
			// Menu scenes get no HUD; others get the same UserInterface, so inventory state
			// carries from scene to scene.
			engine.getCamera().setHUD(ScenesHelper.isHudVisibleOnScene(sceneClass) ? getUi() : null);

			final int adVisibility = scene instanceof IHideAdScene ? View.GONE : View.VISIBLE;
			// View changes must run on Android's UI thread, while showScene is called from engine
			// touch handlers.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					activity.findViewById(R.id.adView).setVisibility(adVisibility);
				}
			});

			// Set up before the engine shows it; the outgoing scene is disposed only after the
			// switch.
			scene.onAttached();
			Scene oldScene = engine.getScene();
			engine.setScene(scene);
			if (oldScene != null) {
				oldScene.dispose();
			}
		} catch (Exception e) {
			// A failure before setScene leaves the current scene on screen, though the HUD may
			// already have changed.
			Debug.e(e);
		}
	}

}
