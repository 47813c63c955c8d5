/*
 * Holds shared constants: ad identifiers, the device locale's language and country, and the screen
 * width and height taken from the Director's Activity display.
 */
package com.ralbetec.babybus.base;

import android.app.Activity;

import com.wiyun.engine.nodes.Director;

import java.util.Locale;

public interface Const {
	public static final String ADVIEW_ID="YOUR_ADVIEW_ID";//广告id
	
	/* 广告参数 */
	public static final String DOLPHIN_APP_ID="YOUR_DOLPHIN_APP_ID";
	public static final String DOLPHIN_PUBLISHER_ID="YOUR_DOLPHIN_PUBLISHER_ID";
	
	public static final String LANGUAGE=Locale.getDefault().getLanguage();//语言
	public static final String country=Locale.getDefault().getCountry();//地区
	/**
	 * WIDTH and HEIGHT are read once, when the interface is first initialised, so the Director
	 * must already hold an Activity context by then, or the cast throws.
	 */
	public static final float WIDTH=((Activity)Director.getInstance().getContext()).getWindow().getWindowManager().getDefaultDisplay().getWidth();//屏幕宽
	public static final float HEIGHT=((Activity)Director.getInstance().getContext()).getWindow().getWindowManager().getDefaultDisplay().getHeight();//屏幕高度
}
