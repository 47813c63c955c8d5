/*
 * Static texture slots for the box screens, each filled by one load method per screen and read by
 * the layers that draw them; a slot stays null until its load method has run. Each load uses
 * makePNG, not the autoreleasing variant, so the textures stay loaded after the screen goes; only
 * the rest screen's pair has a matching unload, by path.
 */
package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.opengl.TextureManager;

/**
 * The box's textures, filled by the load methods that gotoLayer calls by name.
 */
public class BoxTextures {
	/**
	 * The 41 frames of the start animation, numbered like the files box/start/1.png to 41.png that
	 * loadBoxLayer2 puts in them.
	 */
	public static Texture2D box_babybus_1;
	public static Texture2D box_babybus_2;
	public static Texture2D box_babybus_3;
	public static Texture2D box_babybus_4;
	public static Texture2D box_babybus_5;
	public static Texture2D box_babybus_6;
	public static Texture2D box_babybus_7;
	public static Texture2D box_babybus_8;
	public static Texture2D box_babybus_9;
	public static Texture2D box_babybus_10;
	public static Texture2D box_babybus_11;
	public static Texture2D box_babybus_12;
	public static Texture2D box_babybus_13;
	public static Texture2D box_babybus_14;
	public static Texture2D box_babybus_15;
	public static Texture2D box_babybus_16;
	public static Texture2D box_babybus_17;
	public static Texture2D box_babybus_18;
	public static Texture2D box_babybus_19;
	public static Texture2D box_babybus_20;
	public static Texture2D box_babybus_21;
	public static Texture2D box_babybus_22;
	public static Texture2D box_babybus_23;
	public static Texture2D box_babybus_24;
	public static Texture2D box_babybus_25;
	public static Texture2D box_babybus_26;
	public static Texture2D box_babybus_27;
	public static Texture2D box_babybus_28;
	public static Texture2D box_babybus_29;
	public static Texture2D box_babybus_30;
	public static Texture2D box_babybus_31;
	public static Texture2D box_babybus_32;
	public static Texture2D box_babybus_33;
	public static Texture2D box_babybus_34;
	public static Texture2D box_babybus_35;
	public static Texture2D box_babybus_36;
	public static Texture2D box_babybus_37;
	public static Texture2D box_babybus_38;
	public static Texture2D box_babybus_39;
	public static Texture2D box_babybus_40;
	public static Texture2D box_babybus_41;
	public static Texture2D box_layer1_bg;
	/**
	 * Menu background of BoxLayer3, while box_menu32_bg backs BoxLayer32; loadBoxLayer3 fills
	 * both, so either menu can be built after one load.
	 */
	public static Texture2D box_menu_bg;
	public static Texture2D box_menu32_bg;
	/**
	 * Game button of the menu, also loaded by loadBoxLayer3; SYButton.make with no rect uses its
	 * whole area.
	 */
	public static Texture2D box_btn_game;
	/**
	 * Rest screen background; RestBo.showRest loads it before building that screen.
	 */
	public static Texture2D box_rest_bg;
	public static Texture2D box_rest_back;

	/* 版权页 */
	public static void loadBoxLayer1() {
		box_layer1_bg = Texture2DUtil.makePNG("box/layer1_bg.png");
	}

