// Stands in for androidx.compose.ui.node's requireLayoutCoordinates, requireView and traverseAncestors by key.
package node;

import android.view.View;

import modifier.ModifierNode;

public final class LayoutNodeUtils {
    private LayoutNodeUtils() {
    }

    public static LayoutCoordinates coordinatesOf(ModifierNode node) {
        if (!node.isAttached || node.coordinates == null) {
            throw new IllegalStateException("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        return node.coordinates;
    }

    public static View viewOf(AndroidViewNode node) {
        return node.view;
    }

    /** The nearest ancestor that provides the key, or null. */
    public static ModifierNode ancestorOf(ModifierNode node, Object key) {
        for (ModifierNode p = node.parent; p != null; p = p.parent) {
            if (p instanceof ScopedNode && ((ScopedNode) p).getProvidedValue() == key) {
                return p;
            }
        }
        return null;
    }

    /** The top of the node's ancestry when it sits in a View, else null. */
    public static AndroidViewNode rootOf(ModifierNode node) {
        while (node.parent != null) {
            node = node.parent;
        }
        return node instanceof AndroidViewNode ? (AndroidViewNode) node : null;
    }
}
