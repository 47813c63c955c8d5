/* Engine stand-in (see com.wiyun.engine.WYObject): frames, each a texture or a texture rectangle,
   with the time each is shown. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.WYObject;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import java.util.ArrayList;

public class Animation extends WYObject {
	public final ArrayList<Object> frames = new ArrayList<Object>();
	public final ArrayList<Float> delays = new ArrayList<Float>();

	public Animation(int id) {
	}

	public Animation(int id, float delay, Texture2D[] textures) {
		for (Texture2D texture : textures) {
			frames.add(texture);
			delays.add(delay);
		}
	}

	public void addFrame(float delay, WYRect... rects) {
		for (WYRect rect : rects) {
			frames.add(rect);
			delays.add(delay);
		}
	}
}
