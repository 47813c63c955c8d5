/*
 * Runs a concert screen: a looping animal animation, buttons for back, previous, play/pause and
 * next, and a piano keyboard that slides up from below the screen. Its add methods build sprites
 * and buttons on the owning Layer4. newmisic loads a song's sound ids, length and number sequence
 * into a new S4PlaymusicBo, using layer.themusic (0 to 3) as the song index. Touch events from the
 * layer play the song, add notes, particles and flowers, and press keys. State shared across
 * methods includes havekey (keyboard raised), ispause, isaddlipao, id (last key touched) and the
 * point lists. songtitle must exist before newmisic, and the keys and a player must exist before
 * stopmusic.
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
import com.ralbetec.babybus.concert.callback.S4LipaoCallBack;
import com.ralbetec.babybus.concert.layer.Layer4;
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
 * Buttons and timers reach these methods through TargetSelector strings such as
 * "middlebutton(float)", so renaming any of those public methods also needs the matching string
 * changed.
 */
public class Layer4Bo extends SYBo {

	// 音乐
	public S4PlaymusicBo playmusic;
	/**
	 * musicIds, musicnumber and musicjianpu describe the current song and are set together by
	 * newmisic.
	 */
	int[] musicIds;
	int musicnumber;
	int[] musicjianpu;

	public SYButton back;
	SYSprite close;
	public Timer timer;
	public SYButton middlebutton;
	public SYButton last;
	public SYButton next;

	// 动物
	public SYSprite animal;
	WYRect[] animals;
	final String animalsplist = "img/s4/animals.plist";

	// 音调
	public PianoKey key1, key2, key3, key4, key5, key6, key7, key8;
	public PianoKey key9;
	public PianoKey key_5, key_6, key_7;
	public ArrayList<PianoKey> keys;
	public SYButton keybutton;
	SYSprite keybg;
	SYSprite keybg2;
	SYSprite blackkey;

	// 音符
	SYSprite note;
	public List<SYSprite> noteList = new ArrayList<SYSprite>();

	// 标题
	SYSprite songtitle;
	/**
	 * Each of the four musicid_x arrays holds one sound per note of one song: 70 for dab, 32 for
	 * lzlh, 24 for lb and 28 for xxx. These counts are the musicnumber values that newmisic sets
	 * for the same array.
	 */
	public int[] musicid_x_dab = { R.raw.x_dab1, R.raw.x_dab2, R.raw.x_dab3,
			R.raw.x_dab4, R.raw.x_dab5, R.raw.x_dab6, R.raw.x_dab7,
			R.raw.x_dab8, R.raw.x_dab9, R.raw.x_dab10, R.raw.x_dab11,
			R.raw.x_dab12, R.raw.x_dab13, R.raw.x_dab14, R.raw.x_dab15,
			R.raw.x_dab16, R.raw.x_dab17, R.raw.x_dab18, R.raw.x_dab19,
			R.raw.x_dab20, R.raw.x_dab21, R.raw.x_dab22, R.raw.x_dab23,
			R.raw.x_dab24, R.raw.x_dab25, R.raw.x_dab26, R.raw.x_dab27,
			R.raw.x_dab28, R.raw.x_dab29, R.raw.x_dab30, R.raw.x_dab31,
			R.raw.x_dab32, R.raw.x_dab33, R.raw.x_dab34, R.raw.x_dab35,
			R.raw.x_dab36, R.raw.x_dab37, R.raw.x_dab38, R.raw.x_dab39,
			R.raw.x_dab40, R.raw.x_dab41, R.raw.x_dab42, R.raw.x_dab43,
			R.raw.x_dab44, R.raw.x_dab45, R.raw.x_dab46, R.raw.x_dab47,
			R.raw.x_dab48, R.raw.x_dab49, R.raw.x_dab50, R.raw.x_dab51,
			R.raw.x_dab52, R.raw.x_dab53, R.raw.x_dab54, R.raw.x_dab55,
			R.raw.x_dab56, R.raw.x_dab57, R.raw.x_dab58, R.raw.x_dab59,
			R.raw.x_dab60, R.raw.x_dab61, R.raw.x_dab62, R.raw.x_dab63,
			R.raw.x_dab64, R.raw.x_dab65, R.raw.x_dab66, R.raw.x_dab67,
			R.raw.x_dab68, R.raw.x_dab69, R.raw.x_dab70,

	};
	public int[] musicid_x_lzlh = { R.raw.x_lzlh1, R.raw.x_lzlh2, R.raw.x_lzlh3,
			R.raw.x_lzlh4, R.raw.x_lzlh5, R.raw.x_lzlh6, R.raw.x_lzlh7,
			R.raw.x_lzlh8, R.raw.x_lzlh9, R.raw.x_lzlh10, R.raw.x_lzlh11,
			R.raw.x_lzlh12, R.raw.x_lzlh13, R.raw.x_lzlh14, R.raw.x_lzlh15,
			R.raw.x_lzlh16, R.raw.x_lzlh17, R.raw.x_lzlh18, R.raw.x_lzlh19,
			R.raw.x_lzlh20, R.raw.x_lzlh21, R.raw.x_lzlh22, R.raw.x_lzlh23,
			R.raw.x_lzlh24, R.raw.x_lzlh25, R.raw.x_lzlh26, R.raw.x_lzlh27,
			R.raw.x_lzlh28, R.raw.x_lzlh29, R.raw.x_lzlh30, R.raw.x_lzlh31,
			R.raw.x_lzlh32 };
	public int[] musicid_x_lb = { R.raw.x_lb1, R.raw.x_lb2, R.raw.x_lb3,
			R.raw.x_lb4, R.raw.x_lb5, R.raw.x_lb6, R.raw.x_lb7, R.raw.x_lb8,
			R.raw.x_lb9, R.raw.x_lb10, R.raw.x_lb11, R.raw.x_lb12,
			R.raw.x_lb13, R.raw.x_lb14, R.raw.x_lb15, R.raw.x_lb16,
			R.raw.x_lb17, R.raw.x_lb18, R.raw.x_lb19, R.raw.x_lb20,
			R.raw.x_lb21, R.raw.x_lb22, R.raw.x_lb23, R.raw.x_lb24, };
	public int[] musicid_x_xxx = { R.raw.x_xxx1, R.raw.x_xxx2, R.raw.x_xxx3,
			R.raw.x_xxx4, R.raw.x_xxx5, R.raw.x_xxx6, R.raw.x_xxx7,
			R.raw.x_xxx8, R.raw.x_xxx9, R.raw.x_xxx10, R.raw.x_xxx11,
			R.raw.x_xxx12, R.raw.x_xxx13, R.raw.x_xxx14, R.raw.x_xxx15,
			R.raw.x_xxx16, R.raw.x_xxx17, R.raw.x_xxx18, R.raw.x_xxx19,
			R.raw.x_xxx20, R.raw.x_xxx21, R.raw.x_xxx22, R.raw.x_xxx23,
			R.raw.x_xxx24, R.raw.x_xxx25, R.raw.x_xxx26, R.raw.x_xxx27,
			R.raw.x_xxx28, };

