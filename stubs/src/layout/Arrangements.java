// Stands in for androidx.compose.foundation.layout.Arrangement.
package layout;

public final class Arrangements {
    public static final String rowArrangement = r.j_2.a;
    public static final String columnArrangement = r.j_2.b;
}
