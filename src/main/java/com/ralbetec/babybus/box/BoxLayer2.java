package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.box.bo.BoxLayer2Bo;

/**
 * The intro animation, which moves on to the box menu when it ends.
 */
public class BoxLayer2 extends SYLayer {
	public BoxLayer2() {
		new BoxLayer2Bo(this).addBabybus();
	}
}
