// Stand-in for AndEngine's FontFactory: the font asset must exist.
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.IOException;

public class FontFactory {
	public static Font createFromAsset(AssetManager pAssetManager, String pAssetPath, float pSize, boolean pAntiAlias, int pColor) throws IOException {
		// Only checks that the asset opens; other arguments are ignored.
		pAssetManager.open(pAssetPath).close();
		return new Font();
	}
}
