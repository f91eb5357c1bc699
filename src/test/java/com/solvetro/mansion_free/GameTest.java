/*
 * Robolectric base for the game tests: it launches MainActivity, advances the main looper's clock
 * to move engine time on, and feeds touch events and the Back key straight to the engine and the
 * activity. Helpers find entities in the current scene and in the HUD's child scene.
 */
package com.solvetro.mansion_free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.solvetro.mansion_free.scenes.MainScene;

import java.time.Duration;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.Shape;
import org.andengine.input.touch.TouchEvent;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Drives MainActivity as a player would: launch, engine time, touches and the Back key. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;

	protected void launch() {
		// setup runs the activity through create, start, resume and visible.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/** Launch and wait past the loader: the ad scene is shown. */
	protected void launchToAd() {
		launch();
		// 1400 ms of looper time lets the loader hand over to the ad scene.
		idle(1400);
	}

	/** Launch, skip the ad and press Play: the room is shown. */
	protected void launchToRoom() {
		launchToAd();
		// The skip area of the ad, then Play on the main menu.
		tap(700, 40);
		tap(350, 230);
		assertEquals(MainScene.class, scene().getClass());
	}

	protected static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	protected static Engine engine() {
		return GameRegistry.getInstance().getEngine();
	}

	protected static Scene scene() {
		return engine().getScene();
	}

	protected static void tap(float x, float y) {
		touch(x, y, TouchEvent.ACTION_DOWN);
		touch(x, y, TouchEvent.ACTION_UP);
		// Lets work posted by the touch, such as UI-thread runnables, run before the test goes on.
		idle(20);
	}

	protected static void touch(float x, float y, int action) {
		engine().onTouchEvent(TouchEvent.obtain(x, y, action, 0, null));
	}

	/** Taps the middle of a shape, wherever its parents put it. */
	protected static void tap(Shape shape) {
		// Where the scene origin falls in the shape's local space; negating it gives the shape's
		// offset, so a 40x20 shape at scene 100,50 is tapped at 120,60.
		float[] origin = shape.convertSceneToLocalCoordinates(0, 0);
		tap(shape.getWidth() / 2 - origin[0], shape.getHeight() / 2 - origin[1]);
	}

	protected void back() {
		activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(20);
	}

	/** A button of the in-game menu: 0 Continue, 1 Save and exit. */
	protected static Shape button(int index) {
		// The menu's first child holds the buttons in order.
		return (Shape) engine().getCamera().getHUD().getChildScene().getChildByIndex(0).getChildByIndex(index);
	}

	protected static <T> T child(Entity parent, Class<T> type) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			if (type.isInstance(parent.getChildByIndex(i))) {
				return type.cast(parent.getChildByIndex(i));
			}
		}
		return null;
	}

	protected static String background(Scene scene) {
		// Compared as text, as against "gfx/menuBackground.png" in MenusTest.
		return String.valueOf(scene.getBackground().getSprite().getTextureRegion());
	}
}
