/*
 * Runs the piano song scene for a Layer3: it builds the buttons, the sliding keyboard, the animal,
 * the song title and the tap effects, and turns touches and button presses into song playback.
 * newmisic picks one of four songs by index from parallel note-resource and musicjianpu tables and
 * hands them to a new S3PlaymusicBo. playmusic, last, next and the middle button then start, stop
 * or switch that song, with layer.themusic as the shared song index. Touch handlers either advance
 * the song when the background is tapped or, once keybutton has slid the keyboard up, track each
 * pointer across the PianoKey list. Setup order matters: songtitle, the keys, the animal and the
 * buttons are dereferenced without null checks, so they must exist before newmisic or any handler
 * runs.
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
import com.ralbetec.babybus.concert.callback.S3LipaoCallBack;
import com.ralbetec.babybus.concert.layer.Layer3;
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
 * bg, hit-tested in the touch handlers, and getWYRects, used by addanimal, are inherited from the
 * SYBo hierarchy rather than declared here.
 */
public class Layer3Bo extends SYBo{
	/**
	 * Each song is kept as two parallel tables, a raw resource id per note here and a musicjianpu
	 * entry per note below. newmisic sets musicnumber to their shared length (iyh 54, lzlh 32, dab
	 * 70, hls 62), so adding a note means adding it to both tables and updating that count.
	 */
	public int[] musicid_t_dab = new int[]{ 
			R.raw.t_dab1, R.raw.t_dab2, R.raw.t_dab3, R.raw.t_dab4, R.raw.t_dab5,
			R.raw.t_dab6, R.raw.t_dab7, R.raw.t_dab8, R.raw.t_dab9, R.raw.t_dab10,
			R.raw.t_dab11, R.raw.t_dab12, R.raw.t_dab13, R.raw.t_dab14, R.raw.t_dab15,
			R.raw.t_dab16, R.raw.t_dab17, R.raw.t_dab18, R.raw.t_dab19, R.raw.t_dab20,
			R.raw.t_dab21, R.raw.t_dab22, R.raw.t_dab23, R.raw.t_dab24, R.raw.t_dab25,
			R.raw.t_dab26, R.raw.t_dab27, R.raw.t_dab28, R.raw.t_dab29, R.raw.t_dab30,
			R.raw.t_dab31, R.raw.t_dab32, R.raw.t_dab33, R.raw.t_dab34, R.raw.t_dab35,
			R.raw.t_dab36, R.raw.t_dab37, R.raw.t_dab38, R.raw.t_dab39, R.raw.t_dab40,
			R.raw.t_dab41, R.raw.t_dab42, R.raw.t_dab43, R.raw.t_dab44, R.raw.t_dab45,
			R.raw.t_dab46, R.raw.t_dab47, R.raw.t_dab48, R.raw.t_dab49, R.raw.t_dab50,
			R.raw.t_dab51, R.raw.t_dab52, R.raw.t_dab53, R.raw.t_dab54, R.raw.t_dab55,
			R.raw.t_dab56, R.raw.t_dab57, R.raw.t_dab58, R.raw.t_dab59, R.raw.t_dab60, 
			R.raw.t_dab61, R.raw.t_dab62, R.raw.t_dab63, R.raw.t_dab64, R.raw.t_dab65, 
			R.raw.t_dab66, R.raw.t_dab67, R.raw.t_dab68, R.raw.t_dab69, R.raw.t_dab70 
										 }; 
	public int[] musicid_t_hls = new int[]{ 
			R.raw.t_hls1, R.raw.t_hls2, R.raw.t_hls3, R.raw.t_hls4, R.raw.t_hls5,
			R.raw.t_hls6, R.raw.t_hls7, R.raw.t_hls8, R.raw.t_hls9, R.raw.t_hls10,
			R.raw.t_hls11, R.raw.t_hls12, R.raw.t_hls13, R.raw.t_hls14, R.raw.t_hls15,
			R.raw.t_hls16, R.raw.t_hls17, R.raw.t_hls18, R.raw.t_hls19, R.raw.t_hls20,
			R.raw.t_hls21, R.raw.t_hls22, R.raw.t_hls23, R.raw.t_hls24, R.raw.t_hls25,
			R.raw.t_hls26, R.raw.t_hls27, R.raw.t_hls28, R.raw.t_hls29, R.raw.t_hls30,
			R.raw.t_hls31, R.raw.t_hls32, R.raw.t_hls33, R.raw.t_hls34, R.raw.t_hls35,
			R.raw.t_hls36, R.raw.t_hls37, R.raw.t_hls38, R.raw.t_hls39, R.raw.t_hls40,
			R.raw.t_hls41, R.raw.t_hls42, R.raw.t_hls43, R.raw.t_hls44, R.raw.t_hls45,
			R.raw.t_hls46, R.raw.t_hls47, R.raw.t_hls48, R.raw.t_hls49, R.raw.t_hls50,
			R.raw.t_hls51, R.raw.t_hls52, R.raw.t_hls53, R.raw.t_hls54, R.raw.t_hls55,
			R.raw.t_hls56, R.raw.t_hls57, R.raw.t_hls58, R.raw.t_hls59, R.raw.t_hls60,
			R.raw.t_hls61, R.raw.t_hls62};
	public int[] musicid_t_lzlh = new int[]{ 
			R.raw.t_lzlh1, R.raw.t_lzlh2, R.raw.t_lzlh3, R.raw.t_lzlh4, R.raw.t_lzlh5, 
			R.raw.t_lzlh6, R.raw.t_lzlh7, R.raw.t_lzlh8, R.raw.t_lzlh9, R.raw.t_lzlh10,
			R.raw.t_lzlh11, R.raw.t_lzlh12, R.raw.t_lzlh13, R.raw.t_lzlh14, R.raw.t_lzlh15,
			R.raw.t_lzlh16, R.raw.t_lzlh17, R.raw.t_lzlh18, R.raw.t_lzlh19, R.raw.t_lzlh20,
			R.raw.t_lzlh21, R.raw.t_lzlh22, R.raw.t_lzlh23, R.raw.t_lzlh24, R.raw.t_lzlh25,
			R.raw.t_lzlh26, R.raw.t_lzlh27, R.raw.t_lzlh28, R.raw.t_lzlh29, R.raw.t_lzlh30, 
			R.raw.t_lzlh31, R.raw.t_lzlh32};
	public int[] musicid_t_iyh = new int[]{ 
			R.raw.t_iyh1, R.raw.t_iyh2, R.raw.t_iyh3, R.raw.t_iyh4, R.raw.t_iyh5,
			R.raw.t_iyh6, R.raw.t_iyh7, R.raw.t_iyh8, R.raw.t_iyh9, R.raw.t_iyh10,
			R.raw.t_iyh11, R.raw.t_iyh12, R.raw.t_iyh13, R.raw.t_iyh14, R.raw.t_iyh15,
			R.raw.t_iyh16, R.raw.t_iyh17, R.raw.t_iyh18, R.raw.t_iyh19, R.raw.t_iyh20,
			R.raw.t_iyh21, R.raw.t_iyh22, R.raw.t_iyh23, R.raw.t_iyh24, R.raw.t_iyh25,
			R.raw.t_iyh26, R.raw.t_iyh27, R.raw.t_iyh28, R.raw.t_iyh29, R.raw.t_iyh30,
			R.raw.t_iyh31, R.raw.t_iyh32, R.raw.t_iyh33, R.raw.t_iyh34, R.raw.t_iyh35,
			R.raw.t_iyh36 ,R.raw.t_iyh37,R.raw.t_iyh38,R.raw.t_iyh39, R.raw.t_iyh40,
			R.raw.t_iyh41,R.raw.t_iyh42,R.raw.t_iyh43,R.raw.t_iyh44, R.raw.t_iyh45,
			R.raw.t_iyh46,R.raw.t_iyh47,R.raw.t_iyh48,R.raw.t_iyh49, R.raw.t_iyh50,
			R.raw.t_iyh51,R.raw.t_iyh52,R.raw.t_iyh53,R.raw.t_iyh54};
	
