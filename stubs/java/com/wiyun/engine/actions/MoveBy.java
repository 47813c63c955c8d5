/* Engine stand-in (see com.wiyun.engine.WYObject): moves a node by an offset. */
package com.wiyun.engine.actions;

public class MoveBy extends IntervalAction {
	final float dx, dy;
	float startX, startY;

	MoveBy(float duration, float dx, float dy) {
		super(duration);
		this.dx = dx;
		this.dy = dy;
	}

	public static MoveBy make(float duration, float dx, float dy) {
		return new MoveBy(duration, dx, dy);
	}

	protected void begin() {
		startX = target.getPositionX();
		startY = target.getPositionY();
	}

	protected void update(float t) {
		target.setPosition(startX + dx * t, startY + dy * t);
	}

	public Action reverse() {
		return new MoveBy(duration, -dx, -dy);
	}
}
