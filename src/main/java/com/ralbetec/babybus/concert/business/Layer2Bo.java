/*
 * Runs the second concert scene on a Layer2: it builds the piano keyboard, the navigation and
 * play/pause buttons, the scrolling song title and the animal animation, and turns touches into
 * song playback, key presses, particles, flowers and floating notes. Song choice flows through
 * newmisic, which takes an index from the shared layer.themusic (cycled 0..3), picks a sound-id
 * array, its count and a notation array, retitles the banner and replaces the S2PlaymusicBo.
 * playmusic either plays through that player or, once its music counter reaches the song's count,
 * runs the celebration animation and loads the next song. The havekey flag, flipped by keybutton,
 * decides whether touches go to the keys or only start the song. keys, songtitle and the buttons
 * must be built by their add methods before newmisic, stopmusic or any touch handler runs.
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
import com.ralbetec.babybus.concert.callback.S2LipaoCallBack;
import com.ralbetec.babybus.concert.layer.Layer2;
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
 * Scene logic for Layer2; every sprite it makes is added to the layer given to the constructor.
 */
public class Layer2Bo extends SYBo {
	/**
	 * Play/pause button at (680, 430); it is removed and rebuilt with another texture region on
	 * each state change, so a reference held from before a toggle no longer points to the shown
	 * button.
	 */
	public SYButton middlebutton;
	public SYButton back, last, next;
	SYSprite close;
	// 选择曲目infomation
	int musicnumber;
	/**
	 * Sound resource ids of the current song, set together with musicnumber and musicjianpu in
	 * newmisic and handed to the new S2PlaymusicBo.
	 */
	int[] musicIds;
	/**
	 * Notation array paired with musicIds and passed to the same player.
	 */
	int[] musicjianpu;
	public S2PlaymusicBo playmusic;
	/**
	 * Read by middlebutton: true means the next press starts playback, false means it stops it;
	 * each handler that rebuilds the button sets it to match the region it shows.
	 */
	public boolean ispause = false;

	SYSprite songtitle;
	/**
	 * Shared by backbutton and stopanimal; each call replaces the field with a new one-shot timer.
	 */
	public Timer timer;
	public SYButton keybutton;
	/**
	 * True while the keyboard is raised; setTouchBegin, setTouchMove and setTouchEnd check it to
	 * pick their branch.
	 */
	public boolean havekey = false;// 是否有键盘？
	public boolean ishit = false;
	/** ID列表 */
	private ArrayList<Integer> pointIDs;
	/** 点列表 */
	private ArrayList<PianoPoint> points;
	/** 所有音阶和id数组 **/
	public ArrayList<PianoKey> keys;
	/**
	 * Eight keys built by addPianoKeys at x = 261 to 751 in steps of 70, with ids 1 to 8.
	 */
	public PianoKey key1, key2, key3, key4, key5, key6, key7, key8;
	/**
	 * Keys left of key1, at x = 51, 121 and 191, built with ids -5, -6 and -7.
	 */
	public PianoKey key_5, key_6, key_7;
	/**
	 * Placed at x = 1000 and listed in keys, but keybutton does not move it and stopmusic does not
	 * call Recovery on it.
	 */
	public PianoKey key9;
	final String animalsplist = "img/s2/animals.plist";
	public SYSprite animal;
	/**
	 * Frame regions read from animalsplist by addanimal and replayed by each playAnimate call.
	 */
	WYRect[] animals;
	// 每个音阶显示的对象
	SYSprite keybg, keybg2, blackkey;
	// 音阶的id
	int id;

