/*
 * Lays out an info scene: the named region centred near the top, with the string resource below it
 * in the "main" font.
 */
package com.solvetro.mansion_free.scenes.info;

import com.solvetro.mansion_free.GameConfig;
import com.solvetro.mansion_free.GameRegistry;
import com.solvetro.mansion_free.managers.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

/**
 * An object's large image with its text below.
 */
public class TextSpriteObjectInfoScene extends BaseObjectInfoScene {

	public TextSpriteObjectInfoScene(int stringId, String regionName) {
		final Sprite image = new Sprite(0, 40, ResourcesManager.getInstance().getRegion(regionName), GameRegistry.getInstance().getActivity().getVertexBufferObjectManager());
		// Centres horizontally: a 300-wide image on a camera 800 wide gets x = 250.
		image.setX((GameConfig.CAMERA_WIDTH - image.getWidth()) / 2);
		this.attachChild(image);

		// Same left edge as the image, 10 below its bottom: an image at y 40 and 200 tall puts the
		// text at 250.
		final Text text = new Text(image.getX(), image.getY() + image.getHeight() + 10, ResourcesManager.getInstance().getFont("main"),
				GameRegistry.getInstance().getActivity().getString(stringId), GameRegistry.getInstance().getActivity().getVertexBufferObjectManager());
		this.attachChild(text);
	}

}
