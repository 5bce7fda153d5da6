// Stands in for androidx.compose.ui.layout.MeasurePolicy.
package measure;

public interface MeasurePolicy extends i0.t_2 {
}
