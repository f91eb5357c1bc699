/*
 * Drives the running game through GameTest's helpers and checks five things about the room. It
 * checks how the room's objects are laid out. It checks how a tap moves an item out of the room
 * and into the inventory, and how the inventory panel and its info scene open and close. It checks
 * that ambient sounds play in the room and stop once it is left, and that BaseGameScene sets its
 * background one frame after its texture loads. Each test starts from a fresh launch. The sound
 * test relies on ambientPlayed pausing every sound it checks, so a later call reports only new
 * plays.
 */
package com.solvetro.mansion_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solvetro.mansion_free.managers.PreferencesManager;
import com.solvetro.mansion_free.managers.ResourcesManager;
import com.solvetro.mansion_free.objects.inventory.Shovel;
import com.solvetro.mansion_free.objects.inventory.TeddyBear;
import com.solvetro.mansion_free.objects.inventory.Vase;
import com.solvetro.mansion_free.objects.inventory.YellowGem;
import com.solvetro.mansion_free.scenes.BaseGameScene;
import com.solvetro.mansion_free.scenes.HelpScene;
import com.solvetro.mansion_free.scenes.info.TextSpriteObjectInfoScene;
import com.solvetro.mansion_free.ui.UserInterface;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;

/** The room, picking up, the inventory and GameScene's background. */
public class RoomTest extends GameTest {

	@Test
	public void roomHoldsItsObjectsByZIndexWithHiddenLightingAndTheHud() {
		launchToRoom();
		Scene room = scene();
		assertEquals("gfx/mainBackground.png", background(room));
		assertEquals(8, room.getChildCount());
		assertEquals(8, room.getTouchAreas().size());
		Sprite shovel = child(room, Shovel.class);
		// One string checks the region, the position (60, 120) and zIndex 2 together, so a failure
		// shows every value at once.
		assertEquals("gfx/ShovelScene.png 60.0 120.0 2", shovel.getTextureRegion() + " " + shovel.getX() + " " + shovel.getY() + " " + shovel.getZIndex());
		assertEquals(0, child(room, TeddyBear.class).getZIndex());
		Rectangle lighting = child(room, Rectangle.class);
		// Fails if the lighting rectangle is visible or is not child 7, the last of the eight, so
		// it must be both hidden and last.
		assertFalse(lighting.isVisible() || lighting != room.getChildByIndex(7));
		assertTrue(((UserInterface) engine().getCamera().getHUD()).getInventory().isVisible());
	}

	@Test
	public void touchedObjectGoesToInventoryAndGemWaitsForTheScales() {
		launchToRoom();
		Sprite shovel = child(scene(), Shovel.class);
		tap(shovel);
		// A picked item leaves the scene and its touch area, and its container id is stored; the
		// read uses 0 as the default when the key is missing.
		assertNull(shovel.getParent());
		assertFalse(scene().getTouchAreas().contains(shovel));
		assertEquals(GameConfig.INVENTORY_CONTAINER_ID, PreferencesManager.getInteger("shovel.container.id", 0));
		Sprite gem = child(scene(), YellowGem.class);
		// While yard.scales.balanced is not 1, a tap leaves the gem in the room; once it is set to
		// 1, the same tap takes the gem.
		tap(gem);
		assertSame(scene(), gem.getParent());
		PreferencesManager.setInteger("yard.scales.balanced", 1);
		tap(gem);
		assertNull(gem.getParent());
	}

	@Test
	public void bagShowsPickedItemWhoseTapShowsItsInfo() {
		launchToRoom();
		tap(child(scene(), Vase.class));
		UserInterface ui = (UserInterface) engine().getCamera().getHUD();
		Sprite panel = (Sprite) ui.getInventory().getChildByIndex(0);
		// The tap at (40, 430) must open the panel, which then holds a single entry, the vase
		// picked above.
		tap(40, 430);
		assertTrue(panel.isVisible());
		assertEquals(1, panel.getChildCount());
		tap((Sprite) panel.getChildByIndex(0));
		TextSpriteObjectInfoScene info = (TextSpriteObjectInfoScene) ui.getChildScene();
		assertEquals("gfx/VaseInventoryFull.png", child(info, Sprite.class).getTextureRegion().toString());
		assertEquals(activity.getString(R.string.inventory_vase), child(info, Text.class).getText());
		// Back closes only the info scene; the touch down at (400, 50) must then hide the panel.
		back();
		assertFalse(ui.hasChildScene());
		touch(400, 50, TouchEvent.ACTION_DOWN);
		assertFalse(panel.isVisible());
	}

	@Test
	public void ambientSoundsPlayInTheRoomAndStopWhenLeft() {
		launchToRoom();
		Scene room = scene();
		// 800 000 ms of engine time gives at least one of the three ambient sounds the chance to
		// play.
		idle(800_000);
		assertTrue(ambientPlayed());
		back();
		idle(400);
		// button(1) and then the tap at (350, 320) must lead to HelpScene and dispose of the room.
		tap(button(1));
		tap(350, 320);
		assertEquals(HelpScene.class, scene().getClass());
		assertTrue(room.isDisposed());
		// Called only to pause the sounds, so the check below sees only plays that start after the
		// room was left.
		ambientPlayed();
		idle(800_000);
		assertFalse(ambientPlayed());
	}

	/** Whether one of the three sounds played; pauses them. */
	private static boolean ambientPlayed() {
		boolean played = false;
		for (String name : new String[] { "thunder", "bgsound1", "bgsound2" }) {
			Sound sound = ResourcesManager.getInstance().getSound(name);
			played |= sound.isPlaying();
			// Pausing clears each sound's playing state, so the next call reports only sounds
			// started since this one.
			sound.pause();
		}
		return played;
	}

	@Test
	public void gameSceneLoadsItsBackgroundTextureThenSetsItThenStops() throws Exception {
		launchToAd();
		AssetBitmapTexture texture = new AssetBitmapTexture(activity.getAssets(), "gfx/mainBackground.png");
		BaseGameScene gameScene = new BaseGameScene(new TextureRegion(texture, 0, 0, 800, 480));
		gameScene.loadSceneResources();
		// One 16 ms frame loads the texture to hardware, but the background is set only on the
		// following frame.
		idle(16);
		assertTrue(texture.isLoadedToHardware());
		assertNull(gameScene.getBackground());
		idle(16);
		assertNotNull(gameScene.getBackground());
		// Clearing the background and idling 100 ms shows that the scene does not set it again.
		gameScene.setBackground(null);
		idle(100);
		assertNull(gameScene.getBackground());
	}
}
