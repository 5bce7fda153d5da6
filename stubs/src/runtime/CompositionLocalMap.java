// Stands in for androidx.compose.runtime.CompositionLocalMap.
package runtime;

public class CompositionLocalMap extends z.f0_2 {
}
