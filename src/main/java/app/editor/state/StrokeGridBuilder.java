package app.editor.state;

import app.editor.actions.SwitchLambda;
import app.editor.layout.ComposeLayoutKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the page grid with pages.size() + 1 cells, each drawn by StrokeGridItemContent.
 */
public final class StrokeGridBuilder extends Lambda implements Function1 {

    public final h0.e_2 $interactionSource;
    public final int $rowIndex;
    public final h0.e_2 $selectionSource;
    public final Function1 $onItemClick;
    public final EditorPagesState $state;

    public StrokeGridBuilder(EditorPagesState editorPagesState, Function1 function1, int i, h0.e_2 interactionSource, h0.e_2 interactionSource2) {
        this.$state = editorPagesState;
        this.$onItemClick = function1;
        this.$rowIndex = i;
        this.$interactionSource = interactionSource;
        this.$selectionSource = interactionSource2;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        d0.B_2 lazyVerticalGrid = (d0.B_2) obj;
        Intrinsics.checkNotNullParameter(lazyVerticalGrid, "$this$LazyVerticalGrid");
        // One cell per page plus a trailing "add" cell.
        int itemCount = this.$state.pages.size() + 1;
        SwitchLambda switchLambda = new SwitchLambda(1, this.$state);
        h0.e_2 interactionSource = this.$interactionSource;
        h0.e_2 interactionSource2 = this.$selectionSource;
        // $rowIndex is passed on, but StrokeGridItemContent does not keep it. Each cell works from
        // the index it receives instead.
        d0.B_2.b(lazyVerticalGrid, itemCount, switchLambda, ComposeLayoutKt.composableLambdaInstance(1389463246, true, new StrokeGridItemContent(this.$state, this.$onItemClick, this.$rowIndex, interactionSource, interactionSource2)), 12);
        return Unit.INSTANCE;
    }
}
