// Stand-in for AndEngine's Font: no glyphs, nothing to load.
package org.andengine.opengl.font;

public class Font {
	/**
	 * Empty; AndEngine's loads a texture.
	 */
	public void load() { }
}
