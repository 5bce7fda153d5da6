// Stands in for androidx.compose.runtime.Composer.Companion.
package uistate;

public final class SlotMarker {
    public static final Object EMPTY = z.k_2.a;
}
