/*
 * Holds one touch point in GL coordinates, with two ids that start at -1. setPosition overwrites
 * the coordinates inside the same WYPoint, so a reference from getPoint sees later moves.
 */
package com.ralbetec.babybus.concert.sprite;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.types.WYPoint;

public class PianoPoint {
	private int id = -1;
	private int pKid = -1;
	private WYPoint point;
	public PianoPoint(float x, float y){
		point = Director.getInstance().convertToGL(x, y);
	}	
	/** 手势动作过程重设当前的坐标点*/
	public void setPosition(float x, float y){
		WYPoint p =  Director.getInstance().convertToGL(x, y);
		point.x = p.x;
		point.y = p.y;
	}
	public int getpKid() {
		return pKid;
	}
	public void setpKid(int pKid) {
		this.pKid = pKid;
	}
	public WYPoint getPoint() {
		return point;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	} 
}
