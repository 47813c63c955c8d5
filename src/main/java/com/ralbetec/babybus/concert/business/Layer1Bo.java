/*
 * Drives one piano-and-song scene: it builds the sprites, buttons and keys on a Layer1 and answers
 * that layer's touch events. Each background tap calls playmusic, which asks an S1PlaymusicBo to
 * play. Once that player's count reaches the song length, it shows a celebration and loads the
 * next song. The keyboard, once slid into view by the key button, plays per-key sounds through
 * PianoKey objects and tracks fingers in points. The layer's themusic index picks one of five
 * songs in newmisic, and the back, last, next and middle play/pause buttons change that index or
 * the playing state. The add* methods must run before any touch or button callback, since those
 * use the sprites, keys and player they create.
 */
package com.ralbetec.babybus.concert.business;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.RemoveSelfCallBack;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.LanguageUtil;
import com.ralbetec.babybus.concert.DataManager;
import com.ralbetec.babybus.concert.R;
import com.ralbetec.babybus.concert.callback.BackCallBack;
import com.ralbetec.babybus.concert.callback.S1LipaoCallBack;
import com.ralbetec.babybus.concert.layer.Layer1;
import com.ralbetec.babybus.concert.sprite.PianoKey;
import com.ralbetec.babybus.concert.sprite.PianoPoint;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ScaleBy;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleLoader;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the scene state that all handlers share: the current song arrays, whether the keyboard is
 * shown (havekey), whether the middle button is in its stopped form (ispause), and the last key
 * hit (id).
 */
public class Layer1Bo extends SYBo {
	public SYSprite animal;
	/**
	 * Frame rectangles read from animalsplist in addanimal; the animal sprite cycles through all
	 * nine.
	 */
	WYRect animals[];
	/**
	 * True after the middle button was rebuilt with the frames at y 44; middlebutton reads it to
	 * choose between stopping and playing.
	 */
	public boolean ispause = false;
	/**
	 * Flipped in keybutton at the start of the slide, so touches during the 1 s move already
	 * follow the keyboard rules.
	 */
	public boolean havekey = false;
	public SYButton back, last, next, middlebutton, keybutton;
	SYSprite close, note, blackkey, keybg, keybg2, songtitle;
	ParticleSystem emitter;
	/**
	 * Shared by backbutton and stopanimal; each overwrites it, so it refers to whichever one-shot
	 * timer was made last.
	 */
	public Timer timer;
	public PianoKey key_5, key_6, key_7, key1, key2, key3, key4, key5, key6,
			key7, key8, key9;
	int keyid;
	
	final String animalsplist = "img/s1/animals.plist";
	/**
	 * Notes made by addnote are appended here; createRadomnote has a local list of the same name
	 * that hides this field.
	 */
	public List<SYSprite> noteList = new ArrayList<SYSprite>();
	/**
	 * One raw sound per step of this song: 70 entries, matching musicnumber 70 and the 70 values
	 * of musicjianpu_dab in newmisic case 1.
	 */
	public int musicid_v_dab[] = { R.raw.v_dab1, R.raw.v_dab2, R.raw.v_dab3,
			R.raw.v_dab4, R.raw.v_dab5, R.raw.v_dab6, R.raw.v_dab7,
			R.raw.v_dab8, R.raw.v_dab9, R.raw.v_dab10, R.raw.v_dab11,
			R.raw.v_dab12, R.raw.v_dab13, R.raw.v_dab14, R.raw.v_dab15,
			R.raw.v_dab16, R.raw.v_dab17, R.raw.v_dab18, R.raw.v_dab19,
			R.raw.v_dab20, R.raw.v_dab21, R.raw.v_dab22, R.raw.v_dab23,
			R.raw.v_dab24, R.raw.v_dab25, R.raw.v_dab26, R.raw.v_dab27,
			R.raw.v_dab28, R.raw.v_dab29, R.raw.v_dab30, R.raw.v_dab31,
			R.raw.v_dab32, R.raw.v_dab33, R.raw.v_dab34, R.raw.v_dab35,
			R.raw.v_dab36, R.raw.v_dab37, R.raw.v_dab38, R.raw.v_dab39,
			R.raw.v_dab40, R.raw.v_dab41, R.raw.v_dab42, R.raw.v_dab43,
			R.raw.v_dab44, R.raw.v_dab45, R.raw.v_dab46, R.raw.v_dab47,
			R.raw.v_dab48, R.raw.v_dab49, R.raw.v_dab50, R.raw.v_dab51,
			R.raw.v_dab52, R.raw.v_dab53, R.raw.v_dab54, R.raw.v_dab55,
			R.raw.v_dab56, R.raw.v_dab57, R.raw.v_dab58, R.raw.v_dab59,
			R.raw.v_dab60, R.raw.v_dab61, R.raw.v_dab62, R.raw.v_dab63,
			R.raw.v_dab64, R.raw.v_dab65, R.raw.v_dab66, R.raw.v_dab67,
			R.raw.v_dab68, R.raw.v_dab69, R.raw.v_dab70 };
	public int musicid_v_hls[] = { R.raw.v_hls1, R.raw.v_hls2, R.raw.v_hls3,
			R.raw.v_hls4, R.raw.v_hls5, R.raw.v_hls6, R.raw.v_hls7,
			R.raw.v_hls8, R.raw.v_hls9, R.raw.v_hls10, R.raw.v_hls11,
			R.raw.v_hls12, R.raw.v_hls13, R.raw.v_hls14, R.raw.v_hls15,
			R.raw.v_hls16, R.raw.v_hls17, R.raw.v_hls18, R.raw.v_hls19,
			R.raw.v_hls20, R.raw.v_hls21, R.raw.v_hls22, R.raw.v_hls23,
			R.raw.v_hls24, R.raw.v_hls25, R.raw.v_hls26, R.raw.v_hls27,
			R.raw.v_hls28, R.raw.v_hls29, R.raw.v_hls30, R.raw.v_hls31,
			R.raw.v_hls32, R.raw.v_hls33, R.raw.v_hls34, R.raw.v_hls35,
			R.raw.v_hls36, R.raw.v_hls37, R.raw.v_hls38, R.raw.v_hls39,
			R.raw.v_hls40, R.raw.v_hls41, R.raw.v_hls42, R.raw.v_hls43,
			R.raw.v_hls44, R.raw.v_hls45, R.raw.v_hls46, R.raw.v_hls47,
			R.raw.v_hls48, R.raw.v_hls49, R.raw.v_hls50, R.raw.v_hls51,
			R.raw.v_hls52, R.raw.v_hls53, R.raw.v_hls54, R.raw.v_hls55,
			R.raw.v_hls56, R.raw.v_hls57, R.raw.v_hls58, R.raw.v_hls59,
			R.raw.v_hls60, R.raw.v_hls61, R.raw.v_hls62 };
	public int musicid_v_lb[] = { R.raw.v_lb1, R.raw.v_lb2, R.raw.v_lb3,
			R.raw.v_lb4, R.raw.v_lb5, R.raw.v_lb6, R.raw.v_lb7, R.raw.v_lb8,
			R.raw.v_lb9, R.raw.v_lb10, R.raw.v_lb11, R.raw.v_lb12,
			R.raw.v_lb13, R.raw.v_lb14, R.raw.v_lb15, R.raw.v_lb16,
			R.raw.v_lb17, R.raw.v_lb18, R.raw.v_lb19, R.raw.v_lb20,
			R.raw.v_lb21, R.raw.v_lb22, R.raw.v_lb23, R.raw.v_lb24, };

