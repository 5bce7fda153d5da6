// Stands in for the type of androidx.compose.runtime.Composer.Empty: the marker of a slot that holds nothing yet.
package runtime;

public final class EmptySlot {
}
