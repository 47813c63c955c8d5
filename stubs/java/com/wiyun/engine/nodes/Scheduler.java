/* Engine stand-in (see com.wiyun.engine.WYObject): runs the scheduled timers on each frame. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.WYObject;

import java.util.ArrayList;

public class Scheduler extends WYObject {
	static Scheduler instance;
	final ArrayList<Timer> timers = new ArrayList<Timer>();

	public static synchronized Scheduler getInstance() {
		if (instance == null) {
			instance = new Scheduler();
		}
		return instance;
	}

	public void schedule(Timer timer) {
		timer.elapsed = 0;
		if (!timers.contains(timer)) {
			timers.add(timer);
		}
	}

	public void unschedule(Timer timer) {
		timers.remove(timer);
	}

	void tick(float dt) {
		for (Timer timer : new ArrayList<Timer>(timers)) {
			if (!timers.contains(timer)) {
				continue;
			}
			timer.elapsed += dt;
			if (timer.elapsed >= timer.interval) {
				timer.elapsed -= timer.interval;
				if (timer.oneShot) {
					timers.remove(timer);
				}
				timer.selector.invoke();
			}
		}
	}
}
