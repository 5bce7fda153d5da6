// Stands in for androidx.compose.foundation.layout.ColumnMeasurePolicy.
package r;

public interface t_2 extends measure.MeasurePolicy {
}
