// Stands in for androidx.compose.foundation.layout.RowMeasurePolicy.
package r;

public interface N_2 extends measure.MeasurePolicy {
}
