/*
 * Builds the app's interface from MainViewModel state. app picks a palette from the theme setting
 * and the device night mode, provides it through UiComponents.localPalette, and hands the root
 * content an animated background. The screens below read their colours back through
 * UiComponents.colors. authScreen switches between sign-in, registration and code entry using
 * pendingCodeState and busyState. homeScreen combines collected Defaults flows with the view
 * model's account and update state. Each function that opens a restart group ends it by
 * registering a lambda that can repeat the call with its arguments, so that part can recompose
 * alone.
 */
package app.vpn.ui;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.b_2;

import foundation.Emit;
import functions.Action0;
import functions.Action1;
import kotlin.jvm.functions.Function0;
import runtime.ComposeFunctions;
import runtime.ComposerImpl;
import runtime.SnapshotState;
import uistate.MutableValue;
import uistate.UiComposer;

/**
 * The app's screens: the themed root, sign-in / registration / code entry, and the home screen
 * with the power button, stats, account, DNS and update cards and the settings sheet.
 */
public final class Screens {
    /**
     * Light palette, used when the theme setting is not "dark", not "system" at night and not
     * "cream". Each palette takes ten colours packed by UiComponents.rgb plus a closing flag, and
     * darkColors is the only one built with true.
     */
    public static final ColorPalette palette = new ColorPalette(UiComponents.rgb(0xF4F6F9), UiComponents.rgb(0xFFFFFF), UiComponents.rgb(0xEBEEF3), UiComponents.rgb(0xDCE1E8), UiComponents.rgb(0x16202C), UiComponents.rgb(0x6B7686), UiComponents.rgb(0x2563EB), UiComponents.rgb(0x1D4ED8), UiComponents.rgb(0xDBE6FD), UiComponents.rgb(0xDC2626), false);
    public static final ColorPalette cream = new ColorPalette(UiComponents.rgb(0xF6F0E4), UiComponents.rgb(0xFFFAF0), UiComponents.rgb(0xEDE4D3), UiComponents.rgb(0xDDD1BC), UiComponents.rgb(0x3B2F22), UiComponents.rgb(0x8A7A66), UiComponents.rgb(0xB7791F), UiComponents.rgb(0x975A16), UiComponents.rgb(0xF3E3C3), UiComponents.rgb(0xC53030), false);

