// Stands in for the foundation composables Text, BasicTextField, Canvas, Box, Row and Column: each emits a node.
package foundation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import node.UiNode;
import runtime.ComposerImpl;

public final class Emit {
    public static void text(String text, long color, float sizeSp, y0.z_2 weight, boolean center, int maxLines, compose.Modifier modifier, Object composer) {
        UiNode leaf = ((ComposerImpl) composer).open(null, modifier);
        leaf.text = text;
        leaf.style = new Object[] {new S.s_2(color), sizeSp, weight, center, maxLines};
        ((ComposerImpl) composer).p(true);
    }

    public static void textField(String value, String hint, Function1 onValueChange, boolean secret, Function1 onImeAction, u1.f_2 decorationBox, compose.Modifier modifier, Object composer) {
        u1.e_2 inner = (c, changed) -> {
            UiNode leaf = ((ComposerImpl) c).open(null, modifier);
            leaf.value = value;
            leaf.hint = hint;
            leaf.secret = secret;
            leaf.onValueChange = onValueChange;
            leaf.onImeAction = onImeAction;
            ((ComposerImpl) c).p(true);
            return kotlin.Unit.INSTANCE;
        };
        if (decorationBox == null) {
            inner.e(composer, 0);
        } else {
            decorationBox.b(inner, composer, 6);
        }
    }

    // Runs onDraw once per pass; the size is 360 wide (times fillMaxWidth) and the height modifier's height (else square).
    public static void canvas(compose.Modifier modifier, Function1 onDraw, Object composer) {
        UiNode leaf = ((ComposerImpl) composer).open(null, modifier);
        float width = 360, height = -1;
        for (compose.Modifier element : leaf.modifier.chain) {
            if (element.name.equals("fillMaxWidth")) {
                width = 360 * (Float) element.args[0];
            } else if (element.name.startsWith("height") && element.args[0] instanceof Float) {
                height = (Float) element.args[0];
            }
        }
        drawing.PaintScope scope = new drawing.PaintScope((long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height < 0 ? width : height) & 0xFFFFFFFFL);
        // onDraw runs during composition here; Compose's Canvas calls it in the draw phase, again
        // whenever it redraws.
        onDraw.invoke(scope);
        leaf.ops = scope.ops;
        ((ComposerImpl) composer).p(true);
    }

    public static void box(compose.Modifier modifier, Object composer, Function2 content) {
        container(layout.BoxPolicies.boxMeasurePolicy(L.b_2.d, false), modifier, composer, content);
    }

    public static void row(compose.Modifier modifier, Object composer, Function2 content) {
        container(new layout.RowPolicy(r.j_2.a, L.b_2.n), modifier, composer, content);
    }

    public static void column(compose.Modifier modifier, Object composer, Function2 content) {
        container(new layout.ColumnPolicy(r.j_2.b, L.b_2.o), modifier, composer, content);
    }

    static void container(Object policy, compose.Modifier modifier, Object composer, Function2 content) {
        ((ComposerImpl) composer).open(policy, modifier);
        content.invoke(composer, 0);
        ((ComposerImpl) composer).p(true);
    }
}
