/* Engine stand-in (see com.wiyun.engine.WYObject): a fade to a new scene. Nothing is drawn, so the
   Director shows the new scene at once. */
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.types.WYColor3B;

public class ColorFadeTransition extends Scene {
	Scene inScene;

	public static ColorFadeTransition make(float duration, Scene scene) {
		return make(duration, scene, WYColor3B.make(0, 0, 0));
	}

	public static ColorFadeTransition make(float duration, Scene scene, WYColor3B color) {
		ColorFadeTransition t = new ColorFadeTransition();
		t.inScene = scene;
		return t;
	}

	public Scene getInScene() {
		return inScene;
	}
}
