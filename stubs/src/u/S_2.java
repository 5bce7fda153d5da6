// Stands in for androidx.compose.foundation.text.KeyboardActionScope.
package u;

public final class S_2 {
}
