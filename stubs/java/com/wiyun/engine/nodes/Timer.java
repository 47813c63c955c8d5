/* Engine stand-in (see com.wiyun.engine.WYObject): calls its selector every interval seconds of
   the engine clock, or once when it is one-shot. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.WYObject;
import com.wiyun.engine.utils.TargetSelector;

public class Timer extends WYObject {
	final TargetSelector selector;
	final float interval;
	boolean oneShot;
	float elapsed;

	public Timer(TargetSelector selector, float interval) {
		this.selector = selector;
		this.interval = interval;
	}

	public void setOneShot(boolean oneShot) {
		this.oneShot = oneShot;
	}
}