	public int musicid_v_s[] = { R.raw.v_s1, R.raw.v_s2, R.raw.v_s3, R.raw.v_s4,
			R.raw.v_s5, R.raw.v_s6, R.raw.v_s7, R.raw.v_s8, R.raw.v_s9,
			R.raw.v_s10, R.raw.v_s11, R.raw.v_s12, R.raw.v_s13, R.raw.v_s14,
			R.raw.v_s15, R.raw.v_s16, R.raw.v_s17, R.raw.v_s18, R.raw.v_s19,
			R.raw.v_s20, R.raw.v_s21, R.raw.v_s22, R.raw.v_s23, R.raw.v_s24,
			R.raw.v_s25 };

	public int musicid_v_ylq[] = { R.raw.v_ylq1, R.raw.v_ylq2, R.raw.v_ylq3,
			R.raw.v_ylq4, R.raw.v_ylq5, R.raw.v_ylq6, R.raw.v_ylq7,
			R.raw.v_ylq8, R.raw.v_ylq9, R.raw.v_ylq10, R.raw.v_ylq11,
			R.raw.v_ylq12, R.raw.v_ylq13, R.raw.v_ylq14, R.raw.v_ylq15,
			R.raw.v_ylq16, R.raw.v_ylq17, R.raw.v_ylq18, R.raw.v_ylq19,
			R.raw.v_ylq20, R.raw.v_ylq21, R.raw.v_ylq22, R.raw.v_ylq23,
			R.raw.v_ylq24, R.raw.v_ylq25, R.raw.v_ylq26, R.raw.v_ylq27,
			R.raw.v_ylq28, R.raw.v_ylq29, R.raw.v_ylq30, R.raw.v_ylq31,
			R.raw.v_ylq32, R.raw.v_ylq33, R.raw.v_ylq34, R.raw.v_ylq35,
			R.raw.v_ylq36, R.raw.v_ylq37, R.raw.v_ylq38, R.raw.v_ylq39,
			R.raw.v_ylq40, R.raw.v_ylq41, R.raw.v_ylq42, R.raw.v_ylq43,
			R.raw.v_ylq44, R.raw.v_ylq45, R.raw.v_ylq46, R.raw.v_ylq47,
			R.raw.v_ylq48, R.raw.v_ylq49, R.raw.v_ylq50 };

	/**
	 * Passed with the matching sound array to S1PlaymusicBo; each of these arrays has as many
	 * entries as its sound array (dab 70, lb 24, ylq 50, hls 62, s 25).
	 */
	int musicjianpu_dab[] = { 1, 2, 3, 4, 5, 5, 5, 4, 3, 4, 4, 4, 3, 2, 1, 3, 5,
			1, 2, 3, 4, 5, 5, 5, 4, 3, 4, 4, 4, 3, 2, 1, 3, 1, 6, 6, 6, 5, 4,
			5, 5, 5, 4, 3, 4, 4, 4, 3, 2, 1, 3, 5, 6, 6, 6, 5, 4, 5, 5, 5, 4,
			3, 4, 4, 4, 3, 2, 1, 3, 1 };
	int musicjianpu_lb[] = { 5, 6, 5, 4, 3, 4, 5, 2, 3, 4, 3, 4, 5, 5, 6, 5, 4,
			3, 4, 5, 2, 5, 3, 1 };

	int musicjianpu_ylq[] = { 3, 3, 5, 3, 3, 5, 3, 5, 8, 7, 6, 5, 2, 3, 4, 2, 3,
			4, 2, 3, 7, 6, 5, 7, 8, 1, 1, 8, 6, 4, 5, 3, 1, 4, 5, 6, 3, 5, 1,
			1, 8, 6, 4, 5, 3, 1, 4, 3, 2, 1 };

	int musicjianpu_hls[] = { 3, 3, 4, 5, 5, 4, 3, 2, 1, 1, 2, 3, 3, 2, 2, 3, 3,
			4, 5, 5, 4, 3, 2, 1, 1, 2, 3, 2, 1, 1, 2, 2, 3, 1, 2, 3, 4, 3, 1,
			2, 3, 4, 3, 2, 1, 2, -2, 3, 3, 4, 5, 5, 4, 3, 2, 1, 1, 2, 3, 2, 1,
			1, };
	int musicjianpu_s[] = { -2, -2, -1, -2, 1, 0, -2, -2, -1, -2, 2, 1, -2, -2,
			5, 3, 1, 0, -1, 4, 4, 3, 1, 2, 1 };

	/**
	 * Length of the current song, set together with musicIds and musicjianpu in newmisic;
	 * playmusic compares playmusic.music against it.
	 */
	int musicnumber;
	int musicIds[];
	int musicjianpu[];

