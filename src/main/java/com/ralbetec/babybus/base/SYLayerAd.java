package com.ralbetec.babybus.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.kyview.AdViewLayout;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.INodeVirtualMethods;

/**
 * Subclasses decide where the ad view goes by returning its layout params.
 */
public abstract class SYLayerAd extends SYLayer implements INodeVirtualMethods {
	AdViewLayout ad;
	String layerType="game";
	public SYLayerAd() {
		this.setNoDraw(true);
		this.setJavaVirtualMethods(this);
	}
	public SYLayerAd(boolean isBoxLayer) {
		this.layerType=isBoxLayer?"box":this.layerType;
		this.setNoDraw(true);
		this.setJavaVirtualMethods(this);
	}
	public void jDraw() {
	}

	public void jOnEnter() {
		final Activity act = (Activity) Director.getInstance().getContext();

		// The ad view is built and added on the UI thread. Its width is capped at 60% of the
		// screen, for example 480 on an 800-wide screen.
		act.runOnUiThread(new Runnable() {
			public void run() {
				ad = new AdViewLayout(act, Const.ADVIEW_ID);
				ViewGroup.LayoutParams ll = setADLayoutParams();
					// The subclass's width and height are always replaced by wrap-content.
					ll.width = ViewGroup.LayoutParams.WRAP_CONTENT;
					ll.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				ad.setMaxWidth((int) (Const.WIDTH*0.6f));
				act.addContentView(ad, ll);
			}
		});

	}

	public void jOnExit() {
		Activity act = (Activity) Director.getInstance().getContext();
		act.runOnUiThread(new Runnable() {
			public void run() {
				// ad stays null if the layer exits before the add has run.
				if (ad != null) {
					((ViewGroup) ad.getParent()).removeView(ad);
				}
			}
		});
	}

	public void jOnEnterTransitionDidFinish() {

	}

	public abstract ViewGroup.LayoutParams setADLayoutParams();
}
