// Stands in for androidx.compose.foundation.layout.WindowInsets (safe drawing).
package r;

public final class Q_2 {
}
