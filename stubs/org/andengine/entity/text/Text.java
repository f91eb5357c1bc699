// Stand-in for AndEngine's Text: keeps its font and characters.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private Font mFont;
	private CharSequence mText;

	/**
	 * The buffer manager is ignored; AndEngine's Text builds vertex buffers.
	 */
	public Text(float pX, float pY, Font pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mFont = pFont;
		mText = pText;
	}

	public Font getFont() { return mFont; }
	public CharSequence getText() { return mText; }
}
