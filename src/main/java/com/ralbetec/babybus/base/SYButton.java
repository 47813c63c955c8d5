/*
 * Touch handlers swap the sprite between its pressed look, tinted grey 150, and its normal look at
 * 255. Only a touch that ends inside the enabled button, tested in GL coordinates, invokes the
 * selector; the make overloads reuse one look for both states when given only one.
 */
package com.ralbetec.babybus.base;

import android.view.MotionEvent;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

/**
 * A button with a normal and a pressed look. It shows the pressed look, darkened, while a touch
 * that began on it lasts; releasing the touch on the enabled button invokes the selector.
 */
public class SYButton extends SYSprite {
	Texture2D normalTex, pressedTex;
	WYRect normalRect, pressedRect;
	TargetSelector selector;

	SYButton(Texture2D normalTex, WYRect normalRect, Texture2D pressedTex, WYRect pressedRect,
			TargetSelector selector) {
		super(normalTex, normalRect);
		this.normalTex = normalTex;
		this.normalRect = normalRect;
		this.pressedTex = pressedTex;
		this.pressedRect = pressedRect;
		this.selector = selector;
		// Turns on touch delivery to the wyTouches handlers below.
		setTouchEnabled(true);
	}

	public static SYButton make(Texture2D normalTex, WYRect normalRect, Texture2D pressedTex,
			WYRect pressedRect, TargetSelector selector) {
		return new SYButton(normalTex, normalRect, pressedTex, pressedRect, selector);
	}

	public static SYButton make(Texture2D tex, WYRect rect, TargetSelector selector) {
		return make(tex, rect, tex, rect, selector);
	}

	public static SYButton make(Texture2D tex, TargetSelector selector) {
		// A 64x32 texture gives the rect (0, 0, 64, 32), the whole image.
		WYRect whole = WYRect.make(0, 0, tex.getWidth(), tex.getHeight());
		return make(tex, whole, tex, whole, selector);
	}

	void showLook(Texture2D tex, WYRect rect, int shade) {
		setTexture(tex);
		setTextureRect(rect);
		// Equal channels tint the sprite grey: 255 leaves the texture as drawn, and 150 darkens
		// it.
		setColor(WYColor3B.make(shade, shade, shade));
	}

	public boolean wyTouchesBegan(MotionEvent event) {
		if (!isEnabled()) {
			// A disabled button keeps its normal look and claims no touch.
			return false;
		}
		showLook(pressedTex, pressedRect, 150);
		return true;
	}

	public boolean wyTouchesEnded(MotionEvent event) {
		showLook(normalTex, normalRect, 255);
		// MotionEvent y grows downwards; convertToGL flips it into the GL space that hitTest uses.
		WYPoint location = Director.getInstance().convertToGL(event.getX(), event.getY());
		if (isEnabled() && hitTest(location.x, location.y)) {
			selector.invoke();
		}
		return true;
	}

	public boolean wyTouchesCancelled(MotionEvent event) {
		showLook(normalTex, normalRect, 255);
		return true;
	}
}
