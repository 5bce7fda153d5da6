// Stands in for the coordinates handed to LayoutAwareModifierNode.onPlaced.
package layout;

public final class LayoutNode {
}
