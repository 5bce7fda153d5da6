// Stands in for the outlined "remember and set the compound key hash" step.
package b;

public final class b_2 {
    public static void i(int hash, z.n_2 composer, int value, k0.h_2 setter) {
        composer.W(hash);
        z.d_2.K(value, setter, composer);
    }
}
