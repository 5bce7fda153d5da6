// Stands in for androidx.compose.ui.Modifier.Node: attach state, the parent node and the node's layout coordinates.
package modifier;

import node.LayoutCoordinates;

public abstract class ModifierNode {
    public boolean isAttached;
    public ModifierNode parent;
    public LayoutCoordinates coordinates;

    public boolean shouldAutoInvalidate() {
        return true;
    }
}
