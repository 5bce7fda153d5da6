// Stands in for Modifier.clip.
package common;

public final class Helpers {
    public static L.o_2 clip(compose.Modifier modifier, t.d_2 shape) {
        return c0.c_2.k(modifier, shape);
    }
}
