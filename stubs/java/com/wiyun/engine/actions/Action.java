/*
 * Engine stand-in (see com.wiyun.engine.WYObject): something a node does over time. advance()
 * moves it on by some seconds of the engine clock and gives back the time left over once it is
 * done, or -1 while it still runs. Its callback hears of its start, each update and its end, by
 * the action's handle, which from() turns back into the action.
 */
package com.wiyun.engine.actions;

import com.wiyun.engine.WYObject;
import com.wiyun.engine.nodes.Node;

import java.util.HashMap;
import java.util.Map;

public abstract class Action extends WYObject {
	public interface Callback {
		void onStart(int actionPointer);

		void onStop(int actionPointer);

		void onUpdate(int actionPointer, float t);
	}

	static final Map<Integer, Action> handles = new HashMap<Integer, Action>();
	static int lastHandle;

	final int handle;
	Node target;
	Callback callback;
	protected float duration;
	float elapsed;

	protected Action(float duration) {
		this.duration = duration;
		synchronized (handles) {
			handle = ++lastHandle;
		}
	}

	public static Action from(int actionPointer) {
		synchronized (handles) {
			return handles.get(actionPointer);
		}
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public Node getTarget() {
		return target;
	}

	/** Starts (or restarts) the action on a node. */
	public void start(Node target) {
		this.target = target;
		elapsed = 0;
		synchronized (handles) {
			handles.put(handle, this);
		}
		begin();
		if (callback != null) {
			callback.onStart(handle);
		}
	}

	public float advance(float dt) {
		elapsed += dt;
		float t = duration <= 0 ? 1 : Math.min(1, elapsed / duration);
		update(t);
		if (callback != null) {
			callback.onUpdate(handle, t);
		}
		return elapsed >= duration ? elapsed - duration : -1;
	}

	/** Ends the action after its last update. */
	public void finish() {
		end();
		if (callback != null) {
			callback.onStop(handle);
		}
		synchronized (handles) {
			handles.remove(handle);
		}
	}

	protected void begin() {
	}

	protected void end() {
	}

	protected abstract void update(float t);

	public Action reverse() {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " has no reverse");
	}
}
