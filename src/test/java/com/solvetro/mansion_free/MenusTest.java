/*
 * Plays through the ad scene, the main menu, help and the exit dialogs. Back on the ad scene leads
 * to the main menu, and Back on the main menu opens an exit dialog that asks for a rating until
 * the flag in the game's SharedPreferences says rated, then only asks to confirm.
 */
package com.solvetro.mansion_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.solvetro.mansion_free.scenes.AdScene;
import com.solvetro.mansion_free.scenes.HelpScene;
import com.solvetro.mansion_free.scenes.MainMenuScene;
import com.solvetro.mansion_free.scenes.MainScene;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/** The ad scene, the main menu, help, Back and the exit dialogs. */
public class MenusTest extends GameTest {

	@Test
	public void adTouchOpensStorePageAndSkipAreaShowsMainMenu() {
		launchToAd();
		View adView = activity.findViewById(R.id.adView);
		// The ad banner is hidden on the ad scene and shown again on the main menu.
		assertEquals(View.GONE, adView.getVisibility());
		tap(400, 240);
		assertEquals(AdScene.class, scene().getClass());
		// Tapping the ad starts an activity for a store page and leaves the ad scene shown.
		assertEquals("market://details?id=com.solvetro.parallel_worlds", shadowOf(activity).getNextStartedActivity().getDataString());
		shadowOf(activity).clearNextStartedActivities();
		tap(700, 40);
		assertEquals(MainMenuScene.class, scene().getClass());
		// The skip tap starts no activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(View.VISIBLE, adView.getVisibility());
	}

	@Test
	public void backAndMenuButtonsMoveBetweenScenes() {
		launchToAd();
		back();
		assertEquals(MainMenuScene.class, scene().getClass());
		assertEquals("gfx/menuBackground.png", background(scene()));
		tap(350, 320);
		assertEquals(HelpScene.class, scene().getClass());
		assertEquals("gfx/helpBackground.png", background(scene()));
		// The help scene has only its background.
		assertEquals(0, scene().getChildCount());
		back();
		// Back from help returns to the main menu, whose Play is tapped.
		tap(350, 230);
		assertEquals(MainScene.class, scene().getClass());
	}

	@Test
	public void exitAsksForRatingUntilRatedThenConfirms() {
		launchToAd();
		back();
		// The first Back leaves the ad for the main menu, the second opens the exit dialog.
		back();
		assertEquals(activity.getString(R.string.exit_message_rate), shadowOf(dialog()).getMessage());
		click(AlertDialog.BUTTON_NEUTRAL);
		// Neutral dismisses the prompt: still unrated and not finishing.
		assertFalse(rated() || activity.isFinishing());
		back();
		click(AlertDialog.BUTTON_POSITIVE);
		// Positive marks the game rated and opens a web page.
		assertTrue(rated());
		assertEquals("http://social.example/developer", shadowOf(activity).getNextStartedActivity().getDataString());
		back();
		assertEquals(activity.getString(R.string.exit_message), shadowOf(dialog()).getMessage());
		// On the confirm dialog positive dismisses and negative exits.
		click(AlertDialog.BUTTON_POSITIVE);
		assertFalse(dialog().isShowing() || activity.isFinishing());
		back();
		click(AlertDialog.BUTTON_NEGATIVE);
		// Exit finishes the activity and kills the process.
		assertTrue(activity.isFinishing() && ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void exitFromRatePromptFinishesUnrated() {
		launchToAd();
		back();
		back();
		click(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
		assertFalse(rated());
	}

	private static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void click(int button) {
		dialog().getButton(button).performClick();
		idle(20);
	}

	private boolean rated() {
		// A missing flag reads as rated, so a false result means false was stored.
		return activity.getSharedPreferences(GameConfig.GAME_PREFERENCES, Context.MODE_PRIVATE).getBoolean("isGameRated", true);
	}
}
