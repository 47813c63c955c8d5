/* Engine stand-in (see com.wiyun.engine.WYObject): reads a particle plist from the raw resources;
   only its duration matters here. */
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Director;

import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParticleLoader {
	static final Pattern DURATION = Pattern.compile("<key>duration</key>\\s*<(?:real|integer)>(-?[\\d.]+)<");

	public static ParticleSystem load(int resId) {
		try (Scanner in = new Scanner(Director.getInstance().getContext().getResources().openRawResource(resId), "UTF-8")) {
			Matcher m = DURATION.matcher(in.useDelimiter("\\A").next());
			return new ParticleSystem(m.find() ? Float.parseFloat(m.group(1)) : -1);
		}
	}
}
