/*
 * Two-argument Compose body that draws the editor's sheet scaffold and, once padding is known, an
 * overlay box. It picks the sheet's corner radius and margin from the sheet offset, builds the
 * header slot from ScaffoldBodyHeaderLambda and the body slot from ScaffoldContentLambda, and
 * forwards most captured values down the chain ScaffoldContentLambda, PaddingContentLambda,
 * EditorContentLambda. The paddingState holder is written by PaddingContentLambda further down
 * that chain and read here after SheetScaffold, so the overlay slot is drawn only when that holder
 * is non-null.
 */
package app.editor.state;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.state2.StateSource;
import app.editor.toolbar.ToolbarState;
import app.ui.sheet.SheetDefaults;
import app.ui.sheet.SheetScaffoldKt;
import app.ui.sheet.SheetScaffoldState;
import editor.viewmodel.EditorModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScaffoldBodyLambda extends Lambda implements Function2 {
    public final SheetScaffoldState sheetScaffoldState;
    public final State headerState;
    public final MutableState headerMutableState;
    public final j6.c headerContent;
    public final EditorViewModel editorModel;
    public final StateSource stateSource;
    /**
     * Change flags of the enclosing call; slices of it are shifted for the overlay slot and
     * forwarded to the nested lambdas.
     */
    public final int dirty;
    public final j6.h_2 headerSlot;
    public final Function2 topBar;
    public final androidx.compose.material3.k1_2 hostState;
    /**
     * Padding holder shared with PaddingContentLambda; no overlay box is built while it holds
     * null.
     */
    public final MutableState paddingState;
    public final EditorModel header;
    public final EditorUiViewState editorUiState;
    public final ToolbarState toolbarState;
    public final float bottomPadding;
    public final MutableState sheetState;
    public final MutableState sheetVisible;
    public final Function4 contentSlot;
    public final State panelState;
    /**
     * Drawn in its own box over the scaffold with the stored padding.
     */
    public final Function4 overlaySlot;

    public ScaffoldBodyLambda(SheetScaffoldState sheetScaffoldState, MutableState mutableState, MutableState mutableState2, j6.c headerContent, EditorViewModel editorViewModel, StateSource stateSource, int i, j6.h_2 headerSlot, Function2 function2, androidx.compose.material3.k1_2 hostState, MutableState mutableState3, EditorModel editorModel, EditorUiViewState editorUiViewState, ToolbarState toolbarState, float f, MutableState mutableState4, MutableState mutableState5, Function4 contentSlot, MutableState mutableState6, Function4 overlaySlot) {
        // Arity two for Kotlin's Lambda base, matching invoke(composer, changed).
        super(2);
        this.sheetScaffoldState = sheetScaffoldState;
        this.headerState = mutableState;
        this.headerMutableState = mutableState2;
        this.headerContent = headerContent;
        this.editorModel = editorViewModel;
        this.stateSource = stateSource;
        this.dirty = i;
        this.headerSlot = headerSlot;
        this.topBar = function2;
        this.hostState = hostState;
        this.paddingState = mutableState3;
        this.header = editorModel;
        this.editorUiState = editorUiViewState;
        this.toolbarState = toolbarState;
        this.bottomPadding = f;
        this.sheetState = mutableState4;
        this.sheetVisible = mutableState5;
        this.contentSlot = contentSlot;
        this.panelState = mutableState6;
        this.overlaySlot = overlaySlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n0.r_2 $composer = (n0.r_2) obj;
        // The body runs unless $changed & 11 equals 2 and x() is true; $changed 2 can skip, while
        // 3 cannot because 3 & 11 = 3.
        if ((((Number) obj2).intValue() & 11) != 2 || !$composer.x()) {
            SheetScaffoldState $this$SheetScaffold = this.sheetScaffoldState;
            // At offset 0 the sheet gets square corners and no margin; at any other offset it gets
            // radius 28 and SheetDefaults.sheetGap.
            float sheetRadius = Intrinsics.areEqual($this$SheetScaffold.sheet.getOffset(), 0.0f) ? 0.0f : 28.0f;
            float sheetMargin = Intrinsics.areEqual($this$SheetScaffold.sheet.getOffset(), 0.0f) ? 0.0f : SheetDefaults.sheetGap;
            y0.j_2 companion = y0.j_2.X;
            y0.m_2 sheetModifier = Y7.i_2.p(companion, androidx.compose.ui.platform.o_2.v0, new app.compose.L_2(3, 10));
            String title = z.f.G(2131820785, $composer);
            // The first two of the four corner values get sheetRadius, and the last two are always
            // 0.
            h0.e_2 shape = h0.f.b(sheetRadius, sheetRadius, 0.0f, 0.0f);
            // Header and body slots are wrapped by Y5.a_2.r with fixed keys, and each captures the
            // same holders and dirty flags this lambda holds.
            u0.a_2 sheetHeader = Y5.a_2.r($composer, 337344403, new ScaffoldBodyHeaderLambda(this.headerState, this.headerMutableState, this.sheetScaffoldState, this.headerContent, this.editorModel, this.stateSource, this.dirty, this.headerSlot));
            u0.a_2 sheetBody = Y5.a_2.r($composer, 1790887674, new ScaffoldContentLambda(this.topBar, this.dirty, this.hostState, this.paddingState, this.header, this.editorModel, this.editorUiState, this.toolbarState, this.bottomPadding, this.sheetState, this.sheetVisible, this.contentSlot, this.panelState));
            SheetScaffoldKt.SheetScaffold(sheetHeader, sheetModifier, this.sheetScaffoldState, shape, sheetMargin, 0L, 0L, false, title, sheetBody, $composer, 805306886, 224);
            // Read after SheetScaffold on the same pass; while it is null the whole overlay box
            // below is skipped.
            app.compose.V_2 paddingValues = (app.compose.V_2) this.paddingState.getValue();
            if (paddingValues != null) {
                // Box node holding the overlay slot once the padding is known
                $composer.V(733328855);
                // The overlay box is built with the same steps used in EditorContentLambda:
                // measure policy, density, layout direction, then view configuration.
                Q0.B_2 measurePolicy$iv = b0.t.c(y0.a_2.X, false, $composer);
                $composer.V(-1323940314);
                k1.b_2 density$iv$iv = (k1.b_2) $composer.k(androidx.compose.ui.platform.d0_2.e);
                k1.j_2 layoutDirection$iv$iv = (k1.j_2) $composer.k(androidx.compose.ui.platform.d0_2.k);
                androidx.compose.ui.platform.H0_2 viewConfiguration$iv$iv = (androidx.compose.ui.platform.H0_2) $composer.k(androidx.compose.ui.platform.d0_2.p);
                S0.k_2.f_2.getClass();
                S0.m_2 factory$iv$iv = S0.j_2.b;
                u0.a_2 materialized$iv$iv = n5.v0_2.z(companion);
                // If the check fails, n0.s_2.D() runs and throw null ends the call with a
                // NullPointerException.
                if (!($composer.a instanceof n0.a_2)) {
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
                n0.s_2.N(S0.j_2.e, measurePolicy$iv, $composer);
                n0.s_2.N(S0.j_2.d, density$iv$iv, $composer);
                n0.s_2.N(S0.j_2.f, layoutDirection$iv$iv, $composer);
                materialized$iv$iv.invoke(W.m_2.r($composer, viewConfiguration$iv$iv, S0.j_2.g, $composer, $composer), $composer, 0);
                $composer.V(2058660585);
                b0.v_2 contentScope = b0.v_2.a;
                // Overlay flags are dirty shifted right 21, masked to 0x380 and ORed with 6; dirty
                // 0x70000000 gives 0x380 | 6 = 0x386.
                Integer $changed = this.dirty >> 21 & 0x380 | 6;
                this.overlaySlot.invoke(contentScope, paddingValues, $composer, $changed);
                W.m_2.z($composer, false, true, false, false);
            }
        } else {
            // Reached only when the skip test above holds; neither the scaffold nor the overlay is
            // produced.
            $composer.P();
        }
        return Unit.INSTANCE;
    }
}