	public List<SYSprite> noteList = new ArrayList<SYSprite>();
	/**
	 * Seventy sound ids; newmisic pairs this array with musicnumber 70 in case 2.
	 */
	public int[] musicid_f_dab = { R.raw.f_dab1, R.raw.f_dab2, R.raw.f_dab3,
			R.raw.f_dab4, R.raw.f_dab5, R.raw.f_dab6, R.raw.f_dab7,
			R.raw.f_dab8, R.raw.f_dab9, R.raw.f_dab10, R.raw.f_dab11,
			R.raw.f_dab12, R.raw.f_dab13, R.raw.f_dab14, R.raw.f_dab15,
			R.raw.f_dab16, R.raw.f_dab17, R.raw.f_dab18, R.raw.f_dab19,
			R.raw.f_dab20, R.raw.f_dab21, R.raw.f_dab22, R.raw.f_dab23,
			R.raw.f_dab24, R.raw.f_dab25, R.raw.f_dab26, R.raw.f_dab27,
			R.raw.f_dab28, R.raw.f_dab29, R.raw.f_dab30, R.raw.f_dab31,
			R.raw.f_dab32, R.raw.f_dab33, R.raw.f_dab34, R.raw.f_dab35,
			R.raw.f_dab36, R.raw.f_dab37, R.raw.f_dab38, R.raw.f_dab39,
			R.raw.f_dab40, R.raw.f_dab41, R.raw.f_dab42, R.raw.f_dab43,
			R.raw.f_dab44, R.raw.f_dab45, R.raw.f_dab46, R.raw.f_dab47,
			R.raw.f_dab48, R.raw.f_dab49, R.raw.f_dab50, R.raw.f_dab51,
			R.raw.f_dab52, R.raw.f_dab53, R.raw.f_dab54, R.raw.f_dab55,
			R.raw.f_dab56, R.raw.f_dab57, R.raw.f_dab58, R.raw.f_dab59,
			R.raw.f_dab60, R.raw.f_dab61, R.raw.f_dab62, R.raw.f_dab63,
			R.raw.f_dab64, R.raw.f_dab65, R.raw.f_dab66, R.raw.f_dab67,
			R.raw.f_dab68, R.raw.f_dab69, R.raw.f_dab70 };
	/**
	 * Twenty-four sound ids, used with musicnumber 24 in case 3.
	 */
	public int[] musicid_f_lb = { R.raw.f_lb1, R.raw.f_lb2, R.raw.f_lb3,
			R.raw.f_lb4, R.raw.f_lb5, R.raw.f_lb6, R.raw.f_lb7, R.raw.f_lb8,
			R.raw.f_lb9, R.raw.f_lb10, R.raw.f_lb11, R.raw.f_lb12,
			R.raw.f_lb13, R.raw.f_lb14, R.raw.f_lb15, R.raw.f_lb16,
			R.raw.f_lb17, R.raw.f_lb18, R.raw.f_lb19, R.raw.f_lb20,
			R.raw.f_lb21, R.raw.f_lb22, R.raw.f_lb23, R.raw.f_lb24 };
	/**
	 * Sixty-four sound ids, used with musicnumber 64 in case 1.
	 */
	public int[] musicid_f_xbwq = { R.raw.f_xbwq1, R.raw.f_xbwq2,
			R.raw.f_xbwq3, R.raw.f_xbwq4, R.raw.f_xbwq5, R.raw.f_xbwq6,
			R.raw.f_xbwq7, R.raw.f_xbwq8, R.raw.f_xbwq9, R.raw.f_xbwq10,
			R.raw.f_xbwq11, R.raw.f_xbwq12, R.raw.f_xbwq13, R.raw.f_xbwq14,
			R.raw.f_xbwq15, R.raw.f_xbwq16, R.raw.f_xbwq17, R.raw.f_xbwq18,
			R.raw.f_xbwq19, R.raw.f_xbwq20, R.raw.f_xbwq21, R.raw.f_xbwq22,
			R.raw.f_xbwq23, R.raw.f_xbwq24, R.raw.f_xbwq25, R.raw.f_xbwq26,
			R.raw.f_xbwq27, R.raw.f_xbwq28, R.raw.f_xbwq29, R.raw.f_xbwq30,
			R.raw.f_xbwq31, R.raw.f_xbwq32, R.raw.f_xbwq33, R.raw.f_xbwq34,
			R.raw.f_xbwq35, R.raw.f_xbwq36, R.raw.f_xbwq37, R.raw.f_xbwq38,
			R.raw.f_xbwq39, R.raw.f_xbwq40, R.raw.f_xbwq41, R.raw.f_xbwq42,
			R.raw.f_xbwq43, R.raw.f_xbwq44, R.raw.f_xbwq45, R.raw.f_xbwq46,
			R.raw.f_xbwq47, R.raw.f_xbwq48, R.raw.f_xbwq49, R.raw.f_xbwq50,
			R.raw.f_xbwq51, R.raw.f_xbwq52, R.raw.f_xbwq53, R.raw.f_xbwq54,
			R.raw.f_xbwq55, R.raw.f_xbwq56, R.raw.f_xbwq57, R.raw.f_xbwq58,
			R.raw.f_xbwq59, R.raw.f_xbwq60, R.raw.f_xbwq61, R.raw.f_xbwq62,
			R.raw.f_xbwq63, R.raw.f_xbwq64 };
	/**
	 * Fifty sound ids, used with musicnumber 50 in case 0.
	 */
	public int[] musicid_f_ylq = { R.raw.f_ylq1, R.raw.f_ylq2, R.raw.f_ylq3,
			R.raw.f_ylq4, R.raw.f_ylq5, R.raw.f_ylq6, R.raw.f_ylq7,
			R.raw.f_ylq8, R.raw.f_ylq9, R.raw.f_ylq10, R.raw.f_ylq11,
			R.raw.f_ylq12, R.raw.f_ylq13, R.raw.f_ylq14, R.raw.f_ylq15,
			R.raw.f_ylq16, R.raw.f_ylq17, R.raw.f_ylq18, R.raw.f_ylq19,
			R.raw.f_ylq20, R.raw.f_ylq21, R.raw.f_ylq22, R.raw.f_ylq23,
			R.raw.f_ylq24, R.raw.f_ylq25, R.raw.f_ylq26, R.raw.f_ylq27,
			R.raw.f_ylq28, R.raw.f_ylq29, R.raw.f_ylq30, R.raw.f_ylq31,
			R.raw.f_ylq32, R.raw.f_ylq33, R.raw.f_ylq34, R.raw.f_ylq35,
			R.raw.f_ylq36, R.raw.f_ylq37, R.raw.f_ylq38, R.raw.f_ylq39,
			R.raw.f_ylq40, R.raw.f_ylq41, R.raw.f_ylq42, R.raw.f_ylq43,
			R.raw.f_ylq44, R.raw.f_ylq45, R.raw.f_ylq46, R.raw.f_ylq47,
			R.raw.f_ylq48, R.raw.f_ylq49, R.raw.f_ylq50 };
	/**
	 * Notation array that newmisic pairs with musicid_f_dab in case 2.
	 */
	int[] musicjianpu_dab = { 1, 2, 3, 4, 5, 5, 5, 4, 3, 4, 4, 4, 3, 2, 1, 3,
			5, 1, 2, 3, 4, 5, 5, 5, 4, 3, 4, 4, 4, 3, 2, 1, 3, 1, 6, 6, 6, 5,
			4, 5, 5, 5, 4, 3, 4, 4, 4, 3, 2, 1, 3, 5, 6, 6, 6, 5, 4, 5, 5, 5, 4,
			3, 4, 4, 4, 3, 2, 1, 3, 1 };
	/**
	 * Notation array paired with musicid_f_lb in case 3.
	 */
	int[] musicjianpu_lb = { 5, 6, 5, 4, 3, 4, 5, 2, 3, 4, 3, 4, 5, 5, 6, 5, 4,
			3, 4, 5, 2, 5, 3, 1 };
	/**
	 * Notation array paired with musicid_f_ylq in case 0.
	 */
	int[] musicjianpu_ylq = { 3, 3, 5, 3, 3, 5, 3, 5, 8, 7, 6, 5, 2, 3, 4, 2,
			3, 4, 2, 3, 7, 6, 5, 7, 8, 1, 1, 8, 6, 4, 5, 3, 1, 4, 5, 6, 3, 5,
			1, 1, 8, 6, 4, 5, 3, 1, 4, 3, 2, 1 };
	/**
	 * Notation array paired with musicid_f_xbwq in case 1.
	 */
	int[] musicjianpu_xbwq = { 5, 1, 2, 3, 4, 5, 1, 1, 6, 4, 5, 6, 7, 8, 1, 1,
			4, 5, 4, 3, 2, 3, 4, 3, 2, 1, 0, 1, 2, 3, 1, 2, 5, 1, 2, 3, 4, 5, 1,
			1, 6, 4, 5, 6, 7, 8, 1, 1, 4, 5, 4, 3, 2, 3, 4, 3, 2, 1, 2, 3, 2, 1,
			0, 1 };
	/**
	 * Key ids in the same order as musicid_v, so index i pairs id musicid_v_id[i] with sound
	 * musicid_v[i]; for example index 3 pairs id 1 with f1.
	 */
	public int[] musicid_v_id = { -5, -6, -7, 1, 2, 3, 4, 5, 6, 7, 8 };
	/**
	 * Per-key sound ids passed to every PianoKey built in addPianoKeys.
	 */
	public int[] musicid_v = { R.raw.f_5, R.raw.f_6, R.raw.f_7, R.raw.f1,
			R.raw.f2, R.raw.f3, R.raw.f4, R.raw.f5, R.raw.f6, R.raw.f7,
			R.raw.f8 };
	/**
	 * The sprite createRadomnote made last; addnote starts the move action through this field.
	 */
	SYSprite note;
	// 粒子系统
	ParticleSystem emitter;
	int note1;// 粒子系统哪张图片
	/**
	 * Kept between calls, so a random value outside 0..2 would reuse the previous region.
	 */
	WYRect flowerRect;
	/**
	 * Set by addlipao; middlebutton ignores presses while it is true.
	 */
	public boolean isaddlipao = false;