	/**
	 * Points at the musicjianpu table of the current song; newmisic sets it and passes it to
	 * S3PlaymusicBo together with musicIds.
	 */
	int musicjianpu[];
	
	//dab*简谱
	int musicjianpu_dab[]={1,2,3, 4, 5, 5, 5, 4, 3, 4,
						4, 4, 3, 2, 1, 3, 5, 1, 2, 3,
						4, 5, 5, 5, 4, 3, 4, 4, 4, 3, 
						2, 1, 3, 1, 6, 6, 6, 5, 4, 5, 
						5, 5, 4, 3, 4, 4, 4, 3, 2, 1, 
						3, 5, 6, 6, 6, 5, 4, 5, 5, 5, 
						4, 3, 4, 4, 4, 3, 2, 1, 3, 1,};
	
	
	//hls*简谱
	int musicjianpu_hls[]={ 3, 3, 4, 5, 5, 4, 3, 2, 1, 1,
						2, 3, 3, 2, 2, 3, 3, 4, 5, 5,
						4, 3, 2, 1, 1, 2, 3, 2, 1, 1, 
						2, 2, 3, 1, 2, 3, 4, 3, 1, 2,
						3, 4, 3, 2, 1, 2, -2, 3, 3, 4,
						5, 5, 4, 3, 2, 1, 1, 2, 3, 2,
						1, 1, 
						};
	
	
	//lzlh*简谱
	int musicjianpu_lzlh[]={ 1, 2, 3, 1, 1, 2, 3, 1, 3, 4,
						5, 3, 4, 5, 5, 6, 5, 4, 3, 1,
						5, 6, 5, 4, 3, 1, 1, -2, 1, 1,
						-2, 1
						};
	
	
	//iyh*简谱
	int musicjianpu_iyh[]={      -2, -2,  1,  1,  1,  1,  1,  1,  0,  1,
					             2, 9, 9, -2, -2, 2, 2, 2, 2,  2,
					             2,  1,  2,  3,  9,  9,  -2,  -2, 3, 3,
					             3, 3, 3, 3, 2,  3,  4,  4,  3,  2,
					             1, 0, 1, 2,  2,  2,  1,  0, -2, -1,
					             0,  1, 9, 9,  
							  };
	
	/**
	 * Holds the drawable id most recently picked by addEmitter.
	 */
	int note1 ; 
	public S3PlaymusicBo playmusic;
	/**
	 * Set true when the middle button pauses or when a touch handler switches the middle button to
	 * its y 44 face; middlebutton reads it to choose between stopping and resuming.
	 */
	public boolean ispause=false; 
	/**
	 * True while the keyboard is slid up; keybutton flips it at the start of the slide, and it
	 * decides whether the touch handlers look for keys at all.
	 */
	public boolean havekey=false; 
	int musicIds[]; 
	public boolean ishit=false; 
	/**
	 * Note count of the current song; playmusic treats playmusic.music reaching this value as the
	 * end of the song.
	 */
	int musicnumber;
	
	SYSprite close,songtitle,keybg,keybg2,blackkey,note; 
	public SYButton back,last,next,keybutton,middlebutton; 
	public ArrayList<PianoKey> keys;
	/**
	 * addPianoKeys appends these to keys in the order key_5, key_6, key_7, key1 to key8, key9, so
	 * key_5 is index 0 and key9 is index 11.
	 */
	public PianoKey key1,key2,key3,key4,key5,key6,key7,key8,key9,key_5,key_6,key_7;
    /**
     * Shared by backbutton and stopanimal; each schedules a new one-shot Timer and overwrites this
     * reference.
     */
    public Timer timer;
	public SYSprite animal; 
	final String animalsplist="img/s3/animals.plist"; 
	WYRect animals[],flowerRect; 
	/**
	 * Index into keys of the key last hit in setTouchBegin; stopmusic and setTouchEnd stop that
	 * key's sound, so before any hit it is 0, which is key_5.
	 */
	int id;
	Layer3 layer;
	ParticleSystem emitter; 
	/**
	 * pointIDs and points are rebuilt on every down event; each PianoPoint records the id of the
	 * key it last pressed, which setTouchMove uses to notice a slide onto another key.
	 */
	private ArrayList<Integer> pointIDs; 
	private ArrayList<PianoPoint> points;
	/**
	 * Every note sprite made by addnote is appended here.
	 */
	public List<SYSprite> noteList=new ArrayList<SYSprite>(); 
	/**
	 * Parallel to musicid_v: -5 sits at index 0 beside t_5, and 1 at index 3 beside t1. The
	 * PianoKey ids passed in addPianoKeys use the same values.
	 */
	public int 	musicid_v_id[]={-5,-6,-7,1,2,3,4,5,6,7,8};
	public int	musicid_v[]={R.raw.t_5, R.raw.t_6,R.raw.t_7,R.raw.t1, R.raw.t2, 
			R.raw.t3, R.raw.t4,R.raw.t5, R.raw.t6,R.raw.t7, R.raw.t8}; 
	/**
	 * Set by addlipao; while it is true, middlebutton ignores presses.
	 */
	public boolean isaddlipao=false;
	/**
	 * Only stores the layer and creates the lists; nothing is drawn until the add methods are
	 * called.
	 */
	public Layer3Bo(Layer3 layer){
		this.layer=layer; 
		this.initialize();
	}
	
