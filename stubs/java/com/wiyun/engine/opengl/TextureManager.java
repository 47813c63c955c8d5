/* Engine stand-in (see com.wiyun.engine.WYObject): the loaded textures by name, so that a name is
   read once until it is removed. */
package com.wiyun.engine.opengl;

import java.util.HashMap;
import java.util.Map;

public class TextureManager {
	static TextureManager instance;
	final Map<String, Texture2D> textures = new HashMap<String, Texture2D>();

	public static synchronized TextureManager getInstance() {
		if (instance == null) {
			instance = new TextureManager();
		}
		return instance;
	}

	synchronized Texture2D get(String name) {
		return textures.get(name);
	}

	synchronized void put(String name, Texture2D texture) {
		textures.put(name, texture);
	}

	public synchronized boolean hasTexture(String name) {
		return textures.containsKey(name);
	}

	public synchronized void removeTexture(String name) {
		textures.remove(name);
	}

	public synchronized void removeAllTextures() {
		textures.clear();
	}
}
