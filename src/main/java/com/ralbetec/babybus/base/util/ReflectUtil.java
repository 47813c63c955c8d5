/*
 * Reaches a class by name at run time, calling its public static no-argument method or its public
 * no-argument constructor.
 */
package com.ralbetec.babybus.base.util;

public class ReflectUtil {
	public static Object invokeStaticMethod(String className, String methodName) throws Exception {
		return Class.forName(className).getMethod(methodName).invoke(null);
	}

	public static Object newInstance(String className) throws Exception {
		return Class.forName(className).getConstructor().newInstance();
	}
}
