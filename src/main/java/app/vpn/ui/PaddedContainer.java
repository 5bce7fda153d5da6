/*
 * Wraps the inner callback passed as obj in a box styled from the ColorPalette: a full-width
 * modifier with 54 and NaN, clipped to a 14 corner shape, filled with surface, bordered with width
 * 1 in line colour and padded by 16. The box is opened with Q(), its node is set up, the inner
 * callback is drawn, and p(true) closes it.
 */
package app.vpn.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PaddedContainer implements u1.f_2 {
    public final ColorPalette state;

    public PaddedContainer(ColorPalette state) {
        this.state = state;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        u1.e_2 content = (u1.e_2) obj;
        z.n_2 composer = (z.n_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(content, "inner");
        // If the caller left the two content bits (mask 6) unset, they are computed here: 4 when g
        // reports that content changed, 2 when it did not; for example, changed 0 with g false
        // becomes 2.
        if ((changed & 6) == 0) {
            changed |= composer.g(content) ? 4 : 2;
        }
        // Mask 19 keeps the content bits and bit 16; a result of 18 together with x() being true
        // lets K() skip the whole box.
        if ((changed & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            L.o_2 fillRow = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.a(L.l_2.a, 1.0F),
                    54, Float.NaN);
            float cornerRadius = 14;
            L.o_2 clipped = c0.c_2.k(fillRow, t.e_2.a(cornerRadius));
            ColorPalette palette = this.state;
            L.o_2 filled = androidx.compose.foundation.a_2.a(palette.surface, clipped);
            t.d_2 shape = t.e_2.a(cornerRadius);
            L.o_2 padded = androidx.compose.foundation.layout.b_2.h(n.s_2.m(filled, 1, palette.line, shape), 16, 0.0F, 2);
            i0.t_2 boxPolicy = r.n_2.e(L.b_2.g, false);
            int compositeKey = composer.N;
            z.f0_2 locals = composer.l();
            L.o_2 boxModifier = L.a_2.d(padded, composer);
            k0.n_2 nodeFactory = k0.i_2.b;
            composer.Q();
            if (composer.M) {
                composer.k(nodeFactory);
            } else {
                composer.Z();
            }
            z.d_2.K(boxPolicy, k0.i_2.e, composer);
            z.d_2.K(locals, k0.i_2.d, composer);
            k0.h_2 setCompositeKey = k0.i_2.f;
            if (composer.M || !Intrinsics.areEqual(composer.G(), compositeKey)) {
                b.b_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            z.d_2.K(boxModifier, k0.i_2.c, composer);
            // Only the content bits (mask 14) are passed on to the inner callback.
            content.e(composer, changed & 14);
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
