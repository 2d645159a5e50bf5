/*
 * Describes one field by its accessor, name, default value and rule.
 */
package fieldschema;

public interface FieldDef {

	Field getField();

	String getName();

	Object getDefault();

	FieldRule getRule();
}
