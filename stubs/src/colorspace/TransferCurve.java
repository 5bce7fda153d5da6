// Stands in for androidx.compose.ui.graphics.colorspace.DoubleFunction (a colour space transfer function).
package colorspace;

public interface TransferCurve {
    double apply(double value);
}
