// Stand-in for AndEngine's Color: the one packed colour the program uses.
package org.andengine.util.color;

public class Color {
	public static final float RED_ABGR_PACKED_FLOAT = Float.intBitsToFloat(0xFF0000FF & 0xFEFFFFFF);
}