	/**
	 * Maps a song index to its tables: 0 iyh, 1 lzlh, 2 dab, 3 hls. It also picks the title frame
	 * in Textures.song by language, and traditional Chinese has its own rects. Any other index,
	 * such as the 4 that playmusic passes after the last song, keeps the previous song's tables
	 * but still builds a new S3PlaymusicBo from them. songtitle must already exist, so
	 * addsongtitle has to run first.
	 */
	public void newmisic(int music){
		switch(music){
			case 0:
				musicnumber=54;
				musicIds=musicid_t_iyh;
				musicjianpu=musicjianpu_iyh; 
				if(LanguageUtil.isChinese()){
					if(LanguageUtil.isChinese_FAN()){
						songtitle.setTextureRect(WYRect.make(1, 133, 158,43)); 
					}else{
						songtitle.setTextureRect(WYRect.make(285, 60, 192, 60));
					}
				}else if(LanguageUtil.isJanpnese()){
					songtitle.setTextureRect(WYRect.make(0, 120, 210, 60));
				}else {
					songtitle.setTextureRect(WYRect.make(0, 177, 225, 59));
				}
				break;
			case 1:
				musicnumber=32;
				musicIds=musicid_t_lzlh;
				musicjianpu=musicjianpu_lzlh;
				if(LanguageUtil.isChinese()){
					if(LanguageUtil.isChinese_FAN()){
						songtitle.setTextureRect(WYRect.make(1, 1, 129,43)); 
					}else{
						songtitle.setTextureRect(WYRect.make(0, 0, 159, 60));
					}
				}else if(LanguageUtil.isJanpnese()){
					songtitle.setTextureRect(WYRect.make(0, 180, 255, 60));
				}else {
					songtitle.setTextureRect(WYRect.make(0, 0, 281, 59));
				}
				break;
			case 2:
				musicnumber=70;
				musicIds=musicid_t_dab;
				musicjianpu=musicjianpu_dab;
				if(LanguageUtil.isChinese()){
					if(LanguageUtil.isChinese_FAN()){
						songtitle.setTextureRect(WYRect.make(1, 265, 242,43)); 
					}else{
						songtitle.setTextureRect(WYRect.make(0, 180, 290, 60));
					}
				}else if(LanguageUtil.isJanpnese()){
					songtitle.setTextureRect(WYRect.make(111, 0, 167, 60));
				}else {
					songtitle.setTextureRect(WYRect.make(180, 236, 192, 59));
				}
				break;
			case 3:
				musicnumber=62;
				musicIds=musicid_t_hls;
				musicjianpu=musicjianpu_hls;
				if(LanguageUtil.isChinese()){
					if(LanguageUtil.isChinese_FAN()){
						songtitle.setTextureRect(WYRect.make(101, 221, 101,43)); 
					}else{
						songtitle.setTextureRect(WYRect.make(126, 120, 126, 60));
					}
				}else if(LanguageUtil.isJanpnese()){
					songtitle.setTextureRect(WYRect.make(167, 60, 195, 60));
				}else {
					songtitle.setTextureRect(WYRect.make(0, 236, 180, 59));
				}
				break;
			default:
				break;
		}
		// Releases the shared DataManager.media player before the new song object is built.
		if(DataManager.media!=null){
			DataManager.media.release(); 
		}
		// Replaces the previous S3PlaymusicBo; stopmusic, playmusic and the buttons always act on
		// the latest one.
		playmusic=new S3PlaymusicBo(musicIds, musicnumber,this,musicjianpu); 
	}
	
	/**
	 * Called on background taps: it plays through Playdabmusic and animates the animal or, once
	 * the song is used up, shows lipao and loads the next song instead.
	 */
	public void playmusic(){
		// A value of 4, one past the last song, wraps back to the first song before anything else
		// reads it, so the finished-song branch below never sees 4.
		if(layer.themusic==4){ 
			layer.themusic=0;
			newmisic(layer.themusic); 
		}
		
		// Example: on dab (70 notes), music reaching 70 moves themusic from 2 to 3 and loads hls.
		// From 3 it becomes 4, which newmisic ignores, and the next call wraps it to 0.
		if(playmusic.music>=musicnumber){ 
			addlipao(); 
			layer.themusic++;
			newmisic(layer.themusic);
		}else{
			playmusic.Playdabmusic(); 
			animal.playAnimate(0.3f, animals, true);
		}
	}
	
	/**
	 * Returns the eleven keys from key_5 to key8 to their idle look, stops the sound of
	 * keys.get(id) with 0.5, then stops the song. This needs addPianoKeys and newmisic to have
	 * run.
	 */
	public void stopmusic(){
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
		
		(keys.get(id)).stopmusic(0.5f);
		playmusic.stopplay();
	}
	
