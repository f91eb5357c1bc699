// Stand-in for AndEngine's ITextureRegion.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;

/**
 * Only three of AndEngine's methods.
 */
public interface ITextureRegion {
	AssetBitmapTexture getTexture();
	float getWidth();
	float getHeight();
}
