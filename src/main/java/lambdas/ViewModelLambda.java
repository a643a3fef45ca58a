package lambdas;

import app.editor.state.BlockState;
import app.editor.state.EditorViewModel;
import kotlin.jvm.functions.Function0;

/**
 * Reads of the editor's view model, chosen by kind. Not in the first commit; written from its
 * caller (EditorViewModel.openSheet builds kind 22, the selected block the sheet opens for), with
 * only that kind.
 */
public final class ViewModelLambda implements Function0<Object> {
    public final EditorViewModel viewModel;
    public final int kind;

    public ViewModelLambda(EditorViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 22) {
            throw new IllegalStateException("ViewModelLambda kind " + kind + " is not written.");
        }
        BlockState selected = viewModel.getSelectedBlock();
        if (selected == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return selected;
    }
}
