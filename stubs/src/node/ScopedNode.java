// Stands in for androidx.compose.ui.node.TraversableNode: the key its ancestors are found by.
package node;

public interface ScopedNode {
    Object getProvidedValue();
}
