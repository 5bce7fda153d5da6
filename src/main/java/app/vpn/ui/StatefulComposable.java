/*
 * Holds a UiComponents.updateNotice call with the stored AppUpdate, badge count and two callbacks
 * until e runs. badgeCount is a boxed Integer and is passed on as it is, null included;
 * changedFlags goes through z.d_2.N with bit 1 ORed in.
 */
package app.vpn.ui;

public final class StatefulComposable implements u1.e_2 {
    public StatefulComposable(AppUpdate appUpdate, Integer badgeCount, u1.a_2 onPrimary, u1.a_2 onSecondary, int changedFlags) {
        this.update = appUpdate;
        this.badgeCount = badgeCount;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        z.n_2 composer = (z.n_2) composerArg;
        int flags = this.changedFlags;
        UiComponents.updateNotice(this.update, this.badgeCount, this.onPrimary, this.onSecondary, composer, z.d_2.N(flags | 1));
        return kotlin.Unit.INSTANCE;
    }

    public final Integer badgeCount;
    public final int changedFlags;
    public final u1.a_2 onPrimary;
    public final u1.a_2 onSecondary;
    public final AppUpdate update;
}
