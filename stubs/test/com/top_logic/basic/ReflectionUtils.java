// Stand-in for the platform framework (see README.md): in memory, no database.
package test.com.top_logic.basic;

import java.lang.reflect.Field;

/**
 * Access to fields that a test must set from outside.
 */
public class ReflectionUtils {

	/**
	 * Sets the field of the given name, private ones too, declared in the object's class or a
	 * superclass.
	 */
	public static void setValue(Object object, String fieldName, Object value) throws ReflectiveOperationException {
		for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(fieldName);
				field.setAccessible(true);
				field.set(object, value);
				return;
			} catch (NoSuchFieldException ex) {
				// Declared further up.
			}
		}
		throw new NoSuchFieldException(fieldName);
	}
}
