/*
 * Runs a five-song piano scene on a Layer5. It adds the buttons, keys, animal, notes and song
 * title, and sends touches either to key presses or to the next step of the current song. Each
 * song is a sound-resource array, a count and an int sequence of the same length, and all three go
 * to S5PlaymusicBo. State shared by the button callbacks and touch handlers is layer.themusic,
 * playmusic, ispause, havekey, id and the tracked points. The layer must call addsongtitle before
 * newmisic, because newmisic changes that sprite. It must call addBackbutton, addNextbutton,
 * addLastbutton and addclose before the first press, song end or back.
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
import com.ralbetec.babybus.concert.callback.S5LipaoCallBack;
import com.ralbetec.babybus.concert.layer.Layer5;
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
 * Passed as this to S5PlaymusicBo, S5LipaoCallBack and every TargetSelector. Button and timer
 * targets are found by method signature strings, so renaming one of those methods breaks its
 * button without a compile error.
 */
public class Layer5Bo extends SYBo {
	Layer5 layer;

	/**
	 * Pointer ids recorded by setTouchPointersBegin, in the same order as points; both lists are
	 * cleared at each touch begin.
	 */
	private ArrayList<Integer> pointIDs;
	/**
	 * One PianoPoint per tracked touch, holding its position, pointer id and the id of the key it
	 * last pressed (pKid).
	 */
	private ArrayList<PianoPoint> points;

	public SYSprite animal;
	ParticleSystem emitter;
	/**
	 * Filled in addPianoKeys order, so index 0 is key_5 and index 10 is key8; the field id indexes
	 * this list.
	 */
	public ArrayList<PianoKey> keys;

	final String animalsplist = "img/s5/animals.plist";
	public SYButton next;
	public SYButton back;
	public SYButton last;
	public SYButton middlebutton, keybutton;
	/**
	 * Shared by backbutton and stopanimal; each call overwrites the reference with a new one-shot
	 * timer.
	 */
	public Timer timer;
	/**
	 * True while the middle button shows the row-44 frame; pressing it then resumes playback
	 * instead of stopping it.
	 */
	public boolean ispause = false;

	/**
	 * Index in keys of the key last pressed by a single-touch begin; stopmusic and setTouchEnd
	 * fade that key. It starts at 0 and keeps its old value when a touch hits no key.
	 */
	int id;
	public S5PlaymusicBo playmusic;
	/**
	 * True while the keyboard is raised. keybutton flips it when the slide starts, not when it
	 * ends.
	 */
	public boolean havekey = false;
	SYSprite note, keybg, keybg2, songtitle, blackkey, close;
	public List<SYSprite> noteList = new ArrayList<SYSprite>();
	int note1;
	WYRect flowerRect;
	/**
	 * Each song array has as many entries as the musicnumber newmisic sets for it: 70 here, 62 for
	 * hls, 24 for lb, 25 for s and 28 for xxx.
	 */
	public int[] musicid_p_dab = { R.raw.p_dab1, R.raw.p_dab2, R.raw.p_dab3,
			R.raw.p_dab4, R.raw.p_dab5, R.raw.p_dab6, R.raw.p_dab7,
			R.raw.p_dab8, R.raw.p_dab9, R.raw.p_dab10, R.raw.p_dab11,
			R.raw.p_dab12, R.raw.p_dab13, R.raw.p_dab14, R.raw.p_dab15,
			R.raw.p_dab16, R.raw.p_dab17, R.raw.p_dab18, R.raw.p_dab19,
			R.raw.p_dab20, R.raw.p_dab21, R.raw.p_dab22, R.raw.p_dab23,
			R.raw.p_dab24, R.raw.p_dab25, R.raw.p_dab26, R.raw.p_dab27,
			R.raw.p_dab28, R.raw.p_dab29, R.raw.p_dab30, R.raw.p_dab31,
			R.raw.p_dab32, R.raw.p_dab33, R.raw.p_dab34, R.raw.p_dab35,
			R.raw.p_dab36, R.raw.p_dab37, R.raw.p_dab38, R.raw.p_dab39,
			R.raw.p_dab40, R.raw.p_dab41, R.raw.p_dab42, R.raw.p_dab43,
			R.raw.p_dab44, R.raw.p_dab45, R.raw.p_dab46, R.raw.p_dab47,
			R.raw.p_dab48, R.raw.p_dab49, R.raw.p_dab50, R.raw.p_dab51,
			R.raw.p_dab52, R.raw.p_dab53, R.raw.p_dab54, R.raw.p_dab55,
			R.raw.p_dab56, R.raw.p_dab57, R.raw.p_dab58, R.raw.p_dab59,
			R.raw.p_dab60, R.raw.p_dab61, R.raw.p_dab62, R.raw.p_dab63,
			R.raw.p_dab64, R.raw.p_dab65, R.raw.p_dab66, R.raw.p_dab67,
			R.raw.p_dab68, R.raw.p_dab69, R.raw.p_dab70, };
	public int[] musicid_p_hls = { R.raw.p_hls1, R.raw.p_hls2, R.raw.p_hls3,
			R.raw.p_hls4, R.raw.p_hls5, R.raw.p_hls6, R.raw.p_hls7,
			R.raw.p_hls8, R.raw.p_hls9, R.raw.p_hls10, R.raw.p_hls11,
			R.raw.p_hls12, R.raw.p_hls13, R.raw.p_hls14, R.raw.p_hls15,
			R.raw.p_hls16, R.raw.p_hls17, R.raw.p_hls18, R.raw.p_hls19,
			R.raw.p_hls20, R.raw.p_hls21, R.raw.p_hls22, R.raw.p_hls23,
			R.raw.p_hls24, R.raw.p_hls25, R.raw.p_hls26, R.raw.p_hls27,
			R.raw.p_hls28, R.raw.p_hls29, R.raw.p_hls30, R.raw.p_hls31,
			R.raw.p_hls32, R.raw.p_hls33, R.raw.p_hls34, R.raw.p_hls35,
			R.raw.p_hls36, R.raw.p_hls37, R.raw.p_hls38, R.raw.p_hls39,
			R.raw.p_hls40, R.raw.p_hls41, R.raw.p_hls42, R.raw.p_hls43,
			R.raw.p_hls44, R.raw.p_hls45, R.raw.p_hls46, R.raw.p_hls47,
			R.raw.p_hls48, R.raw.p_hls49, R.raw.p_hls50, R.raw.p_hls51,
			R.raw.p_hls52, R.raw.p_hls53, R.raw.p_hls54, R.raw.p_hls55,
			R.raw.p_hls56, R.raw.p_hls57, R.raw.p_hls58, R.raw.p_hls59,
			R.raw.p_hls60, R.raw.p_hls61, R.raw.p_hls62, };

