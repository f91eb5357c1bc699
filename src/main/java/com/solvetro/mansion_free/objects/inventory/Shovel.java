/*
 * A shovel scene object: the constructor hands BaseObject a fixed container key and builds one
 * TextSpriteObjectInfoScene, and getInfo returns that same instance on every call.
 */
package com.solvetro.mansion_free.objects.inventory;

import com.solvetro.mansion_free.R;
import com.solvetro.mansion_free.interfaces.IProvideInfo;
import com.solvetro.mansion_free.objects.BaseObject;
import com.solvetro.mansion_free.scenes.info.BaseObjectInfoScene;
import com.solvetro.mansion_free.scenes.info.TextSpriteObjectInfoScene;

import org.andengine.opengl.texture.region.ITextureRegion;

public class Shovel extends BaseObject implements IProvideInfo {

	private TextSpriteObjectInfoScene info;
	
	public Shovel(float pX, float pY, ITextureRegion pTextureRegion) {
		// The key is written as a literal here, so no Shovel constant exposes it to other classes.
		super(pX, pY, pTextureRegion, "shovel.container.id");
		info = new TextSpriteObjectInfoScene(R.string.inventory_shovel, "ShovelInventoryFull");
	}

	@Override
	public BaseObjectInfoScene getInfo() {
		return this.info;
	}

}
