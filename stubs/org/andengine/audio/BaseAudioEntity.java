// Stand-in for AndEngine's BaseAudioEntity: play/pause state; no sound.
package org.andengine.audio;

public abstract class BaseAudioEntity {
	private boolean mPlaying;
	public void play() { mPlaying = true; }
	public void pause() { mPlaying = false; }
	public boolean isPlaying() { return mPlaying; }
}
