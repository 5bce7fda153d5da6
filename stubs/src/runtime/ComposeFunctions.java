// Stands in for the Compose runtime's top-level functions under readable names: Updater.set, LaunchedEffect, CompositionLocalProvider, collectAsState.
package runtime;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class ComposeFunctions {
    public static void set(Object value, node.NodeSetter setter, ComposerImpl composer) {
        z.d_2.K(value, setter, composer);
    }

    // Launches block on the main dispatcher; a new key cancels the running one and launches again.
    public static void launchedEffect(Object key, Function2 block, ComposerImpl composer) {
        boolean changed = composer.g(key);
        if (composer.G() == z.k_2.a || changed) {
            // The block starts during composition, whereas Compose's LaunchedEffect starts only
            // once the composition is applied.
            composer.W(cancelling(BuildersKt.launch(composer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block)));
        }
    }

    public static void provideLocal(locals.ProvidedValue value, Object content, ComposerImpl composer, int changed) {
        CompositionLocalMap outer = composer.provided;
        composer.provided = new CompositionLocalMap();
        composer.provided.putAll(outer);
        composer.provided.put(value.local, value.value);
        ((Function2) content).invoke(composer, Integer.valueOf((changed >> 3) & 14));
        composer.provided = outer;
    }

    // A state that follows the flow while this slot stays in the composition.
    public static SnapshotState collectAsState(StateFlow flow, Object composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Object state = c.G();
        if (state == z.k_2.a) {
            state = new z.c0_2(flow.getValue(), z.P_2.i);
            c.W(state);
        }
        z.c0_2 target = (z.c0_2) state;
        if (c.G() == z.k_2.a) {
            Function2 update = (value, continuation) -> {
                target.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            c.W(cancelling(FlowKt.launchIn(FlowKt.onEach(flow, update), c.scope)));
        }
        return target;
    }

    static DisposableHandle cancelling(Job job) {
        return () -> job.cancel((CancellationException) null);
    }
}
