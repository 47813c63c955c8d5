/* Stand-in for the analytics service: nothing is sent; it only keeps whether a session is open. */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	public static Context session;

	public static void onResume(Context context) {
		session = context;
	}

	public static void onPause(Context context) {
		session = null;
	}
}
