// Stands in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow under its obfuscated name.
package H1;

public final class w_2 {
    private w_2() {
    }

    public static G_2 b(Object value) {
        return new G_2(value);
    }
}
