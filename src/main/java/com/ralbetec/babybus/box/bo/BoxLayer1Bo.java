package com.ralbetec.babybus.box.bo;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYLabel;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.BoxLayer1;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.types.WYColor3B;

import java.util.Calendar;

public class BoxLayer1Bo extends SYBo implements BoxConst{

	BoxLayer1 layer;
	
	public BoxLayer1Bo(BoxLayer1 layer){
		this.layer = layer;
	}
	
	public void addCopyright(){
		Calendar now = Calendar.getInstance();  
		// The end year comes from the device clock on each call, so the notice stays current
		// without rebuilding.
		final Label label = SYLabel.make("Copyright©  2010 -"+now.get(Calendar.YEAR)+" Example Studio,All Rights Reserved.", 22);
		label.setPosition(400,50);
		label.setColor(WYColor3B.make(0, 0, 0));
		layer.addChild(label);
	}
}
