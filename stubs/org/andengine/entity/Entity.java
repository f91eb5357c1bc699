// Stand-in for AndEngine's Entity: position, visibility, zIndex, children, modifiers.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Comparator;

import org.andengine.entity.modifier.MoveModifier;

public class Entity {
	protected ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private ArrayList<MoveModifier> mEntityModifiers = new ArrayList<MoveModifier>();
	private Entity mParent;
	private float mX;
	private float mY;
	private int mZIndex;
	private boolean mVisible = true;
	private boolean mDisposed;
	public Entity() { }

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public void setX(float pX) { mX = pX; }
	public void setY(float pY) { mY = pY; }

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public boolean isVisible() { return mVisible; }
	public void setVisible(boolean pVisible) { mVisible = pVisible; }
	public int getZIndex() { return mZIndex; }
	public void setZIndex(int pZIndex) { mZIndex = pZIndex; }

	/** Nothing is drawn, so the colour has no effect. */
	public void setColor(float pRed, float pGreen, float pBlue, float pAlpha) { }

	public Entity getParent() { return mParent; }
	public int getChildCount() { return mChildren.size(); }
	public Entity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }

	public void attachChild(Entity pEntity) {
		if (pEntity.mParent != null) {
			throw new IllegalStateException("pEntity already has a parent!");
		}
		pEntity.mParent = this;
		mChildren.add(pEntity);
		pEntity.onAttached();
	}

	public boolean detachSelf() { return mParent != null && mParent.detachChild(this); }

	public boolean detachChild(Entity pEntity) {
		if (!mChildren.remove(pEntity)) {
			return false;
		}
		pEntity.mParent = null;
		pEntity.onDetached();
		return true;
	}

	public void detachChildren() {
		while (!mChildren.isEmpty()) {
			detachChild(mChildren.get(mChildren.size() - 1));
		}
	}

	/** Stable: children with the same zIndex keep their order. */
	public void sortChildren() {
		mChildren.sort(Comparator.comparingInt(pEntity -> pEntity.mZIndex));
	}

	public void onAttached() { }
	public void onDetached() { }
	public void registerEntityModifier(MoveModifier pEntityModifier) { mEntityModifiers.add(pEntityModifier); }
	public void clearEntityModifiers() { mEntityModifiers.clear(); }

	/** Position in the scene: the sum of the positions up the parent chain. */
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		float x = pX;
		float y = pY;
		// Only positions are subtracted; AndEngine's Entity also undoes rotation, scale and skew.
		for (Entity entity = this; entity != null; entity = entity.mParent) {
			x -= entity.mX;
			y -= entity.mY;
		}
		return new float[] { x, y };
	}

	/** Modifiers first, then the children. */
	public void onUpdate(float pSecondsElapsed) {
		for (MoveModifier modifier : new ArrayList<MoveModifier>(mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	public boolean isDisposed() { return mDisposed; }
	/**
	 * A second call just leaves the flag set; AndEngine's Entity throws AlreadyDisposedException
	 * then.
	 */
	public void dispose() { mDisposed = true; }
}
