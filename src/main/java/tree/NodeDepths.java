/*
 * Counts parent links from a node up to the root, so a root has depth 0 and its child has depth 1.
 */
package tree;

import kotlin.jvm.internal.Intrinsics;

import node.TreeNode;

public abstract class NodeDepths {
    public static final int depth(TreeNode treeNode) {
        Intrinsics.checkNotNullParameter(treeNode, "<this>");
        TreeNode node = treeNode.getParent();
        int depth = 0;
        while (node != null) {
            depth++;
            node = node.getParent();
        }
        return depth;
    }
}