	/**
	 * The close sprite sits at the screen centre at z 100, above the buttons at 50. backbutton
	 * animates it, so it must be added first.
	 */
	public void addclose(){
		close=new SYSprite(Textures.close1, 400,240); 
		layer.addChild(close, 100); 
	}
	public void addBackbutton(){
		// Normal and pressed faces sit side by side in Textures.button, as 58x44 cells at x 0 and
		// x 58. The row picks the button: 0 back, 44 middle after pausing, 88 last, 132 next, 176
		// middle while playing.
		back=SYButton.make(
				Textures.button,    WYRect.make(0, 0, 58, 44), 
				Textures.button, WYRect.make(58, 0, 58, 44),
				new TargetSelector(this, "backbutton(float)", new Object[] { 0f }));
		back.setScale(0.9f, 0.9f); 
		back.setPosition(80, 430); 
		layer.addChild(back, 50); 
		back.setTouchPriority(1000);
		
	}
	/**
	 * Disables back so it can't fire twice and plays the six-frame close animation with
	 * BackCallBack(3) on its end. After 1.8 seconds it stops the song through start.
	 */
	public void backbutton(float dt){
		AudioManager.playEffect(R.raw.touch);
		back.setEnabled(false); 
		Animation animation=null; 
		animation=(Animation) new Animation(0, 0.3f, new Texture2D[] {
				Textures.close1, 
				Textures.close2,
				Textures.close3,
				Textures.close4,
				Textures.close5,
				Textures.close6}).autoRelease();

		Animate action = (Animate)Animate.make(animation, true).autoRelease();
		close.runAction(action);
		action.setCallback(new BackCallBack(3));
		
		// One-shot: start runs once, 1.8 s after the press, and is not repeated.
		timer = new Timer(new TargetSelector(this, "start(float)", new Object[] { 0f }),
                1.8f);
        timer.setOneShot(true);
        Scheduler.getInstance().schedule(timer);
		
	}
	public void start(float dt){
		stopmusic(); 
	}
    
	/**
	 * 按钮：上一首
	 */
	public void addLastbutton(){
		last=SYButton.make(
				Textures.button,    	WYRect.make(0, 88, 58, 44), 
				Textures.button, 	WYRect.make(58, 88, 58, 44),
				new TargetSelector(this, "last(float)", new Object[] { 0f }));
		last.setPosition(630, 430);
		
		layer.addChild(last, 50); 
		last.setTouchPriority(1000);
	}
	/**
	 * Steps the song index down with wrap-around (0 goes to -1 and then to 3), loads and starts
	 * that song, then remakes the middle button with its playing face and clears ispause.
	 */
	public void last(float dt) {
		AudioManager.playEffect(R.raw.touch);
		
		stopmusic(); 
		
		layer.themusic--;
		if(layer.themusic==-1)
			layer.themusic=3;
		newmisic(layer.themusic); 
		
		playmusic.Playdabmusic();
		layer.removeChild(middlebutton, true); 
		middlebutton=SYButton.make(Textures.button,
				WYRect.make(0, 176, 58, 44), Textures.button, 
		        WYRect.make(58, 176, 58, 44), new TargetSelector(this, "middlebutton(float)", new Object[] {0f}));
		middlebutton.setPosition(680, 430);
		layer.addChild(middlebutton); 
		ispause=false; 

	}
	
	/**
	 * 按钮：下一首
	 */
	public void addNextbutton(){
		next=SYButton.make(
				Textures.button,    WYRect.make(0, 132, 58, 44), 
				Textures.button, WYRect.make(58, 132, 58, 44),
				new TargetSelector(this, "next(float)", new Object[] {0f}));
		next.setPosition(730, 430);
		layer.addChild(next, 50); 
		next.setTouchPriority(1000);
	}
	/**
	 * Same as last but stepping up: from 3 the pre-increment gives 4, which is reset to 0 before
	 * newmisic reads it.
	 */
	public void next(float dt) {
		AudioManager.playEffect(R.raw.touch);
		stopmusic(); 
		
		if(++layer.themusic==4){
			layer.themusic=0;
		}
		newmisic(layer.themusic); 
		playmusic.Playdabmusic();
		
		layer.removeChild(middlebutton, true); 
		middlebutton=SYButton.make(Textures.button,
				WYRect.make(0, 176, 58, 44), Textures.button, 
		        WYRect.make(58, 176, 58, 44), new TargetSelector(this, "middlebutton(float)", new Object[] {0f}));
		middlebutton.setPosition(680, 430);
		layer.addChild(middlebutton); 
		
		ispause=false;
	}
	
	
	/**
	 * 按钮：播放/暂停
	 */
	public void addMiddlebutton(){
		// Starts with the row-176 face used while not paused, which matches ispause being false.
		middlebutton=SYButton.make(Textures.button,
				WYRect.make(0, 176, 58, 44), Textures.button, 
		        WYRect.make(58, 176, 58, 44), new TargetSelector(this, "middlebutton(float)", new Object[] {0f}));
		middlebutton.setPosition(680, 430);
		layer.addChild(middlebutton, 50); 
		middlebutton.setTouchPriority(1000);
	}
	
	/**
	 * Toggles playback. When not paused it stops the song and shows the row-44 face. When paused
	 * it resumes through Playdabmusic and shows the row-176 face. Each time the old button is
	 * removed and a new one is made with the other face.
	 */
	public void middlebutton(float dt){
		AudioManager.playEffect(R.raw.touch); 
		if(!isaddlipao){
			layer.removeChild(middlebutton, true); 
			if(!ispause){
				stopmusic(); 
				middlebutton=SYButton.make(Textures.button,
						WYRect.make(0, 44, 58, 44), Textures.button, 
						WYRect.make(58, 44, 58, 44), new TargetSelector(this, "middlebutton(float)", new Object[] {0f}));
				middlebutton.setPosition(680, 430);
				layer.addChild(middlebutton); 
				ispause=true; 
			}else{
				playmusic.Playdabmusic();
				middlebutton=SYButton.make(Textures.button,
						WYRect.make(0, 176, 58, 44), Textures.button, 
						WYRect.make(58, 176, 58, 44), new TargetSelector(this, "middlebutton(float)", new Object[] {0f}));
				middlebutton.setPosition(680, 430);
				layer.addChild(middlebutton); 
				ispause=false;
			} 
		}
	}
	
