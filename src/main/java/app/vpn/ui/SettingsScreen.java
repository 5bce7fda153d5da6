/*
 * Renders one of three composable bodies, chosen by variant, with the three captured objects.
 * Variant 1 provides right-to-left layout direction and shows a remembered variant-0 instance as
 * its content. Variant 0 draws a settings card: a heading, a row of three theme choices bound to
 * MainViewModel.themeState, an account card, a logout button, an update button shown only while
 * planState is non-null, and a version line. Any other variant draws a stats row: elapsed
 * connected time driven by a ticking clock, a ping in milliseconds, and a fixed value. What the
 * fields hold depends on the variant, and each body casts them to the types it needs.
 */
package app.vpn.ui;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import locals.UiLocals;

import runtime.LongStateRecord;
import runtime.State;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class SettingsScreen implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the body in invoke: 0 and 1 have their own cases, and every other value falls to the
     * stats row.
     */
    public final int variant;
    /**
     * In variants 0 and 1 this is a ColorPalette; in the stats row it is a snapshot state holding
     * a ConnectionState.
     */
    public final Object state;
    /**
     * In variants 0 and 1 this is the logout callback; in the stats row it is a snapshot state
     * holding the last-connected time in milliseconds.
     */
    public final Object onAction;
    /**
     * In variants 0 and 1 this is the MainViewModel; in the stats row it is a snapshot state
     * holding the ping as an integer.
     */
    public final Object viewModel;

    public SettingsScreen(Object state, Object onAction, Object viewModel, int variant) {
        this.variant = variant;
        this.state = state;
        this.onAction = onAction;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final Object viewModelObj = this.viewModel;
        final Object actionObj = this.onAction;
        final Object obj = this.state;
        // Sentinel for a slot with nothing remembered yet; each remember block below compares
        // against it by identity to detect first composition.
        runtime.EmptySlot neverEqual = runtime.Slots.EMPTY;
        compose.ModifierCompanion modifierCompanion = compose.ModifierCompanion.INSTANCE;

        switch (this.variant) {
            case 0: {
                runtime.ComposerImpl composer = (runtime.ComposerImpl) o1;
                // If the low two bits of the changed flags equal 2, no input changed. When the
                // composer is also skipping, the whole card is skipped through skipToGroupEnd;
                // otherwise it is emitted.
                if ((((Number) o2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    compose.Modifier modifier = androidx.compose.foundation.layout.b_2.a(modifierCompanion, 1.0f);
                    // Clipping comes before the background and border in the chain, so both follow
                    // the rounded 22 shape.
                    compose.Modifier modifier2 = common.Helpers.clip(modifier, shape.Shapes.rounded(22));
                    ColorPalette colors = (ColorPalette) obj;
                    compose.Modifier modifier3 = androidx.compose.foundation.a_2.a(colors.background, modifier2);
                    compose.Modifier modifier4 = effects.Borders.border(modifier3, 1, colors.line, shape.Shapes.rounded(22));
                    compose.Modifier modifier5 = androidx.compose.foundation.layout.b_2.f(modifier4, 20);

                    layout.ColumnPolicy measurePolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.columnArrangement, compose.Alignments.columnHorizontal, composer, 0);
                    int compositionLocalMap = composer.compoundKeyHash;
                    runtime.CompositionLocalMap compositionLocals = composer.currentCompositionLocalMap();
                    compose.Modifier modifier6 = compose.Modifiers.materialize(modifier5, composer);
                    node.NodeFactory constructor = node.UiNodeOps.constructor;

                    // Each node follows the same order: start a reusable node, create it on insert
                    // or reuse it, set the measure policy, set the locals, set the key hash if
                    // needed, then set the modifier. The column opened here is closed by the
                    // end(true) after the version text.
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(constructor); else composer.useNode();
                    runtime.ComposeFunctions.set(measurePolicy, node.UiNodeOps.setMeasurePolicy, composer);
                    runtime.ComposeFunctions.set(compositionLocals, node.UiNodeOps.setLocals, composer);
                    node.NodeSetter setCompositeKeyHash = node.UiNodeOps.setKeyHash;
                    // The key hash is written only on insert or when the remembered hash differs,
                    // which avoids redundant writes on recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositionLocalMap)) {
                        compat.ComposeCompat.applyKeyHash(compositionLocalMap, composer, compositionLocalMap, setCompositeKeyHash);
                    }
                    runtime.ComposeFunctions.set(modifier6, node.UiNodeOps.setModifier, composer);

                    UiComponents.text("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a", 20, null, 0L, typography.Weights.heavy, false, 0, 0, composer, 24630, 236);

                    layout.Spacers.spacer(androidx.compose.foundation.layout.b_2.c(modifierCompanion, 16), composer);

                    UiComponents.text("\u0638\u0627\u0647\u0631", 13, null, colors.muted, null, false, 0, 0, composer, 54, 244);
                    layout.Spacers.spacer(androidx.compose.foundation.layout.b_2.c(modifierCompanion, 8), composer);

                    compose.Modifier m1 = androidx.compose.foundation.layout.b_2.a(modifierCompanion, 1.0f);
                    compose.Modifier m2 = common.Helpers.clip(m1, shape.Shapes.rounded(14));
                    compose.Modifier themeRowModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.a(colors.surfaceVariant, m2), 4);

                    layout.RowPolicy themeRowLayout = layout.RowPolicies.rowMeasurePolicy(layout.Arrangements.rowArrangement, compose.Alignments.rowVertical, composer, 0);
                    int themeRowMap = composer.compoundKeyHash;
                    runtime.CompositionLocalMap themeRowLocals = composer.currentCompositionLocalMap();
                    compose.Modifier themeRowComplete = compose.Modifiers.materialize(themeRowModifier, composer);
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(constructor); else composer.useNode();
                    runtime.ComposeFunctions.set(themeRowLayout, node.UiNodeOps.setMeasurePolicy, composer);
                    runtime.ComposeFunctions.set(themeRowLocals, node.UiNodeOps.setLocals, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), themeRowMap)) {
                        compat.ComposeCompat.applyKeyHash(themeRowMap, composer, themeRowMap, setCompositeKeyHash);
                    }
                    runtime.ComposeFunctions.set(themeRowComplete, node.UiNodeOps.setModifier, composer);

                    // This group wraps the theme loop and is closed by end(false) after the loop;
                    // the end(true) that follows it closes the theme row node.
                    composer.startReplaceGroup(1967696596);
                    Iterator themes = CollectionsKt.listOf(new kotlin.Pair[]{
                            new kotlin.Pair("system", "\u0633\u06cc\u0633\u062a\u0645"),
                            new kotlin.Pair("dark", "\u062a\u06cc\u0631\u0647"),
                            new kotlin.Pair("cream", "\u06a9\u0631\u0645")
                    }).iterator();
                    MainViewModel viewModelTyped = (MainViewModel) viewModelObj;

                    while (themes.hasNext()) {
                        kotlin.Pair themePair = (kotlin.Pair) themes.next();
                        String themeValue = (String) themePair.getFirst();
                        String themeLabel = (String) themePair.getSecond();
                        // An item is selected when themeState equals its first value. For example,
                        // themeState "dark" selects the second item, which then gets the surface
                        // background, text colour and bold weight. If themeState matches none of
                        // the three, no item is highlighted.
                        boolean isSelected = Intrinsics.areEqual((String) viewModelTyped.themeState.getValue(), themeValue);

                        // The row weight spreads the three items across the row width.
                        compose.Modifier themeItemModifier = common.Helpers.clip(androidx.compose.foundation.layout.b_2.d(layout.RowScopeModifiers.weight(), 44, Float.NaN), shape.Shapes.rounded(11));
                        compose.Modifier themeItemBg = androidx.compose.foundation.a_2.a(isSelected ? colors.surface : graphics.Colors.transparent, themeItemModifier);

                        semantics.Role clickIndication = new semantics.Role(3);
                        composer.startReplaceGroup(1967709902);
                        // Uses the non-short-circuit | so that both changed checks run and record
                        // their values in the slot table; with || the second check would be
                        // skipped whenever the first one is true.
                        boolean changed = composer.changedInstance(viewModelTyped) | composer.changed(themeValue);
                        Object obj2 = composer.rememberedValue();
                        if (changed || obj2 == neverEqual) {
                            // The click handler is rebuilt only when the view model instance or
                            // the theme value changes, so the clickable keeps a stable lambda
                            // across recompositions.
                            obj2 = new ThemeSelectAction(viewModelTyped, themeValue);
                            composer.updateRememberedValue(obj2);
                        }
                        final kotlin.jvm.functions.Function0 onClickThemeAction = (kotlin.jvm.functions.Function0) obj2;
                        // Closes the remember group opened just above; the end(true) after the
                        // label closes this item's box node.
                        composer.end(false);

                        compose.Modifier clickThemeModifier = effects.Clickables.clickable(themeItemBg, false, null, clickIndication, onClickThemeAction, 3);
                        measure.MeasurePolicy themeBox = layout.BoxPolicies.boxMeasurePolicy(compose.Alignments.boxContent, false);
                        int themeBoxMap = composer.compoundKeyHash;
                        runtime.CompositionLocalMap themeBoxLocals = composer.currentCompositionLocalMap();
                        compose.Modifier themeBoxComplete = compose.Modifiers.materialize(clickThemeModifier, composer);
                        node.NodeFactory themeBoxConstructor = node.UiNodeOps.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) composer.createNode(themeBoxConstructor); else composer.useNode();
                        runtime.ComposeFunctions.set(themeBox, node.UiNodeOps.setMeasurePolicy, composer);
                        runtime.ComposeFunctions.set(themeBoxLocals, node.UiNodeOps.setLocals, composer);
                        node.NodeSetter themeBoxKeyHash = node.UiNodeOps.setKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), themeBoxMap)) {
                            compat.ComposeCompat.applyKeyHash(themeBoxMap, composer, themeBoxMap, themeBoxKeyHash);
                        }
                        runtime.ComposeFunctions.set(themeBoxComplete, node.UiNodeOps.setModifier, composer);

                        UiComponents.text(themeLabel, 14, null, isSelected ? colors.text : colors.muted, isSelected ? typography.Weights.bold : typography.Weights.normal, false, 0, 0, composer, 48, 228);
                        composer.end(true);
                    }
                    composer.end(false);
                    composer.end(true);

                    layout.Spacers.spacer(androidx.compose.foundation.layout.b_2.c(modifierCompanion, 20), composer);

                    UiComponents.text("\u062d\u0633\u0627\u0628", 13, null, colors.muted, null, false, 0, 0, composer, 54, 244);
                    layout.Spacers.spacer(androidx.compose.foundation.layout.b_2.c(modifierCompanion, 8), composer);

                    // The account card content is a remembered composable lambda under a fixed
                    // key, built from ScreenLambda variant 1 and the view model.
                    UiComponents.card(lambda.ComposableLambdas.remember(1779395998, new ScreenLambda(1, viewModelTyped), composer), composer, 6);

                    layout.Spacers.spacer(androidx.compose.foundation.layout.b_2.c(modifierCompanion, 16), composer);

                    compose.Modifier m3 = androidx.compose.foundation.layout.b_2.a(modifierCompanion, 1.0f);
                    compose.Modifier m4 = androidx.compose.foundation.layout.b_2.d(m3, 50, Float.NaN);
                    compose.Modifier m5 = common.Helpers.clip(m4, shape.Shapes.rounded(14));
                    compose.Modifier logoutModifier = effects.Borders.border(m5, 1, colors.line, shape.Shapes.rounded(14));

                    semantics.Role logoutInteraction = new semantics.Role(0);
                    composer.startReplaceGroup(1782932656);
                    // The captured onAction is the logout callback passed in from outside.
                    final kotlin.jvm.functions.Function0 logoutAction = (kotlin.jvm.functions.Function0) actionObj;
                    boolean changedLogout = composer.changed(logoutAction) | composer.changedInstance(viewModelTyped);
                    Object obj3 = composer.rememberedValue();
                    if (changedLogout || obj3 == neverEqual) {
                        // Uses ThemeSelectAction again, but with the wrapped callback and the view
                        // model as arguments, which is a different constructor from the one used
                        // for theme items.
                        obj3 = new ThemeSelectAction(u1.a_2.of(logoutAction), viewModelTyped);
                        composer.updateRememberedValue(obj3);
                    }
                    final kotlin.jvm.functions.Function0 onLogoutClick = (kotlin.jvm.functions.Function0) obj3;
                    composer.end(false);

                    compose.Modifier logoutButtonClick = effects.Clickables.clickable(logoutModifier, false, null, logoutInteraction, onLogoutClick, 3);
                    measure.MeasurePolicy logoutBtnBox = layout.BoxPolicies.boxMeasurePolicy(compose.Alignments.boxContent, false);
                    int logoutBtnBoxMap = composer.compoundKeyHash;
                    runtime.CompositionLocalMap logoutBtnBoxLocals = composer.currentCompositionLocalMap();
                    compose.Modifier logoutBtnBoxComplete = compose.Modifiers.materialize(logoutButtonClick, composer);
                    node.NodeFactory logoutBtnConstructor = node.UiNodeOps.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(logoutBtnConstructor); else composer.useNode();
                    runtime.ComposeFunctions.set(logoutBtnBox, node.UiNodeOps.setMeasurePolicy, composer);
                    runtime.ComposeFunctions.set(logoutBtnBoxLocals, node.UiNodeOps.setLocals, composer);
                    node.NodeSetter logoutBtnBoxCompleteSet = node.UiNodeOps.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), logoutBtnBoxMap)) {
                        compat.ComposeCompat.applyKeyHash(logoutBtnBoxMap, composer, logoutBtnBoxMap, logoutBtnBoxCompleteSet);
                    }
                    runtime.ComposeFunctions.set(logoutBtnBoxComplete, node.UiNodeOps.setModifier, composer);

                    UiComponents.text("\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628", 15, null, colors.danger, typography.Weights.bold, false, 0, 0, composer, 24630, 228);
                    composer.end(true);

                    final AppUpdate updateState = (AppUpdate) viewModelTyped.planState.getValue();
                    // This group is always started and ended, whether or not the update button
                    // appears, so the slot layout stays the same in both cases.
                    composer.startReplaceGroup(1782939611);
                    // A null planState means there is no pending update, and the button, including
                    // its spacer, is omitted.
                    if (updateState != null) {
                        layout.Spacers.spacer(androidx.compose.foundation.layout.b_2.c(modifierCompanion, 10), composer);

                        compose.Modifier m6 = androidx.compose.foundation.layout.b_2.a(modifierCompanion, 1.0f);
                        compose.Modifier m7 = androidx.compose.foundation.layout.b_2.d(m6, 50, Float.NaN);
                        compose.Modifier updateModifier = common.Helpers.clip(m7, shape.Shapes.rounded(14));
                        compose.Modifier m8 = androidx.compose.foundation.a_2.a(colors.accent, updateModifier);

                        semantics.Role updateInteraction = new semantics.Role(0);
                        composer.startReplaceGroup(1967765256);
                        boolean changedUpdate = composer.changedInstance(viewModelTyped);
                        Object obj4 = composer.rememberedValue();
                        if (changedUpdate || obj4 == neverEqual) {
                            // Remembered per view model instance, like the other handlers.
                            obj4 = new ActionHandler(viewModelTyped, 6);
                            composer.updateRememberedValue(obj4);
                        }
                        final kotlin.jvm.functions.Function0 onUpdateClick = (kotlin.jvm.functions.Function0) obj4;
                        composer.end(false);

                        compose.Modifier updateBtnClick = effects.Clickables.clickable(m8, false, null, updateInteraction, onUpdateClick, 3);
                        measure.MeasurePolicy updateBtnBox = layout.BoxPolicies.boxMeasurePolicy(compose.Alignments.boxContent, false);
                        int updateBtnMap = composer.compoundKeyHash;
                        runtime.CompositionLocalMap updateBtnLocals = composer.currentCompositionLocalMap();
                        compose.Modifier updateBtnComplete = compose.Modifiers.materialize(updateBtnClick, composer);
                        composer.startReusableNode();
                        // Reuses the node constructor and key-hash setter taken for the logout
                        // button; they are the same UiNodeOps values.
                        if (composer.inserting) composer.createNode(logoutBtnConstructor); else composer.useNode();
                        runtime.ComposeFunctions.set(updateBtnBox, node.UiNodeOps.setMeasurePolicy, composer);
                        runtime.ComposeFunctions.set(updateBtnLocals, node.UiNodeOps.setLocals, composer);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), updateBtnMap)) {
                            compat.ComposeCompat.applyKeyHash(updateBtnMap, composer, updateBtnMap, logoutBtnBoxCompleteSet);
                        }
                        runtime.ComposeFunctions.set(updateBtnComplete, node.UiNodeOps.setModifier, composer);

                        // The label comes from progressLabel, fed with the current retryCountState
                        // value and a fixed prefix joined with versionName.
                        UiComponents.text(UiComponents.progressLabel((Integer) viewModelTyped.retryCountState.getValue(), "\u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0628\u0647 ".concat(updateState.versionName)), 15, null, graphics.Colors.onAccent, typography.Weights.bold, false, 0, 0, composer, 27696, 228);
                        composer.end(true);
                    }
                    composer.end(false);

                    layout.Spacers.spacer(androidx.compose.foundation.layout.b_2.c(modifierCompanion, 14), composer);

                    UiComponents.text("Asai DNS 0.4.2", 12, androidx.compose.foundation.layout.b_2.a(modifierCompanion, 1.0f), colors.muted, null, true, 3, 0, composer, 197040, 144);
                    // Closes the outer column node opened at the top of the card.
                    composer.end(true);
                } else composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                runtime.ComposerImpl composer = (runtime.ComposerImpl) o1;
                if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Wraps a variant-0 instance built from the same three objects in a provided
                    // right-to-left layout direction. It is remembered under a fixed key so the
                    // content lambda stays stable across recompositions.
                    runtime.ComposeFunctions.provideLocal(UiLocals.layoutDirection.provides(direction.LayoutDirection.Rtl), lambda.ComposableLambdas.remember(346028817, new SettingsScreen((ColorPalette) obj, (kotlin.jvm.functions.Function0) actionObj, (MainViewModel) viewModelObj, 0), composer), composer, 56);
                }
                return unit;
            }
            default: {
                runtime.ComposerImpl composer = (runtime.ComposerImpl) o1;
                // Same skip rule as the other variants: the flags equal 2 and the composer is
                // skipping.
                if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                compose.Modifier baseModifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.a(modifierCompanion, 1.0f));
                layout.RowPolicy rowLayout = layout.RowPolicies.rowMeasurePolicy(layout.Arrangements.rowArrangement, compose.Alignments.rowVertical, composer, 0);
                int rowMap = composer.compoundKeyHash;
                runtime.CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                compose.Modifier rowComplete = compose.Modifiers.materialize(baseModifier, composer);

                node.NodeFactory setCompositeKeyHash = node.UiNodeOps.constructor;

                composer.startReusableNode();
                if (composer.inserting) composer.createNode(setCompositeKeyHash); else composer.useNode();
                runtime.ComposeFunctions.set(rowLayout, node.UiNodeOps.setMeasurePolicy, composer);
                runtime.ComposeFunctions.set(rowLocals, node.UiNodeOps.setLocals, composer);
                node.NodeSetter setCompositeKeyHashConstructor = node.UiNodeOps.setKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowMap)) {
                    compat.ComposeCompat.applyKeyHash(rowMap, composer, rowMap, setCompositeKeyHashConstructor);
                }
                runtime.ComposeFunctions.set(rowComplete, node.UiNodeOps.setModifier, composer);

                // This group always wraps the optional timing block, so the slot structure matches
                // whether or not the connection is on.
                composer.startReplaceGroup(1515856555);
                State stateTyped = (runtime.SnapshotState) obj;

                // Placeholder shown whenever the state is not ConnectionState.On.
                String timeTextValue = "--:--:--";
                if ((ConnectionState) stateTyped.getValue() == ConnectionState.On) {
                    long lastConnectedVal = ((Number) ((runtime.SnapshotState) actionObj).getValue()).longValue();
                    composer.startReplaceGroup(1845482934);
                    composer.startReplaceGroup(-1712876088);
                    Object obj1 = composer.rememberedValue();
                    // On first composition the clock store is created, seeded with the current
                    // wall-clock time, and kept for later recompositions.
                    if (obj1 == neverEqual) {
                        long now = System.currentTimeMillis();
                        int flag = runtime.LongStateDefaults.flag;
                        obj1 = new runtime.MutableLongState(now);
                        composer.updateRememberedValue(obj1);
                    }
                    runtime.MutableLongState store = (runtime.MutableLongState) obj1;
                    composer.end(false);

                    composer.startReplaceGroup(-1712873286);
                    Object obj2 = composer.rememberedValue();
                    if (obj2 == neverEqual) {
                        // The ticker lambda is created once and captures the same store it
                        // receives, so its effect and the displayed time both refer to one state.
                        obj2 = (kotlin.jvm.functions.Function2) (s, c) -> new ClockTicker(store).invoke((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) c);
                        composer.updateRememberedValue(obj2);
                    }
                    kotlin.jvm.functions.Function2 update = (kotlin.jvm.functions.Function2) obj2;
                    composer.end(false);

                    // Keyed on the last-connected time, so a new connection timestamp cancels and
                    // restarts the effect.
                    runtime.ComposeFunctions.launchedEffect(Long.valueOf(lastConnectedVal), update, composer);

                    // Reads through the snapshot system, so this composition observes the store
                    // and recomposes when its value changes.
                    long uptime = ((LongStateRecord) snapshots.Snapshots.readable(store.record, store)).value;
                    // Elapsed whole seconds, clamped at zero so a last-connected time later than
                    // the stored clock shows 00:00:00 instead of a negative value. For example, a
                    // difference of 3,725,000 ms gives 3725 s.
                    long seconds = RangesKt.coerceAtLeast((uptime - lastConnectedVal) / 1000, 0L);
                    // With 3725 s this gives hours 1, minutes 62 % 60 = 2 and seconds 5, shown as
                    // "01:02:05". Locale.US keeps the digits ASCII, and hours do not wrap, so 100
                    // hours or more prints three digits.
                    timeTextValue = String.format(Locale.US, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{seconds / 3600, (seconds / 60) % 60, seconds % 60}, 3));
                    composer.end(false);
                }
                composer.end(false);
                UiComponents.statItem("\u0645\u062f\u062a \u0627\u062a\u0635\u0627\u0644", timeTextValue, layout.RowScopeModifiers.weight(), composer, 6);

                UiComponents.statDivider(composer, 0);

                String pingTextValue = "\u2014";
                // The ping is shown only while the connection is not Off and the value is
                // positive. For example, 37 gives "37 ms"; zero or a negative value keeps the
                // dash.
                if ((ConnectionState) stateTyped.getValue() != ConnectionState.Off && ((Number) ((runtime.SnapshotState) viewModelObj).getValue()).intValue() > 0) {
                    pingTextValue = ((Number) ((runtime.SnapshotState) viewModelObj).getValue()).intValue() + " ms";
                }
                UiComponents.statItem("\u067e\u0627\u0633\u062e DNS", pingTextValue, layout.RowScopeModifiers.weight(), composer, 6);

                UiComponents.statDivider(composer, 0);
                // The value text is a fixed literal, not read from any state.
                UiComponents.statItem("\u0633\u0631\u0648\u06cc\u0633\u200c\u0647\u0627", "672", layout.RowScopeModifiers.weight(), composer, 54);
                // Closes the row node opened at the start of the stats row.
                composer.end(true);
                return unit;
            }
        }
    }
}
