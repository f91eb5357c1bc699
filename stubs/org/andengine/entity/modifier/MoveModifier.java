// Stand-in for AndEngine's MoveModifier: moves an entity linearly.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class MoveModifier {
	private float mDuration;
	private float mFromX;
	private float mToX;
	private float mFromY;
	private float mToY;
	private float mSecondsElapsed;

	/**
	 * Takes no ease function or modifier listener, both of which AndEngine's MoveModifier accepts.
	 */
	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
		mDuration = pDuration;
		mFromX = pFromX;
		mToX = pToX;
		mFromY = pFromY;
		mToY = pToY;
	}

	public void onUpdate(float pSecondsElapsed, Entity pEntity) {
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		float percentage = mSecondsElapsed / mDuration;
		pEntity.setPosition(mFromX + (mToX - mFromX) * percentage, mFromY + (mToY - mFromY) * percentage);
	}

	public boolean isFinished() { return mSecondsElapsed >= mDuration; }
}
