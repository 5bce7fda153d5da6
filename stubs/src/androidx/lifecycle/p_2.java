// Stands in for androidx.lifecycle.LifecycleCoroutineScopeImpl: a coroutine scope cancelled when its lifecycle is destroyed.
package androidx.lifecycle;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class p_2 implements CoroutineScope, w_2.Observer {
    public final w_2 lifecycle;
    private final CoroutineContext context;

    public p_2(w_2 lifecycle, CoroutineContext context) {
        this.lifecycle = lifecycle;
        this.context = context;
        if (lifecycle.getCurrentState() == w_2.DESTROYED) {
            JobKt.cancel(context, (CancellationException) null);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** Observes the lifecycle, or cancels the scope when it is already destroyed. */
    void register() {
        if (lifecycle.getCurrentState() >= w_2.INITIALIZED) {
            lifecycle.addObserver(this);
        } else {
            JobKt.cancel(context, (CancellationException) null);
        }
    }

    @Override
    public void onStateChanged(int state) {
        if (state <= w_2.DESTROYED) {
            lifecycle.removeObserver(this);
            JobKt.cancel(context, (CancellationException) null);
        }
    }
}