	/**
	 * Each musicjianpu array has exactly as many entries as the sound array of the same song (70,
	 * 24, 28 and 32), so that S4PlaymusicBo can walk both in step.
	 */
	int[] musicjianpu_dab = { 1, 2, 3, 4, 5, 5, 5, 4, 3, 4, 4, 4, 3, 2, 1, 3,
			5, 1, 2, 3, 4, 5, 5, 5, 4, 3, 4, 4, 4, 3, 2, 1, 3, 1, 6, 6, 6, 5,
			4, 5, 5, 5, 4, 3, 4, 4, 4, 3, 2, 1, 3, 5, 6, 6, 6, 5, 4, 5, 5, 5, 4,
			3, 4, 4, 4, 3, 2, 1, 3, 1 };
	int[] musicjianpu_lb = { 5, 6, 5, 4, 3, 4, 5, 2, 3, 4, 3, 4, 5, 5, 6, 5, 4,
			3, 4, 5, 2, 5, 3, 1 };
	int[] musicjianpu_xxx = { 1, 1, 5, 5, 6, 6, 5, 4, 4, 3, 3, 2, 2, 1, 5, 5,
			4, 4, 3, 3, 2, 5, 5, 4, 4, 3, 3, 2 };

	int[] musicjianpu_lzlh = { 1, 2, 3, 1, 1, 2, 3, 1, 3, 4, 5, 3, 4, 5, 5, 6,
			5, 4, 3, 1, 5, 6, 5, 4, 3, 1, 1, -2, 1, 1, -2, 1 };

	int note1;

	WYRect flowerRect;
	ParticleSystem emitter;
	Layer4 layer;
	public boolean ispause = false;
	public boolean havekey = false;
	public boolean ishit = false;

	// 音符数组

	int[] musicjianpu_s = new int[] { -2, -2, -1, -2, 1, 0, -2, -2, -1, -2, 2,
			1, -2, -2, 5, 3, 1, 0, -1, 4, 4, 3, 1, 2, 1 };

	/**
	 * The same eleven sound ids are given to every PianoKey built in addPianoKeys.
	 */
	public int[] musicid_v = { R.raw.x_5, R.raw.x_6, R.raw.x_7, R.raw.x1,
			R.raw.x2, R.raw.x3, R.raw.x4, R.raw.x5, R.raw.x6, R.raw.x7,
			R.raw.x8 };

	/**
	 * pointIDs and points are rebuilt on every touch-down; each PianoPoint records its pointer id
	 * and the id of the key it last pressed (setpKid), and setTouchMove relies on that record.
	 */
	private ArrayList<Integer> pointIDs;
	private ArrayList<PianoPoint> points;

	/**
	 * Index into keys of the key a single-pointer touch last hit. stopmusic and setTouchEnd stop
	 * that key's sound; before any hit it is 0, which is key_5.
	 */
	int id;

	public boolean isaddlipao = false;

	/**
	 * initialize must run here, before addPianoKeys adds to keys and before any touch handler
	 * fills the point lists.
	 */
	public Layer4Bo(Layer4 _layer) {
		this.layer = _layer;
		initialize();
	}

