/*
 * Named accessor for reading a field from a source and setting it; FieldAccess.requireValue reads
 * the field and throws IllegalStateException naming the field when the value is null.
 */
package fieldschema;

import meta.Named;

public interface Field extends Named {

	Object getValue(Object source);

	Object setValue(Object value);

	abstract class FieldAccess {

		public static Object requireValue(Field field, Object source) {
			Object object = field.getValue(source);
			if (object == null) {
				throw new IllegalStateException("Field " + field.getName() + " is not set");
			}
			return object;
		}
	}
}
