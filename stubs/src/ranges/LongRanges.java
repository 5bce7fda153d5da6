// Stands in for kotlin.ranges.RangesKt.coerceAtLeast(value, 0) under a readable name.
package ranges;

public final class LongRanges {
    private LongRanges() {
    }

    public static long clamp(long value) {
        return numeric.NumberUtil.atLeastZero(value);
    }
}
