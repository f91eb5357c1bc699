/*
 * A full-screen promotional scene with two touch regions: a small top-right box that returns to
 * the main menu, and a screen-wide region that is never drawn and opens a store listing.
 * Everything is built in onAttached, which replaces BaseScene's version without calling super, so
 * no container objects, lighting overlay, sound timer or automatic touch-area registration are set
 * up here.
 */
package com.solvetro.mansion_free.scenes;

import android.content.Intent;
import android.net.Uri;

import com.solvetro.mansion_free.GameConfig;
import com.solvetro.mansion_free.GameRegistry;
import com.solvetro.mansion_free.interfaces.IHideAdScene;
import com.solvetro.mansion_free.interfaces.IMenuScene;
import com.solvetro.mansion_free.managers.ResourcesManager;
import com.solvetro.mansion_free.managers.ScenesManager;
import com.solvetro.mansion_free.objects.Polygon;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class AdScene extends BaseScene implements IMenuScene, IHideAdScene {

	@Override
	public void onAttached() {
		// background
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, ResourcesManager.getInstance().getRegion("adBackground"), GameRegistry.getInstance().getActivity().getVertexBufferObjectManager()));
		this.setBackground(bg);
		
		// button
		Polygon skipArea = new Polygon(0, 0, new float[] {
				GameConfig.CAMERA_WIDTH - 180, 80, Color.RED_ABGR_PACKED_FLOAT,
				GameConfig.CAMERA_WIDTH, 80, Color.RED_ABGR_PACKED_FLOAT,
				GameConfig.CAMERA_WIDTH, 0, Color.RED_ABGR_PACKED_FLOAT,
				GameConfig.CAMERA_WIDTH - 180, 0, Color.RED_ABGR_PACKED_FLOAT
			}) {
			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				
				ScenesManager.getInstance().showScene(MainMenuScene.class);
				return true;
			}
		};
		this.registerTouchArea(skipArea);
		this.attachChild(skipArea);
		
		// invisible rect - for checking tap
		Polygon debugArea = new Polygon(0, 0, new float[] {
				1, 1, Color.RED_ABGR_PACKED_FLOAT,
				1, GameConfig.CAMERA_HEIGHT, Color.RED_ABGR_PACKED_FLOAT,
				GameConfig.CAMERA_WIDTH, GameConfig.CAMERA_WIDTH, Color.RED_ABGR_PACKED_FLOAT,
				GameConfig.CAMERA_WIDTH, 1, Color.RED_ABGR_PACKED_FLOAT,
			}) {
			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				
				// Touches are handled on the engine's thread, so the store intent is posted to the
				// Android UI thread before startActivity runs.
				GameRegistry.getInstance().getActivity().runOnUiThread(new Runnable() {
					 @Override
					 public void run() {
						 Intent browserIntent =
							     new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.solvetro.parallel_worlds"));
						 GameRegistry.getInstance().getActivity().startActivity(browserIntent);
					 }
				});           
            return true;
			}
		};
		// Registered but never attached, so it receives touches without being drawn.
		this.registerTouchArea(debugArea);
	}

}
