// Stand-in for AndEngine's VertexBufferObjectManager: this stand-in makes no GL buffers, so there
// are none to reload.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
	public void onReload() { }
}
