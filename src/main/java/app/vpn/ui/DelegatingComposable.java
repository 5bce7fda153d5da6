/*
 * Holds a UiComponents call for one AccountInfo until e runs, choosing the call by switchId. A
 * switchId of 0 renders through subscriptionInfo, while 1 and every other value go to progressBar,
 * so those two branches behave the same. Before each call, bit 1 is ORed into the stored
 * changedFlags and the result passes through z.d_2.N.
 */
package app.vpn.ui;

public final class DelegatingComposable implements u1.e_2 {
    public DelegatingComposable(AccountInfo accountInfo, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.info = accountInfo;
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
                    UiComponents.subscriptionInfo(this.info, composer, z.d_2.N(flags | 1));
                    return kotlin.Unit.INSTANCE;
                }
            // Behaves the same as the default branch below.
            case 1:
                {
                    ((Integer) changedArg).intValue();
                    z.n_2 composer = (z.n_2) composerArg;
                    int flags = this.changedFlags;
                    UiComponents.progressBar(this.info, composer, z.d_2.N(flags | 1));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ((Integer) changedArg).intValue();
                    z.n_2 composer = (z.n_2) composerArg;
                    int flags = this.changedFlags;
                    UiComponents.progressBar(this.info, composer, z.d_2.N(flags | 1));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    public final AccountInfo info;
    public final int switchId;
    public final int changedFlags;
}
