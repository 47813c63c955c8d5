/*
 * Stand-in for the native 2-D engine (com.wiyun.engine), not the engine itself: a plain Java
 * version of just the classes and members the game calls, so that its code runs on a JVM host.
 * Nothing is drawn. Native memory does not exist here, so releasing an object only hands it back.
 */
package com.wiyun.engine;

public class WYObject {
	public WYObject autoRelease() {
		return this;
	}

	public WYObject autoRelease(boolean release) {
		return this;
	}
}
