/*
 * Builds a song screen whose work is done by a Layer1Bo. The constructor has bo add the scenery,
 * animal, navigation and close buttons and piano keys, then load song themusic, start playback and
 * add the key button. The begin, pointer-begin, move and end touch events go to bo first and then
 * to SYLayerAd. The ad view's size and place come from setADLayoutParams.
 */
package com.ralbetec.babybus.concert.layer;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.concert.business.Layer1Bo;

public class Layer1 extends SYLayerAd {
    /**
     * Created in a field initializer, so bo exists before the constructor body runs. It receives
     * this layer while the layer is still being built.
     */
    Layer1Bo bo=new Layer1Bo(this);
	/**
	 * Field initializers run before the constructor body, so newmisic below always receives 0.
	 */
	public int themusic=0;
		public Layer1() {
			bo.addlittlebg();
			bo.addsongtitle();
			bo.addBackground(Textures.s1bg, this);
			setTouchEnabled(true);
			bo.addanimal();
			bo.addBackbutton();
			bo.addLastbutton();
			bo.addNextbutton();
			bo.addMiddlebutton();
			bo.addclose();
			bo.addPianoKeys();
			// The song is loaded by newmisic before playmusic starts it.
			bo.newmisic(themusic);
			bo.playmusic();
			bo.addkeybutton();
		}
	 public boolean wyTouchesBegan(MotionEvent event) {
		 bo.setTouchBegin(event);
		 return super.wyTouchesBegan(event);
	 }
	
	 public boolean wyTouchesPointerBegan(MotionEvent event) {
		 bo.setTouchPointersBegin(event);
	     return  super.wyTouchesPointerBegan(event);
	 }
	 public boolean wyTouchesMoved(MotionEvent event) {
		 bo.setTouchMove(event);
	 	return  super.wyTouchesMoved(event);
	 }

	 /**
	  * Pointer-up events go only to the superclass, not to bo.
	  */
	 public boolean wyTouchesPointerEnded(MotionEvent event) {
	 	return  super.wyTouchesPointerEnded(event);
	 }

	 public boolean wyTouchesEnded(MotionEvent event) {
		 bo.setTouchEnd(event);
	 	return  super.wyTouchesEnded(event);
	 }
	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		// The ad is 52% of Const.WIDTH wide and one eighth of Const.HEIGHT high, using integer
		// arithmetic. For example, 800x480 gives 41600/100 = 416 by 480/8 = 60.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int)Const.WIDTH*52/100, (int)Const.HEIGHT/8);
		lp.gravity=Gravity.CENTER_HORIZONTAL|Gravity.TOP;
		return lp;
	}
}
