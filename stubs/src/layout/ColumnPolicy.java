// Stands in for androidx.compose.foundation.layout.ColumnMeasurePolicy: plain data.
package layout;

public final class ColumnPolicy implements r.t_2 {
    public final Object arrangement, alignment;

    public ColumnPolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
