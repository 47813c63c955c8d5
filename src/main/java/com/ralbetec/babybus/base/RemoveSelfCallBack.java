package com.ralbetec.babybus.base;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.nodes.Node;

/**
 * Removes the node that ran the action from its parent once the action stops.
 */
public class RemoveSelfCallBack implements Action.Callback {
	@Override
	public void onStart(int actionPointer) {
	}

	@Override
	public void onStop(int actionPointer) {
		Node node = Action.from(actionPointer).getTarget();
		if (node.getParent() != null) {
			node.getParent().removeChild(node, true);
		}
	}

	@Override
	public void onUpdate(int actionPointer, float t) {
	}
}
