/*
 * Three-argument Compose body, run with a box scope as receiver, that lays out the editor screen:
 * a header from StoreUtils.renderHeader, then, while the canvas is visible, a column with the
 * timeline and the caller's content slot, then an optional action-panel overlay, a close button
 * while text is edited, and a toolbar overlay. All data comes from the captured header model,
 * EditorViewModel, EditorUiViewState and state holders that PaddingContentLambda passes in along
 * with its padding and change flags. User actions go back to the view model through handler
 * objects and references to its send method. The sheetState and sheetVisible holders given to the
 * size-change lambda and the timeline are the same objects the enclosing scaffold lambdas hold.
 */
package app.editor.state;

import android.content.res.Configuration;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.asset.Engine;
import app.camera.ui.StateSetLambda;
import app.canvas.menu.CanvasActionMenuUiState;
import app.canvas.toolbar.CanvasToolbarKt;
import app.core.SwitchLambda;
import app.editor.handlers.EditorActionLambda;
import app.editor.handlers.EditorEventHandler;
import app.editor.toolbar.ToolbarState;
import app.editor.ui.ComposeUiHelpers;
import app.editor.ui.EditorUiKt;
import app.editor.util.StoreUtils;
import app.motion.BottomPaddingLambda;
import app.motion2.SheetSizeChangeLambda;
import app.timeline.EngineTrackEditor;
import app.ui.compose3.UiHelpers;
import editor.ui.EditorUi;
import editor.viewmodel.EditorModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditorContentLambda extends Lambda implements Function3 {
    /**
     * Header model supplying title and subtitle; it is also the value checked with e() when
     * deciding whether to rebuild the SwitchLambda.
     */
    public final EditorModel header;
    public final EditorViewModel editorModel;
    public final EditorUiViewState editorUiState;
    public final ToolbarState toolbarState;
    /**
     * Change flags of the enclosing call; shifted slices of it go to renderHeader and to the
     * content slot.
     */
    public final int dirty;
    public final float bottomPadding;
    public final MutableState sheetState;
    public final MutableState sheetVisible;
    public final Function4 contentSlot;
    /**
     * Padding received by PaddingContentLambda, handed unchanged to the content slot.
     */
    public final app.compose.V_2 paddingValues;
    /**
     * PaddingContentLambda's own $changed value, whose low bits are shifted into the content
     * slot's flags.
     */
    public final int paddingChanged;
    /**
     * Holds the CanvasActionMenuUiState to show as an overlay, or null for none.
     */
    public final State panelState;

    public EditorContentLambda(EditorModel editorModel, EditorViewModel editorViewModel, EditorUiViewState editorUiViewState, ToolbarState toolbarState, int dirty, float f, MutableState mutableState, MutableState mutableState2, Function4 contentSlot, app.compose.V_2 paddingValues, int paddingChanged, State state) {
        // Arity three for Kotlin's Lambda base, matching invoke(scope, composer, changed).
        super(3);
        this.header = editorModel;
        this.editorModel = editorViewModel;
        this.editorUiState = editorUiViewState;
        this.toolbarState = toolbarState;
        this.dirty = dirty;
        this.bottomPadding = f;
        this.sheetState = mutableState;
        this.sheetVisible = mutableState2;
        this.contentSlot = contentSlot;
        this.paddingValues = paddingValues;
        this.paddingChanged = paddingChanged;
        this.panelState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b0.x_2 $this$BoxWithConstraints = (b0.x_2) obj;
        n0.r_2 $composer = (n0.r_2) obj2;
        int $changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // If bits 0xe of $changed are clear they are filled from e(scope), 4 when it returns true
        // and 2 otherwise; the body is skipped only when the result masked by 0x5b equals 18 and
        // x() is true. For example, $changed 0 with e false gives 2, and 2 & 0x5b = 2, not 18, so
        // the body runs.
        if (((($changed & 0xe) == 0 ? $changed | ($composer.e($this$BoxWithConstraints) ? 4 : 2) : $changed) & 0x5b) != 18 || !$composer.x()) {
            // Orientation read from the Configuration that $composer.k returns; PanelOpenLambda
            // turns it into the layout event's flag.
            int orientation = ((Configuration) $composer.k(androidx.compose.ui.platform.K_2.a)).orientation;
            EditorModel header = this.header;
            String title = header.title;
            EditorViewModel editorModel = this.editorModel;
            Engine engine = editorModel.engine;
            EditorUiViewState editorUiState = this.editorUiState;
            boolean isCanvasVisible = editorUiState.canvasVisible;
            // Header callbacks each wrap the same view model with a different int code (3, 16 to
            // 19), so each code stays tied to the renderHeader argument it is passed as.
            EditorEventHandler evEventHandler = new EditorEventHandler(editorModel, 3);
            EditorActionLambda backEventHandler = new EditorActionLambda(editorModel, 16);
            EditorActionLambda doneEventHandler = new EditorActionLambda(editorModel, 17);
            PanelOpenLambda previewEventHandler = new PanelOpenLambda(editorModel, $this$BoxWithConstraints, orientation);
            EditorActionLambda export2 = new EditorActionLambda(editorModel, 18);
            EditorActionLambda function0 = new EditorActionLambda(editorModel, 19);
            $composer.V(1157296644);
            // A new SwitchLambda is built and passed to h0 only when e(header) returns true or A()
            // yields the sentinel n0.h_2.a; otherwise the object from A() is reused.
            boolean invalid$iv = $composer.e(header);
            Object it$iv = $composer.A();
            n0.L_2 empty = n0.h_2.a;
            if (invalid$iv || it$iv == empty) {
                it$iv = new SwitchLambda(17, header);
                $composer.h0(it$iv);
            }
            $composer.q(false);
            Function0 function02 = (Function0) it$iv;
            ToolbarState toolbarState = this.toolbarState;
            boolean allowEditorInteraction = editorUiState.allowEditorInteraction;
            // Header flags take dirty shifted left 3, masked to 0x380 and ORed with 0x1000; dirty
            // 0x70 becomes 0x380 | 0x1000 = 0x1380.
            StoreUtils.renderHeader(title, header.subtitle, toolbarState, engine, isCanvasVisible, allowEditorInteraction, evEventHandler, backEventHandler, doneEventHandler, previewEventHandler, export2, function0, function02, $composer, this.dirty << 3 & 0x380 | 0x1000, 0);
            // Matched by the q(false) after the canvas block, so the canvas branch sits inside its
            // own group whether it runs or not.
            $composer.V(-1567230496);
            y0.d_2 contentAlignment = y0.a_2.l0;
            y0.j_2 companion = y0.j_2.X;
            boolean isCanvasVisible2 = editorUiState.canvasVisible;
            float bottomPadding = this.bottomPadding;
            // The timeline column and the content slot exist only while the canvas is visible;
            // otherwise only the header and the overlays below are drawn.
            if (isCanvasVisible2) {
                // The column's modifier is aligned by the scope with contentAlignment and wrapped
                // by sizeChangedModifier with a SheetSizeChangeLambda built from the view model,
                // bottomPadding and both sheet holders.
                y0.m_2 page2Modifier = EditorUiKt.sizeChangedModifier($this$BoxWithConstraints.a(b0.d0_2.g(companion), contentAlignment), new SheetSizeChangeLambda(editorModel, bottomPadding, this.sheetState, this.sheetVisible));
                // Column node holding the timeline and the content box
                $composer.V(-483455358);
                Q0.B_2 measurePolicy$iv = app.compose.A_2.a(b0.k_2.c, y0.a_2.r0, $composer);
                $composer.V(-1323940314);
                // Density, layout direction and view configuration are read once here and reused
                // for the inner box below.
                n0.v0_2 localDensity$iv$iv = androidx.compose.ui.platform.d0_2.e;
                k1.b_2 density$iv$iv = (k1.b_2) $composer.k(localDensity$iv$iv);
                n0.v0_2 localLayoutDirection$iv$iv = androidx.compose.ui.platform.d0_2.k;
                k1.j_2 layoutDirection$iv$iv = (k1.j_2) $composer.k(localLayoutDirection$iv$iv);
                n0.v0_2 localViewConfiguration$iv$iv = androidx.compose.ui.platform.d0_2.p;
                androidx.compose.ui.platform.H0_2 viewConfiguration$iv$iv = (androidx.compose.ui.platform.H0_2) $composer.k(localViewConfiguration$iv$iv);
                S0.k_2.f_2.getClass();
                S0.m_2 factory$iv$iv = S0.j_2.b;
                u0.a_2 materialized$iv$iv = n5.v0_2.z(page2Modifier);
                // Computed once and checked again for the inner box; when false, n0.s_2.D() runs
                // and throw null ends the call with a NullPointerException.
                boolean validApplier = $composer.a instanceof n0.a_2;
                if (!validApplier) {
                    n0.s_2.D();
                    throw null;
                }
                $composer.Y();
                // $composer.L chooses between l(factory) and j0(); the same factory serves both
                // the column and the inner box.
                if ($composer.L) {
                    $composer.l(factory$iv$iv);
                } else {
                    $composer.j0();
                }
                $composer.x = false;
                S0.i_2 setMeasurePolicy = S0.j_2.e;
                // Measure policy, density, layout direction and then view configuration are
                // applied in this order, and the inner box repeats the same order.
                n0.s_2.N(setMeasurePolicy, measurePolicy$iv, $composer);
                S0.i_2 setDensity = S0.j_2.d;
                n0.s_2.N(setDensity, density$iv$iv, $composer);
                S0.i_2 setLayoutDirection = S0.j_2.f;
                n0.s_2.N(setLayoutDirection, layoutDirection$iv$iv, $composer);
                S0.i_2 setViewConfiguration = S0.j_2.g;
                materialized$iv$iv.invoke(W.m_2.r($composer, viewConfiguration$iv$iv, setViewConfiguration, $composer, $composer), $composer, 0);
                $composer.V(2058660585);
                $composer.V(1917681739);
                // The timeline is drawn only when timelineState is non-null, while the surrounding
                // V/q group is opened and closed either way.
                EngineTrackEditor trackEditor = editorUiState.timelineState;
                if (trackEditor != null) {
                    MutableState sheetVisible = this.sheetVisible;
                    boolean showTimeline = (Boolean) sheetVisible.getValue();
                    $composer.V(1157296644);
                    // The StateSetLambda over sheetVisible is rebuilt only when e(sheetVisible)
                    // returns true or A() yields the sentinel, then handed to renderTimeline as
                    // its Function0.
                    boolean invalid$iv2 = $composer.e(sheetVisible);
                    Object it$iv2 = $composer.A();
                    if (invalid$iv2 || it$iv2 == empty) {
                        it$iv2 = new StateSetLambda(sheetVisible, 25);
                        $composer.h0(it$iv2);
                    }
                    $composer.q(false);
                    // Timeline events reach EditorViewModel.send through a
                    // ServiceDispatchFunction; its last argument is 1 here and 0 for the panel
                    // overlay below.
                    EditorUi.renderTimeline(null, trackEditor, showTimeline, (Function0) it$iv2, new ServiceDispatchFunction(1, this.editorModel, EditorViewModel.class, "send", "send(Lly/img/editor/core/event/EditorEvent;)V", 0, 1), $composer, 64, 1);
                    Unit unit$Composable$iv$iv = Unit.INSTANCE;
                }
                $composer.q(false);
                // Box node holding the content slot
                $composer.V(733328855);
                // The inner box uses y0.a_2.X alignment and is built with the same node steps as
                // the column.
                Q0.B_2 measurePolicy$iv4 = b0.t.c(y0.a_2.X, false, $composer);
                $composer.V(-1323940314);
                k1.b_2 density$iv$iv2 = (k1.b_2) $composer.k(localDensity$iv$iv);
                k1.j_2 layoutDirection$iv$iv2 = (k1.j_2) $composer.k(localLayoutDirection$iv$iv);
                androidx.compose.ui.platform.H0_2 viewConfiguration$iv$iv2 = (androidx.compose.ui.platform.H0_2) $composer.k(localViewConfiguration$iv$iv);
                u0.a_2 materialized$iv$iv2 = n5.v0_2.z(companion);
                if (!validApplier) {
                    n0.s_2.D();
                    throw null;
                }
                $composer.Y();
                if ($composer.L) {
                    $composer.l(factory$iv$iv);
                } else {
                    $composer.j0();
                }
                $composer.x = false;
                n0.s_2.N(setMeasurePolicy, measurePolicy$iv4, $composer);
                n0.s_2.N(setDensity, density$iv$iv2, $composer);
                n0.s_2.N(setLayoutDirection, layoutDirection$iv$iv2, $composer);
                materialized$iv$iv2.invoke(W.m_2.r($composer, viewConfiguration$iv$iv2, setViewConfiguration, $composer, $composer), $composer, 0);
                $composer.V(2058660585);
                b0.v_2 contentScope = b0.v_2.a;
                // Slot flags are 6 ORed with paddingChanged shifted left 3 and masked to 0x70, and
                // with dirty shifted right 15 and masked to 0x380; paddingChanged 4 and dirty 0
                // give 0x20 | 6 = 0x26.
                Integer $changed2 = this.paddingChanged << 3 & 0x70 | 6 | this.dirty >> 15 & 0x380;
                this.contentSlot.invoke(contentScope, this.paddingValues, $composer, $changed2);
                // One W.m_2.z call follows the inner box and one follows the column, in reverse of
                // the order they were opened.
                W.m_2.z($composer, false, true, false, false);
                W.m_2.z($composer, false, true, false, false);
            }
            $composer.q(false);
            // Null means no action menu; any non-null state is drawn by ShowUiStateOverlay, which
            // sends its events to the view model.
            CanvasActionMenuUiState visibleState = (CanvasActionMenuUiState) this.panelState.getValue();
            $composer.V(-1567228872);
            if (visibleState != null) {
                UiHelpers.ShowUiStateOverlay(visibleState, new ServiceDispatchFunction(1, this.editorModel, EditorViewModel.class, "send", "send(Lly/img/editor/core/event/EditorEvent;)V", 0, 0), $composer, 8);
                Unit unit$i$Composable$iv = Unit.INSTANCE;
            }
            $composer.q(false);
            $composer.V(-1567228635);
            // The close button appears only while text is being edited; its placement callback
            // gets a BottomPaddingLambda with bottomPadding, and its action is EditorActionLambda
            // code 14.
            if (editorUiState.editingText) {
                UiHelpers.CloseButton(ComposeUiHelpers.onGloballyPositioned($this$BoxWithConstraints.a(companion, contentAlignment), new BottomPaddingLambda(editorModel, bottomPadding, 6)), new EditorActionLambda(editorModel, 14), $composer, 0);
            }
            $composer.q(false);
            // The toolbar overlay is drawn on every pass that is not skipped, for the selected
            // block, aligned like the other overlays.
            y0.m_2 toolbarModifier = $this$BoxWithConstraints.a(companion, contentAlignment);
            EditorActionLambda toolbarAction = new EditorActionLambda(editorModel, 15);
            EditorEventHandler toolbarEventHandler = new EditorEventHandler(editorModel, 2);
            CanvasToolbarKt.ToolbarOverlay(editorUiState.selectedBlock, toolbarModifier, toolbarAction, toolbarEventHandler, $composer, 8, 0);
        } else {
            // Reached only when the masked flags equal 18 and x() is true; none of the layout
            // above is produced.
            $composer.P();
        }
        return Unit.INSTANCE;
    }
}
