// Stands in for the Compose runtime's top-level functions: Updater.set, updateChangedFlags, mutableStateOf, DisposableEffect.
package z;

import kotlinx.coroutines.DisposableHandle;

public final class d_2 {
    public static void K(Object value, k0.h_2 setter, n_2 composer) {
        setter.set(((runtime.ComposerImpl) composer).current, value);
    }

    public static int N(int flags) {
        return flags;
    }

    public static c0_2 D(Object value, P_2 policy) {
        return new c0_2(value, policy);
    }

    // DisposableEffect: runs effect once per key; its result is disposed when the key changes or the slot is dropped.
    public static void c(Object key, u1.c_2 effect, n_2 composer) {
        boolean changed = composer.g(key);
        if (composer.G() == k_2.a || changed) {
            composer.W((DisposableHandle) effect.h(composer));
        }
    }
}
