// Stands in for androidx.compose.ui.layout.MeasurePolicy.
package i0;

public interface t_2 {
}