	/**
	 * 添加钢琴键
	 */
	public void addPianoKeys(){
		// Everything built here starts below the screen: the keys are centred at y -120 and the
		// backgrounds at y -113. It only comes into view when keybutton moves it up by 200. The
		// keys are 70 px apart from x 51 to x 751, all drawn from the 72x148 frame at x 802 of
		// Textures.key.
		keybg2=new SYSprite(Textures.key, WYRect.make(0, 177, 802, 177), 400, -113);
		layer.addChild(keybg2);
		keybg=new SYSprite(Textures.key, WYRect.make(0, 0, 802, 177), 400, -113);
		layer.addChild(keybg);
	 	float  keyHight1=-120;
		key_5=new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148), -5, WYRect.make(26, 0, 70, 146),musicid_v);
		key_5.setPosition(51, keyHight1); 
		layer.addChild(key_5);
		keys.add(key_5);

		key_6=new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148), -6, WYRect.make(94, 0, 70, 146),musicid_v);
		key_6.setPosition(121, keyHight1);
		layer.addChild(key_6);
		keys.add(key_6);
		
		key_7=new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148), -7, WYRect.make(162, 0, 70, 146),musicid_v);
		key_7.setPosition(191, keyHight1);
		layer.addChild(key_7);
		keys.add(key_7);
		
		key1=new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148), 1, WYRect.make(230, 0, 70, 146),musicid_v);
		key1.setPosition(261, keyHight1);
		layer.addChild(key1);
		keys.add(key1);
		
		key2=new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148), 2, WYRect.make(298, 0, 70, 146),musicid_v);
		key2.setPosition(331, keyHight1);
		layer.addChild(key2);
		keys.add(key2);
		
		key3=new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148), 3, WYRect.make(366, 0, 70, 146),musicid_v);
		key3.setPosition(401, keyHight1);
		layer.addChild(key3);
		keys.add(key3);
		
		key4=new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148), 4, WYRect.make(434, 0, 70, 146),musicid_v);
		key4.setPosition(471, keyHight1);
		layer.addChild(key4);
		keys.add(key4);
		
		key5=new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148), 5, WYRect.make(502, 0, 70, 146),musicid_v);
		key5.setPosition(541, keyHight1);
		layer.addChild(key5);
		keys.add(key5);
		
		key6=new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148), 6, WYRect.make(570, 0, 70, 146),musicid_v);
		key6.setPosition(611, keyHight1);
		layer.addChild(key6);
		keys.add(key6);
		
		key7=new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148), 7, WYRect.make(638, 0, 70, 146),musicid_v);
		key7.setPosition(681, keyHight1);
		layer.addChild(key7);
		keys.add(key7);
		
		key8=new PianoKey(layer, Textures.key, WYRect.make(802, 0, 72, 148), 8, WYRect.make(706, 0, 70, 146),musicid_v);
		key8.setPosition(751, keyHight1);
		layer.addChild(key8);
		keys.add(key8);
		
		// key9 is placed at x 1000, beyond the other keys, and also uses id 8, so any lookup by id
		// 8 matches both it and key8. keybutton never moves it.
		key9=new PianoKey(layer,Textures. key, WYRect.make(802, 0, 72, 148), 8,
				WYRect.make(1680, 0, 70, 146),musicid_v);
		key9.setPosition(1000, keyHight1);
		layer.addChild(key9);
		keys.add(key9);
		
		// Added after the keys at the same default z order, so it is drawn over them; it is scaled
		// by 1.01.
		blackkey=new SYSprite(Textures.key, WYRect.make(0, 354, 802, 177), 400, -108);
		blackkey.setScale(1.01f, 1.01f);
		layer.addChild(blackkey);
		
	}
	/**
	 * Creates each list only if it is absent, so a second call keeps the existing entries.
	 */
	private void initialize() {
		if(pointIDs == null) {
			pointIDs = new ArrayList<Integer>();
		}
		if(points == null) {
			points = new ArrayList<PianoPoint>();
		}
		if(keys==null){
			keys=new ArrayList<PianoKey>(); 
		}
	}
	
	public void setTouchBegin(MotionEvent event){
		// Converted to GL coordinates for bg.hitTest and the effect positions, while the
		// PianoPoints below are built from the raw event coordinates.
		final WYPoint point =Director.getInstance().convertToGL(event.getX(), event.getY());
		if(havekey==true){
			// With the keyboard up, only taps above y 175 count as background taps. keybg ends at
			// y -113 + 200 = 87, and with its 177 px height centred there its top is about 175.
			if(bg.hitTest(point.x, point.y)&&point.y>175){
				stopmusic(); 
				playmusic();
				
				layer.removeChild(middlebutton, true); 
				middlebutton=SYButton.make(Textures.button,
				WYRect.make(0, 44, 58, 44), Textures.button, 
		        WYRect.make(58, 44, 58, 44), new TargetSelector(this, "middlebutton(float)", new Object[] {0f}));
				middlebutton.setPosition(680, 430);
				layer.addChild(middlebutton); 
				ispause=true; 
				
				// A new emitter is made for every such tap, textured with a random note drawable
				// from addEmitter.
				emitter=ParticleLoader.load(R.raw.particle1);
				emitter.autoRelease();
				emitter.setPosition(point.x-70, point.y-150);
				emitter.setScale(0.7f, 0.7f);
				emitter.setTexture( Texture2D.makePNG(addEmitter()));
				layer.addChild(emitter);
				
				addflower(point.x, point.y); 
			}
			// 精灵动画
			animal.playAnimate(0.2f, animals, true);
			// 添加音符
			addnote();
			// The tracking lists are reset to this one pointer. Every key that contains it plays
			// through runTouch1, and id is left at the index of the last key hit, for stopmusic.
			pointIDs.clear();
			points.clear();
			PianoPoint p = new PianoPoint(event.getX(), event.getY());
			points.add(p);
			if (points != null && points.size() != 0 && keys != null && keys.size() != 0) {
				for(int kIndex = 0; kIndex < keys.size(); kIndex ++) {
				   	if(keys.get(kIndex).containsPoint(points.get(0).getPoint())) 
				   	{
				   		keys.get(kIndex).runTouch1(); 
				   		id=kIndex;
				   		points.get(0).setpKid(keys.get(kIndex).getId());
				   	}
				}  
			}
		  }else if(bg.hitTest(point.x, point.y)){
			  // With the keyboard hidden, any tap on bg counts. The effects are the same, but the
			  // emitter is offset by (-110, -160) instead of (-70, -150).
			  stopmusic();
			  playmusic();
			  
				layer.removeChild(middlebutton, true); 
				middlebutton=SYButton.make(Textures.button,
						WYRect.make(0, 44, 58, 44), Textures.button, 
						WYRect.make(58, 44, 58, 44), new TargetSelector(this, "middlebutton(float)", new Object[] {0f}));
				middlebutton.setPosition(680, 430);
				layer.addChild(middlebutton); 
				ispause=true; 
			  
			  emitter=ParticleLoader.load(R.raw.particle1);
			  emitter.autoRelease();
			  layer.addChild(emitter);
			  emitter.setPosition(point.x-110, point.y-160);
			  emitter.setScale(0.7f, 0.7f);
			  emitter.setTexture( Texture2D.makePNG(addEmitter()));
			  
			  addflower(point.x, point.y); 
			}
	}
	
	/**
	 * Handles extra fingers only while the keyboard is up. The lists are rebuilt from every
	 * pointer in the event, not just the new one, and each key under any pointer plays through
	 * runTouch. id is not changed here, so stopmusic still targets the key from the first finger.
	 */
	public void setTouchPointersBegin(MotionEvent event){
		if(havekey==true){
			addnote(); 
		
			pointIDs.clear();
			points.clear();
			// 找出必要保存的最新的触摸点
			for(int pIndex = 0; pIndex < event.getPointerCount() ; pIndex ++) {
				int pid = event.getPointerId(pIndex);
				PianoPoint p = new PianoPoint(event.getX(pIndex), event.getY(pIndex));
				p.setId(pid);
				pointIDs.add(pid);
				points.add(p);
			} 
			
			// 找出在哪一个音的范围
			if (points != null && points.size() != 0 && keys != null && keys.size() != 0) {
				for(int pIndex = 0; pIndex < points.size(); pIndex ++) {
					for(int kIndex = 0; kIndex < keys.size(); kIndex ++) {
					   	if(keys.get(kIndex).containsPoint(points.get(pIndex).getPoint())) 
					   	{
					   		keys.get(kIndex).runTouch();
					   		points.get(pIndex).setpKid(keys.get(kIndex).getId());
					   	}
					   	
					} 
				}
			}
			
		}
	}

	public void setTouchMove(MotionEvent event)
	{
		if(havekey==true){
			// 精灵动画
			animal.playAnimate(0.2f, animals, true);
			// With one point the primary pointer's coordinates are used directly. With several,
			// each point follows the pointer of its stored id; a point whose pointer is up stays.
			if (points.size()==1) {
				points.get(0).setPosition(event.getX(), event.getY());
			}else{
				for (int points_index=0;points_index<points.size();points_index++) {
					// This id is a loop-local pointer index that shadows the field id; the field
					// keeps its value.
					int id = event.findPointerIndex(points.get(points_index).getId());
					if(id >= 0){
						points.get(points_index).setPosition(event.getX(id), event.getY(id));
					}
				}
			}
			
			if (points != null && points.size() != 0 && keys != null && keys.size() != 0) {
				for(int pIndex = 0; pIndex < points.size(); pIndex ++) {
					for(int kIndex = 0; kIndex < keys.size(); kIndex ++) {	   	
					   	// A point triggers only when it is over a key other than the one it
					   	// recorded, so resting on a key does not retrigger it. Example: a finger
					   	// recorded on key3 (id 3) slides onto key4, so key3 is recovered, key4
					   	// plays and the point now records 4. Because key8 and key9 share id 8,
					   	// leaving either one recovers both.
					   	if(keys.get(kIndex).containsPoint(points.get(pIndex).getPoint())
					   		&& points.get(pIndex).getpKid() != keys.get(kIndex).getId()) 
					   	{
					   		for(PianoKey left : keys) {
					   			if(left.getId() == points.get(pIndex).getpKid()) {
					   				left.Recovery();
					   			}
					   		}
					   		keys.get(kIndex).runTouch();
					   		points.get(pIndex).setpKid(keys.get(kIndex).getId());
					   	}
					   	
					}
				} 
			}
		}
	}

	/**
	 * However the finger lifts, the middle button is set to its row-44 face, ispause becomes true,
	 * the song is stopped and the animal is scheduled to halt. With the keyboard up, the keys are
	 * also reset and the sound of the key at id is stopped first.
	 */
	public void setTouchEnd(MotionEvent event){
		final WYPoint point =Director.getInstance().convertToGL(event.getX(), event.getY());
		if(havekey==true){
			if(bg.hitTest(point.x, point.y)&&point.y>175){
				stopmusic(); 
			}
			// 精灵动画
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
			
			
			(keys.get(id)).stopmusic(0.5f);
		}
		
		layer.removeChild(middlebutton, true); 
		middlebutton=SYButton.make(Textures.button,
		        WYRect.make(0, 44, 58, 44), Textures.button, 
		        WYRect.make(58, 44, 58, 44), new TargetSelector(this, "middlebutton(float)", new Object[] {0f}));
		middlebutton.setPosition(680, 430);
		layer.addChild(middlebutton); 
		ispause=true;  
		
		stopmusic(); 
		stopanimal(); 
	}
	
	/**
	 * Locks the scene while the lipao animation plays: isaddlipao blocks the middle button, back,
	 * next and last are disabled, and the layer stops taking touches. When the five frames at 0.4
	 * s each finish, S3LipaoCallBack receives the sprite, the layer, this object and mode 0.
	 */
	public void addlipao(){
		isaddlipao=true;
		AudioManager.playEffect(R.raw.lipao);
		back.setEnabled(false); 
		next.setEnabled(false); 
		last.setEnabled(false); 
		
		SYSprite lipao=new SYSprite(Textures.lipao1, 400, 240); 
		layer.addChild(lipao); 
		layer.setTouchEnabled(false);
		Animation animation=null; 
		animation=(Animation) new Animation(0, 0.4f, new Texture2D[] {
				Textures.lipao1,
				Textures.lipao2,
				Textures.lipao3,
				Textures.lipao4,
				Textures.lipao5}).autoRelease();
		Animate action = (Animate)Animate.make(animation, true).autoRelease();
		
		lipao.runAction(action);
		action.setCallback(new S3LipaoCallBack(lipao, layer,this,0)); 

	}
	
	/**
	 * 按钮：显示/隐藏钢琴键
	 */
	public void addkeybutton(){
		keybutton=SYButton.make(
				Textures.note,    WYRect.make(0, 69, 69, 47), 
				Textures.note, WYRect.make(0, 69, 69, 47),
				new TargetSelector(this, "keybutton(float)", new Object[] {0f}));
		keybutton.setPosition(750, 20);
		layer.addChild(keybutton, 50); 
		keybutton.setTouchPriority(1000);
		
	}
	
	/**
	 * Slides keys key_5 to key8, both backgrounds, blackkey and the button itself by 200 px over 1
	 * second: up when hidden, down when shown. havekey flips at the start, so the touch handlers
	 * treat the keyboard as up while it is still moving. The button is disabled during the slide,
	 * and S3LipaoCallBack with mode 1 is attached to the button's own move.
	 */
	public void keybutton(float dt){
		keybutton.setEnabled(false); 
		AudioManager.playEffect(R.raw.touch);
		if(havekey==false){
			MoveBy moveby=(MoveBy)MoveBy.make(1, 0f, 200).autoRelease();
			MoveBy moveby1,moveby2,moveby3,moveby4,moveby5,moveby6,moveby7,moveby8;
			MoveBy moveby9 ,moveby10,moveby11,moveby12,moveby13,moveby14;
			moveby1=(MoveBy)MoveBy.make(1, 0f, 200).autoRelease();
			moveby2=(MoveBy)MoveBy.make(1, 0f, 200).autoRelease();
			moveby3=(MoveBy)MoveBy.make(1, 0f, 200).autoRelease();
			moveby4=(MoveBy)MoveBy.make(1, 0f, 200).autoRelease();
			moveby5=(MoveBy)MoveBy.make(1, 0f, 200).autoRelease();
			moveby6=(MoveBy)MoveBy.make(1, 0f, 200).autoRelease();
			moveby7=(MoveBy)MoveBy.make(1, 0f, 200).autoRelease();
			moveby8=(MoveBy)MoveBy.make(1, 0f, 200).autoRelease();
			moveby9=(MoveBy)MoveBy.make(1, 0f, 200).autoRelease();
			moveby10=(MoveBy)MoveBy.make(1, 0f, 200).autoRelease();
			moveby11=(MoveBy)MoveBy.make(1, 0f, 200).autoRelease();
			moveby12=(MoveBy)MoveBy.make(1, 0f, 200).autoRelease();
			moveby13=(MoveBy)MoveBy.make(1, 0f, 200).autoRelease();
			moveby14=(MoveBy)MoveBy.make(1, 0f, 200).autoRelease();
			key_5.runAction(moveby1);
			key_6.runAction(moveby2);
			key_7.runAction(moveby3);
			key1.runAction(moveby4);
			key2.runAction(moveby5);
			key3.runAction(moveby6);
			key4.runAction(moveby7);
			key5.runAction(moveby8);
			key6.runAction(moveby9);
			key7.runAction(moveby10);
			key8.runAction(moveby11);
			keybg.runAction(moveby12);
			keybg2.runAction(moveby13);
			blackkey.runAction(moveby14);
			havekey=true; 
			
			keybutton.runAction(moveby);
			moveby.setCallback(new S3LipaoCallBack(null, layer,this,1)); 
			
		}else{
			MoveBy moveby=(MoveBy)MoveBy.make(1, 0f, -200).autoRelease();
			MoveBy moveby1,moveby2,moveby3,moveby4,moveby5,moveby6,moveby7,moveby8;
			MoveBy moveby9 ,moveby10,moveby11,moveby12,moveby13,moveby14;
			moveby1=(MoveBy)MoveBy.make(1, 0f, -200).autoRelease();
			moveby2=(MoveBy)MoveBy.make(1, 0f, -200).autoRelease();
			moveby3=(MoveBy)MoveBy.make(1, 0f, -200).autoRelease();
			moveby4=(MoveBy)MoveBy.make(1, 0f, -200).autoRelease();
			moveby5=(MoveBy)MoveBy.make(1, 0f, -200).autoRelease();
			moveby6=(MoveBy)MoveBy.make(1, 0f, -200).autoRelease();
			moveby7=(MoveBy)MoveBy.make(1, 0f, -200).autoRelease();
			moveby8=(MoveBy)MoveBy.make(1, 0f, -200).autoRelease();
			moveby9=(MoveBy)MoveBy.make(1, 0f, -200).autoRelease();
			moveby10=(MoveBy)MoveBy.make(1, 0f, -200).autoRelease();
			moveby11=(MoveBy)MoveBy.make(1, 0f, -200).autoRelease();
			moveby12=(MoveBy)MoveBy.make(1, 0f, -200).autoRelease();
			moveby13=(MoveBy)MoveBy.make(1, 0f, -200).autoRelease();
			moveby14=(MoveBy)MoveBy.make(1, 0f, -200).autoRelease();
			key_5.runAction(moveby1);
			key_6.runAction(moveby2);
			key_7.runAction(moveby3);
			key1.runAction(moveby4);
			key2.runAction(moveby5);
			key3.runAction(moveby6);
			key4.runAction(moveby7);
			key5.runAction(moveby8);
			key6.runAction(moveby9);
			key7.runAction(moveby10);
			key8.runAction(moveby11);
			keybg.runAction(moveby12);
			keybg2.runAction(moveby13);
			blackkey.runAction(moveby14);
			havekey=false; 
			
			keybutton.runAction(moveby);
			moveby.setCallback(new S3LipaoCallBack(null, layer,this,1)); 
		}
		
	}
	/**
	 * Cuts six frames from the plist through getWYRects and loops them every 0.3 s. The animals
	 * array is reused by playAnimate in playmusic and the touch handlers, so this must run before
	 * them.
	 */
	public void addanimal(){
		animals=getWYRects(animalsplist, Textures.s3animals, 
						   "animals1.png","animals2.png","animals3.png",
						   "animals4.png","animals5.png","animals6.png");
		
		animal= new SYSprite(Textures.s3animals, animals[0], 400, 240);
		layer.addChild(animal); 
		animal.playAnimate(0.3f, animals, true);
	}
	
	/**
	 * Defers the stop with a one-shot 0.5 s timer. Each call makes a new Timer and overwrites the
	 * timer field.
	 */
	public void stopanimal(){
		timer = new Timer(new TargetSelector(this, "stopa(float)", new Object[] { 0f }),
                0.5f);
        timer.setOneShot(true);
        Scheduler.getInstance().schedule(timer);
	}
	/**
	 * Stops every action on the animal and shows one fixed frame of Textures.s3animals.
	 */
	public void stopa(float dt){
		animal.stopAllActions(true);
		animal.setTextureRect(WYRect.make(0, 1580, 521, 316));
	}
	/**
	 * xdirection = 100 - 2a with a in [0, 100), so each note drifts up 100 px and sideways by
	 * between -100 and 100 px over 1 s; for example a = 25 gives 50. The move runs on the note
	 * field, which createRadomnote has just set to the sprite it returned, and RemoveSelfCallBack
	 * ends it.
	 */
	public void addnote(){
		List<SYSprite> addingnote= createRadomnote();
		for(int i=0;i<addingnote.size();i++){
			layer.addChild(addingnote.get(i));
			noteList.add(addingnote.get(i));
			double a=100*Math.random();
			double xdirection=100-a-a;
			MoveBy moveby1=(MoveBy)MoveBy.make(1, (float) xdirection, 100).autoRelease();
			note.runAction(moveby1);
			moveby1.setCallback(new RemoveSelfCallBack());
		} 
	}
	/**
	 * (int)(5*Math.random()) is 0 to 4, so one of five 40x69 frames spaced 40 px along the top row
	 * of Textures.note is picked. The returned list always holds exactly one sprite, which starts
	 * at (400, 300) and is also stored in note.
	 */
	public List<SYSprite> createRadomnote(){ 
		List<SYSprite> noteList =new ArrayList<SYSprite>();
		switch ((int)(5*Math.random())){
		case 0:
			note =(SYSprite) (new SYSprite(Textures.note, WYRect.make(0, 0, 40, 69), 400,300).autoRelease());
			noteList.add(note);
			break;
		case 1:
			note =(SYSprite) (new SYSprite(Textures.note, WYRect.make(40, 0, 40, 69), 400,300).autoRelease());
			noteList.add(note);
			break;
		case 2:
			note =(SYSprite) (new SYSprite(Textures.note, WYRect.make(80, 0, 40, 69), 400,300).autoRelease());
			noteList.add(note);
			break;
		case 3:
			note =(SYSprite) (new SYSprite(Textures.note, WYRect.make(120, 0, 40, 69), 400,300).autoRelease());
			noteList.add(note);
			break;
		case 4:
			note =(SYSprite) (new SYSprite(Textures.note, WYRect.make(160, 0, 40, 69), 400,300).autoRelease());
			noteList.add(note);
			break;
		case 5:
			note =(SYSprite) (new SYSprite(Textures.note, WYRect.make(200, 0, 40, 69), 400,300).autoRelease());
			noteList.add(note);
		     break;
		}
		return noteList; 
	}
	/**
	 * Anchor (1, 1) pins the sprite's top-right corner to (800, 480).
	 */
	public void addlittlebg(){
		SYSprite littlebg=new SYSprite(Textures.s3littlebg, 800, 480);
		layer.addChild(littlebg); 
		littlebg.setAnchor(1, 1);
	}
	/**
	 * Creates songtitle with the song 0 title frame for the language and scrolls it from x 950 to
	 * x 500 over 7 seconds, jumping back to 950 each time. It must run before newmisic, which only
	 * changes its frame.
	 */
	public void addsongtitle(){
		if(LanguageUtil.isChinese()){
			songtitle=new SYSprite(Textures.song, WYRect.make(285, 60, 192, 60), 950,370);
			layer.addChild(songtitle);
		}else if(LanguageUtil.isJanpnese()){
			songtitle=new SYSprite(Textures.song, WYRect.make(195, 120, 210, 60), 950,370);
			layer.addChild(songtitle);
		}else {
			songtitle=new SYSprite(Textures.song, WYRect.make(0, 177, 225, 59), 950,370);
			layer.addChild(songtitle);
		}
		MoveTo move = (MoveTo) MoveTo.make(7,
				950, 370, 500, 370).autoRelease();
		songtitle.runAction((RepeatForever) RepeatForever.make(move).autoRelease());
	}
	/**
	 * Returns one of the note1 to note5 drawable ids, picked by (int)(5*Math.random()) in 0 to 4,
	 * and also stores it in note1; the caller turns it into a PNG texture for the emitter.
	 */
	public int addEmitter(){
		switch ((int)(5*Math.random())){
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
	 * Picks one of three flower frames and shows it at the touch point at half size. It grows by
	 * 1.5 over 0.5 s to a final scale of 0.75, and RemoveSelfCallBack then removes it.
	 */
	public void addflower(float x,float y){
		switch((int)(3*Math.random())){
			case 0:
				flowerRect=WYRect.make(108, 0, 153, 153);
				break;
			case 1:
				flowerRect=WYRect.make(261, 0, 153, 153);
				break;
			case 2:
				flowerRect=WYRect.make(0, 0, 108, 108);
				break;
		} 
		
		SYSprite flower=new SYSprite(Textures.flower, flowerRect, x, y); 
		flower.setScale(0.5f,0.5f);
		layer.addChild(flower); 
		ScaleBy scale=(ScaleBy)ScaleBy.make(0.5f, 1.5f).autoRelease();
		flower.runAction(scale); 
		scale.setCallback(new RemoveSelfCallBack());
	}
}
