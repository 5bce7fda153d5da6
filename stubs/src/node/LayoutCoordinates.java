// Stands in for androidx.compose.ui.layout.LayoutCoordinates.
package node;

import geometry.Rect;

import modifier.ModifierNode;

public interface LayoutCoordinates {
    ModifierNode getNode();

    Rect localBoundingBoxOf(LayoutCoordinates source, boolean clipBounds);

    long localToRoot(long relativeToLocal);
}
