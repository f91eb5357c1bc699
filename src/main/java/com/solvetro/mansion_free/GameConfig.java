/*
 * Holds shared constants and mutable static settings read across the game: container ids, a
 * lighting draw-order value, the camera size in pixels, the preferences file name and several
 * flags.
 */
package com.solvetro.mansion_free;

public class GameConfig {

    //---------------------------------------------
    // IDS
    //---------------------------------------------
	
	public static final int TRASH_CONTAINER_ID = 0;
	public static final int INVENTORY_CONTAINER_ID = 1;

    public static final int LIGHTING_Z_INDEX = 800;
    
    //---------------------------------------------
    // PARAMETERS
    //---------------------------------------------
    
    public static boolean IS_AD_LOADED = false;

    public static boolean isAdLoaded() {
		return true;
    }

    public static void setAdLoaded(boolean loaded) {
    }

    public static boolean DEBUG = false;
    
    //---------------------------------------------
    // VALUES
    //---------------------------------------------

    public static int CAMERA_WIDTH = 800;
    /**
     * MainActivity builds its camera from these two values, so the game world is laid out on an
     * 800 by 480 surface.
     */
    public static int CAMERA_HEIGHT = 480;

    public static String GAME_PREFERENCES = "MansionPreferences";
    
    public static boolean ShowNextGameScene = true;

}
