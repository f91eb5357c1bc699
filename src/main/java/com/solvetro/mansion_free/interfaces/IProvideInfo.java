/*
 * BaseObject calls getInfo when its inventory item is tapped and sets the result as the HUD's
 * child scene.
 */
package com.solvetro.mansion_free.interfaces;

import com.solvetro.mansion_free.scenes.info.BaseObjectInfoScene;

/**
 * Objects that show an info scene when tapped in the inventory.
 */
public interface IProvideInfo {

	BaseObjectInfoScene getInfo();

}
