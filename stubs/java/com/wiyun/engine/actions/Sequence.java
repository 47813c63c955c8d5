/* Engine stand-in (see com.wiyun.engine.WYObject): runs actions one after another. */
package com.wiyun.engine.actions;

public class Sequence extends IntervalAction {
	final Action[] actions;
	int index;

	Sequence(Action[] actions) {
		super(0);
		this.actions = actions;
		for (Action action : actions) {
			duration += action.duration;
		}
	}

	public static Sequence make(Action... actions) {
		return new Sequence(actions);
	}

	protected void begin() {
		index = 0;
		actions[0].start(target);
	}

	public float advance(float dt) {
		while (index < actions.length) {
			float left = actions[index].advance(dt);
			if (left < 0) {
				return -1;
			}
			actions[index].finish();
			if (++index < actions.length) {
				actions[index].start(target);
			}
			dt = left;
		}
		return dt;
	}

	protected void update(float t) {
	}

	public Action reverse() {
		Action[] reversed = new Action[actions.length];
		for (int i = 0; i < actions.length; i++) {
			reversed[i] = actions[actions.length - 1 - i].reverse();
		}
		return new Sequence(reversed);
	}
}
