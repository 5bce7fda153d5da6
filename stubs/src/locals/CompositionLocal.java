// Stands in for androidx.compose.runtime.ProvidableCompositionLocal: a key with a default factory.
package locals;

import kotlin.jvm.functions.Function0;

public final class CompositionLocal {
    public final Function0 defaultFactory;

    private CompositionLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public static CompositionLocal of(Function0 defaultFactory) {
        return new CompositionLocal(defaultFactory);
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
