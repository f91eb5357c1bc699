/*
 * Decides the HUD per scene class; isAssignableFrom counts any class implementing IMenuScene,
 * directly or through a superclass, as a menu.
 */
package com.solvetro.mansion_free.helpers;

import com.solvetro.mansion_free.interfaces.IMenuScene;

public class ScenesHelper {

	/**
	 * The HUD is shown on every scene but the menus.
	 */
	public static boolean isHudVisibleOnScene(Class<?> sceneClass) {
		return !IMenuScene.class.isAssignableFrom(sceneClass);
	}

}
