/*
 * Engine stand-in (see com.wiyun.engine.WYObject): no sound is made; it keeps which background
 * music is on and whether it is paused, its volume, and which effects are preloaded and playing.
 * An effect plays until it is stopped. Effects are named by raw resource id or by asset path.
 */
package com.wiyun.engine.sound;

import java.util.HashSet;
import java.util.Set;

public class AudioManager {
	static int backgroundMusic;
	static boolean musicPaused;
	static float backgroundVolume = 1;
	static final Set<Object> preloaded = new HashSet<Object>();
	static final Set<Object> playing = new HashSet<Object>();

	public static synchronized void playBackgroundMusic(int resId) {
		backgroundMusic = resId;
		musicPaused = false;
	}

	public static synchronized void stopBackgroundMusic() {
		backgroundMusic = 0;
		musicPaused = false;
	}

	public static synchronized void pauseBackgroundMusic() {
		musicPaused = true;
	}

	public static synchronized void resumeBackgroundMusic() {
		musicPaused = false;
	}

	public static synchronized boolean isBackgroundMusicPaused() {
		return musicPaused;
	}

	/** The raw id of the background music that is on, paused or not; 0 when none is. */
	public static synchronized int getBackgroundMusic() {
		return backgroundMusic;
	}

	public static synchronized void setBackgroundVolume(float volume) {
		backgroundVolume = volume;
	}

	public static synchronized void preloadEffect(int resId) {
		preloaded.add(resId);
	}

	public static synchronized void playEffect(int resId) {
		playing.add(resId);
	}

	public static synchronized void playEffect(String path) {
		playing.add(path);
	}

	public static synchronized void stopEffect(int resId) {
		playing.remove(resId);
	}

	public static synchronized void stopEffect(String path) {
		playing.remove(path);
	}

	public static synchronized boolean isEffectPlaying(Object effect) {
		return playing.contains(effect);
	}

	public static synchronized boolean isEffectPreloaded(int resId) {
		return preloaded.contains(resId);
	}

	public static synchronized void removeAllEffects() {
		preloaded.clear();
		playing.clear();
	}
}
