package lambdas;

import app.block.BlockType;
import app.editor.state.BlockState;
import app.editor.state.EditorViewModel;
import java.util.Collections;
import kotlin.jvm.functions.Function0;

/**
 * Reads of the editor's view model, chosen by kind. Not in the first commit; written from its
 * caller (EditorViewModel.openSheet builds kind 22, the block the sheet opens for), with only that
 * kind.
 *
 * The block is the selected one; with nothing selected, the page the editor shows (the current
 * page, else the scene's first, as the dock's checks read it, DockChecks). The photo editor's dock
 * opens its tools (adjustments, filter, effect, blur, crop) on its photo without a selection:
 * their checks ask the shown page, and the crop sheet enables selection on the block it gets and
 * selects it, which only a block not yet selected needs. The photo editor's own view model, which
 * would say so, exists nowhere (ViewModelCreator case 2); so this is the plainest reading, the
 * photo editor edits its one page. The open sheet's events act on the same block
 * (EditorViewModel.requireDesignBlockForEvents).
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
            int page = app.editor.ui.EditorUiKt.getSelectedIndex(viewModel.engine);
            return new BlockState(page, BlockType.Page, Collections.emptyList());
        }
        return selected;
    }
}
