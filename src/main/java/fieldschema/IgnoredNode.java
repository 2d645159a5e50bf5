/*
 * A FieldNode that adds no members to those of FieldNode.
 */
package fieldschema;

public interface IgnoredNode extends FieldNode {
}
