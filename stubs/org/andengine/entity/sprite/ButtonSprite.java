// Stand-in for AndEngine's ButtonSprite: pressed on touch down, clicks on touch up.
package org.andengine.entity.sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonSprite extends Sprite {
	private ITextureRegion mNormalTextureRegion;
	private ITextureRegion mPressedTextureRegion;
	private OnClickListener mOnClickListener;

	public ButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, OnClickListener pOnClickListener) {
		super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager);
		mNormalTextureRegion = pNormalTextureRegion;
		mPressedTextureRegion = pPressedTextureRegion;
		mOnClickListener = pOnClickListener;
	}

	public boolean isPressed() { return mTextureRegion == mPressedTextureRegion; }

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Unlike AndEngine's, there is no disabled state, and a cancel or a move off the button
		// leaves it pressed.
		if (pSceneTouchEvent.isActionDown()) {
			mTextureRegion = mPressedTextureRegion;
		} else if (pSceneTouchEvent.isActionUp() && isPressed()) {
			mTextureRegion = mNormalTextureRegion;
			// Called without AndEngine's null check on the listener.
			mOnClickListener.onClick(this, pTouchAreaLocalX, pTouchAreaLocalY);
		}
		return true;
	}

	public interface OnClickListener {
		void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}
}
