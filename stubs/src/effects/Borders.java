// Stands in for Modifier.border(width, color, shape).
package effects;

public final class Borders {
    public static L.o_2 border(compose.Modifier modifier, float width, long color, t.d_2 shape) {
        return n.s_2.m(modifier, width, color, shape);
    }
}
