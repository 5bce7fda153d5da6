/*
 * Supplies the primitives Screens builds on. colors reads the palette provided through
 * localPalette, and remember keeps one value per call site across recompositions. content turns a
 * Runnable into container content that reuses the caller's composer. Cards, buttons, fields and
 * rows are chained modifiers filled with palette colours, so they restyle whenever Screens.app
 * provides another palette. styledText, text, statDivider, statItem, card, loginScreen and
 * mainScreen only cast their arguments and forward to another method here or in Screens.
 */
package app.vpn.ui;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.b_2;

import foundation.Emit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import locals.CompositionLocal;

/**
 * Shared building blocks of the screens: texts, rows, cards, fields, the update banner and the
 * dark palette. Each composable ends its restart group with the lambda that can repeat the call.
 */
public final class UiComponents {
    /**
     * Dark palette, chosen in Screens.app for the "dark" theme, or for "system" at night.
     */
    public static final ColorPalette darkColors = new ColorPalette(rgb(0x0F141A), rgb(0x1A212B), rgb(0x242D39), rgb(0x2F3A48), rgb(0xECEFF4), rgb(0x8C97A6), rgb(0x3B82F6), rgb(0x60A5FA), rgb(0x1E3A5F), rgb(0xF87171), true);

    // The palette of the current screen; the light palette when none is provided.
    public static final CompositionLocal localPalette = CompositionLocal.of(new DefaultValueProvider(1));

    /**
     * Sets alpha to 0xFF and moves the 32-bit ARGB value into the upper half of the long. For
     * example, rgb(0x2563EB) gives 0xFF2563EB00000000.
     */
    static long rgb(int rgb) {
        return (0xFF000000L | rgb) << 32;
    }

    static ColorPalette colors(Object composer) {
        // Reads localPalette at the caller's position, so the palette provided nearest above it in
        // Screens.app wins.
        return (ColorPalette) ((z.n_2) composer).j(localPalette);
    }

    // A remembered value, created by init on first composition.
    static Object remember(z.n_2 composer, Function0<?> init) {
        // When the value read back is the z.k_2.a marker, init runs and its result is handed to W.
        // After that the stored value is returned, and init is not called again even if its
        // captured values change.
        Object value = composer.G();
        if (value == z.k_2.a) {
            value = init.invoke();
            composer.W(value);
        }
        return value;
    }

    // Container content that runs body with the same composer.
    static Function2<Object, Object, Object> content(Runnable body) {
        // The composer and changed flags the container passes in are ignored, so body must use the
        // composer captured by the caller.
        return (composer, changed) -> {
            body.run();
            return kotlin.Unit.INSTANCE;
        };
    }

    static compose.Modifier click(compose.Modifier modifier, String label, Function0<?> onClick) {
        // The click is always enabled with Role(0). label becomes the click label and may be null.
        return effects.Clickables.clickable(modifier, true, label, new semantics.Role(0), onClick, 0);
    }

    static compose.Modifier cardModifier(ColorPalette palette) {
        // The surface colour is applied to the already clipped modifier, so the fill takes the
        // 18-rounded shape. The 1-wide border in the line colour reuses that same shape.
        compose.Modifier clipped = common.Helpers.clip(b_2.a(L.l_2.a, 1.0f), shape.Shapes.rounded(18));
        return b_2.f(effects.Borders.border(a_2.a(palette.surface, clipped), 1, palette.line, shape.Shapes.rounded(18)), 14);
    }

    static void gap(int height, z.n_2 composer) {
        layout.Spacers.spacer(b_2.c(L.l_2.a, height), (runtime.ComposerImpl) composer);
    }

    static void button(String label, long background, long color, Function0<?> onClick, z.n_2 composer) {
        // Clipped to a 14-rounded shape before the background is applied, so the fill follows the
        // rounded corners.
        compose.Modifier box = a_2.a(background, common.Helpers.clip(b_2.d(b_2.a(L.l_2.a, 1.0f), 50, Float.NaN), shape.Shapes.rounded(14)));
        // The label is centred, bold, size 15, on one line.
        Emit.box(click(box, null, onClick), composer, content(() -> Emit.text(label, color, 15, typography.Weights.bold, true, 1, null, composer)));
    }

    public static String progressLabel(Integer progress, String label) {
        // A null progress keeps the given label. Any number, including 0, replaces it with the
        // download text carrying that number.
        return progress == null ? label : "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f " + progress + "\u066a";
    }

