/*
 * Subtype of FieldNode that adds no members; GroupNode children are typed as it.
 */
package fieldschema;

public interface FieldLeaf extends FieldNode {


}
