/*
 * A yellow gem scene object whose touch handling is gated on puzzle state from LogicHelper;
 * otherwise it behaves like the other info-providing items, returning one
 * TextSpriteObjectInfoScene from getInfo.
 */
package com.solvetro.mansion_free.objects.inventory;

import com.solvetro.mansion_free.R;
import com.solvetro.mansion_free.helpers.LogicHelper;
import com.solvetro.mansion_free.interfaces.IProvideInfo;
import com.solvetro.mansion_free.objects.BaseObject;
import com.solvetro.mansion_free.scenes.info.BaseObjectInfoScene;
import com.solvetro.mansion_free.scenes.info.TextSpriteObjectInfoScene;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

public class YellowGem extends BaseObject implements IProvideInfo {

	/**
	 * Static and not final, read each time an instance is constructed.
	 */
	public static String containerId = "yellowgem.container.id";
	
	private TextSpriteObjectInfoScene info;
	
	public YellowGem(float pX, float pY, ITextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion, containerId);
		info = new TextSpriteObjectInfoScene(R.string.inventory_yellowGem, "YellowGemInventoryFull");
	}

	/**
	 * Returns false, leaving the touch unconsumed, while LogicHelper reports the yard scales
	 * unbalanced; once they balance, BaseObject's normal touch handling takes over.
	 */
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// весы во дворе уравновешены?
		if (!LogicHelper.getInstance().isYardScalesBalanced()) return false;
		
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	
	@Override
	public BaseObjectInfoScene getInfo() {
		return this.info;
	}

}
