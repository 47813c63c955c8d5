/*
 * Sprite button that toggles background music. It starts with the open or close texture to match
 * AudioManager's paused state, and each touch flips the texture, pauses or resumes the music, and
 * updates the musicIsOpen flag.
 */
package com.ralbetec.babybus.base;

import android.view.MotionEvent;

import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

public class SYBgMusicButton extends Sprite implements Const{

	boolean musicIsOpen;
	Texture2D openTex;
	Texture2D closeTex;
	
	public SYBgMusicButton(float x,float y,Texture2D openTex,Texture2D closeTex) {
		super(openTex);
		this.openTex = openTex;
		this.closeTex = closeTex;
		
		if(AudioManager.isBackgroundMusicPaused())
			setTexture(closeTex);
		else
			setTexture(openTex);
		
		setPosition(x, y);
		setTouchEnabled(true);
		setTouchPriority(20);
		setScale(1.1f, 1.1f);
		
		if (!AudioManager.isBackgroundMusicPaused()) {
			musicIsOpen = true;
		}else{
			musicIsOpen = false;
		}
	}
	
	/**
	 * The local flag, not AudioManager, decides which way to toggle. Returning true always
	 * consumes the touch.
	 */
	public boolean wyTouchesBegan(MotionEvent event) {
		if (musicIsOpen) {
			setTexture(closeTex);
			AudioManager.pauseBackgroundMusic();
			musicIsOpen = false;
		}else {
			setTexture(openTex);
			AudioManager.resumeBackgroundMusic();
			musicIsOpen = true;
		}
		return true;
	}
}