    /**
     * Root composable. It reads the theme setting on every recomposition, so a change to
     * themeState swaps the palette for the whole tree.
     */
    public static void app(MainViewModel viewModel, Action1 applySystemBars, UiComposer composer, int changed) {
        z.n_2 c = (z.n_2) composer;
        c.startRestartGroup(-1195410436);
        String theme = (String) viewModel.themeState.getValue();
        // Android keeps night mode in the UI_MODE_NIGHT_MASK bits of uiMode, and only
        // UI_MODE_NIGHT_YES counts as night here.
        boolean night = (viewModel.activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // The && binds before the ||. "dark" always gives darkColors, while "system" does so only
        // at night. "cream" gives cream. Any other value, including "system" by day, falls back to
        // the light palette.
        ColorPalette colors = theme.equals("dark") || theme.equals("system") && night ? UiComponents.darkColors : theme.equals("cream") ? cream : palette;
        // The background fades over 400 ms to the new palette's colour instead of jumping when the
        // theme changes.
        z.J0_2 background = animation.Animate.color(colors.background, 400, c);
        // Light bars (dark icons) on a light palette; relaunched when the palette turns dark or light.
        ComposeFunctions.launchedEffect(colors.dark, new ConnectingSuspendBody(applySystemBars::call, colors.dark, null), (ComposerImpl) c);
        // Everything below resolves its colours from this provided palette. The animated
        // background goes to the content directly.
        ComposeFunctions.provideLocal(UiComponents.localPalette.provides(colors), new DnsScreenContent(background, 0, viewModel), (ComposerImpl) c, 0);
        c.endRestartGroup().updateScope(new SectionLambda(changed, 0, viewModel, applySystemBars));
    }

    /**
     * Adapts a Function0 to Action0, and the action's return value is dropped.
     */
    static Action0 act(Function0<?> action) {
        return action::invoke;
    }

    /**
     * One text field bound to a remembered state. Edits go to an InputUpdateAction built from
     * state and kind, and onDone fires on the keyboard action. imeAction is always 7 here.
     */
    private static void field(MutableValue state, String hint, int kind, int keyboardType, boolean secret, u1.a_2 onDone, z.n_2 c) {
        UiComponents.inputField((String) state.getValue(), hint, new InputUpdateAction(state, kind)::call, keyboardType, 7, secret, onDone, c, 0, 0);
    }

    /**
     * A null value emits nothing, so a missing message takes no space.
     */
    private static void line(Object text, long color, z.n_2 c) {
        if (text != null) {
            Emit.text((String) text, color, 13, null, true, 0, null, c);
        }
    }

    /**
     * Sign-in, registration and code entry share one screen, and pendingCodeState and busyState
     * pick the mode on each recomposition.
     */
    public static void authScreen(MainViewModel viewModel, UiComposer composer, int changed) {
        z.n_2 c = (z.n_2) composer;
        c.startRestartGroup(-2026337190);
        ColorPalette colors = UiComponents.colors(c);
        // Remembered once per call site, so typed values survive recompositions and mode switches.
        // The DefaultValueProvider kind picks each initial state.
        MutableValue email = (MutableValue) UiComponents.remember(c, new DefaultValueProvider(0));
        MutableValue password = (MutableValue) UiComponents.remember(c, new DefaultValueProvider(2));
        MutableValue repeat = (MutableValue) UiComponents.remember(c, new DefaultValueProvider(3));
        MutableValue code = (MutableValue) UiComponents.remember(c, new DefaultValueProvider(5));
        String pendingEmail = (String) viewModel.pendingCodeState.getValue();
        // Read as the register-mode flag, which RegisterJob clears on success.
        boolean registerMode = (Boolean) viewModel.busyState.getValue();
        Emit.column(b_2.f(b_2.a(L.l_2.a, 1.0f), 24), c, UiComponents.content(() -> {
            UiComponents.logoImage(b_2.c(L.l_2.a, 72), c, 0);
            // A pending address outranks register mode, so the code-entry title shows even while
            // busyState is still true.
            String title = pendingEmail != null ? "\u062a\u0623\u06cc\u06cc\u062f \u0627\u06cc\u0645\u06cc\u0644" : registerMode ? "\u0633\u0627\u062e\u062a \u062d\u0633\u0627\u0628" : "\u0648\u0631\u0648\u062f \u0628\u0647 \u062d\u0633\u0627\u0628";
            Emit.text(title, colors.text, 22, typography.Weights.heavy, true, 1, null, c);
            UiComponents.gap(16, c);
            if (pendingEmail != null) {
                Emit.text("\u06a9\u062f \u0627\u0631\u0633\u0627\u0644\u200c\u0634\u062f\u0647 \u0628\u0647 " + pendingEmail + " \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", colors.muted, 13, null, true, 0, null, c);
                field(code, "\u06a9\u062f \u062a\u0623\u06cc\u06cc\u062f", 0, 3, false, u1.a_2.of(new ResetAction(viewModel, code, 0)), c);
            } else {
                // The same onDone serves every field in the form, so the keyboard action on any
                // field submits it. Register mode wraps SaveAction, while sign-in uses
                // PairValueAction on email and password.
                u1.a_2 onDone = registerMode ? u1.a_2.of(new SaveAction(viewModel, email, password, repeat)) : new PairValueAction(viewModel, (z.V_2) email, (z.V_2) password);
                field(email, "\u0627\u06cc\u0645\u06cc\u0644", 1, 6, false, onDone, c);
                field(password, "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631", 1, 7, true, onDone, c);
                if (registerMode) {
                    field(repeat, "\u062a\u06a9\u0631\u0627\u0631 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631", 1, 7, true, onDone, c);
                }
            }
            // Errors appear in the danger colour, then the detail line in the accent colour, which
            // also carries RegisterJob's success notice.
            line(viewModel.errorState.getValue(), colors.danger, c);
            line(viewModel.errorDetailState.getValue(), colors.accentText, c);
            UiComponents.gap(12, c);
            String submit = pendingEmail != null ? "\u062a\u0623\u06cc\u06cc\u062f" : registerMode ? "\u062b\u0628\u062a\u200c\u0646\u0627\u0645" : "\u0648\u0631\u0648\u062f";
            // While viewModel.isLoading() is true, the label swaps for the waiting text.
            // SubmitAction still receives every state and the current mode.
            UiComponents.button(viewModel.isLoading() ? "\u0644\u0637\u0641\u0627\u064b \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f\u2026" : submit, colors.accent, graphics.Colors.onAccent, new SubmitAction(registerMode, viewModel, pendingEmail, email, password, repeat, code), c);
            // The link sets follow the same precedence as the title: code entry first, then
            // register mode, then sign-in.
            if (pendingEmail != null) {
                linkButton("\u0627\u0631\u0633\u0627\u0644 \u062f\u0648\u0628\u0627\u0631\u0647\u0654 \u06a9\u062f", act(new ActionHandler(viewModel, 2)), composer, 0);
                linkButton("\u0627\u0646\u0635\u0631\u0627\u0641", new ResetAction(viewModel, code, 2), composer, 0);
            } else if (registerMode) {
                linkButton("\u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u0648\u0631\u0648\u062f", act(new ActionHandler(viewModel, 0)), composer, 0);
            } else {
                linkButton("\u0641\u0631\u0627\u0645\u0648\u0634\u06cc \u0631\u0645\u0632", act(new ActionHandler(viewModel, 1)), composer, 0);
                // Switching to register goes through ResetAction with the repeat state and kind 1.
                linkButton("\u0633\u0627\u062e\u062a \u062d\u0633\u0627\u0628", new ResetAction(viewModel, repeat, 1), composer, 0);
            }
            line(viewModel.messageState.getValue(), colors.muted, c);
        }));
        c.endRestartGroup().updateScope(new ActionLambda(viewModel, changed, 1));
    }

    /**
     * Home screen. Connection state comes from flows collected here, and account and update come
     * from the view model. Each recomposition rebuilds the column from their current values.
     */
    public static void homeScreen(MainViewModel viewModel, UiComposer composer, int changed) {
        z.n_2 c = (z.n_2) composer;
        c.startRestartGroup(-1863744366);
        ColorPalette colors = UiComponents.colors(c);
        // The settings sheet starts closed and is kept local to this screen, so the view model
        // holds no flag for it.
        MutableValue settingsOpen = (MutableValue) UiComponents.remember(c, () -> uistate.StateUtil.newState(Boolean.FALSE, uistate.Policies.STRUCTURAL));
        // collectAsState turns each Defaults flow into state that recomposes this screen on every
        // emission. mode drives the power button, label and diagram.
        SnapshotState mode = ComposeFunctions.collectAsState(Defaults.defaultMode, c);
        SnapshotState since = ComposeFunctions.collectAsState(Defaults.defaultBytes, c);
        SnapshotState ping = ComposeFunctions.collectAsState(Defaults.defaultIndex, c);
        SnapshotState stopMessage = ComposeFunctions.collectAsState(Defaults.defaultValue, c);
        ConnectionState state = (ConnectionState) mode.getValue();
        AccountInfo account = (AccountInfo) viewModel.userState.getValue();
        AppUpdate update = (AppUpdate) viewModel.planState.getValue();
        Emit.column(b_2.f(b_2.a(L.l_2.a, 1.0f), 20), c, UiComponents.content(() -> {
            // Tapping this text sets settingsOpen through SetFlagAction kind 0. Kind 1 is passed
            // below as the sheet's close action.
            Emit.text("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a", colors.muted, 14, null, false, 1, UiComponents.click(L.l_2.a, null, new SetFlagAction(settingsOpen, 0)), c);
            powerButton(state, act(new ActionHandler(viewModel, 5)), composer, 0);
            // Three labels: one for On, one for Connecting, and every other state shares the third
            // text.
            statusLabel(state == ConnectionState.On ? "\u0645\u062a\u0635\u0644" : state == ConnectionState.Connecting ? "\u062f\u0631 \u062d\u0627\u0644 \u0627\u062a\u0635\u0627\u0644\u2026" : "\u0642\u0637\u0639", state, composer, 0);
            // The rail takes the accent colour only while On; the dots always use it.
            connectionDiagram(state == ConnectionState.On ? colors.accentText : colors.line, colors.accentText, composer, 0);
            // Stat cells drawn in a card, fed by mode, since and ping.
            Emit.box(UiComponents.cardModifier(colors), c, new SettingsScreen(mode, since, ping, 2));
            line(viewModel.messageState.getValue(), colors.danger, c);
            // The stop message from Defaults.defaultValue shows under the view model's message,
            // both in the danger colour.
            line(stopMessage.getValue(), colors.danger, c);
            UiComponents.gap(12, c);
            // The subscription card appears only for an account with a quota that is active or
            // exhausted. For example, an active account with null quotaBytes shows no card.
            if (account != null && account.quotaBytes != null && (account.active || account.exhausted)) {
                UiComponents.subscriptionInfo(account, c, 0);
                UiComponents.gap(12, c);
            }
            // The DNS card is drawn even when account is null.
            UiComponents.progressBar(account, c, 0);
            // The update notice hides while refreshingState is true. retryCountState supplies the
            // progress shown on its button.
            if (update != null && !(Boolean) viewModel.refreshingState.getValue()) {
                UiComponents.gap(12, c);
                UiComponents.updateNotice(update, (Integer) viewModel.retryCountState.getValue(), u1.a_2.of(new ActionHandler(viewModel, 3)), u1.a_2.of(new ActionHandler(viewModel, 4)), c, 0);
            }
            if ((Boolean) settingsOpen.getValue()) {
                // SetFlagAction kind 1 is the sheet's onClose, shared with its close link.
                controlPanel(viewModel, new SetFlagAction(settingsOpen, 1), composer, 0);
            }
        }));
        c.endRestartGroup().updateScope(new ActionLambda(viewModel, changed, 0));
    }

    // The settings sheet, with a close link under it.
    public static void controlPanel(MainViewModel viewModel, Action0 onClose, UiComposer composer, int changed) {
        z.n_2 c = (z.n_2) composer;
        c.startRestartGroup(1534920286);
        // The sheet body is built with the current palette and onClose, inside this restart group.
        new SettingsScreen(UiComponents.colors(c), onClose, viewModel, 1).invoke(c, 0);
        linkButton("\u0628\u0633\u062a\u0646", onClose, composer, 0);
        c.endRestartGroup().updateScope(new SectionLambda(changed, 1, viewModel, onClose));
    }

    public static void statusLabel(String text, ConnectionState state, UiComposer composer, int changed) {
        z.n_2 c = (z.n_2) composer;
        c.startRestartGroup(1534920287);
        ColorPalette colors = UiComponents.colors(c);
        // Full width, centred and on one line, in the accent colour only in the On state.
        Emit.text(text, state == ConnectionState.On ? colors.accentText : colors.muted, 16, typography.Weights.bold, true, 1, b_2.a(L.l_2.a, 1.0f), c);
        c.endRestartGroup().updateScope(new SectionLambda(changed, 2, text, state));
    }

    public static void linkButton(String text, Action0 onClick, UiComposer composer, int changed) {
        z.n_2 c = (z.n_2) composer;
        c.startRestartGroup(1534920288);
        Emit.text(text, UiComponents.colors(c).accentText, 14, null, true, 1, UiComponents.click(b_2.f(b_2.a(L.l_2.a, 1.0f), 8), null, onClick), c);
        c.endRestartGroup().updateScope(new SectionLambda(changed, 3, text, onClick));
    }

    // Draws only, so it carries a click label to be named by.
    public static void powerButton(ConnectionState state, Action0 onClick, UiComposer composer, int changed) {
        z.n_2 c = (z.n_2) composer;
        c.startRestartGroup(1534920289);
        ColorPalette colors = UiComponents.colors(c);
        boolean on = state == ConnectionState.On;
        // Four animations run whatever the state. pulse runs over 2400 ms and ring over 2000 ms,
        // both from 0 to 1, and spin runs from 0 to 360 over 1100 ms.
        z.J0_2 lineColor = animation.Animate.color(on ? colors.accentText : colors.line, 400, c);
        m.C_2 pulse = animation.Animate.infinite(0f, 1f, 2400, c);
        m.C_2 ring = animation.Animate.infinite(0f, 1f, 2000, c);
        m.C_2 spin = animation.Animate.infinite(0f, 360f, 1100, c);
        z.J0_2 sweep = (z.J0_2) z.d_2.D(on ? 1f : 0f, z.P_2.i);
        Emit.box(UiComponents.click(b_2.a(L.l_2.a, 1.0f), "\u062f\u06a9\u0645\u0647\u0654 \u0627\u062a\u0635\u0627\u0644", onClick), c, UiComponents.content(() -> {
            // A 220-high canvas receives every animated value. The glyph below it takes the accent
            // colour only when On.
            Emit.canvas(b_2.c(b_2.a(L.l_2.a, 1.0f), 220), new LoadingIndicatorPainter(on, colors, state, lineColor, pulse, ring, sweep, spin), c);
            UiComponents.verticalSpacer(on ? colors.accentText : colors.muted, c, 0);
        }));
        c.endRestartGroup().updateScope(new SectionLambda(changed, 4, state, onClick));
    }

    public static void connectionDiagram(long rail, long dot, UiComposer composer, int changed) {
        z.n_2 c = (z.n_2) composer;
        c.startRestartGroup(1534920290);
        // A 56-high canvas drawn by ConnectionDiagramDrawer from the two colours it is given.
        Emit.canvas(b_2.c(b_2.a(L.l_2.a, 1.0f), 56), new ConnectionDiagramDrawer(rail, dot), c);
        c.endRestartGroup().updateScope(new ContentLambda(rail, dot, changed));
    }

    public static void infoRow(String title, String value, boolean ltr, UiComposer composer, int changed, int defaults) {
        UiComponents.settingRow(title, value, ltr, (z.n_2) composer, changed, defaults);
    }

    public static void divider(UiComposer composer, int changed) {
        UiComponents.thinDivider((z.n_2) composer, changed);
    }
}
