/* Engine stand-in (see com.wiyun.engine.WYObject): restarts an action each time it ends. */
package com.wiyun.engine.actions;

public class RepeatForever extends Action {
	final Action inner;

	RepeatForever(Action inner) {
		super(Float.POSITIVE_INFINITY);
		this.inner = inner;
	}

	public static RepeatForever make(Action inner) {
		return new RepeatForever(inner);
	}

	protected void begin() {
		inner.start(target);
	}

	public float advance(float dt) {
		float left = inner.advance(dt);
		while (left >= 0 && inner.duration > 0) {
			inner.finish();
			inner.start(target);
			left = inner.advance(left);
		}
		return -1;
	}

	protected void update(float t) {
	}
}
