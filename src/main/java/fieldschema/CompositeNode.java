/*
 * A FieldNode that has a head node and a list of child nodes.
 */
package fieldschema;

public interface CompositeNode extends FieldNode {

	FieldNode getHead();

	java.util.List<FieldNode> getChildren();
}
