// Stands in for the ComposeUiNode constructor type (() -> LayoutNode).
package k0;

public interface n_2 {
    node.UiNode create();
}
