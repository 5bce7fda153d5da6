/*
 * Holds a UiComponents.settingRow call with the stored title, subtitle and checked flag until e
 * runs.
 */
package app.vpn.ui;

public final class FlagComposable implements u1.e_2 {
    public FlagComposable(String title, String subtitle, boolean checked, int changedFlags, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        z.n_2 composer = (z.n_2) composerArg;
        String title = this.title;
        String subtitle = this.subtitle;
        boolean checked = this.checked;
        int flags = this.changedFlags;
        // changedFlags gets bit 1 ORed in and goes through z.d_2.N, while defaults is passed
        // unchanged as the last argument.
        UiComponents.settingRow(title, subtitle, checked, composer, z.d_2.N(flags | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }

    public final boolean checked;
    public final int changedFlags;
    public final int defaults;
    public final String subtitle;
    public final String title;
}
