/*
 * Plays a tune for a Layer4Bo one note at a time. dabmusic releases the shared DataManager.media
 * player, starts a new one for the note, presses its key and schedules two one-shot timers from
 * the clip length. qilai lifts the key shortly before the end, and continuousplay starts the next
 * note. The music counter advances after every dabmusic call, and playback stops at musicnumber.
 * When it stops, Playdabmusic calls addlipao, and continuousplay swaps in a new middle button,
 * clears bo.ispause, calls bo.playmusic and then stopplay.
 */
package com.ralbetec.babybus.concert.business;

import android.media.MediaPlayer;

import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.concert.DataManager;
import com.ralbetec.babybus.concert.sprite.PianoKey;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

/**
 * Plays a tune one note at a time. musicIds[i] is the sound resource for note i, and
 * musicjianpu[i]+2 is the index in bo.keys of the key shown pressed. Both arrays need at least
 * musicnumber entries.
 */
public class S4PlaymusicBo {
	public int musicnumber;
	public  int music=0;
	public  PianoKey[] sysprites;
	public Timer timer1;
	public Timer timer;
	Layer4Bo  bo ;
	public int[] musicIds;
	int duration;
	int id;
	int[] musicjianpu;
	/**
	 * The index of the note last started, so qilai lifts the matching key.
	 */
	int noteIndex;
	public S4PlaymusicBo(int[] musicIds,int musicnumber,Layer4Bo bo,int[] musicjianpu) {
		this.musicIds=musicIds;
		this.musicnumber=musicnumber;
		this.bo=bo;
		this.musicjianpu=musicjianpu;
	}
	public void Playdabmusic() {
		if (music >= musicnumber) {
			bo.stopanimal();
			stopplay();
			bo.addlipao();
		} else {
			// Here id is the resource id of the previous note, or 0 at the start.
			AudioManager.stopEffect(id);
			dabmusic(music);
			music++;
			bo.animal.playAnimate(0.2f, bo.animals, true);
		}
	}
    
	public void dabmusic(int i) {
		if (DataManager.media!=null) {
			DataManager.media.release();
		}
		bo.keys.get(musicjianpu[i]+2).setTextureRect(WYRect.make(874, 0, 72, 148));
		DataManager.media =MediaPlayer.create(Director.getInstance().getContext(), musicIds[i]);
		duration=DataManager.media.getDuration();
		DataManager.media.start();
		id=musicIds[i];
		bo.addnote();
		noteIndex=i;
		// Removes the last note's pending timers so only this note's pair can fire.
		Scheduler.getInstance().unschedule(timer1);
		Scheduler.getInstance().unschedule(timer);
		// For a 1000 ms clip, qilai runs at 0.95 s and continuousplay at 1.0 s.
		timer1 = new Timer(new TargetSelector(this, "qilai(float)",
				new Object[] { 0f }), duration / 1000f-0.05f);
		timer1.setOneShot(true);
		Scheduler.getInstance().schedule(timer1);
		timer = new Timer(new TargetSelector(this, "continuousplay(float)",
				new Object[] { 0f }), duration / 1000f );
		timer.setOneShot(true);
		Scheduler.getInstance().schedule(timer);
	} 
	
		public void continuousplay(float dt) {
		if (music >= musicnumber) {
			bo.layer.removeChild(bo.middlebutton, true);
			SYButton middlebutton = SYButton.make(Textures.button,
					WYRect.make(0, 176, 58, 44), Textures.button,
					WYRect.make(58, 176, 58, 44), new TargetSelector(bo,
							"middlebutton(float)", new Object[] { 0f }));
			middlebutton.setPosition(680, 430);
			bo.middlebutton=middlebutton;
			bo.layer.addChild(bo.middlebutton);
			bo.ispause=false;
			bo.playmusic();
			stopplay();
		} else {
			dabmusic(music);
			music++;
			bo.animal.playAnimate(0.3f, bo.animals, true);
		}

	}
		
	public void qilai(float dt) {
		bo.keys.get(musicjianpu[noteIndex]+2).setTextureRect(WYRect.make(802, 0, 72, 148));
	}
	/**
	 * Unschedules the next-note timer, calls Recovery on the eleven key fields, then stops the
	 * animal.
	 */
	public  void stopplay(){
		
		Scheduler.getInstance().unschedule(timer);
		bo.key_5.Recovery();
		bo.key_6.Recovery();
		bo.key_7.Recovery();
		bo.key1.Recovery();
		bo.key2.Recovery();
		bo.key3.Recovery();
		bo.key4.Recovery();
		bo.key5.Recovery();
		bo.key6.Recovery();
		bo.key7.Recovery();
		bo.key8.Recovery();
		bo.stopanimal();
	}
}
