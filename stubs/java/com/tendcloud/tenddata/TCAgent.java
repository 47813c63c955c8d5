/* Stand-in for the second analytics service: nothing is sent; it only keeps whether a session is
   open. */
package com.tendcloud.tenddata;

import android.app.Activity;

public class TCAgent {
	public static Activity session;

	public static void onResume(Activity activity) {
		session = activity;
	}

	public static void onPause(Activity activity) {
		session = null;
	}
}
