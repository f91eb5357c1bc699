/*
 * Lists the objects whose setting key + ".container.id" names a given container, reading every row
 * of the objects table and checking each key through PreferencesManager. The result maps each key
 * to the class its row names, which Inventory builds through ObjectsFactory.
 */
package com.solvetro.mansion_free.objects;

import android.database.Cursor;

import com.solvetro.mansion_free.GameConfig;
import com.solvetro.mansion_free.GameRegistry;
import com.solvetro.mansion_free.managers.PreferencesManager;

import java.util.HashMap;

import org.andengine.util.debug.Debug;

/**
 * Reads the objects table.
 */
public class ObjectsDAO {

	private static ObjectsDAO instance;

	public static ObjectsDAO getInstance() {
		if (instance == null) {
			instance = new ObjectsDAO();
		}
		return instance;
	}

	// key to class of the objects whose key.container.id is containerId
	@SuppressWarnings("rawtypes")
	public HashMap<String, Class> findObjectsByContainerId(int containerId) {
		HashMap<String, Class> objects = new HashMap<String, Class>();
		Cursor cursor = GameRegistry.getInstance().getDBHelper().getReadableDatabase().rawQuery("SELECT key, class FROM objects", null);
		try {
			while (cursor.moveToNext()) {
				String key = cursor.getString(0);
				// Keys without the setting count as trash, so asking for the trash id returns them
				// too.
				if (PreferencesManager.getInteger(key + ".container.id", GameConfig.TRASH_CONTAINER_ID) == containerId) {
					try {
						objects.put(key, Class.forName(cursor.getString(1)));
					} catch (ClassNotFoundException e) {
						// A class that cannot be found is logged and its object left out.
						Debug.e(e);
					}
				}
			}
		} finally {
			cursor.close();
		}
		return objects;
	}

}
