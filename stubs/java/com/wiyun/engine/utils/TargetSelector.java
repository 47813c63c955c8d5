/*
 * Engine stand-in (see com.wiyun.engine.WYObject): calls the target's method named by a signature
 * string such as "goBackBox(float,com.wiyun.engine.nodes.Layer)", with the given arguments. A
 * signature that matches no public method fails when the selector is invoked.
 */
package com.wiyun.engine.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TargetSelector {
	Object target;
	String signature;
	Object[] args;

	public TargetSelector(Object target, String signature, Object[] args) {
		this.target = target;
		this.signature = signature;
		this.args = args == null ? new Object[0] : args;
	}

	public void invoke() {
		String name = signature.contains("(") ? signature.substring(0, signature.indexOf('(')) : signature;
		String params = signature.contains("(")
				? signature.substring(signature.indexOf('(') + 1, signature.lastIndexOf(')')).trim() : "";
		String[] types = params.isEmpty() ? new String[0] : params.split(",");
		try {
			Class<?>[] classes = new Class<?>[types.length];
			for (int i = 0; i < types.length; i++) {
				classes[i] = type(types[i].trim());
			}
			Method m = target.getClass().getMethod(name, classes);
			m.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("no method " + signature + " on " + target.getClass().getName(), e);
		}
	}

	static Class<?> type(String name) throws ClassNotFoundException {
		switch (name) {
		case "float": return float.class;
		case "int": return int.class;
		case "boolean": return boolean.class;
		case "long": return long.class;
		case "double": return double.class;
		case "String": return String.class;
		default: return Class.forName(name);
		}
	}
}
