/* Engine stand-in (see com.wiyun.engine.WYObject): a node showing a rectangle of a texture. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;

public class Sprite extends Node {
	Texture2D texture;
	WYRect textureRect;
	WYColor3B color = WYColor3B.make(255, 255, 255);

	public Sprite(Texture2D texture) {
		setTexture(texture);
	}

	public Sprite(Texture2D texture, WYRect rect) {
		this.texture = texture;
		setTextureRect(rect);
	}

	/** Shows the whole of the new texture. */
	public void setTexture(Texture2D texture) {
		this.texture = texture;
		setTextureRect(WYRect.make(0, 0, texture.getWidth(), texture.getHeight()));
	}

	public Texture2D getTexture() {
		return texture;
	}

	public void setTextureRect(WYRect rect) {
		textureRect = rect;
		width = rect.width;
		height = rect.height;
	}

	public WYRect getTextureRect() {
		return textureRect;
	}

	/**
	 * This stub only stores the colour; the engine also tints the drawn sprite with it.
	 */
	public void setColor(WYColor3B color) {
		this.color = color;
	}

	public WYColor3B getColor() {
		return color;
	}
}
