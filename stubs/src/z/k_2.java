// Stands in for androidx.compose.runtime.Composer.Companion: holds the one empty-slot marker.
package z;

public final class k_2 {
    public static final runtime.EmptySlot a = new runtime.EmptySlot();
}
