// Stands in for androidx.compose.ui.graphics.Color (boxed): sRGB ARGB in the high 32 bits.
package S;

/**
 * Boxes a packed color; unlike Compose's Color, toString gives #AARRGGBB hex.
 */
public final class s_2 {
    public final long a;

    public s_2(long a) {
        this.a = a;
    }

    // Color.copy(alpha)
    public static long b(long color, float alpha) {
        int argb = (int) (color >>> 32) & 0xFFFFFF | Math.round(alpha * 255) << 24;
        return (long) argb << 32;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && ((s_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return String.format("#%08X", (int) (a >>> 32));
    }
}
