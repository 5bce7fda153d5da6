// Stands in for the ComposeUiNode setter type.
package node;

public interface NodeSetter extends k0.h_2 {
}
