/* Engine stand-in (see com.wiyun.engine.WYObject): calls a method without arguments, at once. */
package com.wiyun.engine.actions;

import com.wiyun.engine.utils.TargetSelector;

public class CallFunc extends Action {
	final TargetSelector selector;
	boolean called;

	CallFunc(Object target, String method) {
		super(0);
		selector = new TargetSelector(target, method + "()", null);
	}

	public static CallFunc make(Object target, String method) {
		return new CallFunc(target, method);
	}

	protected void begin() {
		called = false;
	}

	protected void update(float t) {
		if (!called) {
			called = true;
			selector.invoke();
		}
	}
}
