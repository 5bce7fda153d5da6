// Stands in for androidx.compose.runtime.MutableLongState (its setter).
package z;

public interface TimeStore {
    void setTime(long value);
}
