/* Engine stand-in (see com.wiyun.engine.WYObject): a full-screen node that gets every touch of the
   screen while it is touch enabled. */
package com.wiyun.engine.nodes;

public class Layer extends Node {
	public Layer() {
		relativeAnchor = false;
		width = Director.getInstance().baseWidth;
		height = Director.getInstance().baseHeight;
	}
}
