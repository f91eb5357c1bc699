/*
 * A mesh shape built from a flat vertex array, whose hit test follows its outline instead of its
 * bounding box.
 */
package com.solvetro.mansion_free.objects;

import com.solvetro.mansion_free.GameRegistry;

import org.andengine.entity.primitive.Mesh;

/**
 * A polygon from vertex data of x, y and packed colour per vertex; it takes the touches inside it.
 */
public class Polygon extends Mesh {

	/**
	 * Floats per vertex; contains reads only the first two, x and y.
	 */
	private static final int VERTEX_SIZE = 3;

	public Polygon(float pX, float pY, float[] pBufferData) {
		super(pX, pY, pBufferData, pBufferData.length / VERTEX_SIZE, GameRegistry.getInstance().getEngine().getVertexBufferObjectManager());
	}

	/**
	 * Even-odd rule: the point is inside when a ray from it crosses the edges an odd number of times.
	 */
	@Override
	public boolean contains(float pX, float pY) {
		float[] point = convertSceneToLocalCoordinates(pX, pY);
		float[] vertices = getBufferData();
		boolean inside = false;
		// j starts at the last vertex, so the edge from the last vertex to the first closes the
		// outline.
		for (int i = 0, j = vertices.length - VERTEX_SIZE; i < vertices.length; j = i, i += VERTEX_SIZE) {
			float xi = vertices[i], yi = vertices[i + 1], xj = vertices[j], yj = vertices[j + 1];
			// Edges wholly above or below the point fail the first test, so yj - yi is never zero
			// here. For the square 0,0 10,0 10,10 0,10 and point 5,5 only the right edge crosses
			// to the right, so inside ends true.
			if ((yi > point[1]) != (yj > point[1]) && point[0] < (xj - xi) * (point[1] - yi) / (yj - yi) + xi) {
				inside = !inside;
			}
		}
		return inside;
	}

}