	public int[] musicid_p_lb = { R.raw.p_lb1, R.raw.p_lb2, R.raw.p_lb3,
			R.raw.p_lb4, R.raw.p_lb5, R.raw.p_lb6, R.raw.p_lb7, R.raw.p_lb8,
			R.raw.p_lb9, R.raw.p_lb10, R.raw.p_lb11, R.raw.p_lb12,
			R.raw.p_lb13, R.raw.p_lb14, R.raw.p_lb15, R.raw.p_lb16,
			R.raw.p_lb17, R.raw.p_lb18, R.raw.p_lb19, R.raw.p_lb20,
			R.raw.p_lb21, R.raw.p_lb22, R.raw.p_lb23, R.raw.p_lb24, };
	public int[] musicid_p_s = { R.raw.p_s1, R.raw.p_s2, R.raw.p_s3,
			R.raw.p_s4, R.raw.p_s5, R.raw.p_s6, R.raw.p_s7, R.raw.p_s8,
			R.raw.p_s9, R.raw.p_s10, R.raw.p_s11, R.raw.p_s12, R.raw.p_s13,
			R.raw.p_s14, R.raw.p_s15, R.raw.p_s16, R.raw.p_s17, R.raw.p_s18,
			R.raw.p_s19, R.raw.p_s20, R.raw.p_s21, R.raw.p_s22, R.raw.p_s23,
			R.raw.p_s24, R.raw.p_s25, };
	public int[] musicid_p_xxx = { R.raw.p_xxx1, R.raw.p_xxx2, R.raw.p_xxx3,
			R.raw.p_xxx4, R.raw.p_xxx5, R.raw.p_xxx6, R.raw.p_xxx7,
			R.raw.p_xxx8, R.raw.p_xxx9, R.raw.p_xxx10, R.raw.p_xxx11,
			R.raw.p_xxx12, R.raw.p_xxx13, R.raw.p_xxx14, R.raw.p_xxx15,
			R.raw.p_xxx16, R.raw.p_xxx17, R.raw.p_xxx18, R.raw.p_xxx19,
			R.raw.p_xxx20, R.raw.p_xxx21, R.raw.p_xxx22, R.raw.p_xxx23,
			R.raw.p_xxx24, R.raw.p_xxx25, R.raw.p_xxx26, R.raw.p_xxx27,
			R.raw.p_xxx28, };
	/**
	 * Each sequence has the same length as its sound array, 70 here, and both go to S5PlaymusicBo
	 * together.
	 */
	int[] musicjianpu_dab = { 1, 2, 3, 4, 5, 5, 5, 4, 3, 4, 4, 4, 3, 2,
			1, 3, 5, 1, 2, 3, 4, 5, 5, 5, 4, 3, 4, 4, 4, 3, 2, 1, 3, 1, 6, 6, 6,
			5, 4, 5, 5, 5, 4, 3, 4, 4, 4, 3, 2, 1, 3, 5, 6, 6, 6, 5, 4, 5, 5, 5,
			4, 3, 4, 4, 4, 3, 2, 1, 3, 1 };
	int[] musicjianpu_lb = { 5, 6, 5, 4, 3, 4, 5, 2, 3, 4, 3, 4, 5, 5, 6, 5, 4,
			3, 4, 5, 2, 5, 3, 1 };
	int[] musicjianpu_xxx = { 1, 1, 5, 5, 6, 6, 5, 4, 4, 3, 3, 2, 2, 1, 5, 5, 4,
			4, 3, 3, 2, 5, 5, 4, 4, 3, 3, 2 };
	int[] musicjianpu_hls = { 3, 3, 4, 5, 5, 4, 3, 2, 1, 1, 2, 3, 3, 2, 2, 3,
			3, 4, 5, 5, 4, 3, 2, 1, 1, 2, 3, 2, 1, 1, 2, 2, 3, 1, 2, 3, 4, 3, 1,
			2, 3, 4, 3, 2, 1, 2, -2, 3, 3, 4, 5, 5, 4, 3, 2, 1, 1, 2, 3, 2, 1, 1 };
	int[] musicjianpu;
	int musicnumber;
	int[] musicjianpu_s = { -2, -2, -1, -2, 1, 0, -2, -2, -1, -2, 2, 1, -2, -2,
			5, 3, 1, 0, -1, 4, 4, 3, 1, 2, 1 };
	/**
	 * Parallel to musicid_v: both hold 11 entries, and the value at index i is the id of the key
	 * whose sound is musicid_v[i]. These ids are the ones addPianoKeys gives the keys.
	 */
	public int[] musicid_v_id = { -5, -6, -7, 1, 2, 3, 4, 5, 6, 7, 8 };
	public int[] musicid_v = { R.raw.p_5, R.raw.p_6, R.raw.p_7, R.raw.p1,
			R.raw.p2, R.raw.p3, R.raw.p4, R.raw.p5, R.raw.p6, R.raw.p7,
			R.raw.p8 };

