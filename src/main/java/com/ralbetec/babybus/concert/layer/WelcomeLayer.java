/*
 * Builds the welcome screen. The constructor starts a NetBo update check on this layer and plays
 * the welcome background music. It then has a WelcomeLayerBo add the background, return button,
 * title, buttons and welcome note.
 */
package com.ralbetec.babybus.concert.layer;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.box.bo.NetBo;
import com.ralbetec.babybus.concert.R;
import com.ralbetec.babybus.concert.business.WelcomeLayerBo;
import com.wiyun.engine.sound.AudioManager;

public class WelcomeLayer extends SYLayerAd{
	/**
	 * Created in a field initializer, so bo holds this layer before the constructor body runs.
	 */
	WelcomeLayerBo bo=new WelcomeLayerBo(this);
	public WelcomeLayer() {
		super();
		NetBo upadatebo=new NetBo();
		upadatebo.checkSingleAppUpdate(this);
		AudioManager.playBackgroundMusic(R.raw.welcomebg);
		bo.addBackground(Textures.beach_bg, this);
		bo.addReturnButton(this);
		bo.addtitle();
		bo.addButton();	
		bo.addwelcomenote();
	}
	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		// Unlike the song screens' fixed-size ad, this one wraps its content, centred at the top.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.gravity=Gravity.CENTER_HORIZONTAL|Gravity.TOP;
		return lp;
	}
}
