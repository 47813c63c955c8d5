/*
 * Engine stand-in (see com.wiyun.engine.WYObject): a node of the scene tree. Its position is where
 * its anchor point lies in the parent's space; its content spans 0..width and 0..height. Children
 * are kept in z order. Actions run while the node is in the running scene.
 */
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.WYObject;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYPoint;

import java.util.ArrayList;

public class Node extends WYObject {
	Node parent;
	final ArrayList<Node> children = new ArrayList<Node>();
	int zOrder;
	float x, y, anchorX = 0.5f, anchorY = 0.5f, scaleX = 1, scaleY = 1;
	protected float width, height;
	/** Layers and scenes put their lower left corner, not their anchor, at the position. */
	protected boolean relativeAnchor = true;
	boolean touchEnabled, enabled = true, running, noDraw, actionsPaused;
	int touchPriority;
	final ArrayList<Action> actions = new ArrayList<Action>();
	INodeVirtualMethods virtualMethods;

	public void addChild(Node child) {
		addChild(child, 0);
	}

	public void addChild(Node child, int z) {
		child.parent = this;
		child.zOrder = z;
		int i = children.size();
		while (i > 0 && children.get(i - 1).zOrder > z) {
			i--;
		}
		children.add(i, child);
		if (running) {
			child.onEnter();
		}
	}

	public void removeChild(Node child, boolean cleanup) {
		if (child == null || !children.remove(child)) {
			return;
		}
		if (child.running) {
			child.onExit();
		}
		child.parent = null;
		if (cleanup) {
			child.stopAllActions();
		}
	}

	public ArrayList<Node> getChildren() {
		return new ArrayList<Node>(children);
	}

	public Node getParent() {
		return parent;
	}

	public int getZOrder() {
		return zOrder;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getPositionX() {
		return x;
	}

	public float getPositionY() {
		return y;
	}

	public void setAnchor(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public void setScale(float scale) {
		setScale(scale, scale);
	}

	public void setScale(float sx, float sy) {
		scaleX = sx;
		scaleY = sy;
	}

	public float getScale() {
		return scaleX;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	public boolean isTouchEnabled() {
		return touchEnabled;
	}

	public void setTouchPriority(int priority) {
		touchPriority = priority;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setNoDraw(boolean noDraw) {
		this.noDraw = noDraw;
	}

	public void setJavaVirtualMethods(INodeVirtualMethods methods) {
		virtualMethods = methods;
	}

	public void runAction(Action action) {
		actions.add(action);
		action.start(this);
	}

	public void stopAction(Action action) {
		actions.remove(action);
	}

	public void stopAllActions() {
		actions.clear();
	}

	public void stopAllActions(boolean includeChildren) {
		stopAllActions();
		if (includeChildren) {
			for (Node child : getChildren()) {
				child.stopAllActions(true);
			}
		}
	}

	public void pauseAllActions() {
		actionsPaused = true;
	}

	public ArrayList<Action> getActions() {
		return new ArrayList<Action>(actions);
	}

	/** Advances this node's actions by dt seconds; a finished action is dropped and told so. */
	void stepActions(float dt) {
		if (actionsPaused) {
			return;
		}
		for (Action action : new ArrayList<Action>(actions)) {
			if (actions.contains(action) && action.advance(dt) >= 0) {
				actions.remove(action);
				action.finish();
			}
		}
	}

	/** Converts a point in GL (world) coordinates into this node's content space. */
	public WYPoint worldToNodeSpace(float wx, float wy) {
		WYPoint p = parent == null ? WYPoint.make(wx, wy) : parent.worldToNodeSpace(wx, wy);
		float ox = relativeAnchor ? anchorX * width : 0;
		float oy = relativeAnchor ? anchorY * height : 0;
		// Only position, anchor and scale are undone here, because this stub's nodes have no
		// rotation, unlike the engine's nodes, which can be rotated.
		return WYPoint.make((p.x - x) / scaleX + ox, (p.y - y) / scaleY + oy);
	}

	public boolean hitTest(float wx, float wy) {
		WYPoint p = worldToNodeSpace(wx, wy);
		return p.x >= 0 && p.x <= width && p.y >= 0 && p.y <= height;
	}

	void onEnter() {
		running = true;
		if (virtualMethods != null) {
			virtualMethods.jOnEnter();
		}
		for (Node child : getChildren()) {
			child.onEnter();
		}
		if (virtualMethods != null) {
			virtualMethods.jOnEnterTransitionDidFinish();
		}
	}

	void onExit() {
		for (Node child : getChildren()) {
			child.onExit();
		}
		running = false;
		if (virtualMethods != null) {
			virtualMethods.jOnExit();
		}
	}

	public boolean wyTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesMoved(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesEnded(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesCancelled(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesPointerBegan(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesPointerEnded(MotionEvent event) {
		return false;
	}
}
