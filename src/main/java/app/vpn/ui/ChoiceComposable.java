/*
 * Holds one of two UiComponents calls until e is invoked, choosing it by switchId and passing
 * target along with the stored flags. Case 0 needs a target of type H.b_2, and any other switchId
 * needs L.o_2; a target of the wrong type throws ClassCastException only when e runs.
 */
package app.vpn.ui;

public final class ChoiceComposable implements u1.e_2 {
    public ChoiceComposable(int changedFlags, int switchId, Object target) {
        this.switchId = switchId;
        this.target = target;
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
                    // Bit 1 is ORed into changedFlags before it goes through z.d_2.N, so a stored
                    // 4 becomes 5.
                    UiComponents.sectionContainer((H.b_2) this.target, composer, z.d_2.N(flags | 1));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ((Integer) changedArg).intValue();
                    z.n_2 composer = (z.n_2) composerArg;
                    int flags = this.changedFlags;
                    UiComponents.logoImage((L.o_2) this.target, composer, z.d_2.N(flags | 1));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    public final int switchId;
    public final Object target;
    public final int changedFlags;
}
