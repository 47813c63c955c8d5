package com.ralbetec.babybus.base.util;

import com.wiyun.engine.opengl.Texture2D;

public class Texture2DUtil {
	/** A texture kept for the screens that load it. */
	public static Texture2D makePNG(String path) {
		return Texture2D.makePNG(path);
	}

	/** A texture handed back to the engine once the nodes showing it are gone. */
	public static Texture2D makePNG_Temp(String path) {
		return (Texture2D) Texture2D.makePNG(path).autoRelease();
	}
}