	public PianoKey key_5, key_6, key_7, key1, key2, key3, key4, key5, key6,
			key7, key8, key9;
	public boolean ishit = false;
	/**
	 * The six animal frames read from animalsplist by addanimal. Touch handlers replay them.
	 */
	WYRect[] animals;

	/**
	 * Sound array of the song now loaded; newmisic sets it together with musicnumber and
	 * musicjianpu.
	 */
	int[] currentids;
	/**
	 * Set by addlipao; while true, the middle button only plays its click sound.
	 */
	public boolean isaddlipao = false;

	/**
	 * Only the lists are created here. Sprites and buttons appear when the layer calls the add
	 * methods.
	 */
	public Layer5Bo(Layer5 l) {
		layer = l;
		initialize();
	}

	/**
	 * Loads song z in the range 0 to 4, setting its count, sounds and sequence and cutting the
	 * title frame from the song texture for the current language. Example: z = 2 gives musicnumber
	 * 24, musicid_p_lb and musicjianpu_lb. Any other z keeps the previous song's fields but still
	 * builds a new player from them.
	 */
	public void newmisic(int z) {
		switch (z) {
		case 0:
			musicnumber = 25;
			currentids = musicid_p_s;
			musicjianpu = musicjianpu_s;
			// Traditional Chinese is tested only inside the Chinese branch; Japanese comes next,
			// and every other language uses the last rect.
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
			currentids = musicid_p_dab;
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
			currentids = musicid_p_lb;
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
			currentids = musicid_p_hls;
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
			musicnumber = 28;
			currentids = musicid_p_xxx;
			musicjianpu = musicjianpu_xxx;
			if (LanguageUtil.isChinese()) {
				if (LanguageUtil.isChinese_FAN()) {
					songtitle.setTextureRect(WYRect.make(130, 45, 99, 41));
				} else {
					songtitle.setTextureRect(WYRect.make(0, 60, 126, 60));
				}
			} else if (LanguageUtil.isJanpnese()) {
				songtitle.setTextureRect(WYRect.make(278, 0, 167, 60));
			} else {
				songtitle.setTextureRect(WYRect.make(0, 118, 368, 59));
			}
			break;
		default:
			break;
		}
		// The shared media player of the previous song is released before the new S5PlaymusicBo is
		// built. The null check skips this when no player is held yet.
		if (DataManager.media != null) {
			DataManager.media.release();
		}
		playmusic = new S5PlaymusicBo(currentids, musicnumber, this,
				musicjianpu);
	}

	/**
	 * Plays one step of the current song per call, so newmisic must have run once before. A
	 * themusic of 5 is wrapped to 0 first, because the song-end branch below can raise it from 4
	 * to 5. Once playmusic.music reaches musicnumber, that call fires addlipao and loads the next
	 * song without playing a step. Example: lb has 24 steps, so the tap after the 24th step fires
	 * addlipao and sets themusic to 3.
	 */
	public void playmusic() {
		if (layer.themusic == 5) {
			layer.themusic = 0;
			newmisic(layer.themusic);
		}
		if (playmusic.music >= musicnumber) {
			addlipao();
			layer.themusic++;
			newmisic(layer.themusic);
		} else {
			playmusic.Playdabmusic();
			animal.playAnimate(0.3f, animals, true);
		}
	}

	/**
	 * Returns the eleven named keys to rest, fades the key at index id over 0.5, then stops the
	 * song player. Both keys and playmusic must already exist.
	 */
	public void stopmusic() {
		key_5.Recovery();
		key_6.Recovery();
		key_7.Recovery();

		key1.Recovery();
		key2.Recovery();
		key3.Recovery();
		key4.Recovery();
		key5.Recovery();
		key6.Recovery();
		key7.Recovery();
		key8.Recovery();
		keys.get(id).stopmusic(0.5f);
		playmusic.stopplay();
	}

	/**
	 * Drawn at z 100, above the buttons at z 50. backbutton animates this sprite, so it must exist
	 * before back is pressed.
	 */
	public void addclose() {
		close = new SYSprite(Textures.close1, 400, 240);
		layer.addChild(close, 100);
	}

