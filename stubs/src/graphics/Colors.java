// Stands in for androidx.compose.ui.graphics.Color's constants (packed sRGB longs).
package graphics;

public final class Colors {
    public static final long transparent = 0L;
    public static final long onAccent = 0xFFFFFFFF00000000L;
}
