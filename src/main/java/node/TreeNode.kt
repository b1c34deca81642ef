package node

/** A node of a tree that knows its parent; the root has none. */
interface TreeNode {
    /**
     * Null marks the root, so walking up the parents ends at null.
     */
    val parent: TreeNode?
}
