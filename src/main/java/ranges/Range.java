package ranges;

/** Used by treenode.TreeNode (type only). */
public interface Range {
}