	/**
	 * Same length (11) and order as musicid_v and as the ids given to key_5 through key8 in
	 * addPianoKeys, so index 0 pairs id -5 with R.raw.v_5.
	 */
	public int musicid_v_id[] = { -5, -6, -7, 1, 2, 3, 4, 5, 6, 7, 8 };
	public int musicid_v[] = { R.raw.v_5, R.raw.v_6, R.raw.v_7, R.raw.v1,
			R.raw.v2, R.raw.v3, R.raw.v4, R.raw.v5, R.raw.v6, R.raw.v7,
			R.raw.v8 };
	/**
	 * Filled in addPianoKeys from left to right, index 0 key_5 through index 11 key9;
	 * setTouchBegin stores these indexes in id.
	 */
	public ArrayList<PianoKey> keys;
	public S1PlaymusicBo playmusic;

	/**
	 * Pointer ids and positions of the tracked fingers; both lists are cleared and refilled on
	 * each touch begin, and setTouchMove updates points in place.
	 */
	private ArrayList<Integer> pointIDs;
	private ArrayList<PianoPoint> points;

	/**
	 * Set by addlipao; while it is true, middlebutton does nothing.
	 */
	public boolean isaddlipao = false;
	Layer1 layer;

	/**
	 * Only stores the layer and creates the lists. The sprites and keys come from the add*
	 * methods, which must run before newmisic (it needs songtitle) and before any touch handler.
	 */
	public Layer1Bo(Layer1 layer1) {

		layer = layer1;
		initialize();

	}

	/**
	 * Selects song i (0 to 4). It sets the sound ids, the paired array and the song length, and
	 * shows that song's title frame for the device language. For i outside 0 to 4 the three song
	 * fields keep their previous values. DataManager.media is released when not null, and then
	 * playmusic is replaced by a new S1PlaymusicBo built from the chosen arrays.
	 */
	public void newmisic(int i) {
		switch (i) {
		case 0:
			musicnumber = 25;
			musicIds = musicid_v_s;
			musicjianpu = musicjianpu_s;
			// Traditional Chinese is tested inside the Chinese branch, then Japanese, and any
			// other language gets the last rect; the same three-way choice repeats in every case.
			if (LanguageUtil.isChinese()) {
				if (LanguageUtil.isChinese_FAN()) {
					songtitle.setTextureRect(WYRect.make(1, 309, 99, 43));
				} else {
					songtitle.setTextureRect(WYRect.make(290, 180, 126, 60));
				}
			} else if (LanguageUtil.isJanpnese()) {
				songtitle.setTextureRect(WYRect.make(255, 180, 256, 60));
			} else {
				songtitle.setTextureRect(WYRect.make(0, 295, 282, 59));
			}
			break;
		case 1:
			musicnumber = 70;
			musicIds = musicid_v_dab;
			musicjianpu = musicjianpu_dab;
			if (LanguageUtil.isChinese()) {
				if (LanguageUtil.isChinese_FAN()) {
					songtitle.setTextureRect(WYRect.make(1, 265, 242, 43));
				} else {
					songtitle.setTextureRect(WYRect.make(0, 180, 290, 60));
				}
			} else if (LanguageUtil.isJanpnese()) {
				songtitle.setTextureRect(WYRect.make(111, 0, 167, 60));
			} else {
				songtitle.setTextureRect(WYRect.make(180, 236, 192, 59));
			}
			break;
		case 2:
			musicnumber = 24;
			musicIds = musicid_v_lb;
			musicjianpu = musicjianpu_lb;
			if (LanguageUtil.isChinese()) {
				if (LanguageUtil.isChinese_FAN()) {
					songtitle.setTextureRect(WYRect.make(1, 45, 128, 43));
				} else {
					songtitle.setTextureRect(WYRect.make(159, 0, 258, 60));
				}
			} else if (LanguageUtil.isJanpnese()) {
				songtitle.setTextureRect(WYRect.make(210, 120, 251, 60));
			} else {
				songtitle.setTextureRect(WYRect.make(0, 59, 426, 59));
			}
			break;
		case 3:
			musicnumber = 62;
			musicIds = musicid_v_hls;
			musicjianpu = musicjianpu_hls;
			if (LanguageUtil.isChinese()) {
				if (LanguageUtil.isChinese_FAN()) {
					songtitle.setTextureRect(WYRect.make(101, 221, 101, 43));
				} else {
					songtitle.setTextureRect(WYRect.make(126, 120, 126, 60));
				}
			} else if (LanguageUtil.isJanpnese()) {
				songtitle.setTextureRect(WYRect.make(167, 60, 195, 60));
			} else {
				songtitle.setTextureRect(WYRect.make(0, 236, 180, 59));
			}
			break;
		case 4:
			musicnumber = 50;
			musicIds = musicid_v_ylq;
			musicjianpu = musicjianpu_ylq;
			if (LanguageUtil.isChinese()) {
				if (LanguageUtil.isChinese_FAN()) {
					songtitle.setTextureRect(WYRect.make(1, 221, 99, 43));
				} else {
					songtitle.setTextureRect(WYRect.make(0, 120, 126, 60));
				}
			} else if (LanguageUtil.isJanpnese()) {
				songtitle.setTextureRect(WYRect.make(0, 0, 111, 60));
			} else {
				songtitle.setTextureRect(WYRect.make(225, 177, 174, 59));
			}
			break;

		default:
			break;
		}
		if (DataManager.media != null) {
			DataManager.media.release();
		}
		playmusic = new S1PlaymusicBo(musicIds, musicnumber, this, musicjianpu);
	}

	
	/**
	 * Called on each background tap. It wraps themusic from 5 back to 0 and reloads, then either
	 * ends the song or plays on. Example: with song 2 (musicnumber 24), once playmusic.music
	 * reaches 24 the celebration runs, themusic becomes 3 and newmisic(3) loads the 62-step song.
	 * Before that point, Playdabmusic is called and the animal animation restarts.
	 */
	public void playmusic() {
		// After the fifth song ends, the lines below set themusic to 5 and newmisic(5) keeps the
		// old song fields; this check brings the index back to 0 on the next tap.
		if (layer.themusic==5) {
			layer.themusic = 0;
			newmisic(layer.themusic);
		}
		if (playmusic.music >= musicnumber) {
			addlipao();
			layer.themusic++;
			newmisic(layer.themusic);
		}

		else {
			playmusic.Playdabmusic();
			animal.playAnimate(0.3f, animals, true);
		}
	}

