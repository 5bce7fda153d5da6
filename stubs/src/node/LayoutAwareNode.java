// Stands in for androidx.compose.ui.node.LayoutAwareModifierNode.
package node;

import layout.LayoutNode;

public interface LayoutAwareNode {
    void onPlaced(LayoutNode layoutNode);
}
