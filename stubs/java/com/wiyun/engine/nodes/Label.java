/* Engine stand-in (see com.wiyun.engine.WYObject): a line of text; its size is estimated from the
   font size, as nothing is drawn. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.types.WYColor3B;

public class Label extends Node {
	String text;
	WYColor3B color = WYColor3B.make(255, 255, 255);

	public static Label make(String text, float fontSize) {
		Label label = new Label();
		label.text = text;
		label.width = text.length() * fontSize / 2;
		label.height = fontSize;
		return label;
	}

	public String getText() {
		return text;
	}

	public void setColor(WYColor3B color) {
		this.color = color;
	}
}
