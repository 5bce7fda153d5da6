// Stands in for androidx.compose.runtime.MutableState.
package uistate;

public interface MutableValue extends ReadableValue {
    void setValue(Object value);
}
