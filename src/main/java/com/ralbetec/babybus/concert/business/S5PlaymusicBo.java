/*
 * Plays a note sequence through the shared DataManager.media player while pressing the matching
 * piano keys of the Layer5Bo and animating its animal. Playdabmusic starts or advances the
 * sequence. dabmusic plays one note and schedules two one-shot timers: qilai lifts the key and
 * continuousplay plays the next note, so the tune runs on its own after the first call. The music
 * counter is the shared cursor, and once it reaches musicnumber either entry point ends the
 * sequence through stopplay.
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
 * Plays the notes musicIds[0..musicnumber-1] one after another, pressing key 2+musicjianpu[i] of
 * bo.keys for note i, so musicjianpu needs at least musicnumber entries.
 */
public class S5PlaymusicBo {
	/**
	 * timer fires continuousplay when a note ends, and timer1 fires qilai 50 ms before that.
	 */
	public Timer timer,timer1;
	public int[] musicIds;
	public int musicnumber;
	/**
	 * Index of the next note to play; each dabmusic call is followed by an increment.
	 */
	public int music=0;
	public PianoKey[] sysprites;
	Layer5Bo bo;
	int[] musicjianpu;
	int id;
	int duration;
	/**
	 * Note whose key qilai lifts, kept because music has already moved past it when the timer
	 * fires.
	 */
	int noteIndex;
	public S5PlaymusicBo(int[] musicIds,int musicnumber,Layer5Bo bo,int[] musicjianpu) {
		this.musicIds=musicIds;
		this.musicnumber=musicnumber;
		this.bo=bo;
		this.musicjianpu=musicjianpu;
		
	}
	public void Playdabmusic() {
		if(music>=musicnumber){
			bo.stopanimal();
			stopplay();
			bo.addlipao();
		}else{
			// id holds the resource id of the note started last.
			AudioManager.stopEffect(id);
			dabmusic(music);
			music++;
			bo.animal.playAnimate(0.2f, bo.animals, true);
		}
		
	}
	public void dabmusic(int musiccode) {
		if (DataManager.media != null) {
            DataManager.media.release();
        }
		bo.keys.get(2+musicjianpu[musiccode]).setTextureRect(WYRect.make(874f, 0f, 72f, 148f));
		DataManager.media = MediaPlayer.create(Director.getInstance().getContext(), musicIds[musiccode]);
		duration=DataManager.media.getDuration();
	
		DataManager.media.start();
		id=musicIds[musiccode];
		bo.addnote();
		noteIndex=musiccode;
		// Cancelling the pending timers first means a Playdabmusic call in mid-note does not leave
		// the previous note's timers to fire as well.
		Scheduler.getInstance().unschedule(timer1);
		Scheduler.getInstance().unschedule(timer);
		// release the key shortly before the note ends, then play the next note
		timer1=new Timer(new TargetSelector(this, "qilai(float)", new Object[] { 0f }),duration/1000f-0.05f);
		timer1.setOneShot(true);
        Scheduler.getInstance().schedule(timer1);
		// For a 1200 ms note, timer1 fires after 1.15 s and timer after 1.2 s.
		timer=new Timer(new TargetSelector(this, "continuousplay(float)", new Object[] { 0f }),duration/1000f);
		timer.setOneShot(true);
        Scheduler.getInstance().schedule(timer);
		
	}
	public void continuousplay(float dt) {
		if(music>=musicnumber){
			// At the end of the tune the middle button is rebuilt so that it again calls
			// bo.middlebutton(float).
			bo.layer.removeChild(bo.middlebutton, true);
			SYButton middlebutton = SYButton.make(
					Textures.button,WYRect.make(0,176,58,44),
					Textures.button,WYRect.make(58,176,58, 44),
	                new TargetSelector(bo, "middlebutton(float)",
	                        new Object[]{0f}));
	    	middlebutton.setPosition(680,430);
	    	bo.middlebutton= middlebutton;
	    	bo.layer.addChild(bo.middlebutton);
	    	bo.ispause=false;
	    	bo.playmusic();
			stopplay();
				}else{
			dabmusic(music);
			music++;
			bo.animal.playAnimate(0.3f, bo.animals, true);
		}

	}
	public void qilai(float dt){
		bo.keys.get(2+musicjianpu[noteIndex]).setTextureRect(WYRect.make(802f, 0f, 72f, 148f));
	}

	public void stopplay() {
		// Only timer is cancelled here, so a pending timer1 still fires and lifts its key.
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