	// 换歌
	public void newmisic(int i) {
		// musicnumber must equal the length of both musicIds and musicjianpu: 32, 28, 70 and 24 for
		// cases 0 to 3. The player receives all three and counts up to musicnumber. songtitle must
		// already exist (addsongtitle) because every case sets its texture rect.
		switch (i) {
		case 0:
			musicnumber = 32;
			musicIds = musicid_x_lzlh;
			musicjianpu = musicjianpu_lzlh;

			if (LanguageUtil.isChinese()) {
				if (LanguageUtil.isChinese_FAN())
					songtitle.setTextureRect(WYRect.make(1.0f, 1.0f, 129.0f,
							43.0f));
				else
					songtitle.setTextureRect(WYRect.make(0.0f, 0.0f, 159.0f,
							60.0f));

			} else if (LanguageUtil.isJanpnese())
				songtitle.setTextureRect(WYRect.make(0.0f, 180.0f, 255.0f,
						60.0f));
			else
				songtitle.setTextureRect(WYRect.make(0.0f, 0.0f, 281.0f, 59.0f));

			break;
		case 1:
			musicnumber = 28;
			musicIds = musicid_x_xxx;
			musicjianpu = musicjianpu_xxx;
			if (LanguageUtil.isChinese()) {
				if (LanguageUtil.isChinese_FAN())
					songtitle.setTextureRect(WYRect.make(130.0f, 45.0f, 99.0f,
							41.0f));
				else
					songtitle.setTextureRect(WYRect.make(0.0f, 60.0f, 126.0f,
							60.0f));
			} else if (LanguageUtil.isJanpnese())
				songtitle.setTextureRect(WYRect.make(278.0f, 0.0f, 167.0f,
						60.0f));
			else
				songtitle.setTextureRect(WYRect.make(0.0f, 118.0f, 368.0f,
						59.0f));
			break;
		case 2:
			musicnumber = 70;
			musicIds = musicid_x_dab;
			musicjianpu = musicjianpu_dab;
			if (LanguageUtil.isChinese()) {
				if (LanguageUtil.isChinese_FAN()) {
					songtitle.setTextureRect(WYRect.make(1.0f, 265.0f,
							242.0f, 43.0f));
				} else {
					songtitle.setTextureRect(WYRect.make(0.0f, 180.0f,
							290.0f, 60.0f));
				}
			} else if (LanguageUtil.isJanpnese())
				songtitle.setTextureRect(WYRect.make(111.0f, 0.0f, 167.0f,
						60.0f));
			else
				songtitle.setTextureRect(WYRect.make(180.0f, 236.0f, 192.0f,
						59.0f));
			break;
		case 3:
			musicnumber = 24;
			musicIds = musicid_x_lb;
			musicjianpu = musicjianpu_lb;
			if (LanguageUtil.isChinese()) {
				if (LanguageUtil.isChinese_FAN())
					songtitle.setTextureRect(WYRect.make(1.0f, 45.0f, 128.0f,
							43.0f));
				else
					songtitle.setTextureRect(WYRect.make(159.0f, 0.0f, 258.0f,
							60.0f));
			} else if (LanguageUtil.isJanpnese())
				songtitle.setTextureRect(WYRect.make(210.0f, 120.0f, 251.0f,
						60.0f));
			else
				songtitle.setTextureRect(WYRect.make(0.0f, 59.0f, 426.0f, 59.0f));
			break;
		default:
			break;
		}
		// For an index outside 0 to 3, the switch changes nothing, so the new player is built from
		// the previous song's arrays.
		if (DataManager.media != null)
			DataManager.media.release();
		playmusic = new S4PlaymusicBo(musicIds, musicnumber, this, musicjianpu);
	}

	public void playmusic() {

		// After the last song (index 3) ends, the increment below leaves themusic at 4. The next
		// call wraps it to 0 and loads the first song.
		if (layer.themusic == 4) {
			layer.themusic = 0;
			newmisic(layer.themusic);

		}
		// The player's music counter reaching the song length means every note has been played.
		// For example, song 0 ends once music reaches 32. The celebration then runs and the next
		// song is loaded, so this tap plays no note.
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
	 * Resets the eleven visible keys but not key9, stops the sound of the key at index id with
	 * 0.5, and stops the player. The keys and playmusic must already exist, or this throws.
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
	};

	// 关闭
	public void addclose() {
		// Hidden until backbutton runs its six-frame close animation on it; its z-order of 100
		// puts it above the buttons at 50.
		close = new SYSprite(Textures.close1, 400, 240);
		layer.addChild(close, 100);

	}

	// 返回按钮
	public void addBackbutton() {
		// Normal and pressed looks come from the same button atlas, 58 pixels apart in x; the
		// other buttons use the rows at y = 44, 88, 132 and 176 in the same way.
		back = SYButton.make(Textures.button,// 背景
				WYRect.make(0, 0, 58, 44),
				Textures.button,// 选中的
				WYRect.make(58, 0, 58, 44),

				new TargetSelector(this, "backbutton(float)",
						new Object[] { 0.0f }));
		back.setScale(0.9f, 0.9f);
		back.setPosition(80, 430);
		layer.addChild(back, 50);
		back.setTouchPriority(1000);
	}

	/**
	 * The button disables itself first so repeated taps cannot restart the close animation.
	 * BackCallBack(4) runs when the animation ends, and a one-shot timer calls start after 1.8 to
	 * stop the music.
	 */
	public void backbutton(float dt) {
		AudioManager.playEffect(R.raw.touch);
		back.setEnabled(false);
		Animation closeani;
		Animate aclose;
		closeani = (Animation) new Animation(0, 0.3f, new Texture2D[] {
				Textures.close1, Textures.close2, Textures.close3,
				Textures.close4, Textures.close5, Textures.close6 })
				.autoRelease();
		aclose = (Animate) Animate.make(closeani, true).autoRelease();
		close.runAction(aclose);
		aclose.setCallback(new BackCallBack(4));
		timer = new Timer(new TargetSelector(this, "start(float)",
				new Object[] { 0.0f }), 1.8f);
		timer.setOneShot(true);
		Scheduler.getInstance().schedule(timer);

	}

