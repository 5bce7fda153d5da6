// Stands in for RoundedCornerShape(dp).
package shape;

public final class Shapes {
    public static t.d_2 rounded(int radius) {
        return t.e_2.a(radius);
    }
}
