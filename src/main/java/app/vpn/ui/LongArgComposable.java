/*
 * Holds a UiComponents.verticalSpacer call with the stored long height until e runs, passing
 * changedFlags through z.d_2.N with bit 1 ORed in.
 */
package app.vpn.ui;

public final class LongArgComposable implements u1.e_2 {
    public LongArgComposable(long height, int changedFlags) {
        this.height = height;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        z.n_2 composer = (z.n_2) composerArg;
        long height = this.height;
        int flags = this.changedFlags;
        UiComponents.verticalSpacer(height, composer, z.d_2.N(flags | 1));
        return kotlin.Unit.INSTANCE;
    }

    public final long height;
    public final int changedFlags;
}
