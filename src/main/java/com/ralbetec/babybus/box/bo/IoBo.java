package com.ralbetec.babybus.box.bo;

public class IoBo {
	/** This app's package, under which the box knows it. */
	public static final String PACKAGE_NAME = "com.ralbetec.babybus.concert";
}
