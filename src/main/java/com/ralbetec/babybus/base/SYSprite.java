package com.ralbetec.babybus.base;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/**
 * The project's sprite. The boolean constructors ask whether it fills the 800x480 base size, as a
 * background does.
 */
public class SYSprite extends Sprite {
	Action frameAction;

	public SYSprite(Texture2D tex) {
		super(tex);
	}

	public SYSprite(Texture2D tex, WYRect rect) {
		super(tex, rect);
	}

	public SYSprite(Texture2D tex, float x, float y) {
		super(tex);
		setPosition(x, y);
	}

	public SYSprite(Texture2D tex, WYRect rect, float x, float y) {
		super(tex, rect);
		setPosition(x, y);
	}

	public SYSprite(Texture2D tex, boolean fullScreen) {
		super(tex);
		fill(fullScreen);
	}

	public SYSprite(Texture2D tex, WYRect rect, boolean fullScreen) {
		super(tex, rect);
		fill(fullScreen);
	}

	public SYSprite(Texture2D tex, WYRect rect, float x, float y, boolean fullScreen) {
		super(tex, rect);
		setPosition(x, y);
		fill(fullScreen);
	}

	void fill(boolean fullScreen) {
		if (fullScreen) {
			setScale(800f / getWidth(), 480f / getHeight());
		}
	}

	/**
	 * Shows the rects of this sprite's texture in turn, delay seconds each, in place of the frames
	 * it played before; repeat plays them for ever.
	 */
	public void playAnimate(float delay, WYRect[] frames, boolean repeat) {
		Animation animation = (Animation) new Animation(0).autoRelease();
		animation.addFrame(delay, frames);
		Action animate = (Animate) Animate.make(animation, false).autoRelease();
		if (repeat) {
			animate = (RepeatForever) RepeatForever.make(animate).autoRelease();
		}
		if (frameAction != null) {
			stopAction(frameAction);
		}
		frameAction = animate;
		runAction(animate);
	}

	/** A frame animation that ends, for a Sequence; restore puts the first look back at its end. */
	public IntervalAction getAnimate(float delay, Texture2D[] frames, boolean restore) {
		Animation animation = (Animation) new Animation(0, delay, frames).autoRelease();
		return (Animate) Animate.make(animation, restore).autoRelease();
	}
}
