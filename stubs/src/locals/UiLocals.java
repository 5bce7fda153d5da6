// Stands in for androidx.compose.ui.platform.LocalLayoutDirection.
package locals;

public final class UiLocals {
    /**
     * Ltr when unprovided; Compose throws instead.
     */
    public static final CompositionLocal layoutDirection = CompositionLocal.of(() -> direction.LayoutDirection.Ltr);
}
