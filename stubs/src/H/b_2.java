// Stands in for androidx.compose.runtime.internal.ComposableLambda; composable.ComposableLambda implements it.
package H;

public interface b_2 {
}
