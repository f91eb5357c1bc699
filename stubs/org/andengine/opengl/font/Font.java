// Stand-in for AndEngine's Font: a font file under assets/; no glyphs are made or drawn.
package org.andengine.opengl.font;

public class Font {
	private final FontManager mFontManager;

	Font(final FontManager pFontManager) {
		this.mFontManager = pFontManager;
	}

	public void load() {
		this.mFontManager.loadFont(this);
	}
}