	public void start(float dt) {
		stopmusic();

	}

	// 上一首
	public void addLastbutton() {
		last = SYButton.make(Textures.button,// 背景
				WYRect.make(0, 88, 58, 44),
				Textures.button,// 选中的
				WYRect.make(58, 88, 58, 44),

				new TargetSelector(this, "last(float)",
						new Object[] { 0.0f }));

		last.setPosition(630, 430);
		layer.addChild(last, 50);
		last.setTouchPriority(1000);
	}

	/**
	 * Steps back through songs 3, 2, 1, 0 and then wraps to 3. It starts the new song right away,
	 * so the middle button is rebuilt with its playing look (row y = 176) and ispause is cleared
	 * to match.
	 */
	public void last(float dt) {
		AudioManager.playEffect(R.raw.touch);
		stopmusic();
		layer.themusic--;
		if (layer.themusic == -1)
			layer.themusic = 3;
		newmisic(layer.themusic);
		playmusic.Playdabmusic();
		layer.removeChild(middlebutton, true);
		middlebutton = SYButton.make(Textures.button,// 背景
				WYRect.make(0, 176, 58, 44),
				Textures.button,// 选中的
				WYRect.make(58, 176, 58, 44),

				new TargetSelector(this, "middlebutton(float)",
						new Object[] { 0.0f }));

		middlebutton.setPosition(680, 430);
		layer.addChild(middlebutton);
		ispause = false;
	}

	// 下一首
	public void addNextbutton() {
		next = SYButton.make(Textures.button,// 背景
				WYRect.make(0, 132, 58, 44),
				Textures.button,// 选中的
				WYRect.make(58, 132, 58, 44),

				new TargetSelector(this, "next(float)",
						new Object[] { 0.0f }));

		next.setPosition(730, 430);
		layer.addChild(next, 50);
		next.setTouchPriority(1000);
	}

	/**
	 * Steps forward through songs 0 to 3 and then wraps to 0. Otherwise it mirrors last: the song
	 * starts, the middle button gets its playing look and ispause is cleared.
	 */
	public void next(float dt) {
		AudioManager.playEffect(R.raw.touch);
		stopmusic();
		layer.themusic++;
		if (layer.themusic == 4)
			layer.themusic = 0;
		newmisic(layer.themusic);
		playmusic.Playdabmusic();
		layer.removeChild(middlebutton, true);
		middlebutton = SYButton.make(Textures.button,// 背景
				WYRect.make(0, 176, 58, 44),
				Textures.button,// 选中的
				WYRect.make(58, 176, 58, 44),

				new TargetSelector(this, "middlebutton(float)",
						new Object[] { 0.0f }));

		middlebutton.setPosition(680, 430);
		layer.addChild(middlebutton);
		ispause = false;
	}

	// 播放与暂停按钮
	public void addMiddlebutton() {
		middlebutton = SYButton.make(Textures.button,// 背景
				WYRect.make(0, 176, 58, 44),
				Textures.button,// 选中的
				WYRect.make(58, 176, 58, 44),

				new TargetSelector(this, "middlebutton(float)",
						new Object[] { 0.0f }));

		middlebutton.setPosition(680, 430);
		layer.addChild(middlebutton, 50);
		middlebutton.setTouchPriority(1000);
	}

	/**
	 * Does nothing while the celebration from addlipao is active. Otherwise the tapped button is
	 * removed and a new one takes its place: row y = 44 with ispause true after a stop, row y =
	 * 176 with ispause false after playing resumes. Every other method that sets ispause keeps
	 * this pairing.
	 */
	public void middlebutton(float dt) {
		AudioManager.playEffect(R.raw.touch);
		if (!isaddlipao) {
			layer.removeChild(middlebutton, true);

			if (!ispause) {
				stopmusic();
				middlebutton = SYButton.make(Textures.button,// 背景
						WYRect.make(0, 44, 58, 44),
						Textures.button,// 选中的
						WYRect.make(58, 44, 58, 44),
						new TargetSelector(this, "middlebutton(float)",
								new Object[] { 0.0f }));

				middlebutton.setPosition(680, 430);
				layer.addChild(middlebutton);
				ispause = true;

			} else {
				playmusic.Playdabmusic();
				middlebutton = SYButton.make(Textures.button,// 背景
						WYRect.make(0, 176, 58, 44),
						Textures.button,// 选中的
						WYRect.make(58, 176, 58, 44),
						new TargetSelector(this, "middlebutton(float)",
								new Object[] { 0.0f }));

				middlebutton.setPosition(680, 430);
				layer.addChild(middlebutton);
				ispause = false;
			}
		}

	}

