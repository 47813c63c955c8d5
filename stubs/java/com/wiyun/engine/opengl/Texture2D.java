/*
 * Engine stand-in (see com.wiyun.engine.WYObject): an image, of which only the name and the size
 * are kept. The size is read from the PNG or JPEG header of the asset, drawable resource or file;
 * a missing or unreadable image fails at once.
 */
package com.wiyun.engine.opengl;

import com.wiyun.engine.WYObject;
import com.wiyun.engine.nodes.Director;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Texture2D extends WYObject {
	final String name;
	final int width, height;

	Texture2D(String name, InputStream in) throws IOException {
		this.name = name;
		try (DataInputStream data = new DataInputStream(in)) {
			int[] size = readSize(data);
			width = size[0];
			height = size[1];
		}
	}

	interface Source {
		InputStream open() throws IOException;
	}

	static Texture2D load(String name, Source source) {
		Texture2D texture = TextureManager.getInstance().get(name);
		if (texture == null) {
			try {
				texture = new Texture2D(name, source.open());
			} catch (IOException | RuntimeException e) {
				throw new IllegalArgumentException("no image " + name, e);
			}
			TextureManager.getInstance().put(name, texture);
		}
		return texture;
	}

	public static Texture2D makePNG(String assetPath) {
		return load(assetPath, () -> Director.getInstance().getContext().getAssets().open(assetPath));
	}

	public static Texture2D makePNG(int resId) {
		return load("res:" + resId, () -> Director.getInstance().getContext().getResources().openRawResource(resId));
	}

	public static Texture2D makeFileJPG(String path) {
		return load(path, () -> new FileInputStream(path));
	}

	public String getName() {
		return name;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	static int[] readSize(DataInputStream in) throws IOException {
		int magic = in.readUnsignedShort();
		if (magic == 0x8950) {
			// PNG: 8-byte signature, then the IHDR chunk's length and type, then width and height.
			in.skipBytes(14);
			return new int[] { in.readInt(), in.readInt() };
		}
		if (magic == 0xFFD8) {
			// JPEG: walk the segments up to a start-of-frame, which holds height then width.
			while (true) {
				int marker = in.readUnsignedShort();
				int length = in.readUnsignedShort();
				if (marker >= 0xFFC0 && marker <= 0xFFCF && marker != 0xFFC4 && marker != 0xFFC8 && marker != 0xFFCC) {
					in.skipBytes(1);
					int h = in.readUnsignedShort();
					return new int[] { in.readUnsignedShort(), h };
				}
				in.skipBytes(length - 2);
			}
		}
		throw new IOException("not a PNG or JPEG image");
	}
}
