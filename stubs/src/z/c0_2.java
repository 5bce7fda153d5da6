// Stands in for androidx.compose.runtime.SnapshotMutableStateImpl: the one state class; a change asks the compositions that read it to recompose.
package z;

public class c0_2 implements J0_2, V_2, uistate.MutableValue, runtime.SnapshotState {
    private final P_2 policy;
    private volatile Object value;

    public c0_2(Object value, P_2 policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        runtime.ComposerImpl.read(this);
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!policy.a(this.value, value)) {
            this.value = value;
            runtime.ComposerImpl.written(this);
        }
    }
}
