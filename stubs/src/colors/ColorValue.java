// Stands in for the androidx.compose.ui.graphics.Color value-class helpers.
package colors;

public final class ColorValue {
    public static int stable;

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static String describe(long color) {
        return new S.s_2(color).toString();
    }
}
