/*
 * A piano key sprite that plays one sound effect chosen by its id and switches between two texture
 * frames when touched. runTouch animates both frames, plays the sound and schedules a one-shot
 * timer that stops it a second later. runTouch1 shows the 874 frame and plays the sound without a
 * stop timer, and Recovery puts back the 802 frame. Hit testing uses keyRect rather than the
 * sprite's own bounds.
 */
package com.ralbetec.babybus.concert.sprite;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class PianoKey extends SYSprite implements Const {
  int id; // 按键编号，决定播放的声音
  Layer layer;

  /**
   * Sound effect ids indexed by broadcastSound; id 8 reads index 10, so eleven entries are needed
   * then.
   */
  int[] music;
  public Timer timer;
  /**
   * musicid holds the effect id last passed to playEffect, which stop later passes to stopEffect.
   */
  public int musicid, musicid1;
  WYRect keyRect;
 
  /**
   * 创建一个按键
   * 
   * @param id
   *          按键编号，取值为[-7,-5]或[1,8]
   */
  public PianoKey(Layer layer, Texture2D tex, WYRect rect, int id, WYRect keyRect, int[] music) {
    super(tex, rect);
    this.id = id;
    this.layer = layer;
    this.keyRect = keyRect;
    this.music = music;
  
  }

	/**
	 * 第一次按音乐键时的效果指定
	 */
	public void runTouch() {
		Animation an = (Animation) new Animation(0).autoRelease();
		an.addFrame(0.5f, WYRect.make(874, 0, 72, 148), WYRect.make(
				802, 0, 72, 148));
		Animate action = (Animate) Animate.make(an, true).autoRelease();
		this.runAction(action);
		// 1秒后停止播放钢琴音乐
		stopmusic(1f);
		// The sound starts after the timer is scheduled, but stop reads musicid only when the
		// timer fires, so it stops this sound.
		broadcastSound();
	}
	/**
	 * 二次按音乐键时的效果指定
	 */
	public void runTouch1() {
		setTextureRect(WYRect.make(874, 0, 72, 148));
		broadcastSound();
	}
	/**
	 * 按键恢复效果
	 */
	public void Recovery() {
		setTextureRect(WYRect.make(802, 0, 72, 148));
	}
	/**
	 * 延时停止播放音乐
	 * @param delay 延迟秒数
	 */

	public void stopmusic(float delay) {
		// The timer finds stop by its signature string, so renaming stop or changing its
		// parameters breaks the lookup; each call replaces the timer field with a new timer.
		timer = new Timer(new TargetSelector(this, "stop(float)",new Object[] { 0f }), delay);
		timer.setOneShot(true);
		Scheduler.getInstance().schedule(timer);
	}
	public void stop(float time){
		AudioManager.stopEffect(musicid);
	}

  /**
   * 根据id的不同，播放不同的声音效果
   */
  private void broadcastSound() {
    // Ids -5 to -7 map to indexes 0 to 2, ids 1 to 7 to indexes 3 to 9, and 8 to index 10; for
    // example id 3 plays music[5]. Any other id plays nothing and leaves musicid unchanged.
    switch (id) {
    case 1:
      AudioManager.playEffect(this.music[3]);
      this.musicid = this.music[3];
      break;
    case 2:
      AudioManager.playEffect(this.music[4]);
      this.musicid = this.music[4];
      break;
    case 3:
      AudioManager.playEffect(this.music[5]);
      this.musicid = this.music[5];
      break;
    case 4:
      AudioManager.playEffect(this.music[6]);
      this.musicid = this.music[6];
      break;
    case 5:
      AudioManager.playEffect(this.music[7]);
      this.musicid = this.music[7];
      break;
    case 6:
      AudioManager.playEffect(this.music[8]);
      this.musicid = this.music[8];
      break;
    case 7:
      AudioManager.playEffect(this.music[9]);
      this.musicid = this.music[9];
      break;
    case -5:
      AudioManager.playEffect(this.music[0]);
      this.musicid = this.music[0];
      break;
    case -6:
      AudioManager.playEffect(this.music[1]);
      this.musicid = this.music[1];
      break;
    case -7:
      AudioManager.playEffect(this.music[2]);
      this.musicid = this.music[2];
      break;
    case 8:
    	AudioManager.playEffect(this.music[10]);
        this.musicid = this.music[10];
        break;
    default:
      break;
    }
  }
  
  /**
   * 是否包含point在内
   * @param point
   * @return
   */
  public boolean containsPoint(WYPoint point) {
	  // Tests against keyRect, so the touch area can differ from the drawn texture rect.
	  return keyRect.containsPoint(point);
  }

	public int getId() {
		return id;
	}

}
