/*
 * A FieldNode that carries a FieldDef, returned by getDef.
 */
package fieldschema;

public interface FieldDefNode<T> extends FieldNode {

	FieldDef getDef();
}
