// Stands in for androidx.compose.ui.platform.ComposeView: hosts one composition; dump, click, type and imeAction read and drive its node tree.
package platform;

import android.content.Context;

import compose.Modifier;
import node.UiNode;
import runtime.ComposerImpl;

public class ComposeView extends android.widget.FrameLayout {
    private ComposerImpl composition;

    public ComposeView(Context context) {
        super(context);
    }

    /**
     * Ignores the parent context, whereas ComposeView uses it as the parent of its composition.
     */
    public void setParentCompositionContext(Object parent) {
    }

    /**
     * Composes at once, attached or not, and disposes any earlier composition, whereas ComposeView
     * waits until it is attached to a window and keeps its composition.
     */
    public void setContent(Object content) {
        if (composition != null) {
            composition.dispose();
        }
        composition = new ComposerImpl(this, content);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composition.dispose();
    }

    // One line per node that shows something, two spaces of indent per depth.
    public String dump() {
        StringBuilder out = new StringBuilder();
        dump(composition.root, -1, out);
        return out.toString();
    }

    private static void dump(UiNode node, int depth, StringBuilder out) {
        Modifier click = node.clickable();
        String line = node.hint != null ? "[field " + node.hint + "] " + (node.secret ? "\u2022".repeat(node.value.length()) : node.value)
                : node.ops != null ? "[canvas " + node.ops.size() + " ops]" : node.text != null ? node.text : "";
        if (click != null) {
            line = "[click: " + (click.args[0] != null ? click.args[0] : node.text != null ? node.text : firstText(node)) + "]"
                    + (click.args[0] != null || node.text == null ? " " + line : "");
        }
        if (!line.isEmpty()) {
            out.append("  ".repeat(depth)).append(line.trim()).append('\n');
        }
        for (UiNode child : node.children) {
            dump(child, depth + 1, out);
        }
    }

    private static String firstText(UiNode node) {
        for (UiNode child : node.children) {
            String text = child.text != null ? child.text : firstText(child);
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    // Runs the onClick of the clickable whose label, or whose own or child text, is label.
    public boolean click(String label) {
        return click(composition.root, null, label);
    }

    private static boolean click(UiNode node, Modifier owner, String label) {
        Modifier click = node.clickable();
        owner = click != null ? click : owner;
        if (owner != null && (Boolean) owner.args[3] && (label.equals(owner.args[0]) || label.equals(node.text))) {
            ((kotlin.jvm.functions.Function0) owner.args[2]).invoke();
            return true;
        }
        for (UiNode child : node.children) {
            if (click(child, owner, label)) {
                return true;
            }
        }
        return false;
    }

    public boolean type(String hint, String text) {
        UiNode field = field(composition.root, hint);
        if (field == null) {
            return false;
        }
        field.onValueChange.invoke(text);
        return true;
    }

    public boolean imeAction(String hint) {
        UiNode field = field(composition.root, hint);
        if (field == null || field.onImeAction == null) {
            return false;
        }
        field.onImeAction.invoke(new u.S_2());
        return true;
    }

    private static UiNode field(UiNode node, String hint) {
        if (hint.equals(node.hint)) {
            return node;
        }
        for (UiNode child : node.children) {
            UiNode found = field(child, hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
