/*
 * A touchable note sprite on the welcome screen: a touch that lands on it pulses its scale and
 * asks the WelcomeLayerBo to add a note. Touch start records the start point and, on a hit, the
 * offset from the sprite center; a move beyond 10 units on either axis clears the clicked flag.
 */
package com.ralbetec.babybus.concert.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.concert.business.WelcomeLayerBo;
import com.wiyun.engine.actions.ScaleBy;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;

/**
 * 欢迎页面音符类的定义
 * 
 */
public class Welcome_note extends SYSprite {
	float disX = 0;// 触摸时的点与精灵中心距离X
	float disY = 0;// 触摸时的点与精灵中心距离Y
	float j, z;
	float startX = 0;
	float startY = 0;
	boolean clicked = false;
	WelcomeLayerBo bo;

	public Welcome_note(WelcomeLayerBo welcomeLayerBo, Texture2D texture,
			WYRect rect, float x, float y) {
		super(texture, rect, x, y);
		bo = welcomeLayerBo;
		setTouchEnabled(true);
	}

	// 触屏结束监听
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {

		// Returns true without acting on the end of the touch.
		return true;
	}

	/** 触屏触摸监听 */
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		startX = p.x;
		startY = p.y;
		if (hitTest(p.x, p.y)) {
			clicked = true;
			disX = p.x - this.getPositionX();
			disY = p.y - this.getPositionY(); 
			// Scales by 1.05 over 0.05 seconds, then the reversed action brings it back to its
			// earlier size.
			ScaleBy scaleBy = (ScaleBy) ScaleBy.make(0.05f, 1.05f).autoRelease();
			Sequence seq = Sequence.make(scaleBy, (ScaleBy) scaleBy.reverse().autoRelease());
			this.runAction(seq);
			
			bo.addnote();

		}
		// Returns true whether or not the touch hit the note.
		return true;
	}

	// 移动超过10个单位即不再视为点击
	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		// Either axis alone moving more than 10 clears clicked; a later small move never sets it
		// back.
		if (Math.abs(p.x - startX) > 10) {
			clicked = false;
		} else if (Math.abs(p.y - startY) > 10) {
			clicked = false;
		}
		return true;
	}

}
