/*
 * Holds a UiComponents.inputField call with the stored text, hint, icon, line limits, secured flag
 * and action until e runs. Arguments go out in constructor order, with minLines before maxLines,
 * and changedFlags goes through z.d_2.N with bit 1 ORed in.
 */
package app.vpn.ui;

public final class StringArgComposable implements u1.e_2 {
    public StringArgComposable(String value, String hint, u1.c_2 icon, int minLines, int maxLines, boolean secured, u1.a_2 onAction, int changedFlags, int defaults) {
        this.value = value;
        this.hint = hint;
        this.icon = icon;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.secured = secured;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        // Casts the first argument before unboxing the second, so a bad first argument fails
        // first.
        z.n_2 composer = (z.n_2) composerArg;
        ((Integer) changedArg).intValue();
        String value = this.value;
        String hint = this.hint;
        u1.c_2 icon = this.icon;
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        boolean secured = this.secured;
        u1.a_2 action = this.onAction;
        int flags = this.changedFlags;
        // defaults is passed unchanged as the final argument, unlike changedFlags.
        UiComponents.inputField(value, hint, icon, minLines, maxLines, secured, action, composer, z.d_2.N(flags | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }

    public final String hint;
    public final u1.c_2 icon;
    public final boolean secured;
    public final u1.a_2 onAction;
    public final int changedFlags;
    public final int minLines;
    public final int maxLines;
    public final int defaults;
    public final String value;
}