	/**
	 * Calls Recovery on the eleven keys key_5 through key8, calls stopmusic(0.5f) on the key at
	 * index id, and stops the song player. id stays 0 (key_5) until a key is hit, so keys and
	 * playmusic must already exist.
	 */
	public void stopmusic() {
		key_5.Recovery();
		key_6.Recovery();
		key_7.Recovery();
		this.key1.Recovery();
		this.key2.Recovery();
		this.key3.Recovery();
		this.key4.Recovery();
		this.key5.Recovery();
		this.key6.Recovery();
		this.key7.Recovery();
		this.key8.Recovery();
		// id only ever takes a loop index below keys.size(), so it stays in range once
		// addPianoKeys has run.
		keys.get(id).stopmusic(0.5f);
		playmusic.stopplay();
	}

	/**
	 * Placed at (400, 240) with z 100, above the buttons at z 50. backbutton plays its closing
	 * animation on this sprite, so it must exist first.
	 */
	public void addclose() {
		close = new SYSprite(Textures.close1, 400, 240);
		layer.addChild(close, 100);
	}

	/**
	 * Builds the back button from two 58 by 44 frames of Textures.button, side by side. The
	 * TargetSelector names backbutton(float) by string, so renaming that method breaks the tap.
	 * Touch priority 1000 is also given to last, next, the middle button and the key button.
	 */
	public void addBackbutton() {
		back = SYButton.make(Textures.button,
				WYRect.make(0, 0, 58, 44), Textures.button,
				WYRect.make(58, 0, 58, 44), new TargetSelector(this,
						"backbutton(float)", new Object[] { 0f }));
		back.setScale(0.9f, 0.9f);
		back.setPosition(80, 430);
		layer.addChild(back, 50);
		back.setTouchPriority(1000);
	}

	/**
	 * Disables back so a second tap cannot restart the sequence. It then plays the six close
	 * frames at 0.3 s each on close and hands the end to BackCallBack(1). A one-shot timer calls
	 * start after 1.8 s, which is six frames times 0.3 s, to stop the keys and the song.
	 */
	public void backbutton(float f) {
		AudioManager.playEffect(R.raw.touch);
		back.setEnabled(false);
		Animation aniClose = (Animation) new Animation(0, 0.3f, new Texture2D[] { Textures.close1,
				Textures.close2, Textures.close3, Textures.close4,
				Textures.close5, Textures.close6 }).autoRelease();
		Animate closeAction = (Animate) Animate.make(aniClose, true)
				.autoRelease();
		close.runAction(closeAction);		
		closeAction.setCallback(new BackCallBack(1));
		timer = new Timer(new TargetSelector(this, "start(float)", new Object[] { 0f }),1.8f);
		timer.setOneShot(true);
		Scheduler.getInstance().schedule(timer);
		
	}
	/**
	 * Timer target for backbutton; the float argument is unused and only matches the
	 * "start(float)" selector.
	 */
	public void start(float f){
		stopmusic();
	}
	/**
	 * Uses the frames at y 88 of Textures.button; next uses y 132, and the middle button uses y
	 * 176 or y 44.
	 */
	public void addLastbutton() {
		last = SYButton.make(Textures.button,
				WYRect.make(0, 88, 58, 44), Textures.button,
				WYRect.make(58, 88, 58, 44), new TargetSelector(this,
						"last(float)", new Object[] { 0f }));
		last.setPosition(630, 430);
		layer.addChild(last, 50);
		last.setTouchPriority(1000);
	}

	/**
	 * Steps back one song with wrap-around (0 becomes -1, then 4), loads it and starts it at once.
	 * It then swaps the middle button to its y 176 form and clears ispause, so the next middle tap
	 * stops playback.
	 */
	public void last(float f) {
		AudioManager.playEffect(R.raw.touch);
		stopmusic();
		layer.themusic--;

		if (layer.themusic == -1) {
			layer.themusic = 4;
		}
		newmisic(layer.themusic);
		playmusic.Playdabmusic();

		layer.removeChild(middlebutton, true);
		SYButton pause = SYButton.make(Textures.button,
				WYRect.make(0, 176, 58, 44), Textures.button,
				WYRect.make(58, 176, 58, 44), new TargetSelector(this,
						"middlebutton(float)", new Object[] { 0f }));
		pause.setPosition(680, 430);
		middlebutton = pause;
		layer.addChild(middlebutton);
		ispause = false;
	}

	public void addNextbutton() {
		next = SYButton.make(Textures.button,
				WYRect.make(0, 132, 58, 44), Textures.button,
				WYRect.make(58, 132, 58, 44), new TargetSelector(this,
						"next(float)", new Object[] { 0f }));
		next.setPosition(730, 430);
		layer.addChild(next, 50);
		next.setTouchPriority(1000);
	}

	/**
	 * Mirror of last: 4 becomes 5, then wraps to 0, and the same button swap follows.
	 */
	public void next(float f) {
		AudioManager.playEffect(R.raw.touch);
		stopmusic();
		layer.themusic++;
		if (layer.themusic == 5) {
			layer.themusic = 0;

		}
		newmisic(layer.themusic);
		playmusic.Playdabmusic();

		layer.removeChild(middlebutton, true);
		SYButton pause = SYButton.make(Textures.button,
				WYRect.make(0, 176, 58, 44), Textures.button,
				WYRect.make(58, 176, 58, 44), new TargetSelector(this,
						"middlebutton(float)", new Object[] { 0f }));
		pause.setPosition(680, 430);
		middlebutton = pause;
		layer.addChild(middlebutton);
		ispause = false;
	}

