/*
 * An engine update handler that adds up engine seconds and fires its callback once per interval.
 */
package com.solvetro.mansion_free.objects;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Calls its callback every interval of engine time while it is registered.
 */
public class Timer implements IUpdateHandler {

	public interface ITimerCallback {
		void onTick();
	}

	private final float interval;
	private final ITimerCallback callback;
	private float elapsed;

	public Timer(float interval, ITimerCallback callback) {
		this.interval = interval;
		this.callback = callback;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		elapsed += pSecondsElapsed;
		// A loop, not an if, so a long frame fires every interval it covers: interval 0.5 and a
		// 1.2 s frame give two ticks and leave 0.2.
		while (elapsed >= interval) {
			elapsed -= interval;
			callback.onTick();
		}
	}

	@Override
	public void reset() {
		elapsed = 0;
	}

}
