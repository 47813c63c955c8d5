package com.ralbetec.babybus.base.util;

import java.util.Locale;

/**
 * The language of the device's current locale.
 */
public class LanguageUtil {
	public static boolean isChinese() {
		return "zh".equals(Locale.getDefault().getLanguage());
	}

	/** Traditional Chinese: Chinese as written in Taiwan, Hong Kong and Macao. */
	public static boolean isChinese_FAN() {
		String country = Locale.getDefault().getCountry();
		return isChinese() && ("TW".equals(country) || "HK".equals(country) || "MO".equals(country));
	}

	public static boolean isJanpnese() {
		return "ja".equals(Locale.getDefault().getLanguage());
	}
}
