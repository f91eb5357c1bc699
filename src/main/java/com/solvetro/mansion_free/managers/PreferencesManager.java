/*
 * Keeps the game settings in a static in-memory map, loaded from the settings table of the current
 * DBHelper and reloaded when GameRegistry hands out a different one. The static getters read that
 * map and setInteger writes only to it, so a change survives a relaunch only once saveSettings
 * writes the whole map back. The nested Preferences wraps an activity's SharedPreferences for
 * flags kept outside the database.
 */
package com.solvetro.mansion_free.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solvetro.mansion_free.GameRegistry;
import com.solvetro.mansion_free.helpers.DBHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Game settings (the settings table, held in memory until saveSettings) and SharedPreferences.
 */
public class PreferencesManager {

	private static PreferencesManager instance;

	public static PreferencesManager getInstance() {
		if (instance == null) {
			instance = new PreferencesManager();
		}
		return instance;
	}

	/**
	 * Null until the first read; shared by every caller.
	 */
	private static HashMap<String, String> settings;
	// each launch makes a new DBHelper, whose settings are read again
	private static DBHelper settingsSource;

	private static HashMap<String, String> getSettings() {
		DBHelper dbHelper = GameRegistry.getInstance().getDBHelper();
		if (settings == null || settingsSource != dbHelper) {
			HashMap<String, String> loaded = new HashMap<String, String>();
			Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT key, value FROM settings", null);
			try {
				while (cursor.moveToNext()) {
					loaded.put(cursor.getString(0), cursor.getString(1));
				}
			} finally {
				cursor.close();
			}
			// Assigned only after the whole table is read, so a failing query leaves the previous
			// map and source in place.
			settings = loaded;
			settingsSource = dbHelper;
		}
		return settings;
	}

	public static int getInteger(String key, int defaultValue) {
		String value = getSettings().get(key);
		// Missing keys and keys stored with a null value both give defaultValue; a non-numeric
		// value throws NumberFormatException.
		return value == null ? defaultValue : Integer.parseInt(value);
	}

	public static String getString(String key, String defaultValue) {
		String value = getSettings().get(key);
		return value == null ? defaultValue : value;
	}

	public static boolean isKeyExists(String key) {
		// Unlike the getters, true for a key whose value is null.
		return getSettings().containsKey(key);
	}

	public static void setInteger(String key, int value) {
		getSettings().put(key, String.valueOf(value));
	}

	public void saveSettings() {
		SQLiteDatabase db = GameRegistry.getInstance().getDBHelper().getWritableDatabase();
		db.beginTransaction();
		try {
			// Every entry is written, changed or not; INSERT OR REPLACE adds new keys and
			// overwrites old ones, and the transaction makes the write all or nothing.
			for (Map.Entry<String, String> setting : getSettings().entrySet()) {
				db.execSQL("INSERT OR REPLACE INTO settings (key, value) VALUES (?, ?)", new Object[] { setting.getKey(), setting.getValue() });
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	public Preferences getPreferences(String name) {
		return new Preferences(GameRegistry.getInstance().getActivity().getSharedPreferences(name, Context.MODE_PRIVATE));
	}

	// changes are kept by save()
	public static class Preferences {

		private final SharedPreferences preferences;
		/**
		 * One editor per wrapper: setBoolean stages values in it while the getters read the stored
		 * preferences, so a staged value is not seen until save.
		 */
		private final SharedPreferences.Editor editor;

		Preferences(SharedPreferences preferences) {
			this.preferences = preferences;
			this.editor = preferences.edit();
		}

		public int getInteger(String key, int defaultValue) {
			return preferences.getInt(key, defaultValue);
		}

		public boolean getBoolean(String key, boolean defaultValue) {
			return preferences.getBoolean(key, defaultValue);
		}

		public void setBoolean(String key, boolean value) {
			editor.putBoolean(key, value);
		}

		public boolean containsKey(String key) {
			return preferences.contains(key);
		}

		public void save() {
			editor.commit();
		}

	}

}
