/*
 * Static texture store for the scenes. Each loadX method fills public static fields from PNG
 * assets, and unload(index) removes matching paths from the TextureManager. SYBo.gotoLayer can
 * invoke these static loaders by name through ReflectUtil, so their names act as part of that
 * contract. The title and song textures pick a language variant: traditional Chinese, simplified
 * Chinese, Japanese, or English as the fallback.
 */
package com.ralbetec.babybus.base;

import com.ralbetec.babybus.base.util.LanguageUtil;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.ralbetec.babybus.box.BoxTextures;
import com.ralbetec.babybus.concert.Sounds;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.opengl.TextureManager;

public class Textures extends BoxTextures {
	/* 通用 */
	public static Texture2D btn_return;
	public static Texture2D btn_return1;
	public static Texture2D btn_return2;
	public static Texture2D s1animals;
	public static Texture2D s1littlebg;
	public static Texture2D s2animals;
	public static Texture2D s2littlebg;
	public static Texture2D s3animals;
	public static Texture2D s3littlebg;
	public static Texture2D s4animals;
	public static Texture2D s4littlebg;
	public static Texture2D s5animals;
	public static Texture2D s5littlebg;
	
	
	/**
	 * Filled by loadWelcome and the sN loaders below; each field stays null until its loader has
	 * run.
	 */
	public static Texture2D beach_bg;
	public static Texture2D welcome;
	public static Texture2D title_zh;
	public static Texture2D song;
	public static Texture2D s1bg;
	public static Texture2D lipao1;
	public static Texture2D lipao2;
	public static Texture2D lipao3;
	public static Texture2D lipao4;
	public static Texture2D lipao5;
	public static Texture2D button;
	public static Texture2D close1;
	public static Texture2D close2;
	public static Texture2D close3;
	public static Texture2D close4;
	public static Texture2D close5;
	public static Texture2D close6;
	public static Texture2D key;
	public static Texture2D note;
	public static Texture2D flower;
	public static Texture2D s2bg;
	public static Texture2D s3bg;
	public static Texture2D s4bg;
	public static Texture2D s5bg;
	

	/* 欢迎界面 */
	public static void loadWelcome() {
		beach_bg = Texture2DUtil.makePNG("img/welcome/beach_bg.png");
		welcome = Texture2DUtil.makePNG("img/welcome/s1.png");
		// The traditional check sits inside the Chinese check, so a traditional locale loads
		// title_fan.png, any other Chinese locale loads title_zh.png, Japanese loads title_ja.png,
		// and everything else loads title_en.png.
		if (LanguageUtil.isChinese()) {
			if (LanguageUtil.isChinese_FAN()) {
				title_zh = Texture2DUtil.makePNG("img/welcome/title_fan.png");
			}else{
				title_zh = Texture2DUtil.makePNG("img/welcome/title_zh.png");
			}
		} else if (LanguageUtil.isJanpnese()) {
			title_zh = Texture2DUtil.makePNG("img/welcome/title_ja.png");
		}else{
			title_zh = Texture2DUtil.makePNG("img/welcome/title_en.png");
		}

		// Same language selection as the title, applied to the song image in img/s1.
		if (LanguageUtil.isChinese()) {
			if (LanguageUtil.isChinese_FAN()) {
				song = Texture2DUtil.makePNG("img/s1/song_fan.png");
			}else{
				song = Texture2DUtil.makePNG("img/s1/song_zh.png");
			}
		} else if (LanguageUtil.isJanpnese()) {
			song = Texture2DUtil.makePNG("img/s1/song_ja.png");
		}else{
			song = Texture2DUtil.makePNG("img/s1/song_en.png");
		}

		// These three paths are the return-button images, and unload(0) removes them again.
		btn_return = Texture2DUtil.makePNG("box/btn_return.png");
		btn_return1 = Texture2DUtil.makePNG("box/xiongmao.png");
		btn_return2 = Texture2DUtil.makePNG("box/yangjingback.png");
		
		lipao1 = Texture2DUtil.makePNG("img/s1/lipao1.png");
		lipao2 = Texture2DUtil.makePNG("img/s1/lipao2.png");
		lipao3 = Texture2DUtil.makePNG("img/s1/lipao3.png");
		lipao4 = Texture2DUtil.makePNG("img/s1/lipao4.png");
		lipao5 = Texture2DUtil.makePNG("img/s1/lipao5.png");
		button = Texture2DUtil.makePNG("img/s1/button.png");
		close1 = Texture2DUtil.makePNG("img/s1/close1.png");
		close2 = Texture2DUtil.makePNG("img/s1/close2.png");
		close3 = Texture2DUtil.makePNG("img/s1/close3.png");
		close4 = Texture2DUtil.makePNG("img/s1/close4.png");
		close5 = Texture2DUtil.makePNG("img/s1/close5.png");
		close6 = Texture2DUtil.makePNG("img/s1/close6.png");
		key = Texture2DUtil.makePNG("img/s1/key.png");
		note = Texture2DUtil.makePNG("img/s1/note.png");
		flower = Texture2DUtil.makePNG("img/s1/flower.png");

		// The welcome sounds load together with the welcome textures, so one reflective call
		// prepares the whole screen.
		Sounds.loadWelcomeSounds();

	}

