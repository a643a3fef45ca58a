/*
 * Holds composable content for eight host scopes, and t chooses among them by tag. The choices are
 * drop-down rows for a Property list, AppUiAssets' AssetTypeBadge for a BlockKind, a slot under
 * the $this$AnimatedVisibility receiver, an upload picker in a grid item, the fill/stroke card, a
 * timeline box that wires three effects around a scroll state, an add-audio icon button and, by
 * default, a track list. Four Object fields take a different type per tag, and each branch casts
 * them back, so a mismatch between constructor and tag surfaces as a ClassCastException when t
 * runs. Six of the eight branches test the change flags first and call P when they skip.
 */
package app.ui.components;

import adjustment.ComposeComponents;
import app.asset.AssetConfig;
import app.asset.AssetSource2;
import app.asset.loader.EffectChannel;
import app.camera.ui2.ComposableSlotLambda;
import app.camera.ui2.StateValueLambda;
import app.chain.CallChain;
import app.compose.util.ChangeStringFormatter;
import app.coroutines.jobs.CountProvider;
import app.coroutines.jobs.LaunchDelayedEffect;
import app.coroutines.jobs.ScrollFlingEffect;
import app.coroutines.jobs.ToggleSyncEffect;
import app.editor.EventMapper;
import app.editor.ValueMapper;
import app.editor.palette.EditorUi;
import app.editor.ui2.ComposeUiUtils;
import app.editor.ui2.EditorUiKt;
import app.editor.util.EditorHelpersKt;
import app.effects.EffectLambda;
import app.gesture.GestureHandler;
import app.library.ui.BlockKind;
import app.library.ui.SectionsDefaults;
import app.library.ui2.LibraryUiUtils;
import app.state.ActionLambda;
import app.timeline.EngineTrackEditor;
import app.timeline.TimeScale;
import app.timeline.ui.TrackPanelKt;
import app.ui.AppUiUtils;
import app.ui.actions.ClickLambda;
import app.ui.common.ComposeHelpers;
import app.ui.fillstroke.FillStroke;
import app.ui.fillstroke.FillStrokeDefaults;
import app.ui.menu.SizeFactory;
import app.bringintoview.BringIntoViewLambda;

import Y.S0_2;

import androidx.compose.material3.Z0_2;
import androidx.compose.material3.q0_2;
import androidx.compose.material3.z1_2;

import app.compose.B_2;
import app.compose.x_2;

import java.util.List;

import kotlin.Unit;

import n0.L_2;
import n0.O_2;
import n0.P_2;
import n0.r_2;
import n0.s_2;
import n0.u0_2;
import n0.y;

import app.pipeline.C_2;

public final class MenuLambda extends k6.l_2 implements j6.f {
    /**
     * Values 0 to 6 have their own case; every other value, including the 7 set by the track
     * constructor, runs the default track list.
     */
    public final int tag;

    /**
     * Payload per tag: a Property list (0), a BlockKind (1), an action (2), an AssetConfig (3), a
     * FillStroke (4), an EngineTrackEditor (5 and default) or an S0_2 (6).
     */
    public final Object items;
    public final int selectedIndex;
    /**
     * Usually a j6.c callback, but case 3 casts it to BlockKind and case 5 casts it to TimeScale.
     */
    public final Object onSelect;
    /**
     * Companion per tag: O_2 for cases 0 and 2, SectionsDefaults for 1, j6.e_2 for 3, j6.a_2 for
     * 4, j6.g_2 for 5, EffectChannel for 6 and c0.C_2 for the default.
     */
    public final Object menuState;

    public MenuLambda(Object items, int selectedIndex, j6.c onSelect, Object menuState, int tag) {
        super(3);
        this.tag = tag;

        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.menuState = menuState;
    }

    /**
     * Like the first constructor, but onSelect may be any object, as cases 3 and 5 need, and the
     * CallChain goes into menuState.
     */
    public MenuLambda(Object items, Object onSelect, CallChain callChain, int selectedIndex, int tag) {
        super(3);
        this.tag = tag;

        this.items = items;
        this.onSelect = onSelect;
        menuState = callChain;
        this.selectedIndex = selectedIndex;
    }