	/**
	 * Only stores the layer and creates the empty lists; sprites and the player come later from
	 * the add methods and newmisic.
	 */
	public Layer2Bo(Layer2 layer) {
		this.layer = layer;
		initialize();
	}

	/**
	 * Index 0..3 picks the song; any other index, such as the 4 passed by playmusic after the last
	 * song, leaves musicIds, musicnumber and musicjianpu as they were but still builds a new
	 * player. Example: index 2 sets count 70 with musicid_f_dab.
	 */
	public void newmisic(int index) {
		switch (index) {
		case 0:
			musicnumber = 50;
			musicIds = musicid_f_ylq;
			musicjianpu = musicjianpu_ylq;

			// Traditional Chinese is tested inside the Chinese branch, so each language gets its
			// own region of the song texture; other languages use the final else.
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
		case 1:
			musicnumber = 64;
			musicIds = musicid_f_xbwq;
			musicjianpu = musicjianpu_xbwq;
			if (LanguageUtil.isChinese()) {
				if (LanguageUtil.isChinese_FAN()) {
					songtitle.setTextureRect(WYRect.make(1, 89, 127, 43));
				} else {
					songtitle.setTextureRect(WYRect.make(126, 60, 159, 60));
				}
			} else if (LanguageUtil.isJanpnese()) {
				songtitle.setTextureRect(WYRect.make(0, 60, 167, 60));
			} else {
				songtitle.setTextureRect(WYRect.make(368, 118, 122, 59));
			}
			break;
		case 2:
			musicnumber = 70;
			musicIds = musicid_f_dab;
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
		case 3:
			musicnumber = 24;
			musicIds = musicid_f_lb;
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

		default:
			break;
		}

		// 先释放之前的播放器
		if (DataManager.media != null) {
			DataManager.media.release();
		}
		// The new player starts from scratch with this song's ids, count and notation, and gets
		// this object back as its owner.
		playmusic = new S2PlaymusicBo(musicIds, musicnumber, this, musicjianpu);
	}

	/**
	 * Trace: after song 3 ends, playmusic sets themusic to 4 and newmisic(4) keeps song 3's
	 * arrays; the next call sees 4, wraps to 0 and loads song 0 before playing.
	 */
	public void playmusic() {
		if (layer.themusic == 4) {
			layer.themusic = 0;
			newmisic(layer.themusic);
		}
		// The player's music counter reaching the song's count ends the song: the celebration runs
		// and the next index is loaded instead of playing.
		if (playmusic.music >= musicnumber) {
			addlipao();
			layer.themusic = layer.themusic + 1;
			newmisic(layer.themusic);
		} else {
			playmusic.Playdabmusic();
			// Restarts the looping animal animation with 0.3 per frame on each play step.
			animal.playAnimate(0.3f, animals, true);
		}

	}