	/* s1 */
	public static void loads1() {
		// Each sN loader fills a background, an animals sheet and a small background from img/sN,
		// and unload(N) removes exactly those three paths.
		s1bg = Texture2DUtil.makePNG("img/s1/s1bg.png");
		s1animals = Texture2DUtil.makePNG("img/s1/animals.png");
		s1littlebg = Texture2DUtil.makePNG("img/s1/s1littlebg.png");

	}

	/* s2 */
	public static void loads2() {
		s2bg = Texture2DUtil.makePNG("img/s2/s2bg.png");
		s2animals = Texture2DUtil.makePNG("img/s2/animals.png");
		s2littlebg = Texture2DUtil.makePNG("img/s2/s2littlebg.png");
		
	}

	/* s3 */
	public static void loads3() {
		s3bg = Texture2DUtil.makePNG("img/s3/s3bg.png");
		s3animals = Texture2DUtil.makePNG("img/s3/animals.png");
		s3littlebg = Texture2DUtil.makePNG("img/s3/s3littlebg.png");
	}

	/* s4 */
	public static void loads4() {
		s4bg = Texture2DUtil.makePNG("img/s4/s4bg.png");
		s4animals = Texture2DUtil.makePNG("img/s4/animals.png");
		s4littlebg = Texture2DUtil.makePNG("img/s4/s4littlebg.png");
	}

	/* s5 */
	public static void loads5() {
		s5bg = Texture2DUtil.makePNG("img/s5/s5bg.png");
		s5animals = Texture2DUtil.makePNG("img/s5/animals.png");
		s5littlebg = Texture2DUtil.makePNG("img/s5/s5littlebg.png");

	}

	/* 卸载 */
	public static void unload(int index) {
		// The index selects a group of asset paths: 0 for the welcome screen, 1 to 5 for the
		// matching sN scene.
		TextureManager tm = TextureManager.getInstance();
		switch (index) {
		// Index 0 removes five paths: the welcome background, the welcome sprite and the three
		// return-button images. The title, song, lipao, close, key, note and flower textures from
		// loadWelcome are not in this list.
		case 0:
			tm.removeTexture("img/welcome/beach_bg.png");
			tm.removeTexture("img/welcome/s1.png");
			tm.removeTexture("box/btn_return.png");
			tm.removeTexture("box/xiongmao.png");
			tm.removeTexture("box/yangjingback.png");
			break;

		case 1:
			tm.removeTexture("img/s1/s1bg.png");
			tm.removeTexture("img/s1/animals.png");
			tm.removeTexture("img/s1/s1littlebg.png");
			break;
		case 2:
			tm.removeTexture("img/s2/s2bg.png");
			tm.removeTexture("img/s2/animals.png");
			tm.removeTexture("img/s2/s2littlebg.png");
			break;
		case 3:
			tm.removeTexture("img/s3/s3bg.png");
			tm.removeTexture("img/s3/animals.png");
			tm.removeTexture("img/s3/s3littlebg.png");
			break;
		case 4:
			tm.removeTexture("img/s4/s4bg.png");
			tm.removeTexture("img/s4/animals.png");
			tm.removeTexture("img/s4/s4littlebg.png");
			break;
		case 5:
			tm.removeTexture("img/s5/s5bg.png");
			tm.removeTexture("img/s5/animals.png");
			tm.removeTexture("img/s5/s5littlebg.png");
			break;

		// Any index outside 0 to 5 removes nothing.
		default:
			break;
		}
	}

}
