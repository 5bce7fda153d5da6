// Stands in for androidx.compose.runtime.Composer.Companion.
package runtime;

public final class Slots {
    public static final EmptySlot EMPTY = z.k_2.a;
}