    public static void appText(String text, int size, L.o_2 modifier, long color, y0.z_2 weight, boolean ltr, int align, int maxLines, z.n_2 composer, int changed, int defaults) {
        composer.startRestartGroup(-1590210071);
        // Bit 3 of defaults: no colour given, so the palette's text colour is used. Align 3 centres.
        Emit.text(text, (defaults & 8) != 0 ? colors(composer).text : color, size, weight, align == 3, maxLines, modifier, composer);
        // The restart lambda keeps every argument, defaults included, so a restart takes the same
        // colour branch.
        composer.endRestartGroup().updateScope(new ThemedComposable(text, size, modifier, color, weight, ltr, align, maxLines, changed, defaults));
    }

    public static void styledText(String text, int size, L.o_2 modifier, long color, y0.z_2 weight, boolean ltr, int align, int maxLines, z.n_2 composer, int changed, int defaults) {
        appText(text, size, modifier, color, weight, ltr, align, maxLines, composer, changed, defaults);
    }

    public static void text(String text, int size, compose.Modifier modifier, long color, y0.z_2 weight, boolean ltr, int align, int maxLines, runtime.ComposerImpl composer, int changed, int defaults) {
        appText(text, size, (L.o_2) modifier, color, weight, ltr, align, maxLines, composer, changed, defaults);
    }

    // A label on the start side and its value on the end side; ltr marks a Latin value.
    public static void settingRow(String title, String value, boolean ltr, z.n_2 composer, int changed, int defaults) {
        composer.startRestartGroup(1343417384);
        ColorPalette palette = colors(composer);
        Emit.row(b_2.g(b_2.a(L.l_2.a, 1.0f), 14, 12), composer, content(() -> {
            // The title takes the remaining width through weight, which pushes the value to the
            // end side.
            Emit.text(title, palette.muted, 13, null, false, 0, layout.RowScopeModifiers.weight(), composer);
            Emit.text(value, palette.text, 14, null, false, 0, null, composer);
        }));
        composer.endRestartGroup().updateScope(new FlagComposable(title, value, ltr, changed, defaults));
    }

    public static void thinDivider(z.n_2 composer, int changed) {
        composer.startRestartGroup(-1211860478);
        // A full-width strip, 1 high, filled with the line colour.
        r.n_2.a(a_2.a(colors(composer).line, b_2.c(b_2.a(L.l_2.a, 1.0f), 1)), composer, 0);
        // Uses the same restart class as spacer, told apart by its second argument.
        composer.endRestartGroup().updateScope(new SwitchComposable(changed, 1));
    }

    // The vertical hairline between two stat cells.
    public static void spacer(z.n_2 composer, int changed) {
        composer.startRestartGroup(-1211860479);
        r.n_2.a(a_2.a(colors(composer).line, b_2.c(L.l_2.a, 32)), composer, 0);
        composer.endRestartGroup().updateScope(new SwitchComposable(changed, 0));
    }

    public static void statDivider(runtime.ComposerImpl composer, int changed) {
        spacer(composer, changed);
    }

    // One stat cell: a small label over its value.
    public static void infoRow(String title, String text, L.o_2 modifier, z.n_2 composer, int changed) {
        // The modifier comes from the caller, so the stats layout decides each cell's size.
        composer.startRestartGroup(-286154530);
        ColorPalette palette = colors(composer);
        Emit.column(modifier, composer, content(() -> {
            Emit.text(title, palette.muted, 12, null, true, 1, null, composer);
            Emit.text(text, palette.text, 15, typography.Weights.bold, true, 1, null, composer);
        }));
        composer.endRestartGroup().updateScope(new LabelComposable(title, text, modifier, changed));
    }

    public static void statItem(String title, String text, compose.Modifier modifier, runtime.ComposerImpl composer, int changed) {
        infoRow(title, text, (L.o_2) modifier, composer, changed);
    }

    // The power glyph in one colour.
    public static void verticalSpacer(long color, z.n_2 composer, int changed) {
        composer.startRestartGroup(884178203);
        // A 40-high canvas; SweepPainter draws with the single colour given.
        Emit.canvas(b_2.c(b_2.a(L.l_2.a, 1.0f), 40), new SweepPainter(color), composer);
        composer.endRestartGroup().updateScope(new LongArgComposable(color, changed));
    }

    public static void logoImage(L.o_2 modifier, z.n_2 composer, int changed) {
        composer.startRestartGroup(-1458297370);
        // Uses the same painter as the power glyph, in the palette's accent text colour.
        Emit.canvas(modifier, new SweepPainter(colors(composer).accentText), composer);
        composer.endRestartGroup().updateScope(new ChoiceComposable(changed, 1, modifier));
    }

