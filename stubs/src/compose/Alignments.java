// Stands in for androidx.compose.ui.Alignment.Companion.
package compose;

public final class Alignments {
    public static final L.f_2 boxContent = new L.f_2("Center");
    public static final L.f_2 columnHorizontal = L.b_2.o;
    public static final L.f_2 rowVertical = new L.f_2("Top");
}
