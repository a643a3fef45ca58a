/*
 * Draws the canvas action menu as a row of icon buttons whose contents depend on an integer mode
 * held in a MutableState. invoke sets up a row layout node from composition locals, then emits
 * duplicate and delete buttons, a mode toggle, and bring forward and backward buttons, each gated
 * by flags on CanvasActionMenuUiState. Each button's click handler is remembered and keyed on the
 * callback or the mode, so it is rebuilt only when those change. The fields are untyped and cast
 * inside invoke, so the constructor's arguments must be the menu state, the callback and the mode
 * holder.
 */
package app.editor;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.camera.ui2.ComposableSlot;
import app.canvas.menu.CanvasActionMenuUiState;
import app.canvas.menu.ClickLambda;
import app.canvas.menu.MenuComposables;
import app.common.LayoutNodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The part of PanelLambda that the build uses: case 1, the canvas action menu's row of buttons
 * (UiHelpers.ShowUiStateOverlay). The whole merged class, with its other cases (the editors'
 * toolbars, a text button, a grid's column edges), is still in unbuilt/app/editor/PanelLambda.java.
 */
public final class PanelLambda extends Lambda implements Function2 {
    public final int caseIndex;
    /**
     * Cast to CanvasActionMenuUiState in invoke. Its allowed and enabled flags decide which
     * buttons appear.
     */
    public final Object owner;
    /**
     * The callback that each ConstantEmitter wraps. Every remembered emitter is keyed on it.
     */
    public final Object sender;
    /**
     * The mode holder. Each getValue during composition is a snapshot read, so a mode change
     * recomposes the row.
     */
    public final Object state;

    /**
     * Calls the general constructor with caseIndex 1 and stores the menu state, callback and mode
     * holder in owner, sender and state.
     */
    public PanelLambda(CanvasActionMenuUiState canvasActionMenuUiState, Function1 composableFunction1, int i, MutableState mutableState) {
        this(canvasActionMenuUiState, composableFunction1, mutableState, 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke does not branch on caseIndex. It always builds this menu row.
        Composer composer2 = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer2.getSkipping()) {
            Alignment.Vertical alignment = Alignment.Companion.getTop();
            // Every startReplaceableGroup is matched by an end on the same path, and the keys
            // stay fixed, so the slot table lines up on each recomposition.
            composer2.startReplaceableGroup(693286680);
            Modifier.Companion companion = Modifier.Companion;
            // Children are placed from the start edge and aligned to the top.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals so
            // they can be written into the row's node below.
            Density density = (Density) composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 modifierMaterialized = LayoutKt.materializerOf(companion);
            // Node creation needs an Applier; any other applier goes to invalidApplier and the
            // branch does not continue.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // On first composition the node is created with the ComposeUiNode constructor. On
            // later compositions the existing node is reused, and only the setter calls below
            // update it.
            if (composer2.getInserting()) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy, composer2);
            LayoutNodes.set(ComposeUiNode.Companion.getSetDensity(), density, composer2);
            LayoutNodes.set(ComposeUiNode.Companion.getSetLayoutDirection(), layoutDirection, composer2);
            // The materializer is a ComposableLambda: LayoutNodes.materialize's Kotlin cast checks
            // its arity as 2 and fails, so the outline is written out here.
            modifierMaterialized.invoke(LayoutNodes.setLast(composer2, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(92587849);
            MutableState mutableState = (MutableState) this.state;
            // Mode 0 shows duplicate and delete, and mode 1 shows bring forward and backward.
            // Any other value shows neither set.
            int mode = ((Number) mutableState.getValue()).intValue();
            // The marker for a slot with nothing remembered yet. Every remember block below
            // compares against it.
            Object emptySlot = Composer.Companion.getEmpty();
            CanvasActionMenuUiState canvasActionMenuUiState = (CanvasActionMenuUiState) this.owner;
            Function1 composableFunction1 = (Function1) this.sender;
            // This group is opened in every mode. The slot layout therefore has the same shape
            // whether or not duplicate and delete are shown.
            composer2.startReplaceableGroup(92587882);
            if (mode == 0) {
                // Duplicate is emitted before delete, so when both are allowed duplicate sits to
                // the left.
                if (canvasActionMenuUiState.isDuplicateAllowed) {
                    composer2.startReplaceableGroup(1157296644);
                    // Keyed only on the callback. A new callback gives a new emitter; otherwise
                    // the remembered one is passed again.
                    boolean changed = composer2.changed(composableFunction1);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == emptySlot) {
                        // Each button gets its own ConstantEmitter kind: 5 here, 6 for delete, 7
                        // for bring forward, 8 for bring backward.
                        rememberedValue = new ConstantEmitter(5, composableFunction1);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    composer2.endReplaceableGroup();
                    IconButtonKt.IconButton((Function0) rememberedValue, null, false, null, null, (Function2) MenuComposables.duplicateContent, composer2, 196608, 30);
                }
                if (canvasActionMenuUiState.isDeleteAllowed) {
                    composer2.startReplaceableGroup(1157296644);
                    boolean changed2 = composer2.changed(composableFunction1);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == emptySlot) {
                        rememberedValue2 = new ConstantEmitter(6, composableFunction1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.endReplaceableGroup();
                    IconButtonKt.IconButton((Function0) rememberedValue2, null, false, null, null, (Function2) MenuComposables.trashContent, composer2, 196608, 30);
                }
            }
            composer2.endReplaceableGroup();
            composer2.startReplaceableGroup(92588634);
            // The toggle is shown when the other mode has actions to offer.
            toggle:
            {
                show:
                {
                    // Example: mode 0 with canBringBackward null and canBringForward true leaves
                    // the show block early, and the toggle appears. Mode 0 with both null or false
                    // falls through to the next test, which fails because the mode is not 1, so
                    // the toggle is hidden.
                    if (((Number) mutableState.getValue()).intValue() == 0) {
                        Boolean bringBackwardEnabled = canvasActionMenuUiState.canBringBackward;
                        if (bringBackwardEnabled != null && bringBackwardEnabled) {
                            break show;
                        }
                        Boolean bringForwardEnabled = canvasActionMenuUiState.canBringForward;
                        if (bringForwardEnabled != null && bringForwardEnabled) {
                            break show;
                        }
                    }
                    // In mode 1 the toggle needs duplicate or delete allowed; any other mode
                    // value hides it.
                    if (((Number) mutableState.getValue()).intValue() != 1 || !canvasActionMenuUiState.isDuplicateAllowed && !canvasActionMenuUiState.isDeleteAllowed) {
                        break toggle;
                    }
                }
                // firstMode is true only in mode 0. It picks the toggle icon through
                // ComposableSlot and is one of the two keys of the click handler.
                boolean firstMode = ((Number) mutableState.getValue()).intValue() == 0;
                Boolean valueOf = firstMode;
                composer2.startReplaceableGroup(511388516);
                // The handler is keyed on both the state holder and firstMode. When the mode moves
                // between 0 and any other value, the handler is rebuilt with the new firstMode.
                boolean changed3 = composer2.changed(mutableState);
                boolean changedAny = composer2.changed(valueOf) | changed3;
                Object rememberedValue3 = composer2.rememberedValue();
                if (changedAny || rememberedValue3 == emptySlot) {
                    rememberedValue3 = new ClickLambda(firstMode, mutableState);
                    composer2.updateRememberedValue(rememberedValue3);
                }
                composer2.endReplaceableGroup();
                // The icon content is wrapped in composableLambda with a fixed key, so it keeps
                // its place across recompositions.
                IconButtonKt.IconButton((Function0) rememberedValue3, null, false, null, null, (Function2) ComposableLambdaKt.composableLambda(composer2, -1345612712, true, new ComposableSlot(3, firstMode)), composer2, 196608, 30);
            }
            composer2.endReplaceableGroup();
            composer2.startReplaceableGroup(1514623963);
            if (((Number) mutableState.getValue()).intValue() == 1) {
                composer2.startReplaceableGroup(92589469);
                // A null flag hides the button; false still shows it, disabled.
                if (canvasActionMenuUiState.canBringForward != null) {
                    composer2.startReplaceableGroup(1157296644);
                    boolean changed4 = composer2.changed(composableFunction1);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed4 || rememberedValue4 == emptySlot) {
                        rememberedValue4 = new ConstantEmitter(7, composableFunction1);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    composer2.endReplaceableGroup();
                    // canBringForward is unboxed into the enabled argument. The null test above
                    // keeps that unboxing from throwing.
                    IconButtonKt.IconButton((Function0) rememberedValue4, null, canvasActionMenuUiState.canBringForward, null, null, (Function2) MenuComposables.bringForwardContent, composer2, 196608, 26);
                }
                composer2.endReplaceableGroup();
                Boolean bringBackwardEnabled2 = canvasActionMenuUiState.canBringBackward;
                // The flag is copied into a local first, so the null test and the enabled argument
                // see the same value.
                if (bringBackwardEnabled2 != null) {
                    composer2.startReplaceableGroup(1157296644);
                    boolean changed5 = composer2.changed(composableFunction1);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (changed5 || rememberedValue5 == emptySlot) {
                        rememberedValue5 = new ConstantEmitter(8, composableFunction1);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    composer2.endReplaceableGroup();
                    IconButtonKt.IconButton((Function0) rememberedValue5, null, bringBackwardEnabled2, null, null, (Function2) MenuComposables.bringBackwardContent, composer2, 196608, 26);
                }
            }
            composer2.endReplaceableGroup();
            // After the three button groups are closed, LayoutNodes.endGroups and the final end
            // close the groups and node opened while setting up the row.
            LayoutNodes.endGroups(composer2, false, false, true, false);
            composer2.endReplaceableGroup();
        } else {
            // When nothing changed and skipping is allowed, the composer jumps past this group and
            // keeps the buttons from the last composition.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * caseIndex is stored but not read by invoke. The three objects are cast there to the menu
     * state, callback and mode holder, so other types throw ClassCastException on first
     * composition.
     */
    public PanelLambda(Object obj, Object obj2, Object obj3, int i) {
        super(2);
        this.caseIndex = i;
        this.owner = obj;
        this.sender = obj2;
        this.state = obj3;
    }
}
