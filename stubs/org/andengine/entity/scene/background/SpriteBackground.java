// Stand-in for AndEngine's SpriteBackground.
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

/**
 * Extends no Background here, unlike AndEngine's.
 */
public class SpriteBackground {
	private Sprite mSprite;
	public SpriteBackground(Sprite pSprite) { mSprite = pSprite; }
	public Sprite getSprite() { return mSprite; }
}
