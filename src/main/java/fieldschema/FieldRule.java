/*
 * A rule tied to a target Field, with a match test over a source object.
 */
package fieldschema;

public interface FieldRule {

	Field getTarget();

	boolean matches(Object source);

}
