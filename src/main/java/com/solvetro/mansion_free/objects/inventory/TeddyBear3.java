/*
 * A third teddy bear object that passes its own container key to BaseObject and keeps one
 * TextSpriteObjectInfoScene, built in the constructor from its own string resource, for getInfo.
 */
package com.solvetro.mansion_free.objects.inventory;

import com.solvetro.mansion_free.R;
import com.solvetro.mansion_free.interfaces.IProvideInfo;
import com.solvetro.mansion_free.objects.BaseObject;
import com.solvetro.mansion_free.scenes.info.BaseObjectInfoScene;
import com.solvetro.mansion_free.scenes.info.TextSpriteObjectInfoScene;

import org.andengine.opengl.texture.region.ITextureRegion;

public class TeddyBear3 extends BaseObject implements IProvideInfo {

	/**
	 * Readable without an instance; the constructor hands this value to BaseObject.
	 */
	public final static String containerId = "teddybear3.container.id";
	
	private TextSpriteObjectInfoScene info;
	
	public TeddyBear3(float pX, float pY, ITextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion, containerId);
		info = new TextSpriteObjectInfoScene(R.string.inventory_teddybear3, "TeddyBear3InventoryFull");
	}

	@Override
	public BaseObjectInfoScene getInfo() {
		return this.info;
	}

}
