// Stands in for androidx.compose.runtime.State.
package z;

public interface J0_2 {
    Object getValue();
}