	/**
	 * The first middle button uses the y 176 frames, the same form that last and next restore,
	 * while ispause is false.
	 */
	public void addMiddlebutton() {
		SYButton pause = SYButton.make(Textures.button,
				WYRect.make(0, 176, 58, 44), Textures.button,
				WYRect.make(58, 176, 58, 44), new TargetSelector(this,
						"middlebutton(float)", new Object[] { 0f }));
		pause.setPosition(680, 430);
		middlebutton = pause;
		layer.addChild(middlebutton, 50);
		middlebutton.setTouchPriority(1000);
	}

	/**
	 * Toggles between play and stop while no celebration is running, removing and rebuilding the
	 * button each time. When not paused, it stops everything, shows the y 44 frames and sets
	 * ispause to true. When paused, it resumes through Playdabmusic, shows the y 176 frames and
	 * sets ispause to false.
	 */
	public void middlebutton(float f) {
		AudioManager.playEffect(R.raw.touch);
		if (!isaddlipao) {
			layer.removeChild(middlebutton, true);
			if (ispause == false) {
				stopmusic();
				SYButton pause = SYButton.make(Textures.button,
						WYRect.make(0, 44, 58, 44), Textures.button,
						WYRect.make(58, 44, 58, 44), new TargetSelector(this,
								"middlebutton(float)", new Object[] { 0f }));
				pause.setPosition(680, 430);
				middlebutton = pause;
				layer.addChild(middlebutton);
				ispause = true;
			} else {
				playmusic.Playdabmusic();
				SYButton pause = SYButton.make(Textures.button,
						WYRect.make(0, 176, 58, 44), Textures.button,
						WYRect.make(58, 176, 58, 44), new TargetSelector(this,
								"middlebutton(float)", new Object[] { 0f }));
				pause.setPosition(680, 430);
				middlebutton = pause;
				layer.addChild(middlebutton);
				ispause = false;
			}
		}

	}

