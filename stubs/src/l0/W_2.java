// Stands in for androidx.compose.ui.platform.LocalView; the composition provides its ComposeView.
package l0;

public final class W_2 {
    public static final locals.CompositionLocal f = locals.CompositionLocal.of(() -> null);
}
