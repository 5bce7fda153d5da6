// Stands in for kotlin.Result helpers and Modifier.clip.
package common;

public final class Helpers {
    public static void throwOnFailure(Object result) {
        c0.c_2.R(result);
    }

    public static Object createFailure(Throwable error) {
        return c0.c_2.n(error);
    }

    public static L.o_2 clip(compose.Modifier modifier, t.d_2 shape) {
        return c0.c_2.k(modifier, shape);
    }
}
