// Stands in for androidx.compose.foundation.background(color) (colour first).
package androidx.compose.foundation;

public final class a_2 {
    public static L.o_2 a(long color, compose.Modifier modifier) {
        return L.o_2.add(modifier, "background", new S.s_2(color));
    }
}
