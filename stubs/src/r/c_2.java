// Stands in for androidx.compose.foundation.layout.Spacer: an empty node.
package r;

public final class c_2 {
    public static void a(compose.Modifier modifier, z.n_2 composer) {
        runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
        c.open(null, modifier);
        c.p(true);
    }
}
