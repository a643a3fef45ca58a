/*
 * Two-argument Compose body placed in the sheet scaffold's body slot. It calls
 * androidx.compose.material3.K0_2.a with a modifier from StoreUtils.fillMaxSize, the captured top
 * bar, a host slot built from hostState and a body slot built from PaddingContentLambda.
 * PaddingContentLambda receives every captured holder, so the padding and sheet state it writes
 * are the same objects ScaffoldBodyLambda and EditorContentLambda use.
 */
package app.editor.state;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.camera.ui2.ScaffoldStateLambda;
import app.editor.toolbar.ToolbarState;
import app.editor.util.StoreUtils;
import editor.viewmodel.EditorModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ScaffoldContentLambda extends Lambda implements Function2 {
    public final Function2 topBar;
    public final int dirty;
    public final androidx.compose.material3.k1_2 hostState;
    public final MutableState paddingState;
    public final EditorModel header;
    public final EditorViewModel editorModel;
    public final EditorUiViewState editorUiState;
    public final ToolbarState toolbarState;
    public final float bottomPadding;
    public final MutableState sheetState;
    public final MutableState sheetVisible;
    public final Function4 contentSlot;
    public final State panelState;

    public ScaffoldContentLambda(Function2 function2, int i, androidx.compose.material3.k1_2 hostState, MutableState mutableState, EditorModel editorModel, EditorViewModel editorViewModel, EditorUiViewState editorUiViewState, ToolbarState toolbarState, float f, MutableState mutableState2, MutableState mutableState3, Function4 contentSlot, State state) {
        super(2);
        this.topBar = function2;
        this.dirty = i;
        this.hostState = hostState;
        this.paddingState = mutableState;
        this.header = editorModel;
        this.editorModel = editorViewModel;
        this.editorUiState = editorUiViewState;
        this.toolbarState = toolbarState;
        this.bottomPadding = f;
        this.sheetState = mutableState2;
        this.sheetVisible = mutableState3;
        this.contentSlot = contentSlot;
        this.panelState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n0.r_2 $composer = (n0.r_2) obj;
        // The skip case is tested first here: when $changed & 11 equals 2 and x() is true, only
        // P() runs.
        if ((((Number) obj2).intValue() & 11) == 2 && $composer.x()) {
            $composer.P();
        } else {
            y0.m_2 modifier = StoreUtils.fillMaxSize(y0.j_2.X);
            // The host slot wraps hostState in ScaffoldStateLambda with code 26 under a fixed
            // Y5.a_2.r key.
            u0.a_2 hostSlot = Y5.a_2.r($composer, -1916738828, new ScaffoldStateLambda(26, this.hostState));
            u0.a_2 bodySlot = Y5.a_2.r($composer, 1271179083, new PaddingContentLambda(this.paddingState, this.header, this.editorModel, this.editorUiState, this.toolbarState, this.dirty, this.bottomPadding, this.sheetState, this.sheetVisible, this.contentSlot, this.panelState));
            // Flags take dirty shifted right 15 and masked to 0x70, ORed with 0x30000c00; dirty
            // 0x380000 gives 0x70 | 0x30000c00 = 0x30000c70.
            int flags = this.dirty >> 15 & 0x70 | 0x30000c00;
            androidx.compose.material3.K0_2.a(modifier, this.topBar, null, hostSlot, null, 0, 0L, 0L, null, bodySlot, $composer, flags, 500);
        }
        return Unit.INSTANCE;
    }
}