	/* 开场动画 */
	public static void loadBoxLayer2() {
		// Each field takes the file with the same number; adding a frame needs a new field and a
		// new line here.
		box_babybus_1 = Texture2DUtil.makePNG("box/start/1.png");
		box_babybus_2 = Texture2DUtil.makePNG("box/start/2.png");
		box_babybus_3 = Texture2DUtil.makePNG("box/start/3.png");
		box_babybus_4 = Texture2DUtil.makePNG("box/start/4.png");
		box_babybus_5 = Texture2DUtil.makePNG("box/start/5.png");
		box_babybus_6 = Texture2DUtil.makePNG("box/start/6.png");
		box_babybus_7 = Texture2DUtil.makePNG("box/start/7.png");
		box_babybus_8 = Texture2DUtil.makePNG("box/start/8.png");
		box_babybus_9 = Texture2DUtil.makePNG("box/start/9.png");
		box_babybus_10 = Texture2DUtil.makePNG("box/start/10.png");
		box_babybus_11 = Texture2DUtil.makePNG("box/start/11.png");
		box_babybus_12 = Texture2DUtil.makePNG("box/start/12.png");
		box_babybus_13 = Texture2DUtil.makePNG("box/start/13.png");
		box_babybus_14 = Texture2DUtil.makePNG("box/start/14.png");
		box_babybus_15 = Texture2DUtil.makePNG("box/start/15.png");
		box_babybus_16 = Texture2DUtil.makePNG("box/start/16.png");
		box_babybus_17 = Texture2DUtil.makePNG("box/start/17.png");
		box_babybus_18 = Texture2DUtil.makePNG("box/start/18.png");
		box_babybus_19 = Texture2DUtil.makePNG("box/start/19.png");
		box_babybus_20 = Texture2DUtil.makePNG("box/start/20.png");
		box_babybus_21 = Texture2DUtil.makePNG("box/start/21.png");
		box_babybus_22 = Texture2DUtil.makePNG("box/start/22.png");
		box_babybus_23 = Texture2DUtil.makePNG("box/start/23.png");
		box_babybus_24 = Texture2DUtil.makePNG("box/start/24.png");
		box_babybus_25 = Texture2DUtil.makePNG("box/start/25.png");
		box_babybus_26 = Texture2DUtil.makePNG("box/start/26.png");
		box_babybus_27 = Texture2DUtil.makePNG("box/start/27.png");
		box_babybus_28 = Texture2DUtil.makePNG("box/start/28.png");
		box_babybus_29 = Texture2DUtil.makePNG("box/start/29.png");
		box_babybus_30 = Texture2DUtil.makePNG("box/start/30.png");
		box_babybus_31 = Texture2DUtil.makePNG("box/start/31.png");
		box_babybus_32 = Texture2DUtil.makePNG("box/start/32.png");
		box_babybus_33 = Texture2DUtil.makePNG("box/start/33.png");
		box_babybus_34 = Texture2DUtil.makePNG("box/start/34.png");
		box_babybus_35 = Texture2DUtil.makePNG("box/start/35.png");
		box_babybus_36 = Texture2DUtil.makePNG("box/start/36.png");
		box_babybus_37 = Texture2DUtil.makePNG("box/start/37.png");
		box_babybus_38 = Texture2DUtil.makePNG("box/start/38.png");
		box_babybus_39 = Texture2DUtil.makePNG("box/start/39.png");
		box_babybus_40 = Texture2DUtil.makePNG("box/start/40.png");
		box_babybus_41 = Texture2DUtil.makePNG("box/start/41.png");
	}

	/* 盒子菜单 */
	public static void loadBoxLayer3() {
		// Both menu backgrounds load together because which menu is shown depends on the app type.
		box_menu_bg = Texture2DUtil.makePNG("box/menu_bg.png");
		box_menu32_bg = Texture2DUtil.makePNG("box/menu32_bg.png");
		box_btn_game = Texture2DUtil.makePNG("box/btn_game.png");
	}

	/* 休息提醒 */
	public static void loadBoxRestLayer() {
		// showRest calls this each time the reminder fires.
		box_rest_bg = Texture2DUtil.makePNG("box/rest_bg.png");
		box_rest_back = Texture2DUtil.makePNG("box/rest_back.png");
	}

	public static void unloadBoxRestLayer() {
		// Frees the rest screen's two textures by the same paths that loadBoxRestLayer gave
		// makePNG; the paths in both methods must stay the same.
		TextureManager tm = TextureManager.getInstance();
		tm.removeTexture("box/rest_bg.png");
		tm.removeTexture("box/rest_back.png");
	}
}
