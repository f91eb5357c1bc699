/*
 * Creates the game's SQLite database once and seeds it from the XML resource database.xml.
 * SQLiteOpenHelper calls onCreate only when the file has no schema yet, at the first
 * getReadableDatabase or getWritableDatabase, which PreferencesManager and ObjectsDAO make through
 * GameRegistry's DBHelper. Each object tag becomes a row of objects and each setting tag a row of
 * settings; later setting changes arrive through PreferencesManager.saveSettings.
 */
package com.solvetro.mansion_free.helpers;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solvetro.mansion_free.R;

import org.xmlpull.v1.XmlPullParser;

/**
 * The game's database: objects(key, class) and settings(key, value), filled on creation with the
 * rows of res/xml/database.xml.
 */
public class DBHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "mansion.db";
	private static final int DATABASE_VERSION = 1;

	/**
	 * Kept because onCreate runs at the first database open, after the constructor has returned.
	 */
	private final Context context;

	public DBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE objects (key TEXT PRIMARY KEY, class TEXT NOT NULL)");
		db.execSQL("CREATE TABLE settings (key TEXT PRIMARY KEY, value TEXT)");

		XmlResourceParser parser = context.getResources().getXml(R.xml.database);
		try {
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				// Read for every start tag, the root included; only object and setting tags use
				// it. A duplicate key breaks the primary key and ends in the IllegalStateException
				// below.
				String key = parser.getAttributeValue(null, "key");
				if ("object".equals(parser.getName())) {
					db.execSQL("INSERT INTO objects (key, class) VALUES (?, ?)", new Object[] { key, parser.getAttributeValue(null, "class") });
				} else if ("setting".equals(parser.getName())) {
					db.execSQL("INSERT INTO settings (key, value) VALUES (?, ?)", new Object[] { key, parser.getAttributeValue(null, "value") });
				}
			}
		} catch (Exception e) {
			// onCreate runs inside the helper's transaction, so this throw leaves no tables and
			// the next open runs onCreate again.
			throw new IllegalStateException("res/xml/database.xml", e);
		} finally {
			parser.close();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// version 1 is the only one
	}

}
