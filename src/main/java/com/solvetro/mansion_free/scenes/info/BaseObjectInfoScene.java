/*
 * Base of the info scenes: with the background disabled, whatever lies below still shows.
 */
package com.solvetro.mansion_free.scenes.info;

import org.andengine.entity.scene.Scene;

/**
 * An object's info, shown over the HUD; the room stays visible behind it.
 */
public abstract class BaseObjectInfoScene extends Scene {

	public BaseObjectInfoScene() {
		setBackgroundEnabled(false);
	}

}
