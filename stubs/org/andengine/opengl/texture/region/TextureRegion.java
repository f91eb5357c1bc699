// Stand-in for AndEngine's TextureRegion: a rectangle of a texture.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;

public class TextureRegion implements ITextureRegion {
	private AssetBitmapTexture mTexture;
	private float mWidth;
	private float mHeight;

	/**
	 * Texture X and Y are ignored; AndEngine keeps them.
	 */
	public TextureRegion(AssetBitmapTexture pTexture, float pTextureX, float pTextureY, float pTextureWidth, float pTextureHeight) {
		mTexture = pTexture;
		mWidth = pTextureWidth;
		mHeight = pTextureHeight;
	}

	@Override
	public AssetBitmapTexture getTexture() { return mTexture; }
	@Override
	public float getWidth() { return mWidth; }
	@Override
	public float getHeight() { return mHeight; }
	@Override
	public String toString() { return String.valueOf(mTexture); }
}
