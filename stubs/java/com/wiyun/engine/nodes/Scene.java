/* Engine stand-in (see com.wiyun.engine.WYObject): the root of a node tree the Director runs. */
package com.wiyun.engine.nodes;

public class Scene extends Layer {
	public static Scene make() {
		return new Scene();
	}
}
