/* Engine stand-in (see com.wiyun.engine.WYObject): shows the frames of an animation on a sprite in
   turn; restoring puts the sprite's first look back at the end. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class Animate extends IntervalAction {
	final Animation animation;
	final boolean restore;
	Texture2D originalTexture;
	WYRect originalRect;

	Animate(Animation animation, boolean restore) {
		super(0);
		this.animation = animation;
		this.restore = restore;
		for (Float delay : animation.delays) {
			duration += delay;
		}
	}

	public static Animate make(Animation animation, boolean restoreOriginalFrame) {
		return new Animate(animation, restoreOriginalFrame);
	}

	protected void begin() {
		originalTexture = ((Sprite) target).getTexture();
		originalRect = ((Sprite) target).getTextureRect();
	}

	protected void update(float t) {
		float at = t * duration;
		int i = 0;
		while (i < animation.delays.size() - 1 && at >= animation.delays.get(i)) {
			at -= animation.delays.get(i);
			i++;
		}
		show(animation.frames.get(i));
	}

	void show(Object frame) {
		Sprite sprite = (Sprite) target;
		if (frame instanceof Texture2D) {
			sprite.setTexture((Texture2D) frame);
		} else {
			sprite.setTextureRect((WYRect) frame);
		}
	}

	protected void end() {
		if (restore) {
			((Sprite) target).setTexture(originalTexture);
			((Sprite) target).setTextureRect(originalRect);
		}
	}
}
