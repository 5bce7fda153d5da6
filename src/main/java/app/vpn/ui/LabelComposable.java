/*
 * Holds a UiComponents.infoRow call with the stored title, text and icon until e runs, passing
 * changedFlags through z.d_2.N with bit 1 ORed in.
 */
package app.vpn.ui;

public final class LabelComposable implements u1.e_2 {
    public LabelComposable(String title, String text, L.o_2 icon, int changedFlags) {
        this.title = title;
        this.text = text;
        this.icon = icon;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        z.n_2 composer = (z.n_2) composerArg;
        UiComponents.infoRow(this.title, this.text, this.icon, composer, z.d_2.N(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }

    public final int changedFlags;
    public final L.o_2 icon;
    public final String text;
    public final String title;
}
