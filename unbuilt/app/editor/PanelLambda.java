/*
 * Gathers several composable and layout lambdas behind one two-argument function, chosen by
 * caseIndex. Cases 0, 4, 5, 6 and the default draw an editor toolbar. Each takes its modifier from
 * a ViewModelHolder, binds the view model's send method as the action, and reads toolbar data from
 * a State. Case 1 draws the canvas action menu row, case 2 a button shown only for non-empty text,
 * and case 3 computes a grid's column edges from constraints. owner, sender and state are cast
 * differently in each case, so the constructor's caller must pass the types the chosen case
 * expects.
 */
package app.editor;

import androidx.compose.material3.q0_2;
import androidx.compose.ui.platform.H0_2;
import androidx.compose.ui.platform.d0_2;

import adjustment.ComposeComponents;
import adjustment.EditorComposables;

import bars.AssetEngine;

import app.bringintoview.BringIntoViewLambda;

import app.camera.ui2.ActionDispatcher;
import app.camera.ui2.ComposableSlot;

import app.editor.ui.CollectionsKt;

import compat.ComposeCompat;

import editor2.Editor2UiState;
import editor2.Editor2ViewModel;

import app.editor.ui2.ComposeUtils;
import editorui.EditorUiKt;

import format.ChangeStringFormatter;

import functions.ComposableFunction1;
import functions.Function0;
import functions.Function2;

import grid.GridCells;

import holder.ViewModelHolder;

import jvm.Intrinsics;
import jvm.Lambda;

import lambdas.ComposableLambda;

import layout.Arrangements;
import layout.PaddingSpec;
import layout.RowLayout;
import layout.SpacingProvider;

import app.ui.util2.ComposeHelpers;

import measure.MeasurePolicy;

import app.canvas.menu.CanvasActionMenuUiState;
import app.canvas.menu.ClickLambda;
import app.canvas.menu.MenuComposables;

import app.ui.compose.Modifier;

import node.ComposeNodeFactory;
import node.ComposeNodeScope;
import node.ComposeNodeSetters;

import panel.EditorPanelViewModel;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.EmptyComposerSlot;
import runtime.MutableState;
import runtime.State;

import scene.SceneState;
import scene.SceneViewModel;

import app.ui.buttons.ComposableSingletons;

import startup.StartupViewModel;

import app.editor.state.EditorUiViewState;
import app.editor.state.ServiceDispatchFunction;

import text.TextValue;

import ui.Alignment;
import ui.AlignmentConstants;
import ui.ModifierCompanion;

import unit.Constraints;
import unit.Density;
import unit.LayoutDirection;

import app.editor.util.EditorHelpersKt;

import java.util.ArrayList;

import kotlin.Unit;

public final class PanelLambda extends Lambda implements Function2 {
    /**
     * Set through the four-argument constructor. The menu constructor sets it to 1.
     */
    public final int caseIndex;
    /**
     * A ViewModelHolder for the toolbars, the menu state for case 1, a TextValue for case 2 and a
     * PaddingSpec for case 3.
     */
    public final Object owner;
    /**
     * The view model whose send is bound for the toolbars, the callback for cases 1 and 2, and the
     * GridCells for case 3.
     */
    public final Object sender;
    /**
     * A State for the toolbars, a MutableState for cases 1 and 2, and a SpacingProvider for case
     * 3.
     */
    public final Object state;

