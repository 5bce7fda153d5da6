/*
 * Holds one of two argument-free UiComponents calls until e runs: a switchId of 0 calls spacer and
 * every other value calls thinDivider. Only changedFlags is forwarded, with bit 1 ORed in through
 * z.d_2.N, and the second argument is unboxed with its value discarded.
 */
package app.vpn.ui;

public final class SwitchComposable implements u1.e_2 {
    public SwitchComposable(int changedFlags, int switchId) {
        this.switchId = switchId;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (this.switchId) {
            case 0:
                {
                    ((Integer) changedArg).intValue();
                    z.n_2 composer = (z.n_2) composerArg;
                    int flags = this.changedFlags;
                    UiComponents.spacer(composer, z.d_2.N(flags | 1));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ((Integer) changedArg).intValue();
                    z.n_2 composer = (z.n_2) composerArg;
                    int flags = this.changedFlags;
                    // Reached for any switchId other than 0, including negative values.
                    UiComponents.thinDivider(composer, z.d_2.N(flags | 1));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    public final int switchId;
    public final int changedFlags;
}