	/**
	 * Releases the eleven keys on the raised keyboard, fades the key at index id over 0.5, then
	 * stops the song player; id is 0 (key_5) until a single touch presses a key.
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

	// 退出关闭动画
	public void addclose() {
		close = new SYSprite(Textures.close1, 400, 240);
		layer.addChild(close, 100);
	}

	/**
	 * The selector string must match the name and parameter list of backbutton below, since the
	 * button calls the method through it.
	 */
	public void addBackbutton() {
		back = SYButton.make(Textures.button, WYRect.make(0, 0, 58, 44),
				Textures.button, WYRect.make(58, 0, 58, 44),
				new TargetSelector(this, "backbutton(float)",
						new Object[] { 0f }));
		back.setScale(0.9f, 0.9f);
		back.setPosition(80, 430);
		layer.addChild(back, 50);
		back.setTouchPriority(1000);
	}

	/**
	 * Disables back so a second press cannot restart the sequence, plays the six closing frames
	 * with BackCallBack(2) at their end, and schedules start after 1.8, which equals six frames
	 * times 0.3.
	 */
	public void backbutton(float dt) {
		AudioManager.playEffect(R.raw.touch);
		back.setEnabled(false);
		Texture2D[] closetexture = { Textures.close1, Textures.close2,
				Textures.close3, Textures.close4, Textures.close5,
				Textures.close6 };
		Animation closeanimate = (Animation) new Animation(0, 0.3f, closetexture).autoRelease();
		Animate closeanimate1 = (Animate) Animate.make(closeanimate, true).autoRelease();
		close.runAction(closeanimate1);
		closeanimate1.setCallback(new BackCallBack(2));

		timer = new Timer(new TargetSelector(this, "start(float)",
				new Object[] { 0f }), 1.8f);
		timer.setOneShot(true);
		Scheduler.getInstance().schedule(timer);
	}

	/**
	 * Target of the one-shot timer set in backbutton; it stops the keys and the player.
	 */
	public void start(float dt) {
		stopmusic();
	}

	public void addLastbutton() {
		last = SYButton.make(Textures.button, WYRect.make(0, 88, 58, 44),
				Textures.button, WYRect.make(58, 88, 58, 44),
				new TargetSelector(this, "last(float)", new Object[] { 0f }));
		last.setPosition(630, 430);
		layer.addChild(last, 50);
		last.setTouchPriority(1000);
	}

	/**
	 * Steps the song index back with wrap-around, e.g. 0 becomes 3, then plays the new song at
	 * once and shows the region (0, 176) button with ispause false, so the next middle press stops
	 * it.
	 */
	public void last(float dt) {
		AudioManager.playEffect(R.raw.touch);
		stopmusic();
		layer.themusic = layer.themusic - 1;
		if (layer.themusic == -1) {
			layer.themusic = 3;
		}
		newmisic(layer.themusic);
		playmusic.Playdabmusic();

		layer.removeChild(middlebutton, true);
		middlebutton = SYButton.make(Textures.button, WYRect.make(0, 176, 58,
				44), Textures.button, WYRect.make(58, 176, 58, 44),
				new TargetSelector(this, "middlebutton(float)",
						new Object[] { 0f }));
		middlebutton.setPosition(680, 430);
		layer.addChild(middlebutton);
		ispause = false;
	}

	/**
	 * Uses the region 132 rows down in the button texture and sits at x 730, right of the middle
	 * button.
	 */
	public void addNextbutton() {
		next = SYButton.make(Textures.button, WYRect.make(0, 132, 58, 44),
				Textures.button, WYRect.make(58, 132, 58, 44),
				new TargetSelector(this, "next(float)", new Object[] { 0f }));
		next.setPosition(730, 430);
		layer.addChild(next, 50);
		next.setTouchPriority(1000);
	}

	/**
	 * Steps forward with wrap-around, e.g. 3 becomes 4 and then 0, and leaves the middle button in
	 * the same state as last.
	 */
	public void next(float dt) {
		AudioManager.playEffect(R.raw.touch);
		stopmusic();
		layer.themusic = layer.themusic + 1;
		if (layer.themusic == 4) {
			layer.themusic = 0;
		}
		newmisic(layer.themusic);
		playmusic.Playdabmusic();

		layer.removeChild(middlebutton, true);
		middlebutton = SYButton.make(Textures.button, WYRect.make(0, 176, 58,
				44), Textures.button, WYRect.make(58, 176, 58, 44),
				new TargetSelector(this, "middlebutton(float)",
						new Object[] { 0f }));
		middlebutton.setPosition(680, 430);
		layer.addChild(middlebutton);
		ispause = false;
	}

	/**
	 * Starts on the region (0, 176) face, which matches the initial ispause false.
	 */
	public void addMiddlebutton() {
		middlebutton = SYButton.make(Textures.button, WYRect.make(0, 176, 58,
				44), Textures.button, WYRect.make(58, 176, 58, 44),
				new TargetSelector(this, "middlebutton(float)",
						new Object[] { 0f }));
		middlebutton.setPosition(680, 430);
		layer.addChild(middlebutton, 50);
		middlebutton.setTouchPriority(1000);
	}

