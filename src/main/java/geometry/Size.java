package geometry;

/** Used by treenode.TreeNode (type only). */
public interface Size {
}
