// Stands in for rememberComposableLambda: one remembered lambda per place, given the newest block on every call.
package lambda;

import composable.ComposableLambda;

public final class ComposableLambdas {
    public static ComposableLambda remember(int key, Object block, runtime.ComposerImpl composer) {
        Object slot = composer.G();
        if (slot == z.k_2.a) {
            slot = new ComposableLambda(key, true, block);
            composer.W(slot);
        }
        ((ComposableLambda) slot).block = block;
        return (ComposableLambda) slot;
    }
}
