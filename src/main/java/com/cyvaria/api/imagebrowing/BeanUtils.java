/*
 * Reflection helpers for reading an item's id and calling a no-argument method by name.
 */
package com.cyvaria.api.imagebrowing;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BeanUtils {

	public static long getId(Object vo) {
		try {
			// Tries a public getId() first, then a public id field. If getId returns null, the
			// unboxing throws and the field is tried. If both fail the result is -1.
			Method method = vo.getClass().getMethod("getId");
			return (Long) method.invoke(vo);
		} catch (Exception e) {
			try {
				Field field = vo.getClass().getField("id");
				return field.getLong(vo);
			} catch (Exception e1) {
				e.printStackTrace();
			}
		}
		return -1;
	}
	

	@SuppressWarnings("unchecked")
	public static <T> T invokeMethod(Object vo, String methodName) {
		try {
			Method method = vo.getClass().getMethod(methodName);
			return (T) method.invoke(vo);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null on any failure, including a missing or throwing method.
		return null;
	}
}