    public MenuLambda(int selectedIndex, int unusedIndex, j6.c onSelect, List list, O_2 mutableState) {
        super(3);
        tag = 0;

        this.selectedIndex = selectedIndex;
        items = list;
        this.onSelect = onSelect;
        menuState = mutableState;
    }

    public MenuLambda(j6.a_2 action, int selectedIndex, O_2 mutableState, j6.c onSelect) {
        super(3);
        tag = 2;

        items = action;
        this.selectedIndex = selectedIndex;
        menuState = mutableState;
        this.onSelect = onSelect;
    }

    /**
     * Fixes tag 7, which has no case of its own, so it runs the default track list with this
     * editor, list state and callback.
     */
    public MenuLambda(int selectedIndex, c0.C_2 listState, j6.c onSelect, EngineTrackEditor engineTrackEditor) {
        super(3);
        tag = 7;

        items = engineTrackEditor;
        menuState = listState;
        this.onSelect = onSelect;
        this.selectedIndex = selectedIndex;
    }

    public MenuLambda(FillStroke fillStroke, j6.c onSelect, int selectedIndex, j6.a_2 action) {
        super(3);
        tag = 4;

        items = fillStroke;
        this.onSelect = onSelect;
        this.selectedIndex = selectedIndex;
        menuState = action;
    }

