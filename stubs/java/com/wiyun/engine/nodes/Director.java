/*
 * Engine stand-in (see com.wiyun.engine.WYObject): holds the context, the lifecycle listeners and
 * the scene stack. Frames run on the main looper every 16 ms of its clock once the surface has a
 * size: each advances the timers and the actions of the running scene. Touches from the surface
 * view go to the touch-enabled nodes of the running scene, highest priority first, then topmost
 * first; a node other than a layer gets a touch only when the touch starts on it, and whichever
 * node returns true stops the touch from going further.
 */
package com.wiyun.engine.nodes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.wiyun.engine.opengl.WYGLSurfaceView;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.types.WYPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Director {
	public interface IDirectorLifecycleListener {
		void onSurfaceCreated();

		void onSurfaceChanged(int width, int height);

		void onSurfaceDestroyed();

		void onDirectorPaused();

		void onDirectorResumed();

		void onDirectorEnded();

		void onDirectorScreenCaptured(String path);
	}

	static Director instance;
	static final long FRAME_MS = 16;

	Context context;
	final Handler handler = new Handler(Looper.getMainLooper());
	final List<IDirectorLifecycleListener> listeners = new ArrayList<IDirectorLifecycleListener>();
	final ArrayList<Scene> scenes = new ArrayList<Scene>();
	final ArrayList<Node> touched = new ArrayList<Node>();
	int scaleMode;
	float baseWidth = 800, baseHeight = 480;
	int surfaceWidth, surfaceHeight;
	boolean surfaceCreated, paused, ticking;
	long lastFrame;

	public static synchronized Director getInstance() {
		if (instance == null) {
			instance = new Director();
		}
		return instance;
	}

	public Context getContext() {
		return context;
	}

	public void addLifecycleListener(IDirectorLifecycleListener listener) {
		listeners.add(listener);
	}

	public void setScaleMode(int mode) {
		scaleMode = mode;
	}

	public void setBaseSize(int width, int height) {
		baseWidth = width;
		baseHeight = height;
	}

	public Scene getRunningScene() {
		return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1);
	}

	public void runWithScene(Scene scene) {
		scenes.add(scene);
		scene.onEnter();
	}

	/** A transition shows its new scene at once: nothing is drawn to fade. */
	public void replaceScene(Scene scene) {
		if (scene instanceof ColorFadeTransition) {
			scene = ((ColorFadeTransition) scene).getInScene();
		}
		Scene old = getRunningScene();
		if (old != null) {
			scenes.remove(scenes.size() - 1);
			old.onExit();
		}
		touched.clear();
		runWithScene(scene);
	}

	public void pushScene(Scene scene) {
		Scene old = getRunningScene();
		if (old != null) {
			old.onExit();
		}
		touched.clear();
		runWithScene(scene);
	}

	public void popScene() {
		Scene old = getRunningScene();
		if (old == null) {
			return;
		}
		scenes.remove(scenes.size() - 1);
		old.onExit();
		touched.clear();
		if (getRunningScene() != null) {
			getRunningScene().onEnter();
		}
	}

	/** Turns a point of the surface view (y down, pixels) into base-size GL coordinates. */
	public WYPoint convertToGL(float x, float y) {
		float w = surfaceWidth > 0 ? surfaceWidth : baseWidth;
		float h = surfaceHeight > 0 ? surfaceHeight : baseHeight;
		return WYPoint.make(x * baseWidth / w, (h - y) * baseHeight / h);
	}

	public void runOnGLThread(Runnable runnable) {
		handler.post(runnable);
	}

	public void pause() {
		paused = true;
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onDirectorPaused();
		}
	}

	public void resume() {
		paused = false;
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onDirectorResumed();
		}
		startTicking();
	}

	public boolean isPaused() {
		return paused;
	}

	/** Stops the frames and leaves the scenes; the next getInstance() starts a new Director. */
	public void end() {
		handler.removeCallbacksAndMessages(null);
		Scene running = getRunningScene();
		scenes.clear();
		if (running != null) {
			running.onExit();
		}
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onDirectorEnded();
		}
		synchronized (Director.class) {
			instance = null;
			Scheduler.instance = null;
		}
	}

	/** Called by the surface view it belongs to. */
	public void attachSurface(WYGLSurfaceView view) {
		context = view.getContext();
	}

	/** Called by the surface view when it gets its size. */
	public void surfaceChanged(int width, int height) {
		surfaceWidth = width;
		surfaceHeight = height;
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			if (!surfaceCreated) {
				l.onSurfaceCreated();
			}
			l.onSurfaceChanged(width, height);
		}
		surfaceCreated = true;
		startTicking();
	}

	void startTicking() {
		if (!ticking && surfaceCreated && !paused && instance == this) {
			ticking = true;
			lastFrame = SystemClock.uptimeMillis();
			handler.postDelayed(frame, FRAME_MS);
		}
	}

	final Runnable frame = new Runnable() {
		public void run() {
			ticking = false;
			if (paused || instance != Director.this) {
				return;
			}
			long now = SystemClock.uptimeMillis();
			float dt = (now - lastFrame) / 1000f;
			Scheduler.getInstance().tick(dt);
			Scene scene = getRunningScene();
			if (scene != null) {
				for (Node node : tree(scene, new ArrayList<Node>())) {
					if (node.running) {
						node.stepActions(dt);
					}
				}
			}
			startTicking();
			lastFrame = now;
		}
	};

	/** The node and its descendants in drawing order. */
	static ArrayList<Node> tree(Node node, ArrayList<Node> out) {
		out.add(node);
		for (Node child : node.getChildren()) {
			tree(child, out);
		}
		return out;
	}

	/** Called by the surface view for each touch. */
	public boolean dispatchTouch(MotionEvent event) {
		Scene scene = getRunningScene();
		if (scene == null) {
			return false;
		}
		ArrayList<Node> handlers = new ArrayList<Node>();
		for (Node node : tree(scene, new ArrayList<Node>())) {
			if (node.touchEnabled) {
				handlers.add(node);
			}
		}
		Collections.reverse(handlers);
		Collections.sort(handlers, (a, b) -> b.touchPriority - a.touchPriority);
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
			if (action == MotionEvent.ACTION_DOWN) {
				touched.clear();
			}
			int index = event.getActionIndex();
			WYPoint p = convertToGL(event.getX(index), event.getY(index));
			for (Node node : handlers) {
				if (!(node instanceof Layer) && !node.hitTest(p.x, p.y)) {
					continue;
				}
				boolean claimed = action == MotionEvent.ACTION_DOWN ? node.wyTouchesBegan(event)
						: node.wyTouchesPointerBegan(event);
				if (claimed) {
					touched.add(node);
					break;
				}
			}
			return true;
		}
		for (Node node : handlers) {
			if (!(node instanceof Layer) && !touched.contains(node)) {
				continue;
			}
			boolean claimed;
			if (action == MotionEvent.ACTION_MOVE) {
				claimed = node.wyTouchesMoved(event);
			} else if (action == MotionEvent.ACTION_POINTER_UP) {
				claimed = node.wyTouchesPointerEnded(event);
			} else if (action == MotionEvent.ACTION_UP) {
				claimed = node.wyTouchesEnded(event);
			} else {
				claimed = node.wyTouchesCancelled(event);
			}
			if (claimed) {
				break;
			}
		}
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			touched.clear();
		}
		return true;
	}
}
