/*
 * Static state shared by the concert screens; media holds the single MediaPlayer that each note
 * player releases and replaces.
 */
package com.ralbetec.babybus.concert;

import android.media.MediaPlayer;

import com.wiyun.engine.opengl.Texture2D;

public class DataManager {
	public static Texture2D[] bgs = new Texture2D[11];
	public static MediaPlayer media;
	public static boolean	isPlaying = true;
	public static int layerNum=0;;
}