    @Override
    public final Object t(Object scopeArg, Object composerArg, Object changedArg) {
        O_2 mutableState;
        y0.j_2 modifierCompanion = y0.j_2.X;
        // Each cached object below is built only when the e() checks report true or the A() result
        // equals this marker.
        L_2 emptySlot = n0.h_2.a;
        int index = selectedIndex;
        Object menu = menuState;

        switch (tag) {
            case 0:
                B_2 columnScope = (B_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                k6.k_2.f(columnScope, "$this$DropdownMenu");
                // The body draws unless changed & 81 equals 16 and composer.x() is true; changed
                // 18 gives 16 and may skip, while changed 17 gives 17 and draws.
                if ((changed & 81) != 16 || !composer.x()) {
                    List<Property> list = (List<Property>) items;
                    for (Property property : list) {
                        int textRes = property.textRes;
                        // A row is selected when its textRes equals selectedIndex; with textRes 10
                        // and 20 and index 20, only the second row is selected.
                        boolean selected = textRes == index;

                        String text = ComposeHelpers.getStringById(textRes, composer);
                        composer.V(1618982084);
                        j6.c selectCallback = (j6.c) onSelect;
                        // The click lambda is rebuilt when e() reports a change for the callback,
                        // the property or the state; Property compares by value, so an equal
                        // Property in the same position keeps the old lambda.
                        boolean keysChanged = composer.e(selectCallback) | composer.e(property);
                        mutableState = (O_2) menu;
                        boolean anyChanged = keysChanged | composer.e(mutableState);
                        Object remembered = composer.A();
                        if (anyChanged || remembered == emptySlot) {
                            remembered = new BringIntoViewLambda(selectCallback, property, mutableState, 3);
                            composer.h0(remembered);
                        }
                        composer.q(false);
                        SizeFactory.DropdownMenuItem(selected, text, property.icon, null, (j6.a_2) remembered, composer, 0, 8);
                    }
                } else composer.P();
                return Unit.INSTANCE;
            case 1:
                c0.e_2 itemScope = (c0.e_2) scopeArg;
                r_2 itemComposer = (r_2) composerArg;
                int itemChanged = ((Number) changedArg).intValue();
                k6.k_2.f(itemScope, "$this$item");
                if ((itemChanged & 81) != 16 || !itemComposer.x()) {
                    P_2 marker = s_2.a;
                    j6.c onSelectFn = (j6.c) onSelect;
                    // (index >> 15) & 14 moves bits 16 to 18 of selectedIndex into bits 1 to 3:
                    // index 131072 gives 4, and indices below 65536 give 0.
                    AppUiUtils.AssetTypeBadge((BlockKind) items, new ActionLambda(onSelectFn, 14, (SectionsDefaults) menu), itemComposer, (index >> 15) & 14);
                } else itemComposer.P();
                return Unit.INSTANCE;
            case 2:
                w7.g_2 visibilityScope = (w7.g_2) scopeArg;
                r_2 visibilityComposer = (r_2) composerArg;
                ((Number) changedArg).intValue();
                k6.k_2.f(visibilityScope, "$this$AnimatedVisibility");
                // This branch has no skip test, so each call builds a new ComposableSlotLambda
                // carrying index, the callback, the action, the scope and the state, and hands it
                // to Y5.a_2.r under the fixed key -1342288063.
                z1_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, Y5.a_2.r(visibilityComposer, -1342288063, new ComposableSlotLambda(index, 8, (j6.c) onSelect, (j6.a_2) items, visibilityScope, (O_2) menu)), visibilityComposer, 12582912, 127);
                return Unit.INSTANCE;
            case 3:
                d0.q_2 gridScope = (d0.q_2) scopeArg;
                r_2 gridComposer = (r_2) composerArg;
                int gridChanged = ((Number) changedArg).intValue();
                k6.k_2.f(gridScope, "$this$item");
                if ((gridChanged & 81) != 16 || !gridComposer.x()) {
                    P_2 gridMarker = s_2.a;
                    // items must be an AssetSource2; it passes through an AssetConfig cast first,
                    // so an AssetConfig of another subtype fails on the second cast.
                    AssetSource2 assetSource = (AssetSource2) (AssetConfig) items;
                    int stable = AssetSource2.stable;

                    // index & 896 keeps bits 7 to 9: index 640 passes 640, and index 1024 passes
                    // 0.
                    app.editor.ui.EditorUiKt.AssetUploadPicker(assetSource, (BlockKind) onSelect, (j6.e_2) menu, gridComposer, index & 896);
                } else gridComposer.P();
                return Unit.INSTANCE;
            case 4:
                B_2 cardScope = (B_2) scopeArg;
                r_2 cardComposer = (r_2) composerArg;
                int cardChanged = ((Number) changedArg).intValue();
                k6.k_2.f(cardScope, "$this$Card");
                if ((cardChanged & 81) != 16 || !cardComposer.x()) {
                    FillStroke fillStroke = (FillStroke) items;
                    boolean expanded = fillStroke.expanded;
                    cardComposer.V(1157296644);
                    j6.c changeCallback = (j6.c) onSelect;
                    boolean callbackChanged = cardComposer.e(changeCallback);
                    Object toggleAction = cardComposer.A();
                    // The toggle depends only on changeCallback, so a new FillStroke reuses it.
                    if (callbackChanged || toggleAction == emptySlot) {
                        toggleAction = new EventMapper(27, changeCallback);
                        cardComposer.h0(toggleAction);
                    }
                    cardComposer.q(false);
                    j6.a_2 toggle = (j6.a_2) toggleAction;
                    // The flags are 18350080 plus bits 7 to 9 of index moved to bits 13 to 15, so
                    // index 256 adds 16384 and gives 18366464.
                    EditorUi.renderColorPalette(expanded, fillStroke.selection, toggle, new EffectLambda(changeCallback, 4, fillStroke), (j6.a_2) menu, false, true, fillStroke.entries, cardComposer, 18350080 | ((index << 6) & 57344), 32);
                    // The dividers, the slider and the pickers are composed only while
                    // fillStroke.expanded is true.
                    if (fillStroke.expanded) {
                        q0_2.c(EditorUiKt.applySymmetricPaddingDefault(modifierCompanion, 16, 0.0f, 2), 0.0f, 0L, cardComposer, 6, 6);
                        cardComposer.V(1157296644);
                        boolean strokeChanged = cardComposer.e(fillStroke);
                        Object sliderState = cardComposer.A();
                        // The slider state is seeded from sliderValue and reseeded only when
                        // e(fillStroke) reports a different FillStroke, so between such changes
                        // the slider reads this state instead of the field.
                        if (strokeChanged || sliderState == emptySlot) {
                            float sliderValue = fillStroke.sliderValue;
                            sliderState = s_2.F(Float.valueOf(sliderValue), L_2.j0);
                            cardComposer.h0(sliderState);
                        }
                        cardComposer.q(false);
                        O_2 sliderValueState = (O_2) sliderState;
                        float floatValue = ((Number) sliderValueState.getValue()).floatValue();
                        p6.a_2 range = new p6.a_2(-3.0f, 3.0f);

                        y0.m_2 sliderModifier = EditorUiKt.applySymmetricPaddingDefault(modifierCompanion, 16, 0.0f, 2);
                        cardComposer.V(511388516);
                        boolean sliderKeysChanged = cardComposer.e(sliderValueState) | cardComposer.e(changeCallback);
                        Object onValueChange = cardComposer.A();
                        // Rebuilt when the state object or the callback changes, the two values
                        // SliderCallbackLambda captures.
                        if (sliderKeysChanged || onValueChange == emptySlot) {
                            onValueChange = new SliderCallbackLambda(changeCallback, sliderValueState, 8);
                            cardComposer.h0(onValueChange);
                        }
                        cardComposer.q(false);
                        // The BringIntoViewLambda with tag 11 is created anew on every pass rather
                        // than cached.
                        Z0_2.a(floatValue, (j6.c) onValueChange, sliderModifier, false, range, 0, new BringIntoViewLambda(fillStroke, changeCallback, sliderValueState, 11), null, null, cardComposer, 384, 424);
                        q0_2.c(EditorUiKt.applySymmetricPaddingDefault(modifierCompanion, 16, 0.0f, 2), 0.0f, 0L, cardComposer, 6, 6);
                        // The three pickers below share one pattern: a divider, a title from a
                        // string resource, a ValueMapper cached on changeCallback only, then
                        // PropertyPickerSheet with that choice and its option list.
                        String primaryTitle = ComposeHelpers.getStringById(2131820992, cardComposer);
                        cardComposer.V(1157296644);
                        boolean primaryChanged = cardComposer.e(changeCallback);
                        Object primaryCallback = cardComposer.A();
                        if (primaryChanged || primaryCallback == emptySlot) {
                            primaryCallback = new ValueMapper(15, changeCallback);
                            cardComposer.h0(primaryCallback);
                        }
                        cardComposer.q(false);
                        // Only the primary picker passes false and 4 where the others pass their
                        // enabled flag and 0.
                        app.editor.ui.EditorUiKt.PropertyPickerSheet(primaryTitle, fillStroke.primaryChoice, false, FillStrokeDefaults.primaryChoices, (j6.c) primaryCallback, cardComposer, 4096, 4);
                        q0_2.c(EditorUiKt.applySymmetricPaddingDefault(modifierCompanion, 16, 0.0f, 2), 0.0f, 0L, cardComposer, 6, 6);
                        String secondaryTitle = ComposeHelpers.getStringById(2131820945, cardComposer);
                        cardComposer.V(1157296644);
                        boolean secondaryChanged = cardComposer.e(changeCallback);
                        Object secondaryCallback = cardComposer.A();
                        if (secondaryChanged || secondaryCallback == emptySlot) {
                            secondaryCallback = new ValueMapper(16, changeCallback);
                            cardComposer.h0(secondaryCallback);
                        }
                        cardComposer.q(false);

                        app.editor.ui.EditorUiKt.PropertyPickerSheet(secondaryTitle, fillStroke.secondaryChoice, fillStroke.secondaryEnabled, FillStrokeDefaults.secondaryChoices, (j6.c) secondaryCallback, cardComposer, 4096, 0);
                        q0_2.c(EditorUiKt.applySymmetricPaddingDefault(modifierCompanion, 16, 0.0f, 2), 0.0f, 0L, cardComposer, 6, 6);
                        String tertiaryTitle = ComposeHelpers.getStringById(2131820917, cardComposer);
                        cardComposer.V(1157296644);
                        boolean tertiaryChanged = cardComposer.e(changeCallback);
                        Object tertiaryCallback = cardComposer.A();
                        if (tertiaryChanged || tertiaryCallback == emptySlot) {
                            tertiaryCallback = new ValueMapper(17, changeCallback);
                            cardComposer.h0(tertiaryCallback);
                        }
                        cardComposer.q(false);
                        app.editor.ui.EditorUiKt.PropertyPickerSheet(tertiaryTitle, fillStroke.tertiaryChoice, fillStroke.tertiaryEnabled, FillStrokeDefaults.tertiaryChoices, (j6.c) tertiaryCallback, cardComposer, 4096, 0);
                    }
                } else cardComposer.P();
                return Unit.INSTANCE;
            case 5:
                x_2 constraintsScope = (x_2) scopeArg;
                r_2 boxComposer = (r_2) composerArg;
                int boxChanged = ((Number) changedArg).intValue();
                k6.k_2.f(constraintsScope, "$this$BoxWithConstraints");
                // When bits 1 to 3 of the flags are zero, they are filled from the scope: 4 if
                // e(constraintsScope) reports a change, otherwise 2.
                if ((boxChanged & 14) == 0) {
                    boxChanged |= boxComposer.e(constraintsScope) ? 4 : 2;
                }
                // Mask 91 then decides skipping: changedArg 16 with an unchanged scope becomes 18,
                // and 18 & 91 equals 18, so it may skip; changedArg 0 becomes 2 and always draws.
                if ((boxChanged & 91) != 18 || !boxComposer.x()) {
                    S0_2 scrollState = app.editor.ui.EditorUiKt.rememberPlayerState(boxComposer);
                    Object scopeHolder = ChangeStringFormatter.rememberedValueInGroups(773894976, -492369756, boxComposer);
                    // The holder is built through storeScopeHolder only when the lookup equals the
                    // empty marker, and its X field supplies coroutineScope.
                    if (scopeHolder == emptySlot) {
                        scopeHolder = ChangeStringFormatter.storeScopeHolder(s_2.z(boxComposer), boxComposer);
                    }
                    boxComposer.q(false);
                    C_2 coroutineScope = ((y) scopeHolder).X;
                    boxComposer.q(false);
                    GestureHandler gestureHandler = ((EngineTrackEditor) items).gestureHandler;
                    // scrolling is read once per pass and passed to all three effects below.
                    boolean scrolling = scrollState.f.c();
                    boxComposer.V(-492369756);
                    Object syncState = boxComposer.A();
                    // syncFlag starts from Boolean.FALSE, is created only on the first pass, and
                    // is shared with ToggleSyncEffect.
                    if (syncState == emptySlot) {
                        syncState = s_2.F(Boolean.FALSE, L_2.j0);
                        boxComposer.h0(syncState);
                    }
                    boxComposer.q(false);
                    O_2 syncFlag = (O_2) syncState;
                    // ToggleSyncEffect goes to s_2.d together with Boolean.valueOf(scrolling), and
                    // ScrollFlingEffect below goes with scrollState.g().
                    s_2.d(new ToggleSyncEffect(scrolling, gestureHandler, (EngineTrackEditor) items, syncFlag, null), Boolean.valueOf(scrolling), boxComposer);

                    float dp = 1.0f;
                    // dpValue is toDpValue of 1.0f and pxValue below is toPxValue of 1; both are
                    // recomputed on every pass.
                    float dpValue = ComposeComponents.toDpValue(dp, boxComposer);
                    Integer scrollValue = scrollState.g();
                    TimeScale timeScale = (TimeScale) onSelect;
                    EngineTrackEditor engineTrackEditor = (EngineTrackEditor) items;
                    s_2.d(new ScrollFlingEffect(scrolling, timeScale, scrollState, dpValue, engineTrackEditor, gestureHandler, null), scrollValue, boxComposer);

                    float pxValue = ComposeComponents.toPxValue(1, boxComposer);
                    t6.a_2 position = new t6.a_2(gestureHandler.getPosition());
                    Float scale = ((TimeScale) onSelect).getScale();
                    TimeScale delayTimeScale = (TimeScale) onSelect;
                    // LaunchDelayedEffect goes to s_2.e with two values: the gesture position
                    // wrapped in t6.a_2 and the TimeScale's scale.
                    s_2.e(position, scale, new LaunchDelayedEffect(scrolling, coroutineScope, scrollState, delayTimeScale, gestureHandler, pxValue, null), boxComposer);

                    // Content flags combine bits 7 to 9 of index with the scope bits set above:
                    // index 128 and boxChanged 18 give 128 | 2 = 130, which X receives with the
                    // scope, scrollState and composer.
                    Integer contentChanged = Integer.valueOf((index & 896) | (boxChanged & 14));
                    ((j6.g_2) menu).X(constraintsScope, scrollState, boxComposer, contentChanged);
                } else boxComposer.P();
                return Unit.INSTANCE;
            case 6:
                c0.e_2 audioScope = (c0.e_2) scopeArg;
                r_2 audioComposer = (r_2) composerArg;
                int audioChanged = ((Number) changedArg).intValue();
                k6.k_2.f(audioScope, "$this$item");
                if ((audioChanged & 81) != 16 || !audioComposer.x()) {
                    audioComposer.V(-492369756);
                    Object derived = audioComposer.A();
                    // CountProvider takes items and index only on the first pass; later changes to
                    // either rebuild neither it nor the derived value.
                    if (derived == emptySlot) {
                        CountProvider countProvider = new CountProvider((S0_2) items, index, 0);
                        derived = s_2.A(countProvider);
                        audioComposer.h0(derived);
                    }
                    audioComposer.q(false);
                    u0_2 state = (u0_2) derived;
                    H0.d_2 addAudioIcon = LibraryUiUtils.getAddAudioIcon();
                    audioComposer.V(1157296644);
                    boolean stateChanged = audioComposer.e(state);
                    Object offsetProvider = audioComposer.A();
                    // The offset lambda is rebuilt only when e(state) reports a change, and it
                    // reaches the icon through withOffset.
                    if (stateChanged || offsetProvider == emptySlot) {
                        offsetProvider = new StateValueLambda(state, 8);
                        audioComposer.h0(offsetProvider);
                    }
                    audioComposer.q(false);
                    y0.m_2 iconModifier = EditorUiKt.applyPaddingDefault(ComposeUiUtils.withOffset(modifierCompanion, (j6.c) offsetProvider), 1, 0.0f, 0.0f, 0.0f, 14);
                    j6.c clickCallback = (j6.c) onSelect;
                    // A new ClickLambda with code 2, wrapping the callback and the EffectChannel,
                    // is made on each pass.
                    EditorHelpersKt.IconButtonWithColor(2131820730, iconModifier, addAudioIcon, 0L, new ClickLambda(clickCallback, 2, (EffectChannel) menu), audioComposer, 0, 8);
                } else audioComposer.P();
                return Unit.INSTANCE;
            default:
                // Reached by tag 7 and by any tag above 6; it has no skip test and casts items to
                // EngineTrackEditor and menuState to c0.C_2.
                W.i_2 trackVisibility = (W.i_2) scopeArg;
                r_2 trackComposer = (r_2) composerArg;
                ((Number) changedArg).intValue();
                k6.k_2.f(trackVisibility, "$this$AnimatedVisibility");
                P_2 trackMarker = s_2.a;
                // The flags take bits 13 to 15 of index down to bits 7 to 9 and set bit 3: index
                // 8192 gives 128 | 8 = 136.
                TrackPanelKt.TrackList((EngineTrackEditor) items, (c0.C_2) menu, (j6.c) onSelect, trackComposer, ((index >> 6) & 896) | 8);
                return Unit.INSTANCE;
        }
    }
}
