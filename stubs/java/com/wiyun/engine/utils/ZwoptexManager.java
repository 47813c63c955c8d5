/*
 * Engine stand-in (see com.wiyun.engine.WYObject): reads the frame rectangles of a Zwoptex plist
 * from the assets. Each frame is "<key>name</key><dict>... <key>frame</key><string>{{x,y},{w,h}}".
 */
package com.wiyun.engine.utils;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZwoptexManager {
	static final Pattern FRAME = Pattern.compile(
			"<key>([^<]+)</key>\\s*<dict>((?:(?!<dict>).)*?)</dict>", Pattern.DOTALL);
	static final Pattern RECT = Pattern.compile(
			"<key>frame</key>\\s*<string>\\{\\{(-?[\\d.]+),\\s*(-?[\\d.]+)\\},\\s*\\{([\\d.]+),\\s*([\\d.]+)\\}\\}</string>");
	static final Map<String, Map<String, WYRect>> sheets = new LinkedHashMap<String, Map<String, WYRect>>();

	/**
	 * This stub ignores the cached flag and the texture and keeps only each frame's rectangle; the
	 * engine keeps the texture with the sheet for making its sprites.
	 */
	public static void addZwoptex(String name, String plistPath, boolean cached, Texture2D texture) {
		Map<String, WYRect> frames = new HashMap<String, WYRect>();
		Matcher m = FRAME.matcher(read(plistPath));
		while (m.find()) {
			Matcher r = RECT.matcher(m.group(2));
			if (r.find()) {
				frames.put(m.group(1), WYRect.make(Float.parseFloat(r.group(1)), Float.parseFloat(r.group(2)),
						Float.parseFloat(r.group(3)), Float.parseFloat(r.group(4))));
			}
		}
		sheets.put(name, frames);
	}

	public static WYRect getFrameRect(String frameName) {
		for (Map<String, WYRect> frames : sheets.values()) {
			if (frames.containsKey(frameName)) {
				return frames.get(frameName);
			}
		}
		throw new IllegalArgumentException("no frame " + frameName);
	}

	public static void removeZwoptex(String name) {
		sheets.remove(name);
	}

	static String read(String path) {
		try (InputStream in = Director.getInstance().getContext().getAssets().open(path)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			return out.toString("UTF-8");
		} catch (IOException e) {
			throw new IllegalArgumentException("no plist " + path, e);
		}
	}
}
