/*
 * Plays and pauses the "background" music held by ResourcesManager for the current launch; both
 * methods do nothing while that music is not loaded, since getMusic then returns null.
 */
package com.solvetro.mansion_free.managers;

import org.andengine.audio.music.Music;

/**
 * The looping background music; until the music is loaded there is nothing to play or pause.
 */
public class MusicManager {

	private static MusicManager instance;

	public static MusicManager getInstance() {
		if (instance == null) {
			instance = new MusicManager();
		}
		return instance;
	}

	public void playBackgroundMusic() {
		Music music = ResourcesManager.getInstance().getMusic("background");
		if (music != null) {
			// Set on every play, so looping holds for whichever Music the current launch loaded.
			music.setLooping(true);
			music.play();
		}
	}

	public void pauseBackgroundMusic() {
		Music music = ResourcesManager.getInstance().getMusic("background");
		if (music != null && music.isPlaying()) {
			music.pause();
		}
	}

}
