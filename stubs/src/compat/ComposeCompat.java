// Stands in for the outlined "remember and set the compound key hash" step.
package compat;

public final class ComposeCompat {
    public static void applyKeyHash(int hash, runtime.ComposerImpl composer, int value, node.NodeSetter setter) {
        b.b_2.i(hash, composer, value, setter);
    }
}