	// 音调按键
	public void addPianoKeys() {

		keybg2 = new SYSprite(Textures.key,
				WYRect.make(0.0f, 177.0f, 802.0f, 177.0f), 400, -113);
		layer.addChild(keybg2);
		keybg = new SYSprite(Textures.key,
				WYRect.make(0.0f, 0.0f, 802.0f, 177.0f), 400, -113);
		layer.addChild(keybg);
		float keyY = -120.0f;
		key_5 = new PianoKey(layer, Textures.key, WYRect.make(802.0f, 0.0f,
				72.0f, 148.0f), -5, WYRect.make(26.0f, 0.0f, 70.0f, 146.0f),
				musicid_v);
		key_5.setPosition(51.0f, keyY);
		layer.addChild(key_5);
		keys.add(key_5);
		key_6 = new PianoKey(layer, Textures.key, WYRect.make(802.0f, 0.0f,
				72.0f, 148.0f), -6, WYRect.make(26.0f + 68.0f, 0.0f, 70.0f,
				146.0f), musicid_v);
		key_6.setPosition(51.0f + 70.0f, keyY);
		layer.addChild(key_6);
		keys.add(key_6);
		key_7 = new PianoKey(layer, Textures.key, WYRect.make(802.0f, 0.0f,
				72.0f, 148.0f), -7, WYRect.make(26.0f + 68.0f * 2, 0.0f, 70.0f,
				146.0f), musicid_v);
		key_7.setPosition(51.0f + 70.0f * 2, keyY);
		layer.addChild(key_7);
		keys.add(key_7);
		key1 = new PianoKey(layer, Textures.key, WYRect.make(802.0f, 0.0f,
				72.0f, 148.0f), 1, WYRect.make(26.0f + 68.0f * 3, 0.0f, 70.0f,
				146.0f), musicid_v);
		key1.setPosition(51.0f + 70.0f * 3, keyY);
		layer.addChild(key1);
		keys.add(key1);
		key2 = new PianoKey(layer, Textures.key, WYRect.make(802.0f, 0.0f,
				72.0f, 148.0f), 2, WYRect.make(26.0f + 68.0f * 4, 0.0f, 70.0f,
				146.0f), musicid_v);
		key2.setPosition(51.0f + 70.0f * 4, keyY);
		layer.addChild(key2);
		keys.add(key2);
		key3 = new PianoKey(layer, Textures.key, WYRect.make(802.0f, 0.0f,
				72.0f, 148.0f), 3, WYRect.make(26.0f + 68.0f * 5, 0.0f, 70.0f,
				146.0f), musicid_v);
		key3.setPosition(51.0f + 70.0f * 5, keyY);
		layer.addChild(key3);
		keys.add(key3);
		key4 = new PianoKey(layer, Textures.key, WYRect.make(802.0f, 0.0f,
				72.0f, 148.0f), 4, WYRect.make(26.0f + 68.0f * 6, 0.0f, 70.0f,
				146.0f), musicid_v);
		key4.setPosition(51.0f + 70.0f * 6, keyY);
		layer.addChild(key4);
		keys.add(key4);
		key5 = new PianoKey(layer, Textures.key, WYRect.make(802.0f, 0.0f,
				72.0f, 148.0f), 5, WYRect.make(26.0f + 68.0f * 7, 0.0f, 70.0f,
				146.0f), musicid_v);
		key5.setPosition(51.0f + 70.0f * 7, keyY);
		layer.addChild(key5);
		keys.add(key5);
		key6 = new PianoKey(layer, Textures.key, WYRect.make(802.0f, 0.0f,
				72.0f, 148.0f), 6, WYRect.make(26.0f + 68.0f * 8, 0.0f, 70.0f,
				146.0f), musicid_v);
		key6.setPosition(51.0f + 70.0f * 8, keyY);
		layer.addChild(key6);
		keys.add(key6);
		key7 = new PianoKey(layer, Textures.key, WYRect.make(802.0f, 0.0f,
				72.0f, 148.0f), 7, WYRect.make(26.0f + 68.0f * 9, 0.0f, 70.0f,
				146.0f), musicid_v);
		key7.setPosition(51.0f + 70.0f * 9, keyY);
		layer.addChild(key7);
		keys.add(key7);
		key8 = new PianoKey(layer, Textures.key, WYRect.make(802.0f, 0.0f,
				72.0f, 148.0f), 8, WYRect.make(26.0f + 68.0f * 10, 0.0f, 70.0f,
				146.0f), musicid_v);
		key8.setPosition(51.0f + 70.0f * 10, keyY);
		layer.addChild(key8);
		keys.add(key8);
		// key9 reuses id 8, sits at x = 1000 beyond key8, and is in keys. keybutton never moves it
		// and stopmusic never resets it.
		key9 = new PianoKey(layer, Textures.key, WYRect.make(802.0f, 0.0f,
				72.0f, 148.0f), 8, WYRect.make(1680.0f, 0.0f, 70.0f,
				146.0f), musicid_v);
		key9.setPosition(1000.0f, keyY);
		layer.addChild(key9);
		keys.add(key9);
		// Added after the keys, so it is drawn over them; the 1.01 scale makes it slightly larger
		// than the key backgrounds.
		blackkey = new SYSprite(Textures.key, WYRect.make(0.0f, 354.0f, 802.0f,
				177.0f), 400, -108);
		blackkey.setScale(1.01f, 1.01f);
		layer.addChild(blackkey);

	}

	// 初始化
	private void initialize() {
		if (pointIDs == null)
			pointIDs = new ArrayList<Integer>();
		if (points == null)
			points = new ArrayList<PianoPoint>();
		if (keys == null)
			keys = new ArrayList<PianoKey>();
	}

