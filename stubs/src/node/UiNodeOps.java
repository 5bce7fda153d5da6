// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion: the same constructor and setters as k0.i_2.
package node;

public final class UiNodeOps extends k0.i_2 {
    public static final NodeFactory constructor = (NodeFactory) b;
    public static final NodeSetter setModifier = (NodeSetter) c;
    public static final NodeSetter setLocals = (NodeSetter) d;
    public static final NodeSetter setMeasurePolicy = (NodeSetter) e;
    public static final NodeSetter setKeyHash = (NodeSetter) f;
}
