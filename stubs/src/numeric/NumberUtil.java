// Stands in for the Compose Offset packing (x1.a_2) under a readable name.
package numeric;

public final class NumberUtil {
    private NumberUtil() {
    }

    public static long packOffset(float x, float y) {
        return x1.a_2.d(x, y);
    }
}
