// Stands in for androidx.compose.foundation.layout.Box (content-less) and maybeCachedBoxMeasurePolicy.
package r;

public final class n_2 {
    /**
     * Ignores changed, whereas Compose's Box skips unchanged calls.
     */
    public static void a(compose.Modifier modifier, z.n_2 composer, int changed) {
        runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
        c.open(e(L.b_2.d, false), modifier);
        c.p(true);
    }

    public static i0.t_2 e(L.f_2 alignment, boolean propagateMinConstraints) {
        return layout.BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
