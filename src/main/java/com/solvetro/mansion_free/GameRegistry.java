/*
 * Lazily created single instance that hands the running activity, its engine and a database helper
 * to any code that asks. initRegistry must be called once the activity exists; until then all
 * three getters return null.
 */
package com.solvetro.mansion_free;

import com.solvetro.mansion_free.helpers.DBHelper;

import org.andengine.engine.Engine;
import org.andengine.ui.activity.BaseGameActivity;

public class GameRegistry {

    //---------------------------------------------
    // SINGLETON
    //---------------------------------------------

    private static GameRegistry instance;

    private GameRegistry() { }

    public static GameRegistry getInstance() {
        if(instance == null) {
            instance = new GameRegistry();
        }
        return instance;
    }

    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------
    
    private BaseGameActivity activity;
    private Engine engine;
	private DBHelper dbHelper;
    
    //---------------------------------------------
    // METHODS
    //---------------------------------------------

    public void initRegistry(final BaseGameActivity activity) {
        // Each call replaces all three references, so a second call with another activity also
        // builds a fresh DBHelper for it.
        this.activity = activity;
        this.engine = activity.getEngine();
        dbHelper = new DBHelper(activity);        
    }
    
    public BaseGameActivity getActivity() {
        return activity;
    }
    
    public Engine getEngine() {
        return engine;
    }

	public DBHelper getDBHelper(){
		return dbHelper;
	}
    
}