    /**
     * Stores the menu state, callback and mode holder and sets caseIndex to 1.
     */
    public PanelLambda(CanvasActionMenuUiState canvasActionMenuUiState, ComposableFunction1 composableFunction1, int i, MutableState mutableState) {
        this(canvasActionMenuUiState, composableFunction1, mutableState, 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                Number number = (Number) obj2;
                // When the masked changed bits equal 2 and the composer is skipping, the toolbar
                // keeps its last output. Otherwise it is drawn again.
                if ((number.intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = ((ViewModelHolder) this.owner).modifier;
                    // A one-argument function reference bound to the page's send method. The
                    // toolbar receives it as its action callback.
                    ActionDispatcher actionDispatcher = new ActionDispatcher(1, (LibraryEditorPage) this.sender, LibraryEditorPage.class, "send", "send(Lly/img/editor/core/event/EditorEvent;)V", 0, 1);
                    State state = (State) this.state;
                    // getValue is read once for each argument. Each read is a snapshot read, so
                    // any change to the view state recomposes this toolbar.
                    AssetEngine.bottomToolbar(modifier, actionDispatcher, ((EditorUiViewState) state.getValue()).toolbarItems, ((EditorUiViewState) state.getValue()).canUndo, ((EditorUiViewState) state.getValue()).canRedo, composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.isSkipping()) {
                    Alignment alignment = AlignmentConstants.TopStart;
                    composer2.startReplaceableGroup(693286680);
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    MeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.start, alignment, composer2);
                    composer2.startReplaceableGroup(-1323940314);
                    Density density = (Density) composer2.consume(d0_2.e);
                    LayoutDirection layoutDirection = (LayoutDirection) composer2.consume(d0_2.k);
                    H0_2 viewConfiguration = (H0_2) composer2.consume(d0_2.p);
                    ComposeNodeScope.instance.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.constructor;
                    ComposableLambda modifierMaterialized = ComposeHelpers.materializerOf(companion);
                    if (!(composer2.applier instanceof Applier)) {
                        ComposerKt.throwInvalidApplier();
                        throw null;
                    }
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(composeNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    composer2.nodeApplied = false;
                    ComposerKt.setValue(ComposeNodeSetters.setMeasurePolicy, rowMeasurePolicy, composer2);
                    ComposerKt.setValue(ComposeNodeSetters.setDensity, density, composer2);
                    ComposerKt.setValue(ComposeNodeSetters.setLayoutDirection, layoutDirection, composer2);
                    ChangeStringFormatter.applyMaterializer(0, modifierMaterialized, ChangeStringFormatter.applyViewConfiguration(composer2, viewConfiguration, ComposeNodeSetters.setViewConfiguration, composer2), composer2, 2058660585);
                    composer2.startReplaceableGroup(92587849);
                    MutableState mutableState = (MutableState) this.state;
                    // The mode is read once here to choose the first set of buttons. The toggle
                    // and second set read the holder again.
                    int mode = ((Number) mutableState.getValue()).intValue();
                    EmptyComposerSlot emptySlot = ComposerEmpty.empty;
                    CanvasActionMenuUiState canvasActionMenuUiState = (CanvasActionMenuUiState) this.owner;
                    ComposableFunction1 composableFunction1 = (ComposableFunction1) this.sender;
                    // Mode 0 shows trash and then duplicate, each only when its visibility flag is
                    // set.
                    if (mode == 0) {
                        composer2.startReplaceableGroup(92587882);
                        if (canvasActionMenuUiState.trashVisible) {
                            composer2.startReplaceableGroup(1157296644);
                            boolean changed = composer2.changed(composableFunction1);
                            Object rememberedValue = composer2.rememberedValue();
                            if (changed || rememberedValue == emptySlot) {
                                // Kind 5 goes with trash and kind 6 with duplicate. Kinds 7 and 8
                                // are used for bring forward and backward.
                                rememberedValue = new ConstantEmitter(5, composableFunction1);
                                composer2.updateRememberedValue(rememberedValue);
                            }
                            composer2.endGroup(false);
                            q0_2.j((Function0) rememberedValue, null, false, null, null, MenuComposables.trashContent, composer2, 196608, 30);
                        }
                        composer2.endGroup(false);
                        if (canvasActionMenuUiState.duplicateVisible) {
                            composer2.startReplaceableGroup(1157296644);
                            boolean changed2 = composer2.changed(composableFunction1);
                            Object rememberedValue2 = composer2.rememberedValue();
                            if (changed2 || rememberedValue2 == emptySlot) {
                                rememberedValue2 = new ConstantEmitter(6, composableFunction1);
                                composer2.updateRememberedValue(rememberedValue2);
                            }
                            composer2.endGroup(false);
                            q0_2.j((Function0) rememberedValue2, null, false, null, null, MenuComposables.duplicateContent, composer2, 196608, 30);
                        }
                    }
                    composer2.endGroup(false);
                    composer2.startReplaceableGroup(92588634);
                    // The toggle is shown when the other mode has actions to offer.
                    toggle:
                    {
                        show:
                        {
                            // Example: mode 1 with trashVisible false and duplicateVisible true
                            // passes the second test and shows the toggle. Mode 2 fails both tests
                            // and hides it.
                            if (((Number) mutableState.getValue()).intValue() == 0) {
                                Boolean bringBackwardEnabled = canvasActionMenuUiState.bringBackwardEnabled;
                                if (bringBackwardEnabled != null && bringBackwardEnabled) {
                                    break show;
                                }
                                Boolean bringForwardEnabled = canvasActionMenuUiState.bringForwardEnabled;
                                if (bringForwardEnabled != null && bringForwardEnabled) {
                                    break show;
                                }
                            }
                            if (((Number) mutableState.getValue()).intValue() != 1 || !canvasActionMenuUiState.trashVisible && !canvasActionMenuUiState.duplicateVisible) {
                                break toggle;
                            }
                        }
                        // firstMode is true only in mode 0. It keys the click handler together
                        // with the holder and selects the icon through ComposableSlot.
                        boolean firstMode = ((Number) mutableState.getValue()).intValue() == 0;
                        Boolean valueOf = firstMode;
                        composer2.startReplaceableGroup(511388516);
                        boolean changed3 = composer2.changed(mutableState);
                        boolean changedAny = composer2.changed(valueOf) | changed3;
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (changedAny || rememberedValue3 == emptySlot) {
                            rememberedValue3 = new ClickLambda(firstMode, mutableState);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        composer2.endGroup(false);
                        q0_2.j((Function0) rememberedValue3, null, false, null, null, uikit.EditorUiKt.composableLambda(composer2, -1345612712, new ComposableSlot(3, firstMode)), composer2, 196608, 30);
                    }
                    composer2.endGroup(false);
                    composer2.startReplaceableGroup(1514623963);
                    if (((Number) mutableState.getValue()).intValue() == 1) {
                        composer2.startReplaceableGroup(92589469);
                        // A null flag hides the bring-forward button, while false still passes the
                        // flag as the enabled argument.
                        if (canvasActionMenuUiState.bringForwardEnabled != null) {
                            composer2.startReplaceableGroup(1157296644);
                            boolean changed4 = composer2.changed(composableFunction1);
                            Object rememberedValue4 = composer2.rememberedValue();
                            if (changed4 || rememberedValue4 == emptySlot) {
                                rememberedValue4 = new ConstantEmitter(7, composableFunction1);
                                composer2.updateRememberedValue(rememberedValue4);
                            }
                            composer2.endGroup(false);
                            // The flag is unboxed for the enabled argument. The null test above
                            // keeps this from throwing.
                            q0_2.j((Function0) rememberedValue4, null, canvasActionMenuUiState.bringForwardEnabled, null, null, MenuComposables.bringForwardContent, composer2, 196608, 26);
                        }
                        composer2.endGroup(false);
                        // The flag is copied into a local first, so the null test and the argument
                        // see the same value.
                        Boolean bringBackwardEnabled2 = canvasActionMenuUiState.bringBackwardEnabled;
                        if (bringBackwardEnabled2 != null) {
                            composer2.startReplaceableGroup(1157296644);
                            boolean changed5 = composer2.changed(composableFunction1);
                            Object rememberedValue5 = composer2.rememberedValue();
                            if (changed5 || rememberedValue5 == emptySlot) {
                                rememberedValue5 = new ConstantEmitter(8, composableFunction1);
                                composer2.updateRememberedValue(rememberedValue5);
                            }
                            composer2.endGroup(false);
                            q0_2.j((Function0) rememberedValue5, null, bringBackwardEnabled2, null, null, MenuComposables.bringBackwardContent, composer2, 196608, 26);
                        }
                    }
                    ComposeCompat.finishGroup(composer2, false, false, true, false);
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer3.isSkipping()) {
                    TextValue textValue = (TextValue) this.owner;
                    // Empty text draws nothing. Otherwise a new BringIntoViewLambda is built from
                    // the callback, text and holder on every composition, because it is not
                    // remembered.
                    if (textValue.text.length() > 0) {
                        q0_2.j(new BringIntoViewLambda((ComposableFunction1) this.sender, textValue, (MutableState) this.state, 7), null, false, null, null, ComposableSingletons.lambdaSecond, composer3, 196608, 30);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Density density2 = (Density) obj;
                long j = ((Constraints) obj2).value;
                // Fails fast when the Density receiver is null.
                Intrinsics.checkNotNullParameter(density2, "$this$null");
                // A maximum width of Integer.MAX_VALUE means the width is unbounded. Columns
                // cannot split an unbounded width, so this case throws.
                if (Constraints.getMaxWidth(j) == Integer.MAX_VALUE) {
                    throw new IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.".toString());
                }
                LayoutDirection ltr = LayoutDirection.Ltr;
                PaddingSpec paddingSpec = (PaddingSpec) this.owner;
                // Start and end padding are resolved for left-to-right and added together, then
                // rounded to pixels once.
                float startPadding = EditorUiKt.startPadding(paddingSpec, ltr);
                float horizontalPadding = EditorUiKt.endPadding(paddingSpec, ltr) + startPadding;
                int availableWidth = Constraints.getMaxWidth(j) - density2.roundToPx(horizontalPadding);
                int spacing = density2.roundToPx(((SpacingProvider) this.state).value());
                GridCells gridCells = (GridCells) this.sender;
                gridCells.getClass();
                int i2 = gridCells.count;
                // Example: max width 1000 px, total padding 16 dp at density 2 (32 px) and spacing
                // 8 px over 3 columns. available is 968 and r4 is 952, so each column is 317 wide
                // with remainder 1.
                int r4 = availableWidth - (i2 - 1) * spacing;
                // A column count of zero makes this division throw ArithmeticException.
                int i3 = r4 / i2;
                int i4 = r4 % i2;
                // Column widths, the remainder spread over the first columns, then turned into running sums.
                ArrayList arrayList = new ArrayList(i2);
                for (int i5 = 0; i5 < i2; i5++) {
                    // Columns with an index below the remainder get one extra pixel. In the
                    // example the widths are 318, 317 and 317.
                    arrayList.add(Integer.valueOf((i5 < i4 ? 1 : 0) + i3));
                }
                ArrayList mutableList = CollectionsKt.toMutableList(arrayList);
                int size = mutableList.size();
                // Starting at index 1, each entry becomes a running sum. Spacing is not added, so
                // the example gives 318, 635 and 952, and the last entry equals r4.
                for (int i6 = 1; i6 < size; i6++) {
                    mutableList.set(i6, Integer.valueOf(((Number) mutableList.get(i6)).intValue() + ((Number) mutableList.get(i6 - 1)).intValue()));
                }
                return mutableList;
            case 4:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Modifier modifier2 = ((ViewModelHolder) this.owner).modifier;
                    // Binds send on the panel view model in the same way as the toolbar above.
                    ActionDispatcher actionDispatcher2 = new ActionDispatcher(1, (EditorPanelViewModel) this.sender, EditorPanelViewModel.class, "send", "send(Lly/img/editor/core/event/EditorEvent;)V", 0, 9);
                    State state2 = (State) this.state;
                    // Only whether a selection exists is passed. The selection object itself is
                    // not passed.
                    ComposeUtils.showNavigationIconBar(modifier2, actionDispatcher2, ((EditorUiViewState) state2.getValue()).navigationItems, ((EditorUiViewState) state2.getValue()).selection != null, ((EditorUiViewState) state2.getValue()).canUndo, ((EditorUiViewState) state2.getValue()).canRedo, composer4, 0);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    Modifier modifier3 = ((ViewModelHolder) this.owner).modifier;
                    // Binds send on the startup view model and gives the top bar its toolbar items
                    // with undo and redo.
                    ActionDispatcher actionDispatcher3 = new ActionDispatcher(1, (StartupViewModel) this.sender, StartupViewModel.class, "send", "send(Lly/img/editor/core/event/EditorEvent;)V", 0, 12);
                    State state3 = (State) this.state;
                    EditorHelpersKt.TopBarNavIcon(modifier3, actionDispatcher3, ((EditorUiViewState) state3.getValue()).toolbarItems, ((EditorUiViewState) state3.getValue()).canUndo, ((EditorUiViewState) state3.getValue()).canRedo, composer5, 0);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    Modifier modifier4 = ((ViewModelHolder) this.owner).modifier;
                    ActionDispatcher actionDispatcher4 = new ActionDispatcher(1, (Editor2ViewModel) this.sender, Editor2ViewModel.class, "send", "send(Lly/img/editor/core/event/EditorEvent;)V", 0, 13);
                    State state4 = (State) this.state;
                    // Panel items come from Editor2UiState. Toolbar items, undo and redo come from
                    // its nested editorState.
                    ComposeComponents.editorToolbar(modifier4, actionDispatcher4, ((Editor2UiState) state4.getValue()).panelItems, ((Editor2UiState) state4.getValue()).editorState.toolbarItems, ((Editor2UiState) state4.getValue()).editorState.canUndo, ((Editor2UiState) state4.getValue()).editorState.canRedo, composer6, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    Modifier modifier5 = ((ViewModelHolder) this.owner).modifier;
                    // The scene toolbar receives its action as a ServiceDispatchFunction. Its
                    // arguments put canUndo and canRedo before the scene items.
                    ServiceDispatchFunction serviceDispatchFunction = new ServiceDispatchFunction(1, (SceneViewModel) this.sender, SceneViewModel.class, "send", "send(Lly/img/editor/core/event/EditorEvent;)V", 0, 2);
                    State state5 = (State) this.state;
                    EditorComposables.sceneToolbar(modifier5, serviceDispatchFunction, ((SceneState) state5.getValue()).editorState.canUndo, ((SceneState) state5.getValue()).editorState.canRedo, ((SceneState) state5.getValue()).sceneItems, composer7, 0);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the three untyped values and caseIndex. Nothing here checks that their types match
     * what the chosen case will cast them to.
     */
    public PanelLambda(Object obj, Object obj2, Object obj3, int i) {
        super(2);
        this.caseIndex = i;
        this.owner = obj;
        this.sender = obj2;
        this.state = obj3;
    }
}