	/**
	 * Normal and pressed frames sit side by side at x 0 and 58 on row 0 of the button texture.
	 * Touch priority 1000 makes the button take touches ahead of the layer's own handling.
	 */
	public void addBackbutton() {
		back = SYButton.make(Textures.button, WYRect.make(0, 0, 58, 44),
				Textures.button, WYRect.make(58, 0, 58, 44),
				new TargetSelector(this, "backbutton(float)",
						new Object[] { 0.0f }));
		back.setScale(0.9f, 0.9f);
		back.setPosition(80, 430);
		layer.addChild(back, 50);
		back.setTouchPriority(1000);
	}

	/**
	 * back is disabled first so a second press can't start the closing animation again.
	 * BackCallBack(5) runs when the six close frames end. In parallel, a one-shot timer calls
	 * start after 1.8 s to stop the keys and the song.
	 */
	public void backbutton(float dt) {
		AudioManager.playEffect(R.raw.touch);
		back.setEnabled(false);
		Animation am = (Animation) new Animation(0, 0.3f,
				new Texture2D[] { Textures.close1, Textures.close2,
						Textures.close3, Textures.close4, Textures.close5,
						Textures.close6 }).autoRelease();

		Animate closeAction = (Animate) Animate.make(am, true).autoRelease();
		close.runAction(closeAction);
		closeAction.setCallback(new BackCallBack(5));
		timer = new Timer(new TargetSelector(this, "start(float)",
				new Object[] { 0.0f }), 1.8f);
		timer.setOneShot(true);
		Scheduler.getInstance().schedule(timer);

	}

	/**
	 * Target of the back timer, found by the string "start(float)".
	 */
	public void start(float dt) {
		stopmusic();
	}

	public void addLastbutton() {
		last = SYButton.make(Textures.button, WYRect.make(0, 88, 58, 44),
				Textures.button, WYRect.make(58, 88, 58, 44),
				new TargetSelector(this, "last(float)",
						new Object[] { 0.0f }));
		last.setPosition(630, 430);
		layer.addChild(last, 50);
		last.setTouchPriority(1000);
	}

	/**
	 * Stops the current song, steps back one song, and starts the new one right away.
	 */
	public void last(float dt) {
		AudioManager.playEffect(R.raw.touch);
		stopmusic();
		layer.themusic--;
		// Stepping back from song 0 lands on song 4, the same 0 to 4 range that next cycles
		// through.
		if (layer.themusic == -1) {
			layer.themusic = 4;
		}
		newmisic(layer.themusic);
		playmusic.Playdabmusic();
		// The middle button is replaced, not refitted: the old one is removed and a new one with
		// the row-176 frame is added. ispause becomes false, because the new song is playing.
		layer.removeChild(this.middlebutton, true);
		SYButton star = SYButton.make(Textures.button,
				WYRect.make(0, 176, 58, 44), Textures.button,
				WYRect.make(58, 176, 58, 44), new TargetSelector(this,
						"middlebutton(float)", new Object[] { 0.0f }));
		star.setPosition(680, 430);
		middlebutton = star;
		layer.addChild(middlebutton);
		ispause = false;
	}

	public void addNextbutton() {
		next = SYButton.make(Textures.button, WYRect.make(0, 132, 58, 44),
				Textures.button, WYRect.make(58, 132, 58, 44),
				new TargetSelector(this, "next(float)",
						new Object[] { 0.0f }));
		next.setPosition(730, 430);
		layer.addChild(next, 50);
		next.setTouchPriority(1000);
	}

	/**
	 * Same steps as last, but one song forward.
	 */
	public void next(float dt) {
		AudioManager.playEffect(R.raw.touch);
		stopmusic();
		layer.themusic++;
		// next wraps from 5 back to 0, after the last song, 4.
		if (layer.themusic == 5) {
			layer.themusic = 0;
		}
		newmisic(layer.themusic);
		playmusic.Playdabmusic();
		layer.removeChild(this.middlebutton, true);
		SYButton star = SYButton.make(Textures.button,
				WYRect.make(0, 176, 58, 44), Textures.button,
				WYRect.make(58, 176, 58, 44), new TargetSelector(this,
						"middlebutton(float)", new Object[] { 0.0f }));
		star.setPosition(680, 430);
		middlebutton = star;
		layer.addChild(middlebutton);
		ispause = false;
	}

	/**
	 * Creates the middle button in its playing state, row-176 frame with ispause false. It sits at
	 * x 680, between last at 630 and next at 730.
	 */
	public void addMiddlebutton() {
		SYButton star = SYButton.make(Textures.button,
				WYRect.make(0, 176, 58, 44), Textures.button,
				WYRect.make(58, 176, 58, 44), new TargetSelector(this,
						"middlebutton(float)", new Object[] { 0.0f }));
		star.setPosition(680, 430);
		middlebutton = star;
		layer.addChild(middlebutton, 50);
		middlebutton.setTouchPriority(1000);
	}

	/**
	 * Toggles between stopped and playing. When playing it stops the song and shows the row-44
	 * frame; when paused it plays the next step and shows row 176. Each toggle removes the old
	 * button and adds a new one at the same place.
	 */
	public void middlebutton(float dt) {
		AudioManager.playEffect(R.raw.touch);
		if (!isaddlipao) {
			layer.removeChild(this.middlebutton, true);
			if (!ispause) {
				stopmusic();
				SYButton star = SYButton.make(Textures.button, WYRect.make(0,
						44, 58, 44), Textures.button, WYRect
						.make(58, 44, 58, 44), new TargetSelector(this,
						"middlebutton(float)", new Object[] { 0.0f }));
				star.setPosition(680, 430);
				middlebutton = star;
				layer.addChild(middlebutton);
				ispause = true;
			} else {
				playmusic.Playdabmusic();
				SYButton star = SYButton.make(Textures.button, WYRect.make(0,
						176, 58, 44), Textures.button, WYRect
						.make(58, 176, 58, 44), new TargetSelector(this,
						"middlebutton(float)", new Object[] { 0.0f }));
				star.setPosition(680, 430);
				middlebutton = star;
				layer.addChild(middlebutton);
				ispause = false;
			}
		}
	}

