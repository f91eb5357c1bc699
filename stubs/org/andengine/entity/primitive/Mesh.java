// Stand-in for AndEngine's Mesh: keeps its vertex data (x, y, colour per vertex); it has no size
// of its own, so it takes a touch only where a subclass's contains says so.
package org.andengine.entity.primitive;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Mesh extends Shape {
	private final float[] mBufferData;

	public Mesh(final float pX, final float pY, final float[] pBufferData, final int pVertexCount, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		this.mBufferData = pBufferData;
	}

	public float[] getBufferData() {
		return this.mBufferData;
	}
}
