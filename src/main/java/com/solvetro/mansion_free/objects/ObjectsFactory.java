/*
 * Builds a game object from its class by reflection, for the items of the inventory panel.
 */
package com.solvetro.mansion_free.objects;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Builds game objects through their (left, top, region) constructor.
 */
public class ObjectsFactory {

	private static ObjectsFactory instance;

	public static ObjectsFactory getInstance() {
		if (instance == null) {
			instance = new ObjectsFactory();
		}
		return instance;
	}

	public Sprite createObjectInstance(Class<?> objectClass, float left, float top, ITextureRegion region) throws Exception {
		// The class needs a public (float, float, ITextureRegion) constructor and must be a
		// Sprite; reflection errors and constructor exceptions go to the caller.
		return (Sprite) objectClass.getConstructor(float.class, float.class, ITextureRegion.class).newInstance(left, top, region);
	}

}
