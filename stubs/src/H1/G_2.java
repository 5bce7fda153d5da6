// Stands in for kotlinx.coroutines.flow.StateFlowImpl: hands every call on to a real MutableStateFlow.
package H1;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Wraps one kotlinx MutableStateFlow made from the constructor's value and forwards each call to
 * it, so collectors see real state-flow behaviour.
 */
public final class G_2 implements flow.MutableStateFlow {
    private final kotlinx.coroutines.flow.MutableStateFlow<Object> d;

    public G_2(Object value) {
        d = StateFlowKt.MutableStateFlow(value);
    }

    @Override
    public Object getValue() {
        return d.getValue();
    }

    @Override
    public void setValue(Object value) {
        d.setValue(value);
    }

    /** Sets value, as reset and set do. */
    @Override
    public void emit(Object expected, Object value) {
        d.setValue(value);
    }

    public void reset(Object value) {
        d.setValue(value);
    }

    public void set(Object value) {
        d.setValue(value);
    }

    /** updateState: a null expected value sets unconditionally. */
    public boolean j(Object expected, Object value) {
        if (expected == null) {
            d.setValue(value);
            return true;
        }
        return d.compareAndSet(expected, value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return d.compareAndSet(expect, update);
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        return d.emit(value, completion);
    }

    @Override
    public boolean tryEmit(Object value) {
        return d.tryEmit(value);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return d.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        d.resetReplayCache();
    }

    @Override
    public List getReplayCache() {
        return d.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return d.collect(collector, completion);
    }
}
