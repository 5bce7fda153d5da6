// Stands in for androidx.compose.foundation.layout.RowMeasurePolicy: plain data.
package layout;

public final class RowPolicy implements r.N_2 {
    public final Object arrangement, alignment;

    public RowPolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
