/*
 * Builds the menu over a chosen background with one game button centred at (400, 240); a tap plays
 * a click and hands the resource-named layer and load method to gotoLayer with the loading
 * overlay.
 */
package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.util.ResUtil;
import com.ralbetec.babybus.concert.R;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

/**
 * The box menu. Its button enters this game: the layer named by R.string.gotolayer, loaded by the
 * method named by R.string.gotolayer_res.
 */
public class BoxLayer3 extends SYLayer {
	SYBo bo = new SYBo();

	public BoxLayer3() {
		this(BoxTextures.box_menu_bg);
	}

	protected BoxLayer3(Texture2D background) {
		bo.addBackground(background, this);
		SYButton game = SYButton.make(BoxTextures.box_btn_game,
				new TargetSelector(this, "enterGame(float)", new Object[] { 0f }));
		game.setPosition(400, 240);
		addChild(game);
	}

	public void enterGame(float time) {
		AudioManager.playEffect("box/raw/box_click.ogg");
		// Both names come from resources, so renaming the layer or its load method means updating
		// the resources too.
		bo.gotoLayer(this, ResUtil.getValue(R.string.gotolayer), ResUtil.getValue(R.string.gotolayer_res),
				SYBo.REALSE_ALL, SYBo.LOADING);
	}
}
