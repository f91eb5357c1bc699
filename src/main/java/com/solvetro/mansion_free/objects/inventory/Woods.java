/*
 * A woods scene object that passes containerId to BaseObject and returns from getInfo the single
 * TextSpriteObjectInfoScene built in its constructor.
 */
package com.solvetro.mansion_free.objects.inventory;

import com.solvetro.mansion_free.R;
import com.solvetro.mansion_free.interfaces.IProvideInfo;
import com.solvetro.mansion_free.objects.BaseObject;
import com.solvetro.mansion_free.scenes.info.BaseObjectInfoScene;
import com.solvetro.mansion_free.scenes.info.TextSpriteObjectInfoScene;

import org.andengine.opengl.texture.region.ITextureRegion;

public class Woods extends BaseObject implements IProvideInfo {

	/**
	 * Static but not final: each constructor reads it when it runs, so reassigning it changes the
	 * key of instances created afterwards.
	 */
	public static String containerId = "woods.container.id";
	
	private TextSpriteObjectInfoScene info;
	
	public Woods(float pX, float pY, ITextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion, containerId);
		info = new TextSpriteObjectInfoScene(R.string.inventory_woods, "WoodsInventoryFull");
	}

	@Override
	public BaseObjectInfoScene getInfo() {
		return this.info;
	}

}
