/*
 * Renders a subscription summary from an AccountInfo, a ColorPalette, precomputed byte counts,
 * days left and a progress fraction, all fixed at construction. e receives a composer and a flags
 * integer. It emits a column holding a header row, a remaining-volume line, a progress track with
 * a filled bar, a used-of-total line and a closing note. Each layout node opens with the same
 * sequence of composer calls and closes with p(true), so opens and closes must stay paired.
 */
package app.vpn.ui;

import kotlin.jvm.internal.Intrinsics;
import format.ByteFormat;

public final class SubscriptionScreen implements u1.e_2 {

    /**
     * Supplies the plan name, the exhausted flag and usedBytes. Remaining and total volumes come
     * from the separate fields below.
     */
    public final AccountInfo info;
    public final ColorPalette colors;
    public final long remainingBytes;
    public final long totalBytes;
    public final int daysLeft;
    /**
     * Fraction of the track width that the bar fills. Below 0.1f the bar switches to the danger
     * color.
     */
    public final float progress;

    public SubscriptionScreen(AccountInfo info, ColorPalette colors, long remainingBytes, long totalBytes, int daysLeft, float progress) {
        this.info = info;
        this.colors = colors;
        this.remainingBytes = remainingBytes;
        this.totalBytes = totalBytes;
        this.daysLeft = daysLeft;
        this.progress = progress;
    }

