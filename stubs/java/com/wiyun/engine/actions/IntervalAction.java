/* Engine stand-in (see com.wiyun.engine.WYObject): an action that lasts a set time. */
package com.wiyun.engine.actions;

public abstract class IntervalAction extends Action {
	protected IntervalAction(float duration) {
		super(duration);
	}
}
