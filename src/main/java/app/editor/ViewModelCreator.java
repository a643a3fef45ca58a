/*
 * Builds a view model from six values captured at construction, for use as a view model
 * initializer that receives CreationExtras. The int caseIndex selects a switch branch, but every
 * branch does the same thing. A new EditorViewModel is constructed on every call, with the
 * captured StateSource, four provider functions and EffectChannel passed in their stored order.
 * The extras are checked for null and otherwise ignored.
 */
package app.editor;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.asset.loader.EffectChannel;

import app.editor.state.EditorViewModel;

import app.state2.StateSource;

/**
 * caseIndex picks the view model: 0 LibraryEditorPage, 1 EditorPanelViewModel, 2 StartupViewModel,
 * 3 Editor2ViewModel, anything else SceneViewModel. All receive the same six values in constructor
 * order.
 * In the build every case makes the EditorViewModel itself: LibraryEditorPage (unbuilt) waits on
 * the view model's members it overrides and reads, and the other four exist nowhere.
 */
public final class ViewModelCreator extends Lambda implements Function1 {
    /**
     * Only steers the switch. The object returned does not depend on it.
     */
    public final int caseIndex;
    public final StateSource config;
    public final Function2 firstProvider;
    public final Function2 secondProvider;
    public final Function3 thirdProvider;
    public final Function3 fourthProvider;
    public final EffectChannel repository;

    /**
     * caseIndex is the last constructor argument. The other six are stored in the order the view
     * model's constructor expects them.
     */
    public ViewModelCreator(StateSource stateSource, Function2 function2, Function2 function22, Function3 contentLambda3, Function3 contentLambda32, EffectChannel effectChannel, int i) {
        super(1);
        this.caseIndex = i;
        this.config = stateSource;
        this.firstProvider = function2;
        this.secondProvider = function22;
        this.thirdProvider = contentLambda3;
        this.fourthProvider = contentLambda32;
        this.repository = effectChannel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The receiver is only null-checked; none of its entries are read. No instance is
                // cached here, so each call returns a fresh view model.
                Intrinsics.checkNotNullParameter((CreationExtras) obj, "$this$viewModel");
                return new EditorViewModel(this.config, this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider, this.repository);
            case 1:
                Intrinsics.checkNotNullParameter((CreationExtras) obj, "$this$viewModel");
                return new EditorViewModel(this.config, this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider, this.repository);
            case 2:
                Intrinsics.checkNotNullParameter((CreationExtras) obj, "$this$viewModel");
                return new EditorViewModel(this.config, this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider, this.repository);
            case 3:
                Intrinsics.checkNotNullParameter((CreationExtras) obj, "$this$viewModel");
                return new EditorViewModel(this.config, this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider, this.repository);
            default:
                Intrinsics.checkNotNullParameter((CreationExtras) obj, "$this$viewModel");
                return new EditorViewModel(this.config, this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider, this.repository);
        }
    }
}
