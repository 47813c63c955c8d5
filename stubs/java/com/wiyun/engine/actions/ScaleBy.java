/* Engine stand-in (see com.wiyun.engine.WYObject): multiplies a node's scale by a factor. */
package com.wiyun.engine.actions;

public class ScaleBy extends IntervalAction {
	final float by;
	float startX, startY;

	ScaleBy(float duration, float by) {
		super(duration);
		this.by = by;
	}

	public static ScaleBy make(float duration, float by) {
		return new ScaleBy(duration, by);
	}

	protected void begin() {
		startX = target.getScaleX();
		startY = target.getScaleY();
	}

	protected void update(float t) {
		float f = 1 + (by - 1) * t;
		target.setScale(startX * f, startY * f);
	}

	public Action reverse() {
		return new ScaleBy(duration, 1 / by);
	}
}
