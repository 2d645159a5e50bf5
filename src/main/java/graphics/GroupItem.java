package graphics;

/** Used by treenode.TreeNode (type only). */
public interface GroupItem {
}