	/**
	 * Each press removes the current button and builds the other face; stopping shows region (0,
	 * 44) and sets ispause, playing shows region (0, 176) and clears it.
	 */
	public void middlebutton(float dt) {
		AudioManager.playEffect(R.raw.touch);
		if (!isaddlipao) {
			layer.removeChild(middlebutton, true);
			if (ispause == false) {
				stopmusic();
				middlebutton = SYButton.make(Textures.button, WYRect.make(0, 44,
						58, 44), Textures.button, WYRect.make(58, 44, 58, 44),
						new TargetSelector(this, "middlebutton(float)",
								new Object[] { 0f }));
				middlebutton.setPosition(680, 430);
				layer.addChild(middlebutton);
				ispause = true;

			} else {
				playmusic.Playdabmusic();

				middlebutton = SYButton.make(Textures.button, WYRect.make(0,
						176, 58, 44), Textures.button, WYRect.make(58, 176, 58,
						44), new TargetSelector(this, "middlebutton(float)",
						new Object[] { 0f }));
				middlebutton.setPosition(680, 430);
				layer.addChild(middlebutton);
				ispause = false;
			}
		}

	}

	/**
	 * Layer order sets drawing order: keybg2, keybg, the twelve keys, then blackkey last so it is
	 * drawn over the keys. The keys enter the keys list as key_5..key8 then key9, indices 0..11,
	 * and id stores an index into this list.
	 */
	public void addPianoKeys() {
		keybg2 = new SYSprite(Textures.key, WYRect.make(0, 177, 802, 177),
				400, -113);
		layer.addChild(keybg2);

		keybg = new SYSprite(Textures.key, WYRect.make(0, 0, 802, 177), 400,
				-113);
		layer.addChild(keybg);

		// 80 - 200 = -120, so the keys start 200 below y 80; keybutton's MoveBy of 200 raises them
		// to 80.
		float keyHight = 80 - 200;// 琴键的纵坐标
		// Every key shares the region (802, 0, 72, 148) and gets its own 70-wide region; those
		// step by 68 (26, 94, 162, ...) while positions step by 70.
		key_5 = new PianoKey(layer, Textures.key,// 低音5
				WYRect.make(802, 0, 72, 148),
				-5,
				WYRect.make(26, 0, 70, 146),
				musicid_v);
		key_5.setPosition(51, keyHight);
		layer.addChild(key_5);
		keys.add(key_5);

		key_6 = new PianoKey(layer, Textures.key,// 低音6
				WYRect.make(802, 0, 72, 148),

				-6,
				WYRect.make(94, 0, 70, 146),
				musicid_v);

		key_6.setPosition(121, keyHight);
		layer.addChild(key_6);
		keys.add(key_6);

		key_7 = new PianoKey(layer, Textures.key,// 低音7
				WYRect.make(802, 0, 72, 148),

				-7,
				WYRect.make(162, 0, 70, 146),
				musicid_v);

		key_7.setPosition(191, keyHight);
		layer.addChild(key_7);
		keys.add(key_7);

		key1 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148),
				1, WYRect.make(230, 0, 70, 146), musicid_v);

		key1.setPosition(261, keyHight);
		layer.addChild(key1);
		keys.add(key1);// 1

		key2 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148),
				2, WYRect.make(298, 0, 70, 146), musicid_v);

		key2.setPosition(331, keyHight);
		layer.addChild(key2);
		keys.add(key2);// 2

		key3 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148),
				3, WYRect.make(366, 0, 70, 146), musicid_v);

		key3.setPosition(401, keyHight);
		layer.addChild(key3);
		keys.add(key3);// 3

		key4 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148),
				4, WYRect.make(434, 0, 70, 146), musicid_v);

		key4.setPosition(471, keyHight);
		layer.addChild(key4);
		keys.add(key4);// 4

		key5 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148),
				5, WYRect.make(502, 0, 70, 146), musicid_v);

		key5.setPosition(541, keyHight);
		layer.addChild(key5);
		keys.add(key5);// 5

		key6 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148),
				6, WYRect.make(570, 0, 70, 146), musicid_v);

		key6.setPosition(611, keyHight);
		layer.addChild(key6);
		keys.add(key6);// 6

		key7 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148),
				7, WYRect.make(638, 0, 70, 146), musicid_v);

		key7.setPosition(681, keyHight);
		layer.addChild(key7);
		keys.add(key7);// 7

		key8 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148),
				8, WYRect.make(706, 0, 70, 146), musicid_v);

		key8.setPosition(751, keyHight);
		layer.addChild(key8);
		keys.add(key8);// 8

		// Built with id 8 like key8 and its region taken at x 1680; both keys match id 8 in
		// setTouchMove's release loop.
		key9 = new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148),
				8, WYRect.make(1680, 0, 70, 146), musicid_v);

		key9.setPosition(1000, keyHight);
		layer.addChild(key9);
		keys.add(key9);// 8

		// Scaled 1.01 and placed at y -108, five above the other backgrounds at -113.
		blackkey = new SYSprite(Textures.key, WYRect.make(0, 354, 802, 177),
				400, -108);
		blackkey.setScale(1.01f, 1.01f);
		layer.addChild(blackkey);

	}

	/**
	 * Creates each list only if it is still null, so the lists are never replaced once set.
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
	 * The converted GL point drives the background hit test, particles and flowers, while the key
	 * hit test uses raw event coordinates stored in a PianoPoint.
	 */
	public void setTouchBegin(MotionEvent event) {
		// 单点触摸事件
		WYPoint point = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		// With the keyboard raised, only touches above y 175 start the song; lower touches only
		// reach the keys.
		if (havekey == true) {
			// bg is the background sprite held by the base class; touches outside it start nothing
			// here.
			if (bg.hitTest(point.x, point.y)) {
				if (point.y > 175) {
					// Keys and player are stopped before playmusic takes the next step.
					stopmusic();
					playmusic();

					layer.removeChild(middlebutton, true);
					middlebutton = SYButton.make(Textures.button, WYRect.make(0,
							44, 58, 44), Textures.button, WYRect.make(58, 44,
							58, 44), new TargetSelector(this,
							"middlebutton(float)", new Object[] { 0f }));
					middlebutton.setPosition(680, 430);
					layer.addChild(middlebutton);
					// After a play step the button shows region (0, 44) and ispause is true, so a
					// middle press plays the following step.
					ispause = true;
					// 加粒子系统
					emitter = ParticleLoader.load(R.raw.particle1);
					emitter.autoRelease();
					emitter.setPosition(point.x - 70, point.y - 150);
					emitter.setScale(0.7f, 0.7f);
					emitter.setTexture((Texture2D.makePNG(addEmitter())));
					layer.addChild(emitter);
					addflower(point.x, point.y);
				}
			}
			// The animal animates on every touch in keyboard mode, whether or not a key or the
			// song was hit.
			animal.playAnimate(0.2f, animals, true);

			addnote();
			// A single touch replaces all tracked points with one point, which has no pointer id
			// set.
			pointIDs.clear();
			points.clear();
			PianoPoint p = new PianoPoint(event.getX(), event.getY());
			points.add(p);

			// 确定是否点中了琴键
			if (points == null || points.size() == 0 || keys == null
					|| keys.size() == 0) {
				return;
			}

			// When several keys contain the point, the last one wins: id keeps its index in keys,
			// while the point stores that key's getId value, used later to find the key to
			// release.
			for (int k = 0; k < keys.size(); k++) {
				if (keys.get(k).containsPoint(points.get(0).getPoint())) {
					keys.get(k).runTouch1();
					id = k;
					points.get(0).setpKid(keys.get(k).getId());
				}

			}

		} else {
			// Without the keyboard, any hit on bg starts a step, with no height check.
			if (bg.hitTest(point.x, point.y)) {
				stopmusic();
				playmusic();
				layer.removeChild(middlebutton, true);
				middlebutton = SYButton.make(Textures.button, WYRect.make(0, 44,
						58, 44), Textures.button, WYRect.make(58, 44, 58, 44),
						new TargetSelector(this, "middlebutton(float)",
								new Object[] { 0f }));
				middlebutton.setPosition(680, 430);
				layer.addChild(middlebutton);
				ispause = true;
				// 加粒子系统
				emitter = ParticleLoader.load(R.raw.particle1);
				emitter.autoRelease();
				layer.addChild(emitter);
				emitter.setPosition(point.x - 110, point.y - 160);
				emitter.setScale(0.7f, 0.7f);
				emitter.setTexture((Texture2D.makePNG(addEmitter())));

				addflower(point.x, point.y);

			}

		}

	}

	/**
	 * Rebuilds the tracked points from every pointer and stores each pointer id so setTouchMove
	 * can find it again with findPointerIndex; id is not updated, so stopmusic still fades the key
	 * from the last single touch.
	 */
	public void setTouchPointersBegin(MotionEvent event) {
		if (havekey == true) {
			addnote();
			pointIDs.clear();
			points.clear();
			for (int i = 0; i < event.getPointerCount(); i++) {
				// 获取ID
				int id = event.getPointerId(i);

				// Pointer 对象
				PianoPoint p = new PianoPoint(event.getX(i), event.getY(i));
				// ID
				p.setId(id);
				pointIDs.add(id);
				points.add(p);
			}

			// 确定是否点中了琴键
			if (points == null || points.size() == 0 || keys == null
					|| keys.size() == 0) {
				return;
			}
			// 所有Pointer分离对比键区对象
			for (int pointIndex = 0; pointIndex < points.size(); pointIndex++) {
				// 是否点中音阶
				for (int i = 0; i < keys.size(); i++) {
					if (keys.get(i).containsPoint(
							points.get(pointIndex).getPoint())) {
						// 按下
						keys.get(i).runTouch();
						// Keys hit here use runTouch, while single touches use runTouch1.
						points.get(pointIndex).setpKid(keys.get(i).getId());
					}
				}
			}
		}

	}

	/**
	 * Lets a finger slide across keys: when a tracked point enters a key other than the one it
	 * holds, the old key is released and the new one pressed.
	 */
	public void setTouchMove(MotionEvent event) {
		if (havekey == true) {
			animal.playAnimate(0.2f, animals, true);
			// With one tracked point, the position comes from getX()/getY() (the first pointer);
			// with several, each point follows the pointer of its stored id, if still down.
			if (points.size() == 1) {
				points.get(0).setPosition(event.getX(), event.getY());
			} else {
				for (int index = 0; index < points.size(); index++) {
					// 获得移动的Id
					int id = event.findPointerIndex(points.get(index).getId());
					// findPointerIndex returns -1 when that pointer is not in the event, and such
					// points keep their last position.
					if (id >= 0) {
						// 获得相同Id位置坐标
						points.get(index).setPosition(event.getX(id),
								event.getY(id));
					}
				}
			}

			// 确定是否点中了琴键
			if (points == null || points.size() == 0 || keys == null
					|| keys.size() == 0) {
				return;
			}

			// Example: a point holding id 3 moves onto the key with id 4; 3 differs from 4, so the
			// key with id 3 is released, key 4 is pressed and the point now holds 4. A point on
			// its own key changes nothing.
			for (int p = 0; p < points.size(); p++) {
				// 锁定P的(与索引不一样index)ID来寻找所点中的key。点不同时.
				for (int k = 0; k < keys.size(); k++) {
					// 是否点中音阶
					if (keys.get(k).containsPoint(points.get(p).getPoint())
							&& points.get(p).getpKid() != keys.get(k).getId()) {
						// 弹起已点击对象
						for (PianoKey left : keys) {
							// Matches by key id, not list index, so every key that carries the
							// held id is released.
							if (left.getId() == points.get(p).getpKid()) {
								left.Recovery();
							}
						}
						// 按下
						keys.get(k).runTouch();
						points.get(p).setpKid(keys.get(k).getId());
					}
				}

			}
		}

	}

	/**
	 * Whatever the keyboard state, a lift shows the region (0, 44) button, sets ispause, stops the
	 * player and schedules the animal stop.
	 */
	public void setTouchEnd(MotionEvent event) {
		WYPoint point = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		if (havekey == true) {
			if (bg.hitTest(point.x, point.y)) {
				if (point.y > 175) {
					stopmusic();
				}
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
			// Fades the key whose index the last single touch stored in id.
			keys.get(id).stopmusic(0.5f);
		}
		layer.removeChild(middlebutton, true);
		middlebutton = SYButton.make(Textures.button, WYRect.make(0, 44, 58,
				44), Textures.button, WYRect.make(58, 44, 58, 44),
				new TargetSelector(this, "middlebutton(float)",
						new Object[] { 0f }));
		middlebutton.setPosition(680, 430);
		layer.addChild(middlebutton);
		ispause = true;
		stopmusic();
		stopanimal();
	}

	/**
	 * Blocks further input while the celebration plays: the flag silences middlebutton, the three
	 * navigation buttons are disabled and the layer stops taking touches. S2LipaoCallBack in mode
	 * 0 runs at the end of the five frames and receives the sprite, layer and this object.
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
		Texture2D[] lipaotexture = { Textures.lipao1, Textures.lipao2,
				Textures.lipao3, Textures.lipao4, Textures.lipao5 };
		Animation lipaoanimate = (Animation) new Animation(0, 0.4f, lipaotexture)
				.autoRelease();
		Animate lipaoanimate1 = (Animate) Animate.make(lipaoanimate, true).autoRelease();
		lipao.runAction(lipaoanimate1);
		lipaoanimate1.setCallback(new S2LipaoCallBack(lipao, layer, this, 0));
	}

	/**
	 * Both states use the same region (0, 69, 69, 47), so the toggle button looks the same when
	 * pressed.
	 */
	public void addkeybutton() {
		keybutton = SYButton.make(Textures.note, WYRect.make(0, 69, 69, 47),
				Textures.note, WYRect.make(0, 69, 69, 47),
				new TargetSelector(this, "keybutton(float)",
						new Object[] { 0f }));
		keybutton.setPosition(750, 20);
		layer.addChild(keybutton, 50);
		keybutton.setTouchPriority(1000);
	}

	/**
	 * Disabled for the move; S2LipaoCallBack in mode 1 runs when the button's own MoveBy ends.
	 * Each of the fourteen nodes gets its own MoveBy of 200 over 1, up when the keyboard is hidden
	 * and down when shown. havekey flips at once, before the move ends, and key9 is not moved.
	 */
	public void keybutton(float dt) {
		keybutton.setEnabled(false);
		AudioManager.playEffect(R.raw.touch);
		if (havekey == false) {
			MoveBy movekey = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();

			MoveBy movekeys1key_5 = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy movekeys1key_6 = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy movekeys1key_7 = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy movekeys1key1 = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy movekeys1key2 = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy movekeys1key3 = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy movekeys1key4 = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy movekeys1key5 = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy movekeys1key6 = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy movekeys1key7 = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy movekeys1key8 = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy movekeybg = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy movekeybg2 = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy movekeys1blackkey = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();

			key_5.runAction(movekeys1key_5);
			key_6.runAction(movekeys1key_6);
			key_7.runAction(movekeys1key_7);
			key1.runAction(movekeys1key1);
			key2.runAction(movekeys1key2);
			key3.runAction(movekeys1key3);
			key4.runAction(movekeys1key4);
			key5.runAction(movekeys1key5);
			key6.runAction(movekeys1key6);
			key7.runAction(movekeys1key7);
			key8.runAction(movekeys1key8);
			keybg.runAction(movekeybg);
			keybg2.runAction(movekeybg2);
			blackkey.runAction(movekeys1blackkey);
			havekey = true;
			keybutton.runAction(movekey);
			movekey.setCallback(new S2LipaoCallBack(null, layer, this, 1));
		} else {
			MoveBy movekey = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();

			MoveBy movekeys1key_5 = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy movekeys1key_6 = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy movekeys1key_7 = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy movekeys1key1 = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy movekeys1key2 = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy movekeys1key3 = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy movekeys1key4 = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy movekeys1key5 = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy movekeys1key6 = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy movekeys1key7 = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy movekeys1key8 = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy movekeybg = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy movekeybg2 = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy movekeys1blackkey = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();

			key_5.runAction(movekeys1key_5);
			key_6.runAction(movekeys1key_6);
			key_7.runAction(movekeys1key_7);
			key1.runAction(movekeys1key1);
			key2.runAction(movekeys1key2);
			key3.runAction(movekeys1key3);
			key4.runAction(movekeys1key4);
			key5.runAction(movekeys1key5);
			key6.runAction(movekeys1key6);
			key7.runAction(movekeys1key7);
			key8.runAction(movekeys1key8);
			keybg.runAction(movekeybg);
			keybg2.runAction(movekeybg2);
			blackkey.runAction(movekeys1blackkey);

			havekey = false;
			keybutton.runAction(movekey);
			movekey.setCallback(new S2LipaoCallBack(null, layer, this, 1));
		}
	}

	/**
	 * Loads eight frames from the plist into animals and starts them looping at 0.3 per frame from
	 * frame 0.
	 */
	public void addanimal() {

		animals = getWYRects(animalsplist, Textures.s2animals, new String[] {
				"animals1.png", "animals2.png", "animals3.png", "animals4.png",
				"animals5.png", "animals6.png", "animals7.png", "animals8.png" });
		animal = new SYSprite(Textures.s2animals, animals[0], 400, 240);
		layer.addChild(animal);
		animal.playAnimate(0.3f, animals, true);
	}

	/**
	 * Delays the stop by 0.5 through a one-shot timer that calls stopa.
	 */
	public void stopanimal() {
		timer = new Timer(new TargetSelector(this, "stopa(float)",
				new Object[] { 0f }), 0.5f);
		timer.setOneShot(true);
		Scheduler.getInstance().schedule(timer);

	}

	/**
	 * Stops every action on the animal, which also ends the looping animation.
	 */
	public void stopa(float dt) {
		animal.stopAllActions(true);
	}

	/**
	 * Each note drifts 100 up over 1 with an x offset of 100 - 200 × random, in (-100, 100]; e.g.
	 * random 0.25 gives 50. RemoveSelfCallBack runs when the move ends.
	 */
	public void addnote() {
		List<SYSprite> addingnote = createRadomnote();
		for (int i = 0; i < addingnote.size(); i++) {

			layer.addChild(addingnote.get(i));
			noteList.add(addingnote.get(i));

			// 随机音符的随机运动
			double random = Math.random();
			float xdirection = (float) (100 - 100 * random - 100 * random);
			MoveBy notemove = (MoveBy) MoveBy.make(1, xdirection, 100)
					.autoRelease();

			// note is the sprite createRadomnote just assigned, which is also the only entry of
			// addingnote.
			note.runAction(notemove);
			notemove.setCallback(new RemoveSelfCallBack());
		}

	}

	/**
	 * The local list shadows the noteList field and holds at most one sprite. (int)(Math.random()
	 * * 5.0) gives 0..4, and each value picks a 40-wide region at x = 40 × value, e.g. 3 picks x
	 * 120.
	 */
	public List<SYSprite> createRadomnote() {
		List<SYSprite> noteList = new ArrayList<SYSprite>();
		int note_id = (int) (Math.random() * 5.0);
		switch (note_id) {
		case 0:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(0, 0, 40, 69), 400,
					300).autoRelease();
			noteList.add(note);
			break;
		case 1:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(40, 0, 40, 69), 400,
					300).autoRelease();
			noteList.add(note);
			break;
		case 2:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(80, 0, 40, 69), 400,
					300).autoRelease();
			noteList.add(note);
			break;
		case 3:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(120, 0, 40, 69),
					400, 300).autoRelease();
			noteList.add(note);
			break;
		case 4:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(160, 0, 40, 69),
					400, 300).autoRelease();
			noteList.add(note);
			break;
		case 5:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(200, 0, 40, 69),
					400, 300).autoRelease();
			noteList.add(note);
			break;

		default:
			break;
		}
		return noteList;
	}

	/**
	 * Anchor (1, 1) at (800, 480) puts the sprite's top-right corner on that point.
	 */
	public void addlittlebg() {
		SYSprite littlebg = new SYSprite(Textures.s2littlebg, 800, 480);
		layer.addChild(littlebg);
		littlebg.setAnchor(1, 1);
	}

	/**
	 * Chooses the starting title region by language; newmisic later swaps it for the chosen song's
	 * region.
	 */
	public void addsongtitle() {
		if (LanguageUtil.isChinese()) {
			songtitle = new SYSprite(Textures.song,
					WYRect.make(0, 180, 126, 60), 950, 370);
			layer.addChild(songtitle);
		} else if (LanguageUtil.isJanpnese()) {
			songtitle = new SYSprite(Textures.song, WYRect.make(167, 60, 180,
					43), 950, 370);
			layer.addChild(songtitle);
		} else {
			songtitle = new SYSprite(Textures.song, WYRect.make(0, 295, 282,
					59), 950, 370);
			layer.addChild(songtitle);
		}

		// Moves the title from x 950 to 500 over 7 and, because of RepeatForever, jumps back to
		// 950 and repeats.
		MoveTo smallbgmovexiangzuo = (MoveTo) MoveTo.make(7, 950, 370, 500, 370)
				.autoRelease();
		RepeatForever bgrepeat = (RepeatForever) RepeatForever.make(smallbgmovexiangzuo)
				.autoRelease();
		songtitle.runAction(bgrepeat);
	}

	/**
	 * (int)(Math.random() * 5.0) yields 0..4, mapping to note1..note5; note1 keeps the last choice
	 * and the drawable id is returned for Texture2D.makePNG.
	 */
	public int addEmitter() {
		int emitterrandom = (int) (Math.random() * 5.0);
		switch (emitterrandom) {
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

	/**
	 * Picks one of three regions by a random value 0..2, starts at scale 0.5 and scales by 1.5
	 * over 0.5 to end at 0.75, then removes itself.
	 */
	public void addflower(float x, float y) {
		int flowerrandom = (int) (Math.random() * 3);
		switch (flowerrandom) {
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
		ScaleBy flowerscaleBy = (ScaleBy) ScaleBy.make(0.5f, 1.5f).autoRelease();
		flower.runAction(flowerscaleBy);
		flowerscaleBy.setCallback(new RemoveSelfCallBack());
	}

	/**
	 * The owning layer, also the holder of the themusic index shared with the navigation methods.
	 */
	Layer2 layer;

}
