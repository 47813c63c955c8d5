/*
 * Makes an engine Label of the text at the given font size.
 */
package com.ralbetec.babybus.base;

import com.wiyun.engine.nodes.Label;

public class SYLabel {
	public static Label make(String text, float fontSize) {
		return Label.make(text, fontSize);
	}
}
