package styles;

/** Used by treenode.TreeNode (type only). */
public interface Shape {
}
