// Stands in for rowMeasurePolicy.
package r;

public final class L_2 {
    /**
     * Builds a new policy on every call and ignores composer and changed, whereas Compose's
     * rowMeasurePolicy remembers it.
     */
    public static N_2 a(String arrangement, L.f_2 alignment, z.n_2 composer, int changed) {
        return new layout.RowPolicy(arrangement, alignment);
    }
}
