// Stands in for ModifierLocalConsumedWindowInsets.
package r;

public final class W_2 {
    public static final j0.f_2 a = new j0.f_2();
}
