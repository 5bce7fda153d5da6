/*
 * Implements a two-argument callback whose branch is picked by kind. With kind 0 it emits a root
 * node whose modifier combines a value read from primary, a fill modifier and insets from a
 * per-View holder cached in a shared WeakHashMap, and then draws the login screen or the main
 * screen depending on whether the view model's token is null. Any other kind lists the account's
 * DNS servers as rows and then adds a row holding two text lines and a small card with one more
 * text. Every node is emitted the same way: Q() opens it, a node is created or reused, then
 * measure policy, locals, composite key and modifier are set, and p(...) closes it.
 */
package app.vpn.ui;

import android.view.View;

import androidx.compose.foundation.layout.FillElement;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import z.J0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DnsScreenContent implements u1.e_2 {
    /**
     * Chooses the branch in e: 0 for the screen root, any other value for the DNS list; it also
     * decides how primary and secondary are cast.
     */
    public final int kind;
    /**
     * For kind 0 this is a J0_2 whose value's field a feeds the outer modifier; for other kinds it
     * is an AccountInfo, which may be null.
     */
    public final Object primary;
    /**
     * A MainViewModel when kind is 0, a ColorPalette otherwise.
     */
    public final Object secondary;

    public DnsScreenContent(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    z.n_2 content = (z.n_2) obj;
                    // When the low two bits of obj2 equal 2 and x() returns true, K() is called
                    // and nothing in this branch is emitted.
                    if ((((Number) obj2).intValue() & 3) == 2 && content.x()) {
                        content.K();
                    } else {
                        FillElement dnsModifier = androidx.compose.foundation.layout.b_2.c;
                        L.o_2 background = androidx.compose.foundation.a_2.a(((S.s_2) ((J0_2) primary).getValue()).a, dnsModifier);
                        View view = (View) content.j(l0.W_2.f);
                        WeakHashMap weakHashMap2 = r.U_2.v;
                        r.U_2 insetsHolder;
                        // The map is static and shared, so get-or-create runs under its lock and
                        // two callers cannot make two holders for one view; weak keys let an entry
                        // go once its view is no longer referenced.
                        synchronized (weakHashMap2) {
                            Object existing = weakHashMap2.get(view);
                            if (existing == null) {
                                existing = new r.U_2(view);
                                weakHashMap2.put(view, existing);
                            }
                            insetsHolder = (r.U_2) existing;
                        }
                        // Bitwise | makes both g calls run every time, not just the first; the
                        // remembered object is rebuilt when either input changed or nothing has
                        // been stored yet (k_2.a).
                        boolean changed = content.g(insetsHolder) | content.g(view);
                        Object remembered = content.G();
                        if (changed || remembered == z.k_2.a) {
                            remembered = new I0.n_2(insetsHolder, 18, view);
                            content.W(remembered);
                        }
                        z.d_2.c(insetsHolder, (u1.c_2) remembered, content);
                        // Insets are read from the holder's k field after d_2.c has been given the
                        // holder, and are added to the background modifier through p.y_2.
                        r.Q_2 insets = insetsHolder.k;
                        L.o_2 dnsScreen = L.a_2.b(background, new p.y_2(1, insets));
                        MainViewModel dnsViewModel = (MainViewModel) secondary;
                        i0.t_2 measurePolicy = r.n_2.e(L.b_2.d, false);
                        int compositeKey = content.N;
                        z.f0_2 locals = content.l();
                        L.o_2 dnsScreenElement = L.a_2.d(dnsScreen, content);
                        k0.n_2 nodeFactory = k0.i_2.b;
                        // Q() opens the node; when M is true a new node is built with nodeFactory,
                        // otherwise Z() reuses the existing one.
                        content.Q();
                        if (content.M) {
                            content.k(nodeFactory);
                        } else {
                            content.Z();
                        }
                        z.d_2.K(measurePolicy, k0.i_2.e, content);
                        z.d_2.K(locals, k0.i_2.d, content);
                        k0.h_2 setCompositeKey = k0.i_2.f;
                        // The composite key is written only for a fresh node or when the stored
                        // value from G() differs from N, so an unchanged key is not written again.
                        if (content.M || !Intrinsics.areEqual(content.G(), compositeKey)) {
                            b.b_2.i(compositeKey, content, compositeKey, setCompositeKey);
                        }
                        z.d_2.K(dnsScreenElement, k0.i_2.c, content);
                        // A null token selects the login screen and any other token the main
                        // screen; each branch passes its own constant to O() before drawing.
                        if (((String) dnsViewModel.tokenState.getValue()) == null) {
                            content.O(1460529060);
                            UiComponents.loginScreen(dnsViewModel, content, 0);
                        } else {
                            content.O(1460529699);
                            UiComponents.mainScreen(dnsViewModel, content, 0);
                        }
                        // The two p calls close, in reverse order, what O() and Q() opened above.
                        content.p(false);
                        content.p(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    z.n_2 content2 = (z.n_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && content2.x()) {
                        content2.K();
                    } else {
                        AccountInfo account = (AccountInfo) primary;
                        // Falls back to the default DNS server when the account lists none.
                        Object dashDnsList;
                        if (account != null) {
                            dashDnsList = account.dns;
                            // An empty list is handled like a missing account: it is cleared so
                            // the check below puts in the one fallback entry.
                            if (((Collection) dashDnsList).isEmpty()) {
                                dashDnsList = null;
                            }
                            if (dashDnsList == null) {
                                // Splitting on a comma when the string has none gives a
                                // one-element list, so the fallback always shows exactly one row.
                                dashDnsList = StringsKt.split("203.0.113.10", new String[]{","}, false, 0);
                            }
                        } else {
                            dashDnsList = StringsKt.split("203.0.113.10", new String[]{","}, false, 0);
                        }
                        content2.O(626325369);
                        Iterator iterator = ((Iterable) dashDnsList).iterator();
                        // i is the zero-based index and i2 the one-based label; the negative check
                        // catches i wrapping past the int range.
                        int i = 0;
                        while (iterator.hasNext()) {
                            Object entry = iterator.next();
                            int i2 = i + 1;
                            if (i < 0) {
                                throw new ArithmeticException("Index overflow has happened.");
                            }
                            String server = (String) entry;
                            // A single server is labelled just DNS, while two servers give DNS 1
                            // and DNS 2; every row, the last included, is followed by a divider.
                            UiComponents.settingRow(((List) dashDnsList).size() == 1 ? "DNS" : "DNS " + i2, server, true, content2, 384, 0);
                            UiComponents.thinDivider(content2, 0);
                            i = i2;
                        }
                        // Closes the group opened by O(626325369) around the loop.
                        content2.p(false);
                        L.l_2 modifier = L.l_2.a;
                        // The row modifier chains a_2 with 1.0F, d_2 with 64 and NaN, then g with
                        // 14 and 10; a column and then a box are nested inside it, each opened
                        // with Q() and closed with p(true).
                        L.o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.a(modifier,
                                1.0F), 64, Float.NaN), 14, 10);
                        L.f_2 verticalAlignment = L.b_2.n;
                        r.N_2 rowPolicy = r.L_2.a(r.j_2.a, verticalAlignment, content2, 48);
                        int rowKey = content2.N;
                        z.f0_2 rowLocals = content2.l();
                        L.o_2 dashCard = L.a_2.d(rowModifier, content2);
                        k0.n_2 nodeFactory = k0.i_2.b;
                        content2.Q();
                        if (content2.M) {
                            content2.k(nodeFactory);
                        } else {
                            content2.Z();
                        }
                        k0.h_2 setMeasurePolicy = k0.i_2.e;
                        z.d_2.K(rowPolicy, setMeasurePolicy, content2);
                        k0.h_2 setLocals = k0.i_2.d;
                        z.d_2.K(rowLocals, setLocals, content2);
                        k0.h_2 setCompositeKey = k0.i_2.f;
                        if (content2.M || !Intrinsics.areEqual(content2.G(), rowKey)) {
                            b.b_2.i(rowKey, content2, rowKey, setCompositeKey);
                        }
                        k0.h_2 setModifier = k0.i_2.c;
                        z.d_2.K(dashCard, setModifier, content2);
                        L.o_2 columnModifier = r.O_2.a();
                        r.t_2 columnPolicy = r.r_2.a(r.j_2.b, L.b_2.o, content2, 0);
                        int columnKey = content2.N;
                        z.f0_2 columnLocals = content2.l();
                        L.o_2 debtColumn = L.a_2.d(columnModifier, content2);
                        content2.Q();
                        if (content2.M) {
                            content2.k(nodeFactory);
                        } else {
                            content2.Z();
                        }
                        z.d_2.K(columnPolicy, setMeasurePolicy, content2);
                        z.d_2.K(columnLocals, setLocals, content2);
                        if (content2.M || !Intrinsics.areEqual(content2.G(), columnKey)) {
                            b.b_2.i(columnKey, content2, columnKey, setCompositeKey);
                        }
                        z.d_2.K(debtColumn, setModifier, content2);
                        y0.z_2 other = y0.z_2.j;
                        // Two text lines sit in the column: a size-15 title, then a size-12 line
                        // coloured with palette.muted.
                        UiComponents.styledText("مسیر بازی", 15, null, 0L, other, false, 0, 0, content2,
                                24630, 236);
                        ColorPalette palette = (ColorPalette) secondary;
                        UiComponents.styledText("کاهش پینگ در بازی\u200cهای آنلاین",
                                12, null, palette.muted, null, false, 0, 0, content2, 54, 244);
                        // Closes the column so the card built next sits beside it inside the row.
                        content2.p(true);
                        float spacing = 12;
                        // The single spacing value of 12 serves both as the corner size for
                        // clipping and as the first padding argument of the card.
                        L.o_2 clipped = c0.c_2.k(modifier, t.e_2.a(spacing));
                        L.o_2 qosCard = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.a(palette.surfaceVariant,
                                clipped), spacing, 4);
                        i0.t_2 boxPolicy = r.n_2.e(L.b_2.d, false);
                        int boxKey = content2.N;
                        z.f0_2 boxLocals = content2.l();
                        L.o_2 qosColumn = L.a_2.d(qosCard, content2);
                        content2.Q();
                        if (content2.M) {
                            content2.k(nodeFactory);
                        } else {
                            content2.Z();
                        }
                        z.d_2.K(boxPolicy, setMeasurePolicy, content2);
                        z.d_2.K(boxLocals, setLocals, content2);
                        if (content2.M || !Intrinsics.areEqual(content2.G(), boxKey)) {
                            b.b_2.i(boxKey, content2, boxKey, setCompositeKey);
                        }
                        z.d_2.K(qosColumn, setModifier, content2);
                        UiComponents.styledText("به\u200cزودی", 12, null, palette.muted, other, false, 0, 0, content2, 24630,
                                228);
                        // These calls close the box and then the row, the last two nodes still
                        // open in this branch.
                        content2.p(true);
                        content2.p(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
