/*
 * The HUD scene that ScenesManager sets on the camera; it owns one Inventory, which registers its
 * touch areas on this HUD.
 */
package com.solvetro.mansion_free.ui;

import org.andengine.engine.camera.hud.HUD;

/**
 * The game's HUD: the inventory.
 */
public class UserInterface extends HUD {

	private final Inventory inventory;

	public UserInterface() {
		inventory = new Inventory(this);
		this.attachChild(inventory);
	}

	public Inventory getInventory() {
		return inventory;
	}

}
