package app.editor.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The handlers of the pages view's enter and exit events (kind 0, OnEnterPagesMode; kind 1,
 * OnExitPagesMode; the design bar's page toggle, ShutdownEvent, is EditorEventHandler2 case 20). Not in the first
 * commit: EditorEventHandler's case 15 registers them as EditorEventHandler2 kinds 11 and 12, whose
 * bodies there take other events; written from the
 * view model's togglePages, which opens the pages view when there is no pages state and closes it
 * when there is one. Each event only opens or only closes.
 */
public final class PagesModeHandler extends Lambda implements Function1 {
    public final int kind;
    public final EditorViewModel viewModel;

    public PagesModeHandler(EditorViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean open = ((EditorUiViewState) this.viewModel.uiState.getValue()).pagesState != null;
        if (this.kind == 0) {
            Intrinsics.checkNotNullParameter((OnEnterPagesMode) obj, "it");
            if (!open) {
                this.viewModel.togglePages();
            }
        } else {
            Intrinsics.checkNotNullParameter((OnExitPagesMode) obj, "it");
            if (open) {
                this.viewModel.togglePages();
            }
        }
        return Unit.INSTANCE;
    }
}
