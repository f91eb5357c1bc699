/*
 * Plays through the in-game menu with Robolectric: Back in the room opens a menu on the HUD that
 * slides down into view, Continue closes it, Save and exit keeps the settings for the next launch,
 * and the music follows the activity's pause and resume.
 */
package com.solvetro.mansion_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solvetro.mansion_free.managers.ResourcesManager;
import com.solvetro.mansion_free.objects.inventory.Shovel;
import com.solvetro.mansion_free.objects.inventory.Woods;
import com.solvetro.mansion_free.scenes.InGameMenuScene;
import com.solvetro.mansion_free.scenes.MainMenuScene;
import com.solvetro.mansion_free.ui.UserInterface;

import org.andengine.audio.music.Music;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

/** The in-game menu, saving the game, pause and resume. */
public class GameMenuTest extends GameTest {

	@Test
	public void backOpensSlidingMenuAndContinueClosesIt() {
		launchToRoom();
		back();
		Scene hud = engine().getCamera().getHUD();
		InGameMenuScene menu = (InGameMenuScene) hud.getChildScene();
		// The menu starts above the screen and reaches y = 0 within 400 ms of engine time.
		assertTrue(menu.getY() < 0);
		idle(400);
		assertEquals(0, menu.getY(), 0);
		tap(button(0));
		assertFalse(hud.hasChildScene());
		assertTrue(engine().isRunning());
	}

	@Test
	public void saveAndExitKeepsPickedItemsAcrossRelaunchAndUnsavedOnesAreLost() {
		launchToRoom();
		// Picked up before saving, so this pickup must survive the relaunch.
		tap(child(scene(), Shovel.class));
		back();
		idle(400);
		tap(button(1));
		assertEquals(MainMenuScene.class, scene().getClass());
		// Play on the main menu.
		tap(350, 230);
		// Picked up after saving and never written, so the relaunch puts the Woods back in the
		// room.
		tap(child(scene(), Woods.class));
		controller.pause().stop().destroy();

		launchToRoom();
		assertNull(child(scene(), Shovel.class));
		assertNotNull(child(scene(), Woods.class));
		Sprite panel = (Sprite) ((UserInterface) engine().getCamera().getHUD()).getInventory().getChildByIndex(0);
		// The panel is the inventory's first child and holds only the saved Shovel.
		assertTrue(panel.getChildCount() == 1 && panel.getChildByIndex(0) instanceof Shovel);
	}

	@Test
	public void musicPausesAndPlaysWithTheGame() {
		launchToAd();
		Music music = ResourcesManager.getInstance().getMusic("background");
		controller.pause();
		// Both the music and the engine stop on pause.
		assertFalse(music.isPlaying() || engine().isRunning());
		controller.resume();
		assertTrue(music.isPlaying() && music.isLooping() && engine().isRunning());
		controller.pause();
		assertFalse(music.isPlaying());
	}
}
