// Stands in for androidx.compose.ui.node.ComposeUiNode (the LayoutNode it builds): one node of a pass's tree, plain data.
package node;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class UiNode {
    public Object policy, locals;
    public compose.Modifier modifier = L.l_2.a;
    public int keyHash;
    public final List<UiNode> children = new ArrayList<>();
    // Leaves: a text (text, style), a text field (hint, value, secret, callbacks) or a canvas (ops).
    public String text, hint, value;
    public Object[] style;
    public boolean secret;
    public Function1 onValueChange, onImeAction;
    public List<String> ops;

    public compose.Modifier clickable() {
        for (compose.Modifier element : modifier.chain) {
            if ("clickable".equals(element.name)) {
                return element;
            }
        }
        return null;
    }
}
