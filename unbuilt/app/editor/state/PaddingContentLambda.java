/*
 * Compose body for the scaffold's content slot: it takes the padding values, stores them in the
 * shared paddingState, and then renders EditorComposables.ContentBox around an EditorContentLambda
 * that receives those padding values and this call's $changed. ScaffoldBodyLambda builds its
 * overlay box only once that same holder is non-null, so this store is what lets the overlay
 * appear. Every other captured holder and flag is passed through unchanged to EditorContentLambda.
 */
package app.editor.state;

import adjustment.EditorComposables;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.editor.toolbar.ToolbarState;
import editor.viewmodel.EditorModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaddingContentLambda extends Lambda implements Function3 {
    public final MutableState paddingState;
    public final EditorModel header;
    public final EditorViewModel editorModel;
    public final EditorUiViewState editorUiState;
    public final ToolbarState toolbarState;
    public final int dirty;
    public final float bottomPadding;
    public final MutableState sheetState;
    public final MutableState sheetVisible;
    public final Function4 contentSlot;
    public final State panelState;

    public PaddingContentLambda(MutableState mutableState, EditorModel editorModel, EditorViewModel editorViewModel, EditorUiViewState editorUiViewState, ToolbarState toolbarState, int i, float f, MutableState mutableState2, MutableState mutableState3, Function4 contentSlot, State state) {
        super(3);
        this.paddingState = mutableState;
        this.header = editorModel;
        this.editorModel = editorViewModel;
        this.editorUiState = editorUiViewState;
        this.toolbarState = toolbarState;
        this.dirty = i;
        this.bottomPadding = f;
        this.sheetState = mutableState2;
        this.sheetVisible = mutableState3;
        this.contentSlot = contentSlot;
        this.panelState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        app.compose.V_2 paddingValues = (app.compose.V_2) obj;
        n0.r_2 $composer = (n0.r_2) obj2;
        int $changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // Bits 14 are filled from e(paddingValues), 4 when true and 2 otherwise; the body is
        // skipped only when $changed & 91 equals 18 and x() is true. With $changed 0 and e true
        // the value is 4, and 4 & 91 = 0, so the body runs.
        if (($changed & 14) == 0) {
            $changed |= $composer.e(paddingValues) ? 4 : 2;
        }
        if (($changed & 91) != 18 || !$composer.x()) {
            // The holder is written on every pass that is not skipped, so it always carries the
            // latest padding this slot was given.
            this.paddingState.setValue(paddingValues);
            // The $changed value, after the fill above, is forwarded as paddingChanged so the
            // content slot's flags reflect whether the padding changed.
            EditorComposables.ContentBox(null, null, false, Y5.a_2.r($composer, 492116641, new EditorContentLambda(this.header, this.editorModel, this.editorUiState, this.toolbarState, this.dirty, this.bottomPadding, this.sheetState, this.sheetVisible, this.contentSlot, paddingValues, $changed, this.panelState)), $composer, 3072, 7);
        } else {
            $composer.P();
        }
        return Unit.INSTANCE;
    }
}
