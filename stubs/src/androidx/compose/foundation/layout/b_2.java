// Stands in for the size and padding modifiers of androidx.compose.foundation.layout.
package androidx.compose.foundation.layout;

import L.o_2;
import compose.Modifier;

/**
 * Records calls as data without layout; h honours mask bit 2 for vertical, not Kotlin's bit 1 for
 * horizontal.
 */
public final class b_2 {
    public static final FillElement b = new FillElement("fillMaxHeight");
    public static final FillElement c = new FillElement("fillMaxSize");

    public static o_2 a(Modifier modifier, float fraction) {
        return o_2.add(modifier, "fillMaxWidth", fraction);
    }

    public static o_2 b(Modifier modifier) {
        return o_2.add(modifier, "height", "intrinsicMin");
    }

    public static o_2 c(Modifier modifier, float height) {
        return o_2.add(modifier, "height", height);
    }

    public static o_2 d(Modifier modifier, float min, float max) {
        return o_2.add(modifier, "heightIn", min, max);
    }

    public static o_2 f(Modifier modifier, float all) {
        return o_2.add(modifier, "padding", all);
    }

    public static o_2 g(Modifier modifier, float horizontal, float vertical) {
        return o_2.add(modifier, "padding", horizontal, vertical);
    }

    public static o_2 h(Modifier modifier, float horizontal, float vertical, int defaults) {
        return g(modifier, horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }
}
