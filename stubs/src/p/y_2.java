// Stands in for the composed windowInsetsPadding factory: holds the insets.
package p;

public final class y_2 {
    public final int kind;
    public final Object insets;

    public y_2(int kind, Object insets) {
        this.kind = kind;
        this.insets = insets;
    }
}
