package com.ralbetec.babybus.base;

import com.wiyun.engine.nodes.Layer;

/**
 * The project's layer: every screen of the box and the game is one.
 */
public class SYLayer extends Layer {
}
