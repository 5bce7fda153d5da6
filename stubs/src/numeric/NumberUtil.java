// Stands in for kotlin.ranges.RangesKt.coerceAtLeast and the Compose Offset packing (x1.a_2) under readable names.
package numeric;

import kotlin.ranges.RangesKt;

public final class NumberUtil {
    private NumberUtil() {
    }

    public static long atLeastZero(long value) {
        return RangesKt.coerceAtLeast(value, 0L);
    }

    public static long packOffset(float x, float y) {
        return x1.a_2.d(x, y);
    }
}
