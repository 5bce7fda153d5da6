// Stands in for the ComposeUiNode setter type ((node, value) -> Unit).
package k0;

public interface h_2 {
    void set(node.UiNode target, Object value);
}
