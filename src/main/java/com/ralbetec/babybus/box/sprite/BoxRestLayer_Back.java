/*
 * A back button on the rest screen. Pressing it dims the sprite and shrinks it. Releasing it
 * restores the sprite, and if the release lands on the sprite it unloads the rest layer's
 * textures, resumes the background music, restarts the play-time count and pops the rest scene.
 */
package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.SDCardUtil;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.BoxTextures;
import com.ralbetec.babybus.box.bo.RestBo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;

public class BoxRestLayer_Back extends SYSprite{

	public BoxRestLayer_Back(boolean isDay) {
		super(Textures.box_rest_back);
		this.setPosition(96, 422);
		this.setTouchEnabled(true);
	}
	
	public boolean wyTouchesBegan(MotionEvent event) {
		//触摸音效
		AudioManager.playEffect("box/raw/box_click.ogg");
		AudioManager.stopEffect("box/raw/box_rest_short.ogg");
		//触摸变色效果
		setColor(WYColor3B.make(150, 150, 150));
		// Scales to 5/6 on press, and wyTouchesEnded scales back by 6/5, so a scale of 1.2 goes to
		// 1.0 and returns to 1.2.
		setScale(getScale()/6f*5f);
		return true;
	}
	
	public boolean wyTouchesEnded(MotionEvent event) {
		setColor(WYColor3B.make(255, 255, 255));
		setScale(getScale()/5f*6f);
		// Converts the touch from screen to GL coordinates, so hitTest checks only releases that
		// end over the sprite.
		WYPoint location = Director.getInstance().convertToGL(event.getX(), event.getY());
		if (hitTest(location.x, location.y)) {
			BoxTextures.unloadBoxRestLayer();
			AudioManager.resumeBackgroundMusic();
			//点击回到游戏后开始计时
			if (SDCardUtil.checkFileExist(BoxConst.SDCARD_ROOT_PATH, "playtime.ini")) {
				SDCardUtil.writeContent2SDCard(System.currentTimeMillis()+"", BoxConst.SDCARD_ROOT_PATH, "playtime.ini");
			}
			new RestBo().startCountTime();
			
			Director.getInstance().popScene();
		}
		return true;
	}
}
