/*
 * An activity that hosts the engine's GL surface and builds the first scene. The static block
 * loads the native libraries when the class initializes. onCreate sets up a fullscreen surface,
 * registers the activity as the director's lifecycle listener, takes a screen wake lock and reads
 * launchFlag. The scene is built later, on the first onSurfaceChanged, and launchFlag decides
 * whether it opens a LoadingLayer or BoxLayer1. onPause and onResume forward to the two analytics
 * agents and the Director, and release or retake the wake lock.
 */
package com.ralbetec.babybus.concert;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.ResUtil;
import com.ralbetec.babybus.box.BoxLayer1;
import com.ralbetec.babybus.box.LoadingLayer;
import com.ralbetec.babybus.box.bo.RestBo;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.WYGLSurfaceView;

public class Main extends Activity implements Director.IDirectorLifecycleListener {
    static {
		// These run once, when the class is first initialized, before onCreate touches any engine
		// class.
		System.loadLibrary("wiskia");
		System.loadLibrary("xml2");
		System.loadLibrary("wiengine");
		System.loadLibrary("wiengine_binding");
		System.loadLibrary("wisound");
	}

	WYGLSurfaceView surfaceView;
	PowerManager.WakeLock wakeLock;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		
		surfaceView = new WYGLSurfaceView(this);
		setContentView(surfaceView);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		Director.getInstance().addLifecycleListener(this);
		Director.getInstance().setScaleMode(1);
		// Scenes are laid out against an 800 by 480 base size under scale mode 1.
		Director.getInstance().setBaseSize(800, 480);

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "goodev");
        // Keeps the screen bright while the activity is in front: onPause releases the lock and
        // onResume takes it again. Not reference counted, so the extra acquire and release are safe.
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();
        
        // Read here because createScene runs only later, from onSurfaceChanged; a missing extra
        // gives false.
        launchFlag = getIntent().getBooleanExtra("launchFlag", false);
	}

	protected Scene mScene;
	public boolean launchFlag = false; //控制下跳到自己的游戏
	/**
	 * Starts the rest timer, then adds the first layer to mScene; runs only once because of
	 * mStarted.
	 */
	protected void createScene() {
		mScene = Scene.make();
		//记录开始时间
		 RestBo restbo = new RestBo();
		 restbo.startCountTime();
		//加载层1
		if (launchFlag) {
			mScene.addChild(new LoadingLayer(ResUtil.getValue(R.string.gotolayer),ResUtil.getValue(R.string.gotolayer_res)));
		}
		else{
		// The textures are loaded before BoxLayer1 is constructed.
		Textures.loadBoxLayer1();
		mScene.addChild(new BoxLayer1());
		}
	} 

	@Override
	protected void onDestroy() {
		super.onDestroy();
		wakeLock.release();
		Director.getInstance().end();
	}

	@Override
	protected void onPause() {
		super.onPause();

		MobclickAgent.onPause(this);

		TCAgent.onPause(Main.this);

		Director.getInstance().pause();
		// Dropping the lock while paused lets the screen dim when the activity is in the
		// background.
		wakeLock.release();
	}

	@Override
	protected void onResume() {
		super.onResume();

		MobclickAgent.onResume(this);
		TCAgent.onResume(Main.this);
		Director.getInstance().resume();
		wakeLock.acquire();
	}

	@Override
	public void onSurfaceCreated() {
	}

	@Override
	public void onSurfaceChanged(int width, int height) {
		// onSurfaceChanged can be called more than once; mStarted makes sure the scene is built
		// and run only on the first call.
		if (!mStarted) {
			mStarted = true;
			createScene();
			Director.getInstance().runWithScene(mScene);
		}
	}

	private boolean mStarted;

	@Override
	public void onSurfaceDestroyed() {
	}


    @Override
    public void onDirectorPaused() {
    }

    @Override
    public void onDirectorEnded() {
    }

    @Override
    public void onDirectorResumed() {
    }

    @Override
    public void onDirectorScreenCaptured(String path) {
    }
    
    /**
	 * 音量上下键控制音量大小
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE); 
		int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC); 
		// The volume is clamped to the range 0 to max, and the system volume panel is shown.
		if(keyCode==KeyEvent.KEYCODE_VOLUME_DOWN){
			int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			if(volume>0){
				volume--;
			}
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI); 
		}else if(keyCode==KeyEvent.KEYCODE_VOLUME_UP){
			int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			if(volume<max){
				volume++;
			}
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI); 
		}
			
		return true;
	}
}
