/*
 * A concrete GameScene that adds nothing and only forwards the background region to GameScene.
 */
package com.solvetro.mansion_free.scenes;

import org.andengine.opengl.texture.region.ITextureRegion;

public class BaseGameScene extends GameScene {

	public BaseGameScene(ITextureRegion backgroundTextureRegion) {
		super(backgroundTextureRegion);
	}

}
