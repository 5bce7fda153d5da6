// Stands in for materializeModifier and windowInsetsPadding.
package L;

public final class a_2 {
    public static o_2 d(o_2 modifier, z.n_2 composer) {
        return modifier;
    }

    public static o_2 b(o_2 modifier, p.y_2 insets) {
        return o_2.add(modifier, "windowInsetsPadding", insets.insets);
    }
}
