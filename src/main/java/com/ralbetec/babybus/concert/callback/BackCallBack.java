/*
 * Runs when an action finishes and takes the game from a song level back to the welcome screen.
 * Only onStop does work: it swaps the level's sounds and textures for the welcome ones, then fades
 * to a new scene holding a WelcomeLayer.
 */
package com.ralbetec.babybus.concert.callback;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.concert.DataManager;
import com.ralbetec.babybus.concert.Sounds;
import com.ralbetec.babybus.concert.layer.WelcomeLayer;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.types.WYColor3B;

public class BackCallBack implements Action.Callback{
	/**
	 * Level id handed to Textures.unload when the action stops.
	 */
	int levelId;


	public BackCallBack(int levelId) {
		super();
		this.levelId = levelId;
	}
	@Override
	public void onStart(int arg0) {
	
	}

	@Override
	public void onStop(int arg0) {
		// The sound and texture swap happens before the welcome scene is built, so WelcomeLayer is
		// created after the welcome textures are loaded.
		AudioManager.removeAllEffects();
		Sounds.loadWelcomeSounds();
		DataManager.media.release();
		Textures.unload(levelId);
		Textures.loadWelcome();
    	Scene welcome = Scene.make();		
    	welcome.addChild(new WelcomeLayer());
		// The new scene arrives through a 1.5-second colour fade with white (255,255,255).
		Director.getInstance().replaceScene(
				(Scene)ColorFadeTransition.make(1.5f,welcome, new WYColor3B(255,255,255)).autoRelease());

	}

	@Override
	public void onUpdate(int arg0, float arg1) {

	}

}
