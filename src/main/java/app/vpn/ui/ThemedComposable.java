/*
 * Holds a UiComponents.appText call with the stored text, size, icon, colour, style, enabled flag
 * and line limits until e runs. changedFlags goes through z.d_2.N with bit 1 ORed in, while
 * defaults is passed unchanged as the last argument.
 */
package app.vpn.ui;

public final class ThemedComposable implements u1.e_2 {
    /**
     * Unlike StringArgComposable, this constructor takes maxLines before minLines, and the appText
     * call keeps that order, so callers must match it.
     */
    public ThemedComposable(String text, int size, L.o_2 icon, long color, y0.z_2 style, boolean enabled, int maxLines, int minLines, int changedFlags, int defaults) {
        this.text = text;
        this.size = size;
        this.icon = icon;
        this.color = color;
        this.style = style;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        // Casts the first argument before unboxing the second, so a wrong first argument fails
        // with ClassCastException before the Integer check.
        z.n_2 composer = (z.n_2) composerArg;
        ((Integer) changedArg).intValue();
        String text = this.text;
        int size = this.size;
        L.o_2 icon = this.icon;
        long color = this.color;
        y0.z_2 style = this.style;
        boolean enabled = this.enabled;
        int maxLines = this.maxLines;
        int minLines = this.minLines;
        int flags = this.changedFlags;
        UiComponents.appText(text, size, icon, color, style, enabled, maxLines, minLines, composer, z.d_2.N(flags | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }

    public final int changedFlags;
    public final long color;
    public final boolean enabled;
    public final L.o_2 icon;
    public final int maxLines;
    public final int minLines;
    public final int defaults;
    public final int size;
    public final y0.z_2 style;
    public final String text;
}
