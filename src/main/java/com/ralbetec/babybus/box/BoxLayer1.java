package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.box.bo.BoxLayer1Bo;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.utils.TargetSelector;

/**
 * The copyright screen; after two seconds it moves on to the intro, BoxLayer2.
 */
public class BoxLayer1 extends SYLayer {
	BoxLayer1Bo bo = new BoxLayer1Bo(this);

	public BoxLayer1() {
		bo.addBackground(BoxTextures.box_layer1_bg, this);
		bo.addCopyright();
		// The selector string must match gotoBoxLayer2's signature.
		Timer timer = new Timer(new TargetSelector(this, "gotoBoxLayer2(float)", new Object[] { 0f }), 2f);
		timer.setOneShot(true);
		Scheduler.getInstance().schedule(timer);
	}

	public void gotoBoxLayer2(float time) {
		bo.gotoLayer(this, "BoxLayer2", "loadBoxLayer2", BoxLayer1Bo.REALSE_ALL, BoxLayer1Bo.LOADING_NOT);
	}
}
