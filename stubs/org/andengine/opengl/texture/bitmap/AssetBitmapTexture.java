// Stand-in for AndEngine's AssetBitmapTexture: an asset image knowing its size; no GL.
package org.andengine.opengl.texture.bitmap;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class AssetBitmapTexture {
	private String mAssetPath;
	private int mWidth;
	private int mHeight;
	private boolean mLoadedToHardware;

	public AssetBitmapTexture(AssetManager pAssetManager, String pAssetPath) throws IOException {
		mAssetPath = pAssetPath;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		InputStream in = pAssetManager.open(pAssetPath);
		try {
			BitmapFactory.decodeStream(in, null, options);
		} finally {
			in.close();
		}
		mWidth = options.outWidth;
		mHeight = options.outHeight;
	}

	public int getWidth() { return mWidth; }
	public int getHeight() { return mHeight; }
	/**
	 * Only sets a flag; AndEngine uploads the bitmap to GL.
	 */
	public void load() { mLoadedToHardware = true; }
	public boolean isLoadedToHardware() { return mLoadedToHardware; }
	@Override
	public String toString() { return mAssetPath; }
}
