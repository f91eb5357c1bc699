// Stand-in for AndEngine's VertexBufferObjectManager: no GL buffers, none to reload.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
	/**
	 * Empty; reloads nothing.
	 */
	public void onReload() { }
}
