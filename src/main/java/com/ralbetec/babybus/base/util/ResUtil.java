/*
 * Reads a string resource through the Director's Android context.
 */
package com.ralbetec.babybus.base.util;

import com.wiyun.engine.nodes.Director;

public class ResUtil {
	public static String getValue(int resId) {
		return Director.getInstance().getContext().getString(resId);
	}
}
