// Stands in for columnMeasurePolicy.
package r;

public final class r_2 {
    /**
     * Builds a new policy on every call and ignores composer and changed, whereas Compose's
     * columnMeasurePolicy remembers it.
     */
    public static t_2 a(String arrangement, L.f_2 alignment, z.n_2 composer, int changed) {
        return new layout.ColumnPolicy(arrangement, alignment);
    }
}
