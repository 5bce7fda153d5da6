// Stands in for androidx.compose.runtime.ProvidedValue: a local and the value it is given.
package locals;

public final class ProvidedValue {
    public final CompositionLocal local;
    public final Object value;

    ProvidedValue(CompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
