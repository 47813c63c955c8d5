package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYLayer;

/**
 * Shows the loading overlay while it loads a layer's resources and switches to that layer.
 */
public class LoadingLayer extends SYLayer {
	public LoadingLayer(String layerName, String loadMethod) {
		new SYBo().gotoLayer(this, layerName, loadMethod, SYBo.REALSE_ALL, SYBo.LOADING);
	}
}
