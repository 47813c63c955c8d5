/* Engine stand-in (see com.wiyun.engine.WYObject): waits. */
package com.wiyun.engine.actions;

public class DelayTime extends IntervalAction {
	DelayTime(float duration) {
		super(duration);
	}

	public static DelayTime make(float duration) {
		return new DelayTime(duration);
	}

	protected void update(float t) {
	}
}
