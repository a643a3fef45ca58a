/*
 * Fills a lazy vertical grid with one cell for each page in the editor state plus one extra cell
 * at the end. Item keys come from a SwitchLambda over the state, and each cell's content is a
 * StrokeGridItemContent built from the same state, click callback and shapes. The page count is
 * read each time the builder runs, so the grid follows changes to the page list.
 */
package app.editor.state;

import app.editor.actions.SwitchLambda;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.editor.util2.EditorUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StrokeGridBuilder extends Lambda implements Function1 {

    public final RoundedCornerShape $interactionSource;
    public final int $rowIndex;
    public final RoundedCornerShape $selectionSource;
    public final Function1 $onItemClick;
    public final EditorPagesState $state;

    public StrokeGridBuilder(EditorPagesState editorPagesState, Function1 function1, int i, RoundedCornerShape interactionSource, RoundedCornerShape interactionSource2) {
        super(1);
        this.$state = editorPagesState;
        this.$onItemClick = function1;
        this.$rowIndex = i;
        this.$interactionSource = interactionSource;
        this.$selectionSource = interactionSource2;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope lazyVerticalGrid = (LazyGridScope) obj;
        Intrinsics.checkNotNullParameter(lazyVerticalGrid, "$this$LazyVerticalGrid");
        // One cell per page plus a trailing "add" cell.
        int itemCount = this.$state.pages.size() + 1;
        // Passed as the key function of items, so cells are identified by what it returns for each
        // index rather than by position alone.
        SwitchLambda switchLambda = new SwitchLambda(1, this.$state);
        RoundedCornerShape interactionSource = this.$interactionSource;
        RoundedCornerShape interactionSource2 = this.$selectionSource;
        // Span is null, so every cell takes the default single span, and the content type is null
        // for every index; the content lambda is rebuilt on each run with the current state and
        // callback.
        lazyVerticalGrid.items(itemCount, switchLambda, null, index -> null, (kotlin.jvm.functions.Function4) EditorUiKt.composableLambdaInstance(1389463246, true, new StrokeGridItemContent(this.$state, this.$onItemClick, this.$rowIndex, interactionSource, interactionSource2)));
        return Unit.INSTANCE;
    }
}
