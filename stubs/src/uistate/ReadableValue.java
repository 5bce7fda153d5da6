// Stands in for androidx.compose.runtime.State.
package uistate;

public interface ReadableValue {
    Object getValue();
}
