// Stand-in for AndEngine's Font: no glyphs are made or drawn, so loading has nothing to do.
package org.andengine.opengl.font;

public class Font {
	public void load() { }
}
