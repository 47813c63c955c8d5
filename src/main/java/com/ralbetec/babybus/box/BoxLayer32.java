package com.ralbetec.babybus.box;

/**
 * The box menu of app types 7 and up.
 */
public class BoxLayer32 extends BoxLayer3 {
	public BoxLayer32() {
		super(BoxTextures.box_menu32_bg);
	}
}
