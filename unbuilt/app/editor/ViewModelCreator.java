package app.editor;

import editor2.Editor2ViewModel;

import functions.ComposableFunction1;
import functions.ContentLambda3;
import functions.Function2;

import jvm.Intrinsics;
import jvm.Lambda;

import app.asset.loader.EffectChannel;

import panel.EditorPanelViewModel;

import scene.SceneViewModel;

import app.state2.StateSource;

import startup.StartupViewModel;

import viewmodel.ViewModelBuilder;

/**
 * caseIndex picks the view model: 0 LibraryEditorPage, 1 EditorPanelViewModel, 2 StartupViewModel,
 * 3 Editor2ViewModel, anything else SceneViewModel. All receive the same six values in constructor
 * order.
 */
public final class ViewModelCreator extends Lambda implements ComposableFunction1 {
    public final int caseIndex;
    public final StateSource config;
    public final Function2 firstProvider;
    public final Function2 secondProvider;
    public final ContentLambda3 thirdProvider;
    public final ContentLambda3 fourthProvider;
    public final EffectChannel repository;

    /**
     * The providers and repository are passed on as given. The ViewModelBuilder receiver is only
     * null-checked and not otherwise used.
     */
    public ViewModelCreator(StateSource stateSource, Function2 function2, Function2 function22, ContentLambda3 contentLambda3, ContentLambda3 contentLambda32, EffectChannel effectChannel, int i) {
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
        // An unknown index falls to the default and yields a SceneViewModel rather than an error.
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter((ViewModelBuilder) obj, "$this$viewModel");
                return new LibraryEditorPage(this.config, this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider, this.repository);
            case 1:
                Intrinsics.checkNotNullParameter((ViewModelBuilder) obj, "$this$viewModel");
                return new EditorPanelViewModel(this.config, this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider, this.repository);
            case 2:
                Intrinsics.checkNotNullParameter((ViewModelBuilder) obj, "$this$viewModel");
                return new StartupViewModel(this.config, this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider, this.repository);
            case 3:
                Intrinsics.checkNotNullParameter((ViewModelBuilder) obj, "$this$viewModel");
                return new Editor2ViewModel(this.config, this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider, this.repository);
            default:
                Intrinsics.checkNotNullParameter((ViewModelBuilder) obj, "$this$viewModel");
                return new SceneViewModel(this.config, this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider, this.repository);
        }
    }
}
