/*
 * Gives FieldDef implementations a readable toString built from getName and getDefault; a null
 * default prints as "null".
 */
package fieldschema;

public abstract class FieldDescription implements FieldDef {

	@Override
	public String toString() {
		return "The field " + getName() + " (default value is " + getDefault() + ")";
	}
}
