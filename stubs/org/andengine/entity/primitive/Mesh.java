// Stand-in for AndEngine's Mesh: keeps its vertex data; no size of its own.
package org.andengine.entity.primitive;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Mesh extends Shape {
	private float[] mBufferData;

	public Mesh(float pX, float pY, float[] pBufferData, int pVertexCount, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		mBufferData = pBufferData;
	}

	public float[] getBufferData() { return mBufferData; }
}
