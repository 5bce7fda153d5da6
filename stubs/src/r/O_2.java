// Stands in for RowScope.weight(1f).
package r;

public final class O_2 {
    public static L.o_2 a() {
        return L.o_2.add(L.l_2.a, "weight", 1f);
    }
}
