// Stands in for kotlinx.coroutines.flow.MutableStateFlow under a readable name, with R8's emit(expected, value) that sets the value.
package flow;

public interface MutableStateFlow extends kotlinx.coroutines.flow.MutableStateFlow {
    void emit(Object expected, Object value);
}
