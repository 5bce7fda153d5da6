// Stands in for the Box measure policy and maybeCachedBoxMeasurePolicy: plain data.
package layout;

public final class BoxPolicies implements measure.MeasurePolicy {
    public final Object alignment;

    BoxPolicies(Object alignment) {
        this.alignment = alignment;
    }

    public static measure.MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicies(alignment);
    }
}
