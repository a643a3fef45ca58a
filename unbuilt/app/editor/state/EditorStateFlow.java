/*
 * Two-argument function object that holds every input to EditorComposeUtils.EditorScreen and
 * forwards them in the same order when invoked. The first argument is cast to n0.r_2 and passed on
 * after the twelve stored values. The second argument must be a Number; its int value is read and
 * then ignored. The two change-flag ints pass through n0.s_2.P, the first after its lowest bit is
 * set, while flags passes unchanged. invoke returns Unit once EditorScreen returns.
 */
package app.editor.state;

import android.os.Parcelable;

import app.editor.ui2.EditorComposeUtils;
import app.scene.SceneState;
import app.state2.StateSource;
import editor.viewmodel.ViewModelSource;
import j6.c;
import j6.f;
import j6.g_2;
import j6.h_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EditorStateFlow extends Lambda implements Function2 {

    public final Parcelable savedState;

    public final SceneState sceneState;

    public final EditorUiViewState uiState;

    public final StateSource stateSource;

    public final ViewModelSource viewModelSource;

    public final f contentRenderer;

    public final Function2 onAction;

    public final g_2 toolbarContent;

    public final h_2 bottomSheetContent;

    public final g_2 timelineContent;

    public final EditorViewModel viewModel;

    public final c overlayContent;

    public final int changedFlags;

    public final int changedFlags2;

    public final int flags;


    /**
     * The parameter order mirrors the EditorScreen call in invoke, so a new parameter must be
     * added in the same position in both places.
     */
    public EditorStateFlow(Parcelable parcelable, SceneState sceneState, EditorUiViewState uistate, StateSource statesource, ViewModelSource viewmodelsource, f contentlambda3, Function2 function2, g_2 composablefunction4, h_2 composablefunction5, g_2 composablefunction42, EditorViewModel viewmodel, c composablefunction1, int i, int j, int k) {
        super(2);
        this.savedState = parcelable;
        this.sceneState = sceneState;
        this.uiState = uistate;
        this.stateSource = statesource;
        this.viewModelSource = viewmodelsource;
        this.contentRenderer = contentlambda3;
        this.onAction = function2;
        this.toolbarContent = composablefunction4;
        this.bottomSheetContent = composablefunction5;
        this.timelineContent = composablefunction42;
        this.viewModel = viewmodel;
        this.overlayContent = composablefunction1;
        this.changedFlags = i;
        this.changedFlags2 = j;
        this.flags = k;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        n0.r_2 composer = (n0.r_2) object;

        ((Number) object2).intValue();

        // Bit 0 is forced on before P: changedFlags 6 becomes 7, and 7 stays 7.
        int i = n0.s_2.P(this.changedFlags | 1);
        int j = n0.s_2.P(this.changedFlags2);
        EditorViewModel viewModel = this.viewModel;
        c overlayContent = this.overlayContent;

        // Arguments are positional: the twelve stored values, then the n0.r_2 argument, the two
        // adjusted ints and the raw flags.
        EditorComposeUtils.EditorScreen(this.savedState, this.sceneState, this.uiState, this.stateSource, this.viewModelSource, this.contentRenderer, this.onAction, this.toolbarContent, this.bottomSheetContent, this.timelineContent, viewModel, overlayContent, composer, i, j, this.flags);

        return Unit.INSTANCE;
    }
}