    @Override // u1.e_2
    public final Object e(Object obj, Object obj2) {
        z.n_2 composer = (z.n_2) obj;
        // Skip when the composer can reuse the previous content
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            L.l_2 modifier = L.l_2.a;
            L.o_2 columnModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.b_2.a(modifier, 1.0f), 14);
            r.t_2 columnPolicy = r.r_2.a(r.j_2.b, L.b_2.o, composer, 0);
            int columnHash = composer.N;
            z.f0_2 columnLocals = composer.l();
            L.o_2 columnMaterialized = L.a_2.d(columnModifier, composer);
            k0.n_2 nodeFactory = k0.i_2.b;
            // Q() starts the node, followed by k(nodeFactory) when M is true and Z() otherwise.
            // The row and box below repeat this same order.
            composer.Q();
            if (composer.M) {
                composer.k(nodeFactory);
            } else {
                composer.Z();
            }
            k0.h_2 setPolicy = k0.i_2.e;
            z.d_2.K(columnPolicy, setPolicy, composer);
            k0.h_2 setLocals = k0.i_2.d;
            z.d_2.K(columnLocals, setLocals, composer);
            k0.h_2 setHash = k0.i_2.f;
            // The hash setter runs only when M is true or the value from G() differs from
            // columnHash, so an unchanged hash is not rewritten.
            if (composer.M || !Intrinsics.areEqual(composer.G(), columnHash)) {
                b.b_2.i(columnHash, composer, columnHash, setHash);
            }
            k0.h_2 setModifier = k0.i_2.c;
            z.d_2.K(columnMaterialized, setModifier, composer);
            // Header row: plan name and days left
            r.N_2 rowPolicy = r.L_2.a(r.j_2.a, L.b_2.n, composer, 48);
            int rowHash = composer.N;
            z.f0_2 rowLocals = composer.l();
            L.o_2 rowMaterialized = L.a_2.d(modifier, composer);
            composer.Q();
            if (composer.M) {
                composer.k(nodeFactory);
            } else {
                composer.Z();
            }
            z.d_2.K(rowPolicy, setPolicy, composer);
            z.d_2.K(rowLocals, setLocals, composer);
            if (composer.M || !Intrinsics.areEqual(composer.G(), rowHash)) {
                b.b_2.i(rowHash, composer, rowHash, setHash);
            }
            z.d_2.K(rowMaterialized, setModifier, composer);
            AccountInfo subscription = this.info;
            // A null planName leaves just the fixed prefix followed by a space.
            String str = "\u0628\u0633\u062a\u0647\u0654 " + (subscription.planName != null ? subscription.planName : "");
            ColorPalette palette = this.colors;
            UiComponents.appText(str, 14, null, palette.muted, null, false, 0, 0, composer, 48, 244);
            r.c_2.a(r.O_2.a(), composer);
            int days = this.daysLeft;
            // With daysLeft 5 the text is 5 plus a fixed suffix. With 0 or a negative value an
            // empty text is still emitted, so the row keeps both children.
            UiComponents.appText(days > 0 ? days + " \u0631\u0648\u0632 \u0645\u0627\u0646\u062f\u0647" : "", 13, null, palette.muted, null, false, 0, 0, composer, 48, 244);
            composer.p(true);
            r.c_2.a(androidx.compose.foundation.layout.b_2.c(modifier, 6), composer);
            if (subscription.exhausted) {
                // Each branch opens with its own integer key and closes with p(false), keeping the
                // two branches' content apart.
                composer.O(-1212702906);
                UiComponents.appText("\u062d\u062c\u0645 \u062a\u0645\u0627\u0645 \u0634\u062f\u0647 \u0627\u0633\u062a", 20, null, palette.danger, y0.z_2.k, false, 0, 0, composer, 24630, 228);
                composer.p(false);
            } else {
                composer.O(-1212597165);
                // Shows remainingBytes through ByteFormat.gigabytes with a fixed suffix, and
                // passes 0L instead of a palette color.
                UiComponents.appText(ByteFormat.gigabytes(this.remainingBytes) + " \u06af\u06cc\u06af \u0645\u0627\u0646\u062f\u0647", 20, null, 0L, y0.z_2.k, false, 0, 0, composer, 24624, 236);
                composer.p(false);
            }
            r.c_2.a(androidx.compose.foundation.layout.b_2.c(modifier, 10), composer);
            // Progress bar track
            L.o_2 trackModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.a(modifier, 1.0f), 8f);
            // The track spans full width, is clipped with the shape from t.e_2.a(4f) and is filled
            // with surfaceVariant.
            L.o_2 clippedTrack = c0.c_2.k(trackModifier, t.e_2.a(4f));
            L.o_2 trackBackground = androidx.compose.foundation.a_2.a(palette.surfaceVariant, clippedTrack);
            i0.t_2 boxPolicy = r.n_2.e(L.b_2.d, false);
            int boxHash = composer.N;
            z.f0_2 boxLocals = composer.l();
            L.o_2 boxMaterialized = L.a_2.d(trackBackground, composer);
            composer.Q();
            if (composer.M) {
                composer.k(nodeFactory);
            } else {
                composer.Z();
            }
            z.d_2.K(boxPolicy, setPolicy, composer);
            z.d_2.K(boxLocals, setLocals, composer);
            if (composer.M || !Intrinsics.areEqual(composer.G(), boxHash)) {
                b.b_2.i(boxHash, composer, boxHash, setHash);
            }
            z.d_2.K(boxMaterialized, setModifier, composer);
            // Filled part, drawn in the danger color below 10%
            float fraction = this.progress;
            // The bar width uses b_2.a with the fraction, the same call the column and track make
            // with 1.0f. A fraction of 0.25f fills a quarter of the track.
            L.o_2 barModifier = c0.c_2.k(androidx.compose.foundation.layout.b_2.a(modifier, fraction).e(androidx.compose.foundation.layout.b_2.b), t.e_2.a(4f));
            long dangerColor = palette.danger;
            // A fraction of 0.05f picks danger; exactly 0.1f picks accentText.
            r.n_2.a(androidx.compose.foundation.a_2.a(fraction < 0.1f ? dangerColor : palette.accentText, barModifier), composer, 0);
            composer.p(true);
            r.c_2.a(androidx.compose.foundation.layout.b_2.c(modifier, 8f), composer);
            long usedBytes = subscription.usedBytes;
            long total = this.totalBytes;
            StringBuilder sb = new StringBuilder();
            // Used bytes are capped at total. With 12 GB used of a 10 GB total, the line reads 10
            // of 10.
            sb.append(ByteFormat.gigabytes(usedBytes > total ? total : usedBytes));
            sb.append(" \u0627\u0632 ");
            sb.append(ByteFormat.gigabytes(total));
            sb.append(" \u06af\u06cc\u06af \u0645\u0635\u0631\u0641 \u0634\u062f\u0647");
            UiComponents.appText(sb.toString(), 13, null, palette.muted, null, false, 0, 0, composer, 48, 244);
            r.c_2.a(androidx.compose.foundation.layout.b_2.c(modifier, 4f), composer);
            // An exhausted account gets one fixed note in the danger color; otherwise another
            // fixed note appears in muted.
            UiComponents.appText(subscription.exhausted ? "\u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647\u060c \u0627\u0632 \u0633\u0627\u06cc\u062a \u06cc\u0627 \u0631\u0628\u0627\u062a \u062a\u0644\u06af\u0631\u0627\u0645 \u062d\u062c\u0645 \u0627\u0636\u0627\u0641\u0647 \u06cc\u0627 \u0628\u0633\u062a\u0647\u0654 \u062c\u062f\u06cc\u062f \u0628\u062e\u0631\u06cc\u062f." : "\u0641\u0642\u0637 \u062a\u0631\u0627\u0641\u06cc\u06a9 \u0633\u0627\u06cc\u062a\u200c\u0647\u0627\u06cc \u062a\u062d\u0631\u06cc\u0645\u06cc \u0634\u0645\u0631\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f\u061b \u062f\u0627\u0646\u0644\u0648\u062f \u0645\u0633\u062a\u0642\u06cc\u0645 \u0628\u0627\u0632\u06cc\u200c\u0647\u0627 \u062d\u0633\u0627\u0628 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f.", 12, null, subscription.exhausted ? dangerColor : palette.muted, null, false, 0, 0, composer, 48, 244);
            // Closes the column opened at the top of the else branch.
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
