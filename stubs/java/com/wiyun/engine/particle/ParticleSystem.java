/* Engine stand-in (see com.wiyun.engine.WYObject): an emitter that emits for the duration its
   definition gives and then removes itself; a duration of -1 emits for ever. */
package com.wiyun.engine.particle;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;

public class ParticleSystem extends Node {
	Texture2D texture;

	ParticleSystem(float duration) {
		if (duration >= 0) {
			DelayTime life = DelayTime.make(duration);
			life.setCallback(new Action.Callback() {
				public void onStart(int action) {
				}

				public void onStop(int action) {
					if (getParent() != null) {
						getParent().removeChild(ParticleSystem.this, true);
					}
				}

				public void onUpdate(int action, float t) {
				}
			});
			runAction(life);
		}
	}

	public void setTexture(Texture2D texture) {
		this.texture = texture;
	}
}
