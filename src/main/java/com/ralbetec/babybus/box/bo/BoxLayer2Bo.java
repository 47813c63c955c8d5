/*
 * Plays the intro animation on the layer given to the constructor, then moves to the next layer.
 * It first calls checkNewStartAnimate, which may replace the 41 shared frame textures in Textures
 * with JPGs from a downloaded per-language folder. If that folder is incomplete, it deletes the
 * folder and starts a background download and unzip instead. The sprite then runs a timed action
 * sequence whose last step calls gotoBoxLayer3. gotoBoxLayer3 picks the next layer from the stored
 * app type.
 */
package com.ralbetec.babybus.box.bo;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.LanguageUtil;
import com.ralbetec.babybus.base.util.NetUtil;
import com.ralbetec.babybus.base.util.SDCardUtil;
import com.ralbetec.babybus.base.util.SharedPreUtil;
import com.ralbetec.babybus.base.util.ZipUtil;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.BoxLayer2;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.opengl.Texture2D;

import java.io.File;
import java.util.Arrays;

import org.apache.commons.lang.StringUtils;

public class BoxLayer2Bo extends SYBo implements BoxConst{

	BoxLayer2 layer;
	public BoxLayer2Bo(BoxLayer2 layer){
		this.layer = layer;
	}
	
	/**
	 * checkNewStartAnimate must run before the sprite and frame arrays are built, because it
	 * reassigns the Textures fields they read. Called later, it would leave the bundled frames on
	 * screen.
	 */
	public void addBabybus(){
		checkNewStartAnimate();
		final SYSprite babybus = new SYSprite(Textures.box_babybus_1);
		babybus.setPosition(400, 240);
		layer.addChild(babybus);
		
		// Frames 1 to 16 at 0.1 s each give a 1.6 s first segment.
		IntervalAction animate1 = babybus.getAnimate(0.1f, new Texture2D[]{Textures.box_babybus_1,Textures.box_babybus_2,Textures.box_babybus_3,Textures.box_babybus_4,
								      Textures.box_babybus_5,Textures.box_babybus_6,Textures.box_babybus_7,Textures.box_babybus_8,
								      Textures.box_babybus_9,Textures.box_babybus_10,Textures.box_babybus_11,Textures.box_babybus_12,
								      Textures.box_babybus_13,Textures.box_babybus_14,Textures.box_babybus_15,Textures.box_babybus_16}
								     , true);
		// Frames 17 to 41 are 25 frames, so this segment lasts 2.5 s.
		IntervalAction animate2 = babybus.getAnimate(0.1f, new Texture2D[]{Textures.box_babybus_17,Textures.box_babybus_18,
								      Textures.box_babybus_19,Textures.box_babybus_20,Textures.box_babybus_21,Textures.box_babybus_22,
								      Textures.box_babybus_23,Textures.box_babybus_24,Textures.box_babybus_25,Textures.box_babybus_26,
								      Textures.box_babybus_27,Textures.box_babybus_28,Textures.box_babybus_29,Textures.box_babybus_30,
								      Textures.box_babybus_31,Textures.box_babybus_32,Textures.box_babybus_33,Textures.box_babybus_34,
								      Textures.box_babybus_35,Textures.box_babybus_36,Textures.box_babybus_37,Textures.box_babybus_38,
								      Textures.box_babybus_39,Textures.box_babybus_40,Textures.box_babybus_41},true);
		
		// The callback target is looked up by this name string, so renaming gotoBoxLayer3 means
		// changing the string too.
		CallFunc gotoBoxLayer3 = (CallFunc)CallFunc.make(this, "gotoBoxLayer3").autoRelease();
		// Total run time before the layer switch is 0.3 + 1.6 + 0.2 + 2.5 = 4.6 s.
		babybus.runAction((Sequence)Sequence.make((DelayTime)DelayTime.make(0.3f).autoRelease(),
					   animate1, (DelayTime)DelayTime.make(0.2f).autoRelease(),animate2,
					   gotoBoxLayer3).autoRelease());
		// All four effect calls are issued at once, right after the action starts, each with a
		// sound path and a number.
		playEffect("box/raw/box_jump1.ogg", 0.7f);
		playEffect("box/raw/box_jump1.ogg", 1.5f);
		playEffect("box/raw/box_jump2.ogg", 2.6f);
		// Only the final clip depends on language: Chinese takes it from raw-zh, any other
		// language from raw.
		if(LanguageUtil.isChinese()){
			playEffect("box/raw-zh/box_babybus.ogg", 3.6f);
		}else{
			playEffect("box/raw/box_babybus.ogg", 3.6f);
		}
	}
	
