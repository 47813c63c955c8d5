/*
 * Runs when an action on a sprite ends and brings a Layer4Bo screen back to play. With pauseMode 0
 * it re-enables the middle, back, next and last buttons, removes the sprite and the old middle
 * button, adds a new pause button wired to bo, clears bo's pause flags and restarts music. Any
 * other mode only re-enables bo.keybutton. All state comes from the constructor arguments.
 */
package com.ralbetec.babybus.concert.callback;

import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.concert.business.Layer4Bo;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class S4LipaoCallBack implements Action.Callback{

	Sprite sprite;
	Layer layer;
	Layer4Bo bo;
	/**
	 * A value of 0 selects the full resume path in onStop; any other value only re-enables
	 * keybutton.
	 */
	int pauseMode;

	public S4LipaoCallBack(Sprite sprite,Layer layer,Layer4Bo bo,int pauseMode) {
		super();
		this.sprite=sprite;
		this.layer=layer;
		this.bo=bo;
		this.pauseMode=pauseMode;
	}
	@Override
	public void onStart(int arg0) {

		
	}
	@Override
	public void onStop(int arg0) {

			if(pauseMode==0){
			bo.middlebutton.setEnabled(true);
			bo.back.setEnabled(true);
			bo.next.setEnabled(true);
			bo.last.setEnabled(true);
			layer.removeChild(bo.middlebutton, true);
		    // Removal goes through the sprite's own parent, so it does not need to be a direct
		    // child of layer.
		    sprite.getParent().removeChild(sprite, true);
		    layer.setTouchEnabled(true);
			 // The two button states are 58x44 regions of Textures.button at y 176, x 0 and x 58.
			 // A press calls bo's middlebutton(float) with 0f. That method is looked up by its
			 // string name, so a rename breaks it without a compile error.
			 SYButton pause = SYButton.make(Textures.button,WYRect.make(0, 176, 58, 44), Textures.button,WYRect.make(58, 176, 58, 44), new TargetSelector(bo,"middlebutton(float)",new Object[]{
					    	0f
					    }));
		    pause.setPosition(680, 430);
		    // The reference is replaced in bo, so later code using bo.middlebutton gets the button
		    // that is now on screen.
		    bo.middlebutton = pause;
		    layer.addChild(bo.middlebutton);
			bo.ispause=false;
			bo.isaddlipao=false;
		    bo.playmusic();
			}else{
			bo.keybutton.setEnabled(true);
			}
			
	}
	@Override
	public void onUpdate(int arg0, float arg1) {

		
	}

}
