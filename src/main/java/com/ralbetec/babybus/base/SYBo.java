/*
 * Helper shared by game layers: it builds background sprites and a return button, switches scenes
 * with an optional loading overlay, schedules delayed sound effects and reads frame rectangles
 * from a Zwoptex sheet. A scene switch runs in two stages. A worker thread may first clear all
 * textures, then a GL-thread task calls a static loader on Textures by reflection, creates the
 * target layer from its class name and fades to it. goBackBox and internalMethod1 are reached
 * through TargetSelector signature strings, so their names and parameter lists must match those
 * strings exactly.
 */
package com.ralbetec.babybus.base;

import com.ralbetec.babybus.base.util.ReflectUtil;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.ralbetec.babybus.box.bo.IoBo;
import com.ralbetec.babybus.concert.R;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.opengl.TextureManager;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;
import com.wiyun.engine.utils.ZwoptexManager;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class SYBo implements Const {
	/**
	 * Named booleans used as the realseAll and needLoadingFlag arguments of gotoLayer, so that
	 * call sites read clearly.
	 */
	public static boolean REALSE_ALL = true;
	public static boolean REALSE_ALL_NOT = false;
	public static boolean LOADING = true;
	public static boolean LOADING_NOT = false;
	/**
	 * Set only by the two-argument addBackground, which lets a caller reach that background later.
	 */
	public SYSprite bg;
	/**
	 * 设置背景图片（全屏充满）
	 * 
	 * @param tex
	 * @param layer
	 */
	public void addBackground(Texture2D tex,Layer layer) {
		// Positioned at the fixed point (400, 240), not derived from WIDTH or HEIGHT.
		bg = new SYSprite(tex, true);
		bg.setPosition(400, 240);
		layer.addChild(bg);
	}
	
	/**
	 * Unlike the overload above, this sprite is kept in a local variable and never stored in bg.
	 */
	public void addBackground(Texture2D tex,WYRect rect,Layer layer) {
		SYSprite bg = new SYSprite(tex, rect, true);
		bg.setPosition(400, 240);
		layer.addChild(bg);
	}
	
	
	/**
	 * 添加返回按钮
	 * 
	 * @param layer
	 */
	public void addReturnButton(Layer layer) {

		// The selector calls goBackBox by its signature string with the arguments 0.0f and layer.
		// Renaming goBackBox or changing its parameters breaks the button without any compile
		// error.
		SYButton retBtn = SYButton.make(Texture2DUtil.makePNG_Temp("box/btn_return.png"),
				new TargetSelector(this, "goBackBox(float,com.wiyun.engine.nodes.Layer)",new Object[] { 0.0f,layer }));
		// Child offsets are percentages of the button size; for example, a 100×80 button puts this
		// sprite at (60, 49.6).
		SYSprite btnReturn1 = new SYSprite(Texture2DUtil.makePNG_Temp("box/xiongmao.png"),
				retBtn.getWidth() * 60 / 100,
				retBtn.getHeight() * 62 / 100);
		btnReturn1.setScale(0.9f);
		retBtn.addChild(btnReturn1);
		SYSprite btnReturn2 = new SYSprite(Texture2DUtil.makePNG_Temp("box/yangjingback.png"),
				retBtn.getWidth() * 14 / 100,
				retBtn.getHeight() * 50 / 100);
		// Moves up by a fifth of the button height in 0.6 s, then back by the reversed move,
		// forever, so the sprite bobs in place.
		MoveBy moveBy = (MoveBy) MoveBy.make(0.6f, 0,retBtn.getHeight()/5).autoRelease();
		Sequence seq = Sequence.make(moveBy,(MoveBy) moveBy.reverse().autoRelease());
		btnReturn2.runAction((RepeatForever) RepeatForever.make(seq).autoRelease());
		retBtn.addChild(btnReturn2);
		// Placed at 6% of the layer width and 93% of its height, at z-order 10 so it draws above
		// ordinary children.
		retBtn.setPosition(layer.getWidth() * 6 / 100, layer.getHeight() * 93
				/ 100);
		layer.addChild(retBtn,10);
	}
	/**
	 * 按返回键时回到积木盒子
	 * @param time
	 * @param layer
	 */
	public void goBackBox(float time,Layer layer) {
		AudioManager.playEffect(R.raw.box_click);
		AudioManager.stopBackgroundMusic();
		AudioManager.setBackgroundVolume(1f);
		
		
		DataBaseBo dbBo = new DataBaseBo();
		// An app type of 7 or more selects the BoxLayer32 class; both branches use the same
		// loadBoxLayer3 loader.
		if (dbBo.getAppType(IoBo.PACKAGE_NAME) >= 7) {
			gotoLayer(layer,"BoxLayer32", "loadBoxLayer3",REALSE_ALL,LOADING);
		}else{
			gotoLayer(layer, "BoxLayer3", "loadBoxLayer3",REALSE_ALL,LOADING);
		}
	}
	/**
	 * 切换layer
	 * @param mylayer
	 * @param goLayerName
	 * @param loadResMethod
	 * @param realseAll
	 * @param needLoadingFlag
	 */
	public void gotoLayer(Node mylayer,final String goLayerName,final String loadResMethod,final boolean realseAll,final boolean needLoadingFlag){
		// Touch and every child are disabled first so that no input or running action fires while
		// the switch is pending.
		mylayer.setTouchEnabled(false);
		ArrayList<Node> children = mylayer.getChildren();
		if (children!=null&&children.size()>0) {
			for (Node node : children) {
				node.pauseAllActions();
				node.setEnabled(false);
			}
		}

		if (needLoadingFlag) {
			// A translucent grey cover at z 9999, with the spinner at 10000 above it.
			mylayer.addChild((ColorLayer) ColorLayer.make(WYColor4B.make(100, 100, 100, 100)).autoRelease(true), 9999);
			
			SYSprite loading = new SYSprite((Texture2D) Texture2D.makePNG(
					"commons/loading.png").autoRelease(),
					WYRect.make(0, 0, 18, 18), 400, 240,
					false);
			// Eight 18×18 frames are taken row by row from a sheet three frames wide, shown 0.1 s
			// each and looped.
			loading.playAnimate(0.1f, new WYRect[] {
					WYRect.make(0, 0, 18, 18),
					WYRect.make(18, 0, 18, 18),
					WYRect.make(36, 0, 18, 18),
					WYRect.make(0, 18, 18, 18),
					WYRect.make(18, 18, 18, 18),
					WYRect.make(36, 18, 18, 18),
					WYRect.make(0, 36, 18, 18),
					WYRect.make(18, 36, 18, 18) }, true);
			mylayer.addChild(loading, 10000);
		}
		// Texture removal runs off the GL thread. Loading and building the new scene are then
		// posted back to the GL thread, because textures and nodes must be created there.
		new Thread() {
			public void run() {
				if (realseAll) {
					TextureManager.getInstance().removeAllTextures();
				}
				Director.getInstance().runOnGLThread(new Runnable() {
					
					@Override
					public void run() {

						// loadResMethod names a static method on Textures, for example
						// loadBoxLayer3. A failure is only printed, and the switch still goes on.
						if (StringUtils.isNotEmpty(loadResMethod)) {
							try {
								ReflectUtil.invokeStaticMethod("com.ralbetec.babybus.base.Textures", loadResMethod);
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
						Scene scene = Scene.make();
						Layer goLayer=null;
						try {
							// A name starting with BoxLayer resolves in the box package, so
							// "BoxLayer3" becomes com.ralbetec.babybus.box.BoxLayer3. Any other
							// name resolves under the app package name followed by ".layer.".
							if (goLayerName.startsWith("BoxLayer")) {
								goLayer=(Layer)ReflectUtil.newInstance("com.ralbetec.babybus.box."+goLayerName);
							}else{
								goLayer=(Layer)ReflectUtil.newInstance( Director
								.getInstance().getContext().getPackageName() + ".layer."+goLayerName);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						
						scene.addChild(goLayer);
						// One-second colour fade into the new scene.
						Director.getInstance().replaceScene(
								(Scene) ColorFadeTransition.make(1, scene)
										.autoRelease());
					}
				});
			};
		}.start();
	}
	/**
	 * Direct switch to a ready-made layer: no loading overlay, no texture release and no
	 * reflection.
	 */
	public void gotoLayer(Layer layer){
		Scene scene = Scene.make();
		scene.addChild(layer);
		Director.getInstance().replaceScene(
				(Scene) ColorFadeTransition.make(1, scene)
						.autoRelease());
	}
	/**
	 * 播放音效
	 * @param sound
	 * @param delay
	 */
	public void playEffect(int sound,float delay){
		// A one-shot timer fires after delay seconds and calls internalMethod1 by its signature
		// string. The 0.0f fills the timer's float time parameter, and sound is passed on
		// unchanged.
		Scheduler schedule = (Scheduler) Scheduler.getInstance().autoRelease();
		Timer timer = new Timer(
				new TargetSelector(this,
						"internalMethod1(float,int)", new Object[] {
								0.0f, sound }),
				delay);
		timer.setOneShot(true);
		schedule.schedule(timer);
	}
	
	/**
	 * 播放音效
	 * @param sound
	 * @param delay
	 */
	public void playEffect(String sound,float delay){
		Scheduler schedule = (Scheduler) Scheduler.getInstance().autoRelease();
		Timer timer = new Timer(
				new TargetSelector(this,
						"internalMethod1(float,String)", new Object[] {
								0.0f, sound }),
				delay);
		timer.setOneShot(true);
		schedule.schedule(timer);
	}
	/**
	 * Timer targets for the playEffect overloads; the float argument is ignored.
	 */
	public void internalMethod1(float time,int sound) {
		AudioManager.playEffect(sound);
	}
	public void internalMethod1(float time,String sound) {
		AudioManager.playEffect(sound);
	}
	
	/**
	 * 加载zwoptex包装起来的png图片的各帧区域，使用后立即删除
	 * @param plistPath 文件路径
	 * @param bigImage 大图
	 * @param frameName 要获取的frame名字
	 */
	public WYRect[] getWYRects(String plistPath,Texture2D bigImage,String... frameName){
			// The plist is registered under the key "temp", each named frame's rectangle is read
			// in order, and then the key is removed, so the rectangles stay valid but the
			// registration does not. Null or no names returns null without touching
			// ZwoptexManager.
			if (frameName!=null&&frameName.length>0) {
				ZwoptexManager.addZwoptex("temp", plistPath, false, bigImage);
				WYRect[] rects = new WYRect[frameName.length];
				for (int i = 0; i < frameName.length; i++) {
					rects[i]=ZwoptexManager.getFrameRect(frameName[i]);
				}
				ZwoptexManager.removeZwoptex("temp");
				return rects;
			}
			return null;
		

	}
}
