// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion: node constructor and property setters.
package k0;

public class i_2 {
    public static final n_2 b = (node.NodeFactory) node.UiNode::new;
    public static final h_2 c = (node.NodeSetter) (target, value) -> target.modifier = (compose.Modifier) value;
    public static final h_2 d = (node.NodeSetter) (target, value) -> target.locals = value;
    public static final h_2 e = (node.NodeSetter) (target, value) -> target.policy = value;
    public static final h_2 f = (node.NodeSetter) (target, value) -> target.keyHash = (Integer) value;
}
