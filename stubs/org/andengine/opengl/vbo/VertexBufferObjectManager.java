// Stand-in for AndEngine's VertexBufferObjectManager. This stand-in makes no GL buffers, so it
// only counts the reloads it is asked for.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
	private int mReloadCount;

	public synchronized void onReload() {
		this.mReloadCount++;
	}

	public int getReloadCount() {
		return this.mReloadCount;
	}
}
