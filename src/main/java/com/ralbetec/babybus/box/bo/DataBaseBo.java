package com.ralbetec.babybus.box.bo;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.wiyun.engine.nodes.Director;

import java.util.Locale;

/**
 * The box's database of apps and their types.
 */
public class DataBaseBo {
	public static final String DB_NAME = "box.db";

	/** The app's type; 0 when the box holds none for it. */
	public int getAppType(String packageName) {
		SQLiteDatabase db = Director.getInstance().getContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
		try {
			db.execSQL("CREATE TABLE IF NOT EXISTS app (package TEXT PRIMARY KEY, type INTEGER NOT NULL)");
			Cursor cursor = db.rawQuery("SELECT type FROM app WHERE package = ?", new String[] { packageName });
			try {
				return cursor.moveToFirst() ? cursor.getInt(0) : 0;
			} finally {
				cursor.close();
			}
		} finally {
			db.close();
		}
	}

	/** The language code of the current locale, such as "en" or "zh". */
	public static String getLanguage() {
		return Locale.getDefault().getLanguage();
	}
}