	/**
	 * Builds the keyboard below the screen so keybutton can slide it up by 200. keybg2, keybg, the
	 * twelve keys and blackkey are added in that order, so blackkey, added last at the same z,
	 * draws above the keys. Keys sit every 70 px from x 51 at y -120, which becomes y 80 after the
	 * slide. Each key also gets a second rect whose x steps by 68 from 26.
	 */
	public void addPianoKeys() {
		keybg2 = new SYSprite(Textures.key, WYRect.make(0, 177, 802, 177), 400,
				-113);
		layer.addChild(keybg2);
		keybg = new SYSprite(Textures.key, WYRect.make(0, 0, 802, 177), 400,
				-113);
		layer.addChild(keybg);

		// Below the bottom edge; keybutton adds 200 to bring the keys to y 80.
		float keyHight = -120;

		key_5 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148),
				-5, WYRect.make(26, 0, 70, 146), musicid_v);
		key_5.setPosition(51, keyHight);
		layer.addChild(key_5);
		keys.add(key_5);

		key_6 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148),
				-6, WYRect.make(94, 0, 70, 146), musicid_v);
		key_6.setPosition(121, keyHight);
		layer.addChild(key_6);
		keys.add(key_6);

		key_7 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148),
				-7, WYRect.make(162, 0, 70, 146), musicid_v);
		key_7.setPosition(191, keyHight);
		layer.addChild(key_7);
		keys.add(key_7);

		key1 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148),
				1, WYRect.make(230, 0, 70, 146), musicid_v);
		key1.setPosition(261, keyHight);
		layer.addChild(key1);
		keys.add(key1);

		key2 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148),
				2, WYRect.make(298, 0, 70, 146), musicid_v);
		key2.setPosition(331, keyHight);
		layer.addChild(key2);
		keys.add(key2);

		key3 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148),
				3, WYRect.make(366, 0, 70, 146), musicid_v);
		key3.setPosition(401, keyHight);
		layer.addChild(key3);
		keys.add(key3);

		key4 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148),
				4, WYRect.make(434, 0, 70, 146), musicid_v);
		key4.setPosition(471, keyHight);
		layer.addChild(key4);
		keys.add(key4);

		key5 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148),
				5, WYRect.make(502, 0, 70, 146), musicid_v);
		key5.setPosition(541, keyHight);
		layer.addChild(key5);
		keys.add(key5);

		key6 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148),
				6, WYRect.make(570, 0, 70, 146), musicid_v);
		key6.setPosition(611, keyHight);
		layer.addChild(key6);
		keys.add(key6);

		key7 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148),
				7, WYRect.make(638, 0, 70, 146), musicid_v);
		key7.setPosition(681, keyHight);
		layer.addChild(key7);
		keys.add(key7);

		key8 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148),
				8, WYRect.make(706, 0, 70, 146), musicid_v);
		key8.setPosition(751, keyHight);
		layer.addChild(key8);
		keys.add(key8);

		// key9 is placed at x 1000 and keybutton does not move it, but it is still added to keys
		// at index 11, so the touch loops test it.
		key9 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148),
				8, WYRect.make(1680, 0, 70, 146), musicid_v);
		key9.setPosition(1000, keyHight);
		layer.addChild(key9);
		keys.add(key9);

		blackkey = new SYSprite(Textures.key, WYRect.make(0, 354, 802, 177),
				400, -108);
		blackkey.setScale(1.01f, 1.01f);
		layer.addChild(blackkey);

	}

	/**
	 * Called from the constructor after the field initializers, when the three lists are still
	 * null, so each is created here once.
	 */
	private void initialize() {
		if (pointIDs == null) {
			pointIDs = new ArrayList<Integer>();
		}

		if (points == null) {
			points = new ArrayList<PianoPoint>();
		}
		if (keys == null) {
			keys = new ArrayList<PianoKey>();
		}

	}

	/**
	 * Index in keys of the key last hit by a one-finger touch begin; stopmusic and setTouchEnd
	 * stop that key's sound. It starts at 0.
	 */
	int id;

	/**
	 * convertToGL turns the Android top-left y into the engine's bottom-left y, so place.y grows
	 * upward. With the keyboard up, only background taps above y 175 count as song taps, because
	 * the slid keyboard background spans y -1.5 to 175.5 (center -113 + 200 = 87, half height
	 * 88.5). A song tap stops the keys, plays the next step, shows the y 44 middle button, and
	 * adds a particle burst and a flower at the touch point.
	 */
	public void setTouchBegin(MotionEvent event) {
		WYPoint place = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		if (havekey) {
			// bg comes from SYBo; the y test keeps taps on the keyboard from also counting as song
			// taps.
			if (bg.hitTest(place.x, place.y) && place.y > 175) {
				stopmusic();
				playmusic();
				layer.removeChild(this.middlebutton, true);
				SYButton pause = SYButton.make(Textures.button,
						WYRect.make(0, 44, 58, 44), Textures.button,
						WYRect.make(58, 44, 58, 44), new TargetSelector(this,
								"middlebutton(float)", new Object[] { 0f }));
				pause.setPosition(680, 430);
				middlebutton = pause;
				layer.addChild(middlebutton);
				ispause = true;

				// A new emitter is made for each song tap and added to the layer; its texture is
				// the drawable chosen by addEmitter.
				emitter = ParticleLoader.load(R.raw.particle1);
				emitter.autoRelease();
				emitter.setPosition(place.x - 70, place.y - 150);
				emitter.setScale(0.7f, 0.7f);
				emitter.setTexture(Texture2D.makePNG(addEmitter()));
				layer.addChild(emitter);

				addflower(place.x, place.y);
			}
			// Keyboard touches: the animal switches to 0.2 s frames, a note rises, and the one
			// touch point is tested against every key. Each key that contains it runs runTouch1
			// and its index goes to id, so the last match wins.
			animal.playAnimate(0.2f, animals, true);
			addnote();
			pointIDs.clear();
			points.clear();
			// Built from the raw event coordinates rather than place, as in setTouchPointersBegin
			// and setTouchMove.
			PianoPoint point = new PianoPoint(event.getX(), event.getY());
			points.add(point);
			if (points == null || points.size() == 0 || keys == null
					|| keys.size() == 0) {
				return;
			}
			for (int k = 0; k < keys.size(); k++) {
				if (keys.get(k).containsPoint(points.get(0).getPoint())) {
					keys.get(k).runTouch1();
					id = k;
					points.get(0).setpKid(keys.get(k).getId());
				}
			}
		} else if (bg.hitTest(place.x, place.y)) {
			stopmusic();
			playmusic();
			layer.removeChild(this.middlebutton, true);
			SYButton pause = SYButton.make(Textures.button,
					WYRect.make(0, 44, 58, 44), Textures.button,
					WYRect.make(58, 44, 58, 44), new TargetSelector(this,
							"middlebutton(float)", new Object[] { 0f }));
			pause.setPosition(680, 430);
			middlebutton = pause;
			layer.addChild(middlebutton);
			ispause = true;

			emitter = ParticleLoader.load(R.raw.particle1);
			emitter.autoRelease();
			layer.addChild(emitter);
			emitter.setPosition(place.x - 110, place.y - 160);
			emitter.setScale(0.7f, 0.7f);
			emitter.setTexture(Texture2D.makePNG(addEmitter()));
			addflower(place.x, place.y);
		}

	}

	/**
	 * Handles extra fingers while the keyboard is up. Every pointer in the event is recorded with
	 * its id. Each key that contains a pointer runs runTouch and stores its key id on that point;
	 * id is not changed here.
	 */
	public void setTouchPointersBegin(MotionEvent event) {
		if (havekey) {
			addnote();
			animal.playAnimate(0.2f, animals, true);

			pointIDs.clear();
			points.clear();
			int pointCount = event.getPointerCount();
			for (int i = 0; i < pointCount; i++) {
				int pointID = event.getPointerId(i);
				PianoPoint point = new PianoPoint(event.getX(i), event.getY(i));
				point.setId(pointID);
				pointIDs.add(pointID);
				points.add(point);
			}
			if (points == null || points.size() == 0 || keys == null
					|| keys.size() == 0) {
				return;
			}
			for (int p = 0; p < points.size(); p++) {
				for (int k = 0; k < keys.size(); k++) {
					if (keys.get(k).containsPoint(points.get(p).getPoint())) {
						keys.get(k).runTouch();
						points.get(p).setpKid(keys.get(k).getId());
					}
				}
			}
		}
	}

	/**
	 * Tracks sliding fingers. A single point takes the primary coordinates. With several points,
	 * findPointerIndex maps each stored pointer id to its index in this event and returns -1 for
	 * one that is gone, which is skipped. When a point enters a key other than its stored one,
	 * every key with the old id is reset, the new key runs runTouch and its id is stored, so a
	 * slide from key 3 to key 4 releases 3 and presses 4 once.
	 */
	public void setTouchMove(MotionEvent event) {
		if (havekey) {
			if (points.size() == 1) {
				points.get(0).setPosition(event.getX(), event.getY());
			} else {
				for (int i = 0, n = points.size(); i < n; i++) {
					int pid = event.findPointerIndex(points.get(i).getId());
					if (pid >= 0) {
						points.get(i).setPosition(event.getX(pid),
								event.getY(pid));
					}
				}
			}

			if (points == null || points.size() == 0 || keys == null
					|| keys.size() == 0) {
				return;
			}
			for (int p = 0; p < points.size(); p++) {
				for (int k = 0; k < keys.size(); k++) {
					if (keys.get(k).containsPoint(points.get(p).getPoint())) {
						if (points.get(p).getpKid() != keys.get(k).getId()) {
							for (PianoKey left : keys) {
								if (left.getId() == points.get(p).getpKid()) {
									left.Recovery();
								}
							}
							keys.get(k).runTouch();
							points.get(p).setpKid(keys.get(k).getId());
						}
					}
				}
			}
		}
	}

	/**
	 * Releases everything on touch up. With the keyboard up, the keys are reset and the key at id
	 * is stopped, plus the song if the release is above y 175 on bg. In every case, the middle
	 * button is rebuilt in its y 44 form with ispause true, then the song is stopped and the
	 * animal is set to stop after 0.5 s.
	 */
	public void setTouchEnd(MotionEvent event) {
		WYPoint place = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		
			if (havekey) {
				
			if (bg.hitTest(place.x, place.y) && place.y > 175) {
				stopmusic();

			}
			this.stopanimal();
			key_5.Recovery();
			key_6.Recovery();
			key_7.Recovery();
			this.key1.Recovery();
			this.key2.Recovery();
			this.key3.Recovery();
			this.key4.Recovery();
			this.key5.Recovery();
			this.key6.Recovery();
			this.key7.Recovery();
			this.key8.Recovery();
			keys.get(id).stopmusic(0.5f);
		}
			layer.removeChild(this.middlebutton, true);
			SYButton pause = SYButton.make(Textures.button,
					WYRect.make(0, 44, 58, 44), Textures.button,
					WYRect.make(58, 44, 58, 44), new TargetSelector(this,
							"middlebutton(float)", new Object[] { 0f }));
			pause.setPosition(680, 430);
			middlebutton = pause;
			layer.addChild(middlebutton);
			ispause = true;
			stopmusic();
			stopanimal();
		
		
	}
	

	/**
	 * Locks the scene while the celebration plays: back, next, last and layer touches are turned
	 * off, and isaddlipao blocks the middle button. When the animation ends, lipao, the layer and
	 * this are handed to S1LipaoCallBack with 0.
	 */
	public void addlipao() {
		isaddlipao = true;
		AudioManager.playEffect(R.raw.lipao);

		back.setEnabled(false);
		next.setEnabled(false);
		last.setEnabled(false);

		// Five frames at 0.4 s give a 2 s animation at (400, 240) before the callback runs.
		SYSprite lipao = new SYSprite(Textures.lipao1, 400, 240);
		layer.addChild(lipao);
		layer.setTouchEnabled(false);
		Animation aniLipao = (Animation) new Animation(0, 0.4f,
				new Texture2D[] { Textures.lipao1, Textures.lipao2,
						Textures.lipao3, Textures.lipao4, Textures.lipao5 })
				.autoRelease();
		Animate lipaoAction = (Animate) Animate.make(aniLipao, true)
				.autoRelease();
		lipao.runAction(lipaoAction);
		lipaoAction.setCallback(new S1LipaoCallBack(lipao, layer, this, 0));
	}

	/**
	 * Both states use the same 69 by 47 frame of Textures.note, placed at (750, 20).
	 */
	public void addkeybutton() {
		keybutton = SYButton.make(Textures.note,
				WYRect.make(0, 69, 69, 47), Textures.note,
				WYRect.make(0, 69, 69, 47), new TargetSelector(this,
						"keybutton(float)", new Object[] { 0f }));
		keybutton.setPosition(750, 20);
		layer.addChild(keybutton, 50);
		keybutton.setTouchPriority(1000);
	}

	/**
	 * Slides the keyboard and this button together by 200 px over 1 s: up when hidden, down when
	 * shown. Each node gets its own MoveBy, since one action instance runs on one target. havekey
	 * flips at once, and S1LipaoCallBack(null, layer, this, 1) runs when move0 on the button ends.
	 * The button is disabled here, so taps during the slide are ignored.
	 */
	public void keybutton(float f) {
		keybutton.setEnabled(false);

		AudioManager.playEffect(R.raw.touch);
		if (!havekey) {
			// move1 to move14 go to blackkey, the eleven keys from key_5 to key8, keybg and
			// keybg2; move0 goes to the button, moving it from y 20 to 220.
			MoveBy move0 = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy move1 = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy move2 = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy move3 = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy move4 = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy move5 = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy move6 = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy move7 = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy move8 = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy move9 = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy move10 = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy move11 = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy move12 = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy move13 = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy move14 = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();

			key_5.runAction(move2);
			key_6.runAction(move3);
			key_7.runAction(move4);

			key1.runAction(move5);
			key2.runAction(move6);
			key3.runAction(move7);
			key4.runAction(move8);
			key5.runAction(move9);
			key6.runAction(move10);
			key7.runAction(move11);
			key8.runAction(move12);

			keybg.runAction(move13);
			keybg2.runAction(move14);
			blackkey.runAction(move1);
			havekey = true;
			keybutton.runAction(move0);
			move0.setCallback(new S1LipaoCallBack(null, layer, this, 1));
		}else {
			// Reverse slide by -200, which returns the keys to y -120 and the button to y 20.
			MoveBy move0 = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy move1 = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy move2 = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy move3 = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy move4 = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy move5 = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy move6 = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy move7 = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy move8 = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy move9 = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy move10 = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy move11 = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy move12 = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy move13 = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy move14 = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();

			key_5.runAction(move2);
			key_6.runAction(move3);
			key_7.runAction(move4);

			key1.runAction(move5);
			key2.runAction(move6);
			key3.runAction(move7);
			key4.runAction(move8);
			key5.runAction(move9);
			key6.runAction(move10);
			key7.runAction(move11);
			key8.runAction(move12);

			keybg.runAction(move13);
			keybg2.runAction(move14);
			blackkey.runAction(move1);
			havekey = false;
			keybutton.runAction(move0);
			move0.setCallback(new S1LipaoCallBack(null, layer, this, 1));
		}
	}

	/**
	 * Loads nine frame rects from the plist and starts the animal at (400, 240) on the first frame
	 * with 0.3 s per frame; setTouchBegin switches it to 0.2 s.
	 */
	public void addanimal() {
		animals = getWYRects(animalsplist, Textures.s1animals, new String[] {
				"animals1.png", "animals2.png", "animals3.png", "animals4.png",
				"animals5.png", "animals6.png", "animals7.png", "animals8.png",
				"animals9.png" });

		animal = new SYSprite(Textures.s1animals, animals[0], 400, 240);
		layer.addChild(animal);
		animal.playAnimate(0.3f, animals, true);

	}

	/**
	 * Stops the animal after 0.5 s through a one-shot timer. A second call within that time
	 * schedules another timer, and both run stopa.
	 */
	public void stopanimal() {
		timer = new Timer(new TargetSelector(this, "stopa(float)",
				new Object[] { 0f }), 0.5f);
		timer.setOneShot(true);
		Scheduler.getInstance().schedule(timer);
	}

	/**
	 * Stops all actions, including the looping frames, and fixes the animal on the 295 by 330
	 * frame at x 295.
	 */
	public void stopa(float f) {
		animal.stopAllActions(true);
		animal.setTextureRect(WYRect.make(295, 0, 295, 330));
	}

	public void addnote() {
		// createRadomnote returns a one-element list and also sets the note field to that sprite.
		List<SYSprite> addingnote = createRadomnote();
		for (int i = 0; i < addingnote.size(); i++) {
			layer.addChild(addingnote.get(i));
			noteList.add(addingnote.get(i));
			double random = Math.random();
			// xdirection = 100 - 200 * random lies in (-100, 100]. For random = 0.25, the note
			// drifts 50 px right while rising 100 px over 1 s, then removes itself.
			float xdirection = (float) (100 - 100 * random - 100 * random);
			MoveBy move = (MoveBy) MoveBy.make(1f, xdirection, 100).autoRelease();
			// note is the sprite createRadomnote just made. The list holds only that one sprite,
			// so note is the same as addingnote.get(i).
			note.runAction(move);
			move.setCallback(new RemoveSelfCallBack());

		}

	}

	/**
	 * Math.random() is below 1, so j is 0 to 4 and picks the 40 by 69 frame at x 40 * j; for
	 * example, j = 3 gives x 120. The sprite starts at (400, 300), is stored in the note field and
	 * is returned in a new one-element list.
	 */
	public List<SYSprite> createRadomnote() {
		List<SYSprite> noteList = new ArrayList<SYSprite>();
		int j = (int) (Math.random() * 5);
		switch (j) {
		case 0:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(0, 0, 40,
					69), 400, 300).autoRelease();
			noteList.add(note);
			break;
		case 1:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(40, 0, 40,
					69), 400, 300).autoRelease();
			noteList.add(note);
			break;
		case 2:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(80, 0, 40,
					69), 400, 300).autoRelease();
			noteList.add(note);
			break;
		case 3:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(120, 0,
					40, 69), 400, 300).autoRelease();
			noteList.add(note);
			break;
		case 4:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(160, 0,
					40, 69), 400, 300).autoRelease();
			noteList.add(note);
			break;
		case 5:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(200, 0,
					40, 69), 400, 300).autoRelease();
			noteList.add(note);
			break;
		default:
			break;
		}
		return noteList;

	}

	/**
	 * Anchor (1, 1) at (800, 480) pins the sprite's top-right corner to that point.
	 */
	public void addlittlebg() {
		SYSprite littlebg = new SYSprite(Textures.s1littlebg, 800, 480);
		layer.addChild(littlebg);
		littlebg.setAnchor(1, 1);
	}

	/**
	 * The title starts at x 950, and MoveTo carries it to x 500 over 7 s. MoveTo is given its
	 * start point, so each repeat of RepeatForever begins again at 950. The first frame depends on
	 * the language; newmisic later sets the frame for the chosen song.
	 */
	public void addsongtitle() {
		if (LanguageUtil.isChinese()) {
			songtitle = new SYSprite(Textures.song, WYRect.make(0, 180, 126, 60),
					950, 370);
			layer.addChild(songtitle);
		} else if (LanguageUtil.isJanpnese()) {
			songtitle = new SYSprite(Textures.song, WYRect.make(167, 60, 180, 43),
					950, 370);
			layer.addChild(songtitle);
		} else {
			songtitle = new SYSprite(Textures.song, WYRect.make(0, 295, 282, 59),
					950, 370);
			layer.addChild(songtitle);
		}

		MoveTo move = (MoveTo) MoveTo.make(7, 950, 370, 500, 370).autoRelease();
		RepeatForever rf = (RepeatForever) RepeatForever.make(move)
				.autoRelease();
		songtitle.runAction(rf);
	}

	int note1;

	/**
	 * Returns a drawable id for the particle texture in setTouchBegin. j is 0 to 4 here, so the
	 * result is one of note1 to note5, which is also kept in the note1 field.
	 */
	public int addEmitter() {
		int j = (int) (Math.random() * 5);
		switch (j) {
		case 0:
			note1 = R.drawable.note1;
			break;
		case 1:
			note1 = R.drawable.note2;
			break;
		case 2:
			note1 = R.drawable.note3;
			break;
		case 3:
			note1 = R.drawable.note4;
			break;
		case 4:
			note1 = R.drawable.note5;
			break;
		case 5:
			note1 = R.drawable.note6;
			break;
		case 6:
			note1 = R.drawable.note7;
			break;
		case 7:
			note1 = R.drawable.note8;
			break;
		case 8:
			note1 = R.drawable.note9;
			break;

		case 9:
			note1 = R.drawable.note10;
			break;

		case 10:
			note1 = R.drawable.note11;
			break;
		default:
			break;
		}
		return note1;

	}

	WYRect flowerRect;

	/**
	 * Picks one of three flower frames, two of 153 px and one of 108 px, and shows it at (x, y) at
	 * scale 0.5. It grows by 1.5 over 0.5 s to a final scale of 0.75 before RemoveSelfCallBack
	 * runs.
	 */
	public void addflower(float x, float y) {
		int j = (int) (Math.random() * 3);
		switch (j) {
		case 0:
			flowerRect = WYRect.make(108, 0, 153, 153);
			break;
		case 1:
			flowerRect = WYRect.make(261, 0, 153, 153);
			break;
		case 2:
			flowerRect = WYRect.make(0, 0, 108, 108);
			break;

		default:
			break;
		}

		SYSprite flower = new SYSprite(Textures.flower, flowerRect, x, y);
		flower.setScale(0.5f, 0.5f);
		layer.addChild(flower);
		ScaleBy scaleBy = (ScaleBy) ScaleBy.make(0.5f, 1.5f).autoRelease();
		flower.runAction(scaleBy);
		scaleBy.setCallback(new RemoveSelfCallBack());
	}
}
