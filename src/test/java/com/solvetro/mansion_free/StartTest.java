/*
 * Checks the start-up sequence: MainActivity first shows LoaderScene, which gives way to AdScene
 * after 1200 ms but by 1400 ms of engine time. By the time the ad scene shows, the resources and
 * both master volumes must be in place. print writes each shown scene's class, background and
 * children to standard output.
 */
package com.solvetro.mansion_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.solvetro.mansion_free.managers.ResourcesManager;
import com.solvetro.mansion_free.scenes.AdScene;
import com.solvetro.mansion_free.scenes.LoaderScene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The start: MainActivity shows the loader, then the ad scene. Prints each scene it shows. */
public class StartTest extends GameTest {

	@Test
	public void startShowsLoaderThenAdWithResourcesAndVolumes() {
		// Stored before launch so the game reads it when it starts; the volume checks at the end
		// depend on this value.
		RuntimeEnvironment.getApplication().getSharedPreferences(GameConfig.GAME_PREFERENCES, Context.MODE_PRIVATE)
				.edit().putInt("game.music.volume", 0).commit();
		launch();
		print(scene());
		assertEquals(LoaderScene.class, scene().getClass());
		assertEquals("gfx/loaderBackground.png", background(scene()));

		idle(1200);
		assertEquals(LoaderScene.class, scene().getClass());
		idle(200);
		print(scene());
		assertEquals(AdScene.class, scene().getClass());
		assertEquals("gfx/adBackground.png", background(scene()));
		ResourcesManager resources = ResourcesManager.getInstance();
		for (String region : new String[] { "menuBackground", "uiInGameMenu", "ShovelInventoryFull", "mainBackground" }) {
			// The region name doubles as the assertion message, so a failure names the region that
			// is missing.
			assertNotNull(region, resources.getRegion(region));
		}
		assertNotNull(resources.getSound("thunder"));
		assertNotNull(resources.getMusic("background"));
		assertNotNull(resources.getFont("main"));
		assertEquals(1f, engine().getMusicManager().getMasterVolume(), 0);
		assertEquals(0f, engine().getSoundManager().getMasterVolume(), 0);
	}

	private static void print(Scene scene) {
		StringBuilder line = new StringBuilder(scene.getClass().getSimpleName());
		// "none" stands in for an unset background, so background() is only ever called on a scene
		// that has one.
		line.append(": background ").append(scene.getBackground() == null ? "none" : background(scene)).append(", children [");
		for (int i = 0; i < scene.getChildCount(); i++) {
			Entity child = scene.getChildByIndex(i);
			// Anonymous classes have an empty simple name, so their superclass's name is printed
			// instead.
			Class<?> type = child.getClass().isAnonymousClass() ? child.getClass().getSuperclass() : child.getClass();
			line.append(i == 0 ? "" : ", ").append(type.getSimpleName());
			if (child instanceof Sprite) {
				// Sprites also print their texture region after the type name.
				line.append(' ').append(((Sprite) child).getTextureRegion());
			}
		}
		System.out.println(line.append(']'));
	}
}
