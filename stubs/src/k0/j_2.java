// Stands in for androidx.compose.ui.node.ComposeUiNode; node.UiNode is the node.
package k0;

public class j_2 {
    public static final i_2 b_3 = new i_2();
}
