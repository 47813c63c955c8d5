package com.ralbetec.babybus.box.bo;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.util.SDCardUtil;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.BoxTextures;
import com.ralbetec.babybus.box.sprite.BoxRestLayer_Back;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

/**
 * The rest reminder: PLAY_TIME seconds after the count starts, the rest screen is pushed over the
 * game. Its back button pops it and starts the count again.
 */
public class RestBo implements BoxConst {
	/** One count runs at a time: starting again replaces it. */
	static Timer timer;

	public void startCountTime() {
		SDCardUtil.writeContent2SDCard(System.currentTimeMillis() + "", SDCARD_ROOT_PATH, "playtime.ini");
		if (timer != null) {
			Scheduler.getInstance().unschedule(timer);
		}
		// The selector string must match showRest's signature.
		timer = new Timer(new TargetSelector(this, "showRest(float)", new Object[] { 0f }), PLAY_TIME);
		timer.setOneShot(true);
		Scheduler.getInstance().schedule(timer);
	}

	public void showRest(float time) {
		BoxTextures.loadBoxRestLayer();
		AudioManager.pauseBackgroundMusic();
		AudioManager.playEffect("box/raw/box_rest_short.ogg");
		SYLayer layer = new SYLayer();
		new SYBo().addBackground(BoxTextures.box_rest_bg, layer);
		layer.addChild(new BoxRestLayer_Back(true));
		Scene scene = Scene.make();
		scene.addChild(layer);
		Director.getInstance().pushScene(scene);
	}
}
