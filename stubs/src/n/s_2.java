// Stands in for an R8-merged class: Modifier.border and kotlin.io.closeFinally.
package n;

public final class s_2 {
    public static L.o_2 m(compose.Modifier modifier, float width, long color, t.d_2 shape) {
        return L.o_2.add(modifier, "border", width, new S.s_2(color), shape);
    }

    public static void n(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
