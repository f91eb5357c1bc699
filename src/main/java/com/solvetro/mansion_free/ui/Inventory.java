/*
 * The HUD's inventory: a bag sprite that toggles a panel, and on the panel one sprite per object
 * whose container setting is the inventory. updateInventory rebuilds the panel from ObjectsDAO,
 * and BaseObject calls it after a pickup.
 */
package com.solvetro.mansion_free.ui;

import com.solvetro.mansion_free.GameConfig;
import com.solvetro.mansion_free.GameRegistry;
import com.solvetro.mansion_free.managers.PreferencesManager;
import com.solvetro.mansion_free.managers.ResourcesManager;
import com.solvetro.mansion_free.objects.ObjectsDAO;
import com.solvetro.mansion_free.objects.ObjectsFactory;

import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

/**
 * The bag button and the panel of the objects in the inventory container. Hidden until a scene
 * with the HUD makes it visible.
 */
public class Inventory extends Entity {

	/**
	 * The bag and item touch areas are registered on this HUD, not on this entity, which is what
	 * lets them receive touches.
	 */
	private final Scene hud;
	private final Sprite panel;
	/**
	 * Mirrors the panel's children, so updateInventory can unregister the old items before
	 * detaching them.
	 */
	private final ArrayList<Sprite> items = new ArrayList<Sprite>();

	public Inventory(Scene hud) {
		this.hud = hud;
		setVisible(false);
		VertexBufferObjectManager vbom = GameRegistry.getInstance().getActivity().getVertexBufferObjectManager();

		panel = new Sprite(100, GameConfig.CAMERA_HEIGHT - 90, ResourcesManager.getInstance().getRegion("uiInventoryPanel"), vbom);
		panel.setVisible(false);
		this.attachChild(panel);

		// the bag opens and closes the panel
		final Sprite bag = new Sprite(10, GameConfig.CAMERA_HEIGHT - 90, ResourcesManager.getInstance().getRegion("uiInventory"), vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					if (panel.isVisible()) {
						hideInventory();
					} else {
						panel.setVisible(true);
					}
				}
				return true;
			}
		};
		hud.registerTouchArea(bag);
		this.attachChild(bag);

		// Fills the panel from the settings present when the HUD is built.
		updateInventory();
	}

	@SuppressWarnings("rawtypes")
	public void updateInventory() {
		for (Sprite item : items) {
			// Unregistered first so the HUD keeps no touch areas for detached sprites.
			hud.unregisterTouchArea(item);
		}
		items.clear();
		panel.detachChildren();

		HashMap<String, Class> classes = ObjectsDAO.getInstance().findObjectsByContainerId(GameConfig.INVENTORY_CONTAINER_ID);
		for (String key : classes.keySet()) {
			try {
				// Items sit in a row 75 apart, starting 10 in: the third gets x = 160. A failed
				// item leaves no gap, since items grows only on success.
				Sprite item = ObjectsFactory.getInstance().createObjectInstance(classes.get(key), 10 + items.size() * 75, 10,
						ResourcesManager.getInstance().getRegion(PreferencesManager.getString(key + ".regions.inventory", "")));
				panel.attachChild(item);
				hud.registerTouchArea(item);
				items.add(item);
			} catch (Exception e) {
				Debug.e(e);
			}
		}
	}

	public void hideInventory() {
		panel.setVisible(false);
	}

}
