// Stands in for androidx.compose.ui.geometry.Offset's accessors (x in the high 32 bits).
package R;

public final class c_2 {
    public static float d(long offset) {
        return f_2.d(offset);
    }

    public static float e(long offset) {
        return f_2.b(offset);
    }
}
