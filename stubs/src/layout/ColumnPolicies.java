// Stands in for columnMeasurePolicy.
package layout;

public final class ColumnPolicies {
    public static ColumnPolicy columnMeasurePolicy(Object arrangement, Object alignment, runtime.ComposerImpl composer, int changed) {
        // Never remembered or cached.
        return new ColumnPolicy(arrangement, alignment);
    }
}
