/*
 * A FieldNode whose children are all FieldLeaf nodes, not general nodes.
 */
package fieldschema;

public interface GroupNode extends FieldNode {

	java.util.List<FieldLeaf> getChildren();
}
