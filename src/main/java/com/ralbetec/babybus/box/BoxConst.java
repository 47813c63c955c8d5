package com.ralbetec.babybus.box;

import android.os.Environment;

public interface BoxConst {
	/** The box's folder on external storage. */
	public static final String SDCARD_ROOT_PATH = Environment.getExternalStorageDirectory().getPath() + "/box/";
	/** Downloaded images, such as start animations. */
	public static final String SDCARD_IMG_PATH = SDCARD_ROOT_PATH + "img/";
	/** Base address of the box server; the box.host system property sets it. */
	public static final String HOST_PRE = System.getProperty("box.host", "http://localhost:8765/");
	/** Seconds of play before the rest reminder. */
	public static final float PLAY_TIME = 15 * 60;
}
