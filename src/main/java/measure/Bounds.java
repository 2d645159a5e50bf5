package measure;

/** Used by treenode.TreeNode (type only). */
public interface Bounds {
}