	/**
	 * Builds the keyboard below the screen: backgrounds centred at y -113 and keys at y -120, so
	 * keybutton's 200 px slide brings them up to 87 and 80. Keys are 70 px apart starting at x 51,
	 * so entry i sits at 51 + 70 * i. For example key3 is entry 5, at x 401.
	 */
	public void addPianoKeys() {

		keybg2 = new SYSprite(Textures.key, WYRect
				.make(0, 177, 802, 177), 400, -113);
		layer.addChild(keybg2);
		keybg = new SYSprite(Textures.key, WYRect
				.make(0, 0, 802, 177), 400, -113);
		layer.addChild(keybg);

		// Each key's first rect is the same 72 by 148 frame at x 802; the second rect steps 68 px
		// per key (26, 94, 162, …) along the key texture.
		float keyy = -120;
		key_5 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72,
				148), -5, WYRect.make(26, 0, 70, 146), musicid_v);
		key_5.setPosition(51, keyy);
		layer.addChild(key_5);
		keys.add(key_5);

		key_6 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72,
				148), -6, WYRect.make(94, 0, 70, 146), musicid_v);
		key_6.setPosition(121, keyy);
		layer.addChild(key_6);
		keys.add(key_6);

		key_7 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72,
				148), -7, WYRect.make(162, 0, 70, 146), musicid_v);
		key_7.setPosition(191, keyy);
		layer.addChild(key_7);
		keys.add(key_7);

		
		key1 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72,
				148), 1, WYRect.make(230, 0, 70, 146), musicid_v);
		key1.setPosition(261, keyy);
		layer.addChild(key1);
		keys.add(key1);

		key2 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72,
				148), 2, WYRect.make(298, 0, 70, 146), musicid_v);
		key2.setPosition(331, keyy);
		layer.addChild(key2);
		keys.add(key2);

		key3 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72,
				148), 3, WYRect.make(366, 0, 70, 146), musicid_v);
		key3.setPosition(401, keyy);
		layer.addChild(key3);
		keys.add(key3);

		key4 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72,
				148), 4, WYRect.make(434, 0, 70, 146), musicid_v);
		key4.setPosition(471, keyy);
		layer.addChild(key4);
		keys.add(key4);

		key5 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72,
				148), 5, WYRect.make(502, 0, 70, 146), musicid_v);
		key5.setPosition(541, keyy);
		layer.addChild(key5);
		keys.add(key5);

		key6 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72,
				148), 6, WYRect.make(570, 0, 70, 146), musicid_v);
		key6.setPosition(611, keyy);
		layer.addChild(key6);
		keys.add(key6);

		key7 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72,
				148), 7, WYRect.make(638, 0, 70, 146), musicid_v);
		key7.setPosition(681, keyy);
		layer.addChild(key7);
		keys.add(key7);

		key8 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72,
				148), 8, WYRect.make(706, 0, 70, 146), musicid_v);
		key8.setPosition(751, keyy);
		layer.addChild(key8);
		keys.add(key8);
		
		// key9 is placed at x 1000, to the right of the others, and keybutton does not move it.
		key9 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72,
				148), 8, WYRect.make(1680, 0, 70, 146), musicid_v);
		key9.setPosition(1000, keyy);
		layer.addChild(key9);
		keys.add(key9);

		// Added last, so at the same z order it is drawn over the keys it overlays.
		blackkey = new SYSprite(Textures.key, WYRect.make(0, 354, 802,
				177), 400, -108);
		blackkey.setScale(1.01f, 1.01f);
		layer.addChild(blackkey);
	}

	/**
	 * Each list is created only when null; the constructor is its only shown caller.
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
	 * p is in GL coordinates, with y measured from the bottom, while PianoPoint takes the raw
	 * event coordinates.
	 */
	public void setTouchBegin(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event
				.getY());
		// With the keyboard raised, only a bg tap above y 175 steps the song. The raised key
		// background is centred at y 87 and 177 high, so its top edge is near y 175, and taps
		// below that belong to the keys.
		if (havekey) {
			if ((bg.hitTest(p.x, p.y)) && (p.y > 175)) {

				// stopmusic then playmusic plays exactly one step. The middle button then shows
				// the paused frame (row 44, ispause true), so pressing it resumes.
				stopmusic();
				playmusic();
				layer.removeChild(this.middlebutton, true);
				SYButton star = SYButton.make(Textures.button, WYRect.make(0,
						44, 58, 44), Textures.button, WYRect
						.make(58, 44, 58, 44), new TargetSelector(this,
						"middlebutton(float)", new Object[] { 0.0f }));
				star.setPosition(680, 430);
				middlebutton = star;
				layer.addChild(middlebutton);
				ispause = true;

				// Particle burst and flower at the tap. The burst texture is a random note
				// drawable from addEmitter.
				emitter = ParticleLoader.load(R.raw.particle1);
				emitter.autoRelease();
				emitter.setPosition(p.x - 70, p.y - 150);
				emitter.setScale(0.7f, 0.7f);
				emitter.setTexture(Texture2D.makePNG(addEmitter()));
				layer.addChild(emitter);
				addflower(p.x, p.y);
			}
			animal.playAnimate(0.2f, animals, true);
			addnote();
			// A fresh single touch drops all earlier tracked points, so only this pointer is
			// followed until more pointers go down.
			pointIDs.clear();
			points.clear();

			PianoPoint pianoPoint = new PianoPoint(event.getX(), event.getY());
			points.add(pianoPoint);

			if (points != null && points.size() != 0 && keys != null
					&& keys.size() != 0) {

				// The key is pressed with runTouch1 and its index goes to id, which later calls
				// fade. If several keys contain the point, the last match wins.
				for (int k = 0; k < keys.size(); k++) {
					if (keys.get(k).containsPoint(points.get(0).getPoint())) {

						keys.get(k).runTouch1();

						id = k;
						points.get(0).setpKid(keys.get(k).getId());

					}
				}
			}

		} else {

			// With the keyboard lowered, any bg hit steps the song. The burst sits further left
			// and lower than in the raised case.
			if (bg.hitTest(p.x, p.y)) {

				stopmusic();
				playmusic();

				layer.removeChild(this.middlebutton, true);
				SYButton star = SYButton.make(Textures.button, WYRect.make(0,
						44, 58, 44), Textures.button, WYRect
						.make(58, 44, 58, 44), new TargetSelector(this,
						"middlebutton(float)", new Object[] { 0.0f }));
				star.setPosition(680, 430);
				middlebutton = star;
				layer.addChild(middlebutton);
				ispause = true;

				emitter = ParticleLoader.load(R.raw.particle1);
				emitter.autoRelease();
				layer.addChild(emitter);
				emitter.setPosition(p.x - 110, p.y - 160);
				emitter.setScale(0.7f, 0.7f);
				emitter.setTexture(Texture2D.makePNG(addEmitter()));
				addflower(p.x, p.y);
			}

		}
	}

	/**
	 * Rebuilds the tracked points from every pointer now down, storing each pointer id for
	 * setTouchMove. Keys are pressed with runTouch and id is left unchanged.
	 */
	public void setTouchPointersBegin(MotionEvent event) {
		if (havekey) {
			addnote();

			pointIDs.clear();
			points.clear();

			for (int i = 0; i < event.getPointerCount(); i++) {
				int index = event.getPointerId(i);
				PianoPoint pianoPoint = new PianoPoint(event.getX(i), event.getY(i));
				pianoPoint.setId(index);
				pointIDs.add(index);
				points.add(pianoPoint);
			}

			if (points != null && points.size() != 0 && keys != null
					&& keys.size() != 0) {

				for (int i = 0; i < points.size(); i++) {

					for (int k = 0; k < keys.size(); k++) {
						if (keys.get(k).containsPoint(points.get(i).getPoint())) {

							keys.get(k).runTouch();
							points.get(i).setpKid(keys.get(k).getId());

						}
					}
				}
			}
		}
	}

	public void setTouchMove(MotionEvent event) {
		if (havekey) {
			animal.playAnimate(0.2f, animals, true);
			// A single tracked touch follows the primary pointer. With several touches, each point
			// follows the pointer of its stored id while that pointer is down.
			if (points.size() == 1) {
				points.get(0).setPosition(event.getX(), event.getY());
			} else {
				for (int i = 0; i < points.size(); i++) {
					final int id = event.findPointerIndex(points.get(i).getId());
					if (id >= 0) {
						points.get(i).setPosition(event.getX(id),
								event.getY(id));
					}
				}
			}

			if (points != null && points.size() != 0 && keys != null
					&& keys.size() != 0) {

				// A point over the same key it last pressed does nothing, and a point over no key
				// keeps its old key pressed. Example: a finger sliding from the key with id 3 onto
				// the key with id 4 releases key 3, presses key 4, and sets pKid to 4.
				for (int i = 0; i < points.size(); i++) {

					for (int k = 0; k < keys.size(); k++) {
						if (keys.get(k).containsPoint(points.get(i).getPoint())) {
							if (points.get(i).getpKid() == keys.get(k).getId()) {

							} else {
								// The key this pointer left is released.
								for (PianoKey left : keys) {
									if (left.getId() == points.get(i).getpKid()) {
										left.Recovery();
									}
								}
								keys.get(k).runTouch();
								points.get(i).setpKid(keys.get(k).getId());
							}
						}
					}
				}
			}
		}
	}

	/**
	 * With the keyboard raised, every named key is released and the key at id fades. In every case
	 * the middle button then switches to the paused frame (row 44, ispause true), the song stops,
	 * and the animal is stopped after 0.5 s.
	 */
	public void setTouchEnd(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event
				.getY());
		if (havekey) {
			if ((bg.hitTest(p.x, p.y)) && (p.y > 175)) {
				stopmusic();
			}

			stopanimal();
			key_5.Recovery();
			key_6.Recovery();
			key_7.Recovery();

			key1.Recovery();
			key2.Recovery();
			key3.Recovery();
			key4.Recovery();
			key5.Recovery();
			key6.Recovery();
			key7.Recovery();
			key8.Recovery();
			keys.get(id).stopmusic(0.5f);

		}
		layer.removeChild(this.middlebutton, true);
		SYButton star = SYButton.make(Textures.button, WYRect
				.make(0, 44, 58, 44), Textures.button,
				WYRect.make(58, 44, 58, 44), new TargetSelector(this,
						"middlebutton(float)", new Object[] { 0.0f }));
		star.setPosition(680, 430);
		middlebutton = star;
		layer.addChild(middlebutton);
		ispause = true;
		stopmusic();
		stopanimal();
	}

	/**
	 * Song-end celebration. back, next, last and layer touches are disabled and a five-frame
	 * animation plays at screen centre. S5LipaoCallBack, given the sprite with mode 0, runs when
	 * the animation ends. back, next and last must already exist.
	 */
	public void addlipao() {
		isaddlipao = true;
		AudioManager.playEffect(R.raw.lipao);
		back.setEnabled(false);
		next.setEnabled(false);
		last.setEnabled(false);
		SYSprite lipao = new SYSprite(Textures.lipao1, 400, 240);
		layer.addChild(lipao);
		layer.setTouchEnabled(false);

		Animation am1 = (Animation) new Animation(0, 0.4f,
				new Texture2D[] { Textures.lipao1, Textures.lipao2,
						Textures.lipao3, Textures.lipao4, Textures.lipao5 })
				.autoRelease();

		Animate lipaoAction = (Animate) Animate.make(am1, true).autoRelease();
		lipao.runAction(lipaoAction);
		lipaoAction.setCallback(new S5LipaoCallBack(lipao, layer, this, 0));
	}

	/**
	 * Normal and pressed states use the same note-texture frame, so the button looks the same when
	 * pressed.
	 */
	public void addkeybutton() {
		keybutton = SYButton.make(Textures.note, WYRect.make(0, 69, 69, 47),
				Textures.note,
				WYRect.make(0, 69, 69, 47), new TargetSelector(this,
						"keybutton(float)", new Object[] { 0.0f }));

		keybutton.setPosition(750, 20);
		layer.addChild(keybutton, 50);
		keybutton.setTouchPriority(1000);

	}

	/**
	 * Raises or lowers the keyboard by 200 px over 1 s. keybutton is disabled first so it can't
	 * start a second slide mid-way; S5LipaoCallBack with mode 1 runs when the button's own move
	 * ends. Each node gets its own MoveBy, as one action runs on one node at a time. Example: key1
	 * goes from y -120 to 80 and keybutton from 20 to 220.
	 */
	public void keybutton(float f) {
		keybutton.setEnabled(false);
		AudioManager.playEffect(R.raw.touch);
		if (!havekey) {
			MoveBy key2move = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy key1move = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy key3move = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy key4move = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy key5move = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy key6move = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy key7move = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy key8move = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy key_5move = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy key_6move = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy key_7move = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy keybgmove = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy keybg2move = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy keybuttonmove = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			MoveBy blackkeymove = (MoveBy) MoveBy.make(1f, 0, 200).autoRelease();
			key_5.runAction(key_5move);
			key_6.runAction(key_6move);
			key_7.runAction(key_7move);

			key1.runAction(key1move);
			key2.runAction(key2move);
			key3.runAction(key3move);
			key4.runAction(key4move);
			key5.runAction(key5move);
			key6.runAction(key6move);
			key7.runAction(key7move);
			key8.runAction(key8move);

			keybg.runAction(keybgmove);
			keybg2.runAction(keybg2move);
			blackkey.runAction(blackkeymove);
			// havekey flips before the slide ends, so touches are handled for the new keyboard
			// state while the keys are still moving.
			havekey = true;
			keybutton.runAction(keybuttonmove);
			keybuttonmove.setCallback(new S5LipaoCallBack(null, layer, this, 1));
		} else {
			MoveBy key2move = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy key1move = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy key3move = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy key4move = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy key5move = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy key6move = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy key7move = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy key8move = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy key_5move = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy key_6move = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy key_7move = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy keybgmove = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy keybg2move = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy keybuttonmove = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			MoveBy blackkeymove = (MoveBy) MoveBy.make(1f, 0, -200).autoRelease();
			key_5.runAction(key_5move);
			key_6.runAction(key_6move);
			key_7.runAction(key_7move);

			key1.runAction(key1move);
			key2.runAction(key2move);
			key3.runAction(key3move);
			key4.runAction(key4move);
			key5.runAction(key5move);
			key6.runAction(key6move);
			key7.runAction(key7move);
			key8.runAction(key8move);

			keybg.runAction(keybgmove);
			keybg2.runAction(keybg2move);
			blackkey.runAction(blackkeymove);
			havekey = false;
			keybutton.runAction(keybuttonmove);
			keybuttonmove.setCallback(new S5LipaoCallBack(null, layer, this, 1));
		}
	}

	/**
	 * Slices the six frames out of the animal texture and starts them looping at 0.3 from the
	 * centre of the screen.
	 */
	public void addanimal() {
		animals = this.getWYRects(animalsplist, Textures.s5animals,
				new String[] { "animals1.png", "animals2.png", "animals3.png",
						"animals4.png", "animals5.png", "animals6.png" });
		animal = new SYSprite(Textures.s5animals, animals[0], 400, 240);
		layer.addChild(animal);
		animal.playAnimate(0.3f, animals, true);
	}

	/**
	 * Rather than stopping at once, stopa halts every action on the animal 0.5 s later, so a short
	 * animation can finish its frame.
	 */
	public void stopanimal() {
		timer = new Timer(new TargetSelector(this, "stopa(float)",
				new Object[] { 0.0f }), 0.5f);
		timer.setOneShot(true);
		Scheduler.getInstance().schedule(timer);
	}

	/**
	 * Target of the stopanimal timer, found by the string "stopa(float)".
	 */
	public void stopa(float f) {
		animal.stopAllActions(true);
	}

	/**
	 * Adds the random note to the layer and to noteList. The move runs on the note field, which
	 * createRadomnote has just set to that same sprite.
	 */
	public void addnote() {

		List<SYSprite> list = createRadomnote();
		for (int c = 0; c < list.size(); c++) {
			layer.addChild(list.get(c));
			noteList.add(list.get(c));
			// The horizontal drift is 100 - 200 * random, between -100 and 100 px; random = 0.25
			// gives 50. Every note rises 100 px in 1 second and then removes itself.
			double random = Math.random();
			MoveBy move = (MoveBy) MoveBy.make(1.0f,
					(float) (100f - 100f * random - 100f * random), 100f).autoRelease();
			note.runAction(move);
			move.setCallback(new RemoveSelfCallBack());
		}

	}

	/**
	 * (int)(Math.random() * 5) gives 0 to 4, which selects a 40-px-wide frame at x = 40 * case.
	 * Example: 0.63 gives 3, the frame at x 120. The sprite starts at (400, 300) and is also
	 * stored in note.
	 */
	public List<SYSprite> createRadomnote() {

		List<SYSprite> list = new ArrayList<SYSprite>();
		switch ((int) (Math.random() * 5)) {
		case 0:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(0, 0, 40,
					69), 400, 300).autoRelease();
			list.add(note);

			break;
		case 1:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(40, 0, 40,
					69), 400, 300).autoRelease();
			list.add(note);
			break;
		case 2:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(80, 0, 40,
					69), 400, 300).autoRelease();
			list.add(note);
			break;
		case 3:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(120, 0,
					40, 69), 400, 300).autoRelease();
			list.add(note);
			break;
		case 4:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(160, 0,
					40, 69), 400, 300).autoRelease();
			list.add(note);
			break;
		case 5:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(200, 0,
					40, 69), 400, 300).autoRelease();
			list.add(note);
			break;

		}
		return list;
	}

	/**
	 * The anchor is moved to the top-right corner, so the position (800, 480) pins the sprite to
	 * the top-right of an 800 by 480 screen.
	 */
	public void addlittlebg() {
		SYSprite littlebg = new SYSprite(Textures.s5littlebg, 800, 480);
		layer.addChild(littlebg);
		littlebg.setAnchor(1, 1);
	}

	/**
	 * The title starts off-screen at x 950 with a default frame for the language; newmisic later
	 * swaps in the frame for the loaded song.
	 */
	public void addsongtitle() {

		if (LanguageUtil.isChinese()) {
			songtitle = new SYSprite(Textures.song, WYRect.make(0, 180, 126,
					60), 950, 370);
			layer.addChild(songtitle);
		} else if (LanguageUtil.isJanpnese()) {
			songtitle = new SYSprite(Textures.song, WYRect
					.make(167, 60, 180, 43), 950, 370);
			layer.addChild(songtitle);
		} else {
			songtitle = new SYSprite(Textures.song, WYRect.make(0, 295, 282,
					59), 950, 370);
			layer.addChild(songtitle);
		}

		// The MoveTo carries both its start and end points, so every 7 s repeat jumps back to x
		// 950 and scrolls left to 500 again.
		MoveTo move = (MoveTo) MoveTo.make(7, 950, 370, 500, 370)
				.autoRelease();
		songtitle.runAction((RepeatForever) RepeatForever.make(move)
				.autoRelease());

	}

	/**
	 * (int)(Math.random() * 5) gives 0 to 4, so one of note1 to note5 is returned. Example: 0.5
	 * gives 2, which is note3. The resource id is also kept in note1 and is loaded with
	 * Texture2D.makePNG by the caller.
	 */
	public int addEmitter() {
		switch ((int) (Math.random() * 5)) {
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
		}
		return note1;
	}

	/**
	 * (int)(Math.random() * 2) gives 0 or 1, choosing one of two 153 px flower frames.
	 */
	public void addflower(float x, float y) {
		switch ((int) (Math.random() * 2)) {
		case 0:
			flowerRect = WYRect.make(108, 0, 153, 153);
			break;
		case 1:
			flowerRect = WYRect.make(261, 0, 153, 153);
			break;
		case 2:
			flowerRect = WYRect.make(0, 0, 108, 108);
			break;
		}
		SYSprite flower = new SYSprite(Textures.flower, flowerRect, x,
				y);
		// The flower starts at half size and ScaleBy multiplies it by 1.5 over 0.5 s, ending at
		// 0.75; RemoveSelfCallBack then removes it.
		flower.setScale(0.5f, 0.5f);
		layer.addChild(flower);

		ScaleBy flow = (ScaleBy) ScaleBy.make(0.5f, 1.5f).autoRelease();
		flower.runAction(flow);
		flow.setCallback(new RemoveSelfCallBack());
	}

}
