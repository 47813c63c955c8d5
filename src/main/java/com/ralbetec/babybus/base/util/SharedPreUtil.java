package com.ralbetec.babybus.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.wiyun.engine.nodes.Director;

/**
 * String settings of the box, kept in the app's shared preferences.
 */
public class SharedPreUtil {
	static SharedPreferences preferences() {
		return Director.getInstance().getContext().getSharedPreferences("box", Context.MODE_PRIVATE);
	}

	/** The value, or "" when none is kept. */
	public static String getValue(String key) {
		return preferences().getString(key, "");
	}

	public static void setValue(String key, String value) {
		preferences().edit().putString(key, value).commit();
	}
}
