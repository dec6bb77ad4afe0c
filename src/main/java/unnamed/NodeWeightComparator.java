/*
 * Compares hutool tree nodes, either by their weights or through Node's own compareTo.
 */
package unnamed;

import cn.hutool.core.lang.tree.Node;

public final class NodeWeightComparator<T> {
    public static int compareWeights(Node node, Node otherNode) {
        Comparable nodeWeight = node.getWeight();
        // A node with no weight counts as equal to any other and gives 0. Otherwise the weight's
        // compareTo receives the other node's weight as it is.
        if (nodeWeight != null) {
            return nodeWeight.compareTo(otherNode.getWeight());
        }
        return 0;
    }

    public static int compareToNode(Node node, Object obj) {
        // The cast means a non-Node argument throws ClassCastException.
        return node.compareTo((Node) obj);
    }
}
