// Stands in for the ComposeUiNode constructor type.
package node;

public interface NodeFactory extends k0.n_2 {
}
