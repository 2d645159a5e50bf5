/*
 * A FieldNode that wraps one inner FieldNode, returned by getInner.
 */
package fieldschema;

public interface TaggedNode extends FieldNode {

	FieldNode getInner();
}
