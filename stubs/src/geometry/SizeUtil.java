// Stands in for androidx.compose.ui.geometry.Size's accessors.
package geometry;

public final class SizeUtil {
    public static float width(long size) {
        return R.f_2.d(size);
    }

    public static float height(long size) {
        return R.f_2.b(size);
    }
}