    public static void sectionContainer(H.b_2 body, z.n_2 composer, int changed) {
        composer.startRestartGroup(-1458297371);
        // body is the column content itself, laid out inside the card modifier.
        Emit.column(cardModifier(colors(composer)), composer, (Function2) body);
        composer.endRestartGroup().updateScope(new ChoiceComposable(changed, 0, body));
    }

    public static void card(Object body, runtime.ComposerImpl composer, int changed) {
        sectionContainer((H.b_2) body, composer, changed);
    }

    public static void inputField(String value, String hint, u1.c_2 onValueChange, int keyboardType, int imeAction, boolean secret, u1.a_2 onImeAction, z.n_2 composer, int changed, int defaults) {
        composer.startRestartGroup(1024594541);
        // onImeAction reaches the field wrapped in ActionHandler2 kind 1, and PaddedContainer gets
        // the palette.
        Emit.textField(value, hint, onValueChange, secret, new ActionHandler2(1, onImeAction), new PaddedContainer(colors(composer)), b_2.a(L.l_2.a, 1.0f), composer);
        composer.endRestartGroup().updateScope(new StringArgComposable(value, hint, onValueChange, keyboardType, imeAction, secret, onImeAction, changed, defaults));
    }

    public static void subscriptionInfo(AccountInfo account, z.n_2 composer, int changed) {
        composer.startRestartGroup(-741506094);
        // A null quota counts as 0, which makes the bar fraction below 0 instead of a division by
        // zero.
        long total = account.quotaBytes != null ? account.quotaBytes : 0L;
        long remaining = Math.max(0L, total - account.usedBytes);
        // Integer division truncates toward zero. For example, 1.5 days left gives 1, 12 hours
        // past expiry gives 0 rather than -1, and a full day past gives -1.
        int daysLeft = (int) ((account.expiresAtMillis - System.currentTimeMillis()) / 86400000L);
        ColorPalette palette = colors(composer);
        // The fraction is remaining over total. For example, a 10 GB quota with 4 GB used gives
        // 0.6, and usage past the quota clamps remaining to 0.
        Emit.box(cardModifier(palette), composer, new SubscriptionScreen(account, palette, remaining, total, daysLeft, total > 0 ? (float) remaining / total : 0f));
        composer.endRestartGroup().updateScope(new DelegatingComposable(account, changed, 0));
    }

    // The DNS card: one row per server and the game route row.
    public static void progressBar(AccountInfo account, z.n_2 composer, int changed) {
        composer.startRestartGroup(-741506095);
        ColorPalette palette = colors(composer);
        // Uses the same content class as the root in Screens.app, selected here by kind 1 with the
        // account and palette.
        Emit.column(cardModifier(palette), composer, new DnsScreenContent(account, 1, palette));
        composer.endRestartGroup().updateScope(new DelegatingComposable(account, changed, 1));
    }

    public static void updateNotice(AppUpdate update, Integer progress, u1.a_2 onDownload, u1.a_2 onLater, z.n_2 composer, int changed) {
        composer.startRestartGroup(1947151164);
        ColorPalette palette = colors(composer);
        Emit.column(cardModifier(palette), composer, content(() -> {
            Emit.text("\u0646\u0633\u062e\u0647\u0654 \u062a\u0627\u0632\u0647 " + update.versionName, palette.text, 15, typography.Weights.bold, false, 0, null, composer);
            // Notes show only when they are non-null and not empty.
            if (update.notes != null && !update.notes.isEmpty()) {
                Emit.text(update.notes, palette.muted, 13, null, false, 0, null, composer);
            }
            gap(10, composer);
            button(progressLabel(progress, "\u062f\u0627\u0646\u0644\u0648\u062f"), palette.accent, graphics.Colors.onAccent, onDownload, composer);
            // A full-width clickable text that calls onLater.
            Emit.text("\u0628\u0639\u062f\u0627\u064b", palette.muted, 14, null, true, 1, click(b_2.f(b_2.a(L.l_2.a, 1.0f), 8), null, onLater), composer);
        }));
        composer.endRestartGroup().updateScope(new StatefulComposable(update, progress, onDownload, onLater, changed));
    }

    public static void loginScreen(MainViewModel viewModel, z.n_2 composer, int changed) {
        // Casts the composer and forwards; mainScreen does the same for the home screen.
        Screens.authScreen(viewModel, (uistate.UiComposer) composer, changed);
    }

    public static void mainScreen(MainViewModel viewModel, z.n_2 composer, int changed) {
        Screens.homeScreen(viewModel, (uistate.UiComposer) composer, changed);
    }
}