	// Uses the downloaded start animation frames when complete; otherwise re-downloads them in the background.
	public void checkNewStartAnimate(){
		// The preference key joins "start_animate_" with the current language, and its value is a
		// zip file name. An empty or missing value skips everything, so the bundled textures stay
		// in use.
		String start_animate = SharedPreUtil.getValue("start_animate_"+DataBaseBo.getLanguage());
		if(StringUtils.isNotEmpty(start_animate)){
			boolean completeZip = false;
			// The extraction folder comes from swapping ".zip" for "/"; for example, "a.zip" gives
			// SDCARD_IMG_PATH + "a/". The trailing slash lets file names be appended directly
			// below.
			String zipFileOutput = SDCARD_IMG_PATH+start_animate.replace(".zip", "/");
			if(SDCardUtil.checkDirExist(zipFileOutput)){
				File zipDir = new File(zipFileOutput);
				File[] imgs =zipDir.listFiles();
				// The folder counts as complete only with exactly 41 entries, one per frame; 40 or
				// 42 both count as incomplete. listFiles returns null when the path cannot be
				// listed.
				if(imgs!=null && imgs.length==41){
					// File sorting compares pathnames, so names must sort in frame order. Unpadded
					// numbers break this: "10.jpg" sorts before "2.jpg".
					Arrays.sort(imgs);
					completeZip = true;
					// Sorted entry i becomes frame i + 1; the same mapping repeats through entry
					// 40 and frame 41.
					Textures.box_babybus_1=Texture2D.makeFileJPG(zipFileOutput+imgs[0].getName());
					Textures.box_babybus_2=Texture2D.makeFileJPG(zipFileOutput+imgs[1].getName());
					Textures.box_babybus_3=Texture2D.makeFileJPG(zipFileOutput+imgs[2].getName());
					Textures.box_babybus_4=Texture2D.makeFileJPG(zipFileOutput+imgs[3].getName());
					Textures.box_babybus_5=Texture2D.makeFileJPG(zipFileOutput+imgs[4].getName());
					Textures.box_babybus_6=Texture2D.makeFileJPG(zipFileOutput+imgs[5].getName());
					Textures.box_babybus_7=Texture2D.makeFileJPG(zipFileOutput+imgs[6].getName());
					Textures.box_babybus_8=Texture2D.makeFileJPG(zipFileOutput+imgs[7].getName());
					Textures.box_babybus_9=Texture2D.makeFileJPG(zipFileOutput+imgs[8].getName());
					Textures.box_babybus_10=Texture2D.makeFileJPG(zipFileOutput+imgs[9].getName());
					Textures.box_babybus_11=Texture2D.makeFileJPG(zipFileOutput+imgs[10].getName());
					Textures.box_babybus_12=Texture2D.makeFileJPG(zipFileOutput+imgs[11].getName());
					Textures.box_babybus_13=Texture2D.makeFileJPG(zipFileOutput+imgs[12].getName());
					Textures.box_babybus_14=Texture2D.makeFileJPG(zipFileOutput+imgs[13].getName());
					Textures.box_babybus_15=Texture2D.makeFileJPG(zipFileOutput+imgs[14].getName());
					Textures.box_babybus_16=Texture2D.makeFileJPG(zipFileOutput+imgs[15].getName());
					Textures.box_babybus_17=Texture2D.makeFileJPG(zipFileOutput+imgs[16].getName());
					Textures.box_babybus_18=Texture2D.makeFileJPG(zipFileOutput+imgs[17].getName());
					Textures.box_babybus_19=Texture2D.makeFileJPG(zipFileOutput+imgs[18].getName());
					Textures.box_babybus_20=Texture2D.makeFileJPG(zipFileOutput+imgs[19].getName());
					Textures.box_babybus_21=Texture2D.makeFileJPG(zipFileOutput+imgs[20].getName());
					Textures.box_babybus_22=Texture2D.makeFileJPG(zipFileOutput+imgs[21].getName());
					Textures.box_babybus_23=Texture2D.makeFileJPG(zipFileOutput+imgs[22].getName());
					Textures.box_babybus_24=Texture2D.makeFileJPG(zipFileOutput+imgs[23].getName());
					Textures.box_babybus_25=Texture2D.makeFileJPG(zipFileOutput+imgs[24].getName());
					Textures.box_babybus_26=Texture2D.makeFileJPG(zipFileOutput+imgs[25].getName());
					Textures.box_babybus_27=Texture2D.makeFileJPG(zipFileOutput+imgs[26].getName());
					Textures.box_babybus_28=Texture2D.makeFileJPG(zipFileOutput+imgs[27].getName());
					Textures.box_babybus_29=Texture2D.makeFileJPG(zipFileOutput+imgs[28].getName());
					Textures.box_babybus_30=Texture2D.makeFileJPG(zipFileOutput+imgs[29].getName());
					Textures.box_babybus_31=Texture2D.makeFileJPG(zipFileOutput+imgs[30].getName());
					Textures.box_babybus_32=Texture2D.makeFileJPG(zipFileOutput+imgs[31].getName());
					Textures.box_babybus_33=Texture2D.makeFileJPG(zipFileOutput+imgs[32].getName());
					Textures.box_babybus_34=Texture2D.makeFileJPG(zipFileOutput+imgs[33].getName());
					Textures.box_babybus_35=Texture2D.makeFileJPG(zipFileOutput+imgs[34].getName());
					Textures.box_babybus_36=Texture2D.makeFileJPG(zipFileOutput+imgs[35].getName());
					Textures.box_babybus_37=Texture2D.makeFileJPG(zipFileOutput+imgs[36].getName());
					Textures.box_babybus_38=Texture2D.makeFileJPG(zipFileOutput+imgs[37].getName());
					Textures.box_babybus_39=Texture2D.makeFileJPG(zipFileOutput+imgs[38].getName());
					Textures.box_babybus_40=Texture2D.makeFileJPG(zipFileOutput+imgs[39].getName());
					Textures.box_babybus_41=Texture2D.makeFileJPG(zipFileOutput+imgs[40].getName());
				}
			}
			// Any stale zip and folder are removed before a fresh download. The current run keeps
			// its existing textures, and new frames appear only on a later call once the folder is
			// complete.
			if(!completeZip){
				SDCardUtil.deleteFile4SDCard(SDCARD_IMG_PATH, start_animate);
				SDCardUtil.deleteDir4SDCard(zipFileOutput);
				// The download runs on its own thread so the animation is not held up. Nothing
				// waits for it to finish.
				new Thread() {
					public void run() {
						File startAnimateFile = SDCardUtil.createFile2SDCard(SDCARD_IMG_PATH, start_animate);
						// A null file means the zip could not be created, so no download or unzip
						// is attempted.
						if(startAnimateFile!=null){
							// The download must finish before unzipping into the same folder the
							// completeness check reads.
							NetUtil.downloadFile(HOST_PRE+start_animate, startAnimateFile);
							ZipUtil.unzip(startAnimateFile, zipFileOutput);
						}
					}
				}.start();
			}
		}
	}
	
	/**
	 * App type 7 or higher goes to BoxLayer32, and anything lower, such as 6, goes to BoxLayer3.
	 * Both paths use the same load method name and flags.
	 */
	public void gotoBoxLayer3(){
		DataBaseBo dbBo = new DataBaseBo();
		int appType = dbBo.getAppType(IoBo.PACKAGE_NAME);
		
		if(appType >= 7){
			gotoLayer(layer, "BoxLayer32", "loadBoxLayer3", REALSE_ALL, LOADING_NOT);
		}else{
			gotoLayer(layer, "BoxLayer3", "loadBoxLayer3", REALSE_ALL, LOADING_NOT);
		}
	}
	
}