	// 方法组===============================================================================
	// 触摸
	public void setTouchBegin(MotionEvent event) {
		WYPoint location = Director.getInstance().convertToGL(event.getX(),
				event.getY());

		if (havekey) {

			// With the keyboard raised, its background tops out near -113 + 200 + 177 / 2 = 175.5.
			// The y > 175 check therefore keeps taps on the keys from also playing the song.
			if (bg.hitTest(location.x, location.y) && location.y > 175) {
				// Stops the current note, plays the next one, and shows the paused look with
				// ispause true, so the next middle-button tap resumes the song. It then adds a
				// particle burst with a random note texture and a flower at the touch.
				stopmusic();
				playmusic();
				layer.removeChild(middlebutton, true);
				middlebutton = SYButton.make(Textures.button,// 背景
						WYRect.make(0, 44, 58, 44),
						Textures.button,// 选中的
						WYRect.make(58, 44, 58, 44),
						new TargetSelector(this, "middlebutton(float)",
								new Object[] { 0.0f }));

				middlebutton.setPosition(680, 430);
				layer.addChild(middlebutton);
				ispause = true;
				emitter = ParticleLoader.load(R.raw.particle1);
				emitter.autoRelease();
				emitter.setPosition(location.x - 70.f, location.y - 150.0f);
				emitter.setScale(0.7f, 0.7f);
				emitter.setTexture(Texture2D.makePNG(addEmitter()));
				layer.addChild(emitter);
				addflower(location.x, location.y);

			}

			// Runs for every touch while the keyboard is up, whether or not the stage was hit.
			animal.playAnimate(0.2f, animals, true);

			addnote();

			pointIDs.clear();
			points.clear();
			PianoPoint point = new PianoPoint(event.getX(), event.getY());

			points.add(point);

			// points was just given one entry, so only an empty keys list can return here.
			if ((points == null) || (points.size() == 0)
					|| (keys == null || keys.size() == 0)) {
				return;
			}

			// Every key that contains the point is pressed. If keys overlap, the last match in
			// list order sets id and the point's key id.
			for (int k = 0; k < keys.size(); k++) {

				if (keys.get(k).containsPoint(points.get(0).getPoint())) {

					keys.get(k).runTouch1();
					id = k;
					points.get(0).setpKid(keys.get(k).getId());

				}
			}

		} else {

			// With the keyboard lowered, no y limit applies, and the particle is offset by (-110,
			// -160) rather than (-70, -150).
			if (bg.hitTest(location.x, location.y)) {
				stopmusic();
				playmusic();
				layer.removeChild(middlebutton, true);
				middlebutton = SYButton.make(Textures.button,// 背景
						WYRect.make(0, 44, 58, 44),
						Textures.button,// 选中的
						WYRect.make(58, 44, 58, 44),
						new TargetSelector(this, "middlebutton(float)",
								new Object[] { 0.0f }));

				middlebutton.setPosition(680, 430);
				layer.addChild(middlebutton);
				ispause = true;
				emitter = ParticleLoader.load(R.raw.particle1);
				emitter.autoRelease();

				layer.addChild(emitter);
				emitter.setPosition(location.x - 110.f, location.y - 160.0f);
				emitter.setScale(0.7f, 0.7f);
				emitter.setTexture(Texture2D.makePNG(addEmitter()));
				addflower(location.x, location.y);

			}
		}
	}

