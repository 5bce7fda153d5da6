// Stands in for rowMeasurePolicy.
package layout;

public final class RowPolicies {
    public static RowPolicy rowMeasurePolicy(Object arrangement, Object alignment, runtime.ComposerImpl composer, int changed) {
        // Never remembered or cached.
        return new RowPolicy(arrangement, alignment);
    }
}
