/*
 * A FieldNode around a single inner FieldNode, returned by getInner.
 */
package fieldschema;

public interface WrapperNode extends FieldNode {

	FieldNode getInner();
}