	// 多点触控
	public void setTouchPointersBegin(MotionEvent event) {

		if (havekey) {

			addnote();
			animal.playAnimate(0.2f, animals, true);
			pointIDs.clear();
			points.clear();

			for (int j = 0; j < event.getPointerCount(); j++) {
				int index = event.getPointerId(j);
				PianoPoint point = new PianoPoint(event.getX(j), event.getY(j));

				point.setId(index);

				pointIDs.add(index);
				points.add(point);
			}
			if ((points == null) || (points.size() == 0)
					|| (keys == null || keys.size() == 0)) {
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

	// 移动
	public void setTouchMove(MotionEvent event) {

		if (havekey) {
			animal.playAnimate(0.2f, animals, true);
			// With a single point the primary coordinates are used. Otherwise each point is
			// updated from the pointer of its stored id, if that pointer is still down.
			if (points.size() == 1) {
				points.get(0).setPosition(event.getX(), event.getY());

			} else {
				for (int i = 0; i < points.size(); i++) {
					int index = event.findPointerIndex(points.get(i).getId());
					if (index >= 0) {
						points.get(i).setPosition(event.getX(index),
								event.getY(index));
					}
				}
			}
			if ((points == null) || (points.size() == 0)
					|| (keys == null || keys.size() == 0)) {
				return;
			}

			for (int p = 0; p < points.size(); p++) {
				for (int k = 0; k < keys.size(); k++) {

					// A key is pressed only when a pointer enters a key other than the one it last
					// recorded, so sliding within a single key does not trigger it again.
					if (keys.get(k).containsPoint(points.get(p).getPoint())
							&& points.get(p).getpKid() != keys.get(k).getId()) {
						// The key this pointer left is released.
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

	// 触摸结束
	public void setTouchEnd(MotionEvent event) {
		WYPoint location = Director.getInstance().convertToGL(event.getX(),
				event.getY());

		if (havekey) {
			if (bg.hitTest(location.x, location.y) && location.y > 175) {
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

		layer.removeChild(middlebutton, true);
		middlebutton = SYButton.make(Textures.button,// 背景
				WYRect.make(0, 44, 58, 44),
				Textures.button,// 选中的
				WYRect.make(58, 44, 58, 44),
				new TargetSelector(this, "middlebutton(float)",
						new Object[] { 0.0f }));

		middlebutton.setPosition(680, 430);
		layer.addChild(middlebutton);
		ispause = true;

		stopmusic();
		stopanimal();

	}

	/**
	 * Sets isaddlipao so that middlebutton ignores taps, and disables back, next, last and all
	 * touches on the layer. Nothing in this class clears the flag or turns these back on;
	 * S4LipaoCallBack receives the sprite, layer and this object when the five-frame animation
	 * ends.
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
		Animation lipaoani;
		Animate alipao;
		lipaoani = (Animation) new Animation(0, 0.4f, new Texture2D[] {
				Textures.lipao1, Textures.lipao2, Textures.lipao3,
				Textures.lipao4, Textures.lipao5 }).autoRelease();
		alipao = (Animate) Animate.make(lipaoani, true).autoRelease();
		lipao.runAction(alipao);
		alipao.setCallback(new S4LipaoCallBack(lipao, layer, this, 0));
	}

	// 音键按钮
	public void addkeybutton() {
		// Both states use the same atlas rect, so the button looks the same when pressed.
		keybutton = SYButton.make(Textures.note,// 背景
				WYRect.make(0, 69, 69, 47),
				Textures.note,// 选中的
				WYRect.make(0, 69, 69, 47),
				new TargetSelector(this, "keybutton(float)",
						new Object[] { 0.0f }));
		keybutton.setPosition(750, 20);
		layer.addChild(keybutton, 50);
		keybutton.setTouchPriority(1000);
	}

	/**
	 * Slides the eleven visible keys, both backgrounds, the black-key overlay and the button
	 * itself up 200 (or down 200 when already raised) over a duration of 1. havekey flips at the
	 * start, so touches during the slide already use the new mode. The button stays disabled here
	 * until S4LipaoCallBack with mode 1 runs on its move.
	 */
	public void keybutton(float dt) {
		keybutton.setEnabled(false);
		AudioManager.playEffect(R.raw.touch);
		MoveBy add;
		MoveBy remove;
		if (havekey == false) {
			add = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy key_5add = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy key_6add = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy key_7add = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy key1add = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy key2add = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy key3add = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy key4add = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy key5add = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy key6add = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy key7add = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy key8add = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy keybgadd = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy keybg2add = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();
			MoveBy blackkeyadd = (MoveBy) MoveBy.make(1, 0, 200).autoRelease();

			key_5.runAction(key_5add);
			key_6.runAction(key_6add);
			key_7.runAction(key_7add);
			key1.runAction(key1add);
			key2.runAction(key2add);
			key3.runAction(key3add);
			key4.runAction(key4add);
			key5.runAction(key5add);
			key6.runAction(key6add);
			key7.runAction(key7add);
			key8.runAction(key8add);
			keybg.runAction(keybgadd);
			keybg2.runAction(keybg2add);
			blackkey.runAction(blackkeyadd);

			havekey = true;
			keybutton.runAction(add);
			add.setCallback(new S4LipaoCallBack(null, layer, this, 1));
		} else {

			remove = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();

			MoveBy key_5remove = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy key_6remove = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy key_7remove = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy key1remove = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy key2remove = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy key3remove = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy key4remove = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy key5remove = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy key6remove = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy key7remove = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy key8remove = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy keybgremove = (MoveBy) MoveBy.make(1, 0, -200).autoRelease();
			MoveBy keybg2remove = (MoveBy) MoveBy.make(1, 0, -200)
					.autoRelease();
			MoveBy blackkeyremove = (MoveBy) MoveBy.make(1, 0, -200)
					.autoRelease();

			key_5.runAction(key_5remove);
			key_6.runAction(key_6remove);
			key_7.runAction(key_7remove);
			key1.runAction(key1remove);
			key2.runAction(key2remove);
			key3.runAction(key3remove);
			key4.runAction(key4remove);
			key5.runAction(key5remove);
			key6.runAction(key6remove);
			key7.runAction(key7remove);
			key8.runAction(key8remove);
			keybg.runAction(keybgremove);
			keybg2.runAction(keybg2remove);
			blackkey.runAction(blackkeyremove);

			havekey = false;
			keybutton.runAction(remove);
			remove.setCallback(new S4LipaoCallBack(null, layer, this, 1));

		}

	}

	// 动物
	public void addanimal() {
		// Reads seven frame rects from the plist for the animal atlas. The first frame is shown,
		// then the loop starts at 0.3; touch handlers restart it at 0.2.
		animals = getWYRects(animalsplist, Textures.s4animals, new String[] {
				"animals1.png", "animals2.png", "animals3.png", "animals4.png",
				"animals5.png", "animals6.png", "animals7.png" });
		animal = new SYSprite(Textures.s4animals, animals[0], 400, 240);

		layer.addChild(animal);
		animal.playAnimate(0.3f, animals, true);

	}

	/**
	 * The one-shot timer replaces the shared timer field. stopa therefore runs 0.5 after each
	 * call, and setTouchEnd can schedule it twice.
	 */
	public void stopanimal() {
		timer = new Timer(new TargetSelector(this, "stopa(float)",
				new Object[] { 0.0f }), 0.5f);
		timer.setOneShot(true);
		Scheduler.getInstance().schedule(timer);
	}

	/**
	 * Stops every action on the animal and sets a fixed still frame from its atlas.
	 */
	public void stopa(float dt) {
		animal.stopAllActions(true);
		animal.setTextureRect(WYRect.make(456.0f, 1071.0f, 456.0f, 357.0f));
	}

	// 音符
	public void addnote() {
		List<SYSprite> addingnote = createRadomnote();
		for (int i = 0; i < addingnote.size(); i++) {
			layer.addChild(addingnote.get(i));
			noteList.add(addingnote.get(i));

			double random = Math.random();
			// x_end = 100 - 200*random, so the note drifts by a value in (-100, 100]. For example,
			// random = 0.25 gives 50.
			float x_end = (float) (100.0 - 100.0 * random - 100.0 * random);
			MoveBy noteMove = (MoveBy) MoveBy.make(1.0f, x_end, 100)
					.autoRelease();

			// note is the sprite createRadomnote made last, which is the single sprite in its
			// list. RemoveSelfCallBack runs when the one-unit move ends.
			note.runAction(noteMove);
			noteMove.setCallback(new RemoveSelfCallBack());
		}

	};

	/**
	 * (int) (Math.random() * 5.0) truncates to 0 to 4, choosing one of the 40-pixel-wide note
	 * frames at x = 0, 40, 80, 120 or 160. Every note starts at (400, 300), and the returned list
	 * always holds one sprite.
	 */
	public List<SYSprite> createRadomnote() {
		List<SYSprite> noteList = new ArrayList<SYSprite>();
		switch ((int) (Math.random() * 5.0)) {
		case 0:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(0.0F,
					0.0F, 40.0F, 69.0F), 400.0F, 300).autoRelease();
			noteList.add(note);
			break;
		case 1:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(40.0F,
					0.0F, 40.0F, 69.0F), 400.0F, 300.0F).autoRelease();
			noteList.add(note);
			break;
		case 2:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(80.0F,
					0.0F, 40.0F, 69.0F), 400.0F, 300.0F).autoRelease();
			noteList.add(note);
			break;
		case 3:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(120.0F,
					0.0F, 40.0F, 69.0F), 400.0F, 300.0F).autoRelease();
			noteList.add(note);
			break;
		case 4:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(160.0F,
					0.0F, 40.0F, 69.0F), 400.0F, 300.0F).autoRelease();
			noteList.add(note);
			break;
		case 5:
			note = (SYSprite) new SYSprite(Textures.note, WYRect.make(200.0F,
					0.0F, 40.0F, 69.0F), 400.0F, 300.0F).autoRelease();
			noteList.add(note);
			break;
		}
		return noteList;
	}

	// 背景
	public void addlittlebg() {
		// Anchor (1, 1) pins the sprite's top-right corner at (800, 480).
		SYSprite litlebg = new SYSprite(Textures.s4littlebg, 800, 480);

		layer.addChild(litlebg);
		litlebg.setAnchor(1.0f, 1.0f);
	};

	// 歌名
	public void addsongtitle() {
		// Only the language picks this first rect. newmisic later overwrites it with a rect for
		// both the song and the language, including traditional Chinese.
		if (LanguageUtil.isChinese()) {
			songtitle = new SYSprite(Textures.song, WYRect.make(0.0f, 180.0f,
					126.0f, 60.0f), 950, 370);
			layer.addChild(songtitle);

		} else if (LanguageUtil.isJanpnese()) {
			songtitle = new SYSprite(Textures.song, WYRect.make(167.0f, 60.0f,
					180.0f, 43.0f), 950, 370);
			layer.addChild(songtitle);
		} else {
			songtitle = new SYSprite(Textures.song, WYRect.make(0.0f, 295.0f,
					282.0f, 59.0f), 950, 370);
			layer.addChild(songtitle);
		}
		// Over 7 the title slides from x = 950 to 500. RepeatForever then starts it again from
		// 950, so it keeps scrolling left.
		MoveTo moveTo = (MoveTo) MoveTo.make(7.0f, 950, 370, 500, 370)
				.autoRelease();
		songtitle.runAction((RepeatForever) RepeatForever.make(moveTo)
				.autoRelease());

	}

	/**
	 * (int) (Math.random() * 5.0) yields 0 to 4, so the result is one of note1 to note5. The id is
	 * stored in the note1 field and returned for Texture2D.makePNG to build the particle texture.
	 */
	public int addEmitter() {
		switch ((int) (Math.random() * 5.0)) {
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

	// 花开
	public void addflower(float x, float y) {

		// Math.random() * 3.0 truncates to 0, 1 or 2, so one of the three cases always sets
		// flowerRect before it is used. Two choices are 153-pixel frames and one is a 108-pixel
		// frame.
		switch ((int) (Math.random() * 3.0)) {
		case 0:
			flowerRect = WYRect.make(108.0f, 0.0f, 153.0f, 153.0f);
			break;
		case 1:
			flowerRect = WYRect.make(261.0f, 0.0f, 153.0f, 153.0f);
			break;
		case 2:
			flowerRect = WYRect.make(0.0f, 0.0f, 108.0f, 108.0f);
			break;
		}

		SYSprite flower = new SYSprite(Textures.flower, flowerRect, x, y);
		// Starts at half size; ScaleBy by 1.5 over 0.5 brings it to 0.5 * 1.5 = 0.75.
		// RemoveSelfCallBack then runs at the end.
		flower.setScale(0.5f, 0.5f);
		layer.addChild(flower);
		ScaleBy growUp = (ScaleBy) ScaleBy.make(0.5f, 1.5f).autoRelease();
		flower.runAction(growUp);
		growUp.setCallback(new RemoveSelfCallBack());
	}

}
