/*
 * LazyColumn content block that emits one lazy item per entry of the ListUiState. Two IndexLambda
 * instances built over the entry list supply the per-index lambdas, and each item's UI comes from
 * a FontListItems lambda wrapped as a composable. The captured callbacks, flags and state are
 * passed on to FontListItems unchanged.
 */
package app.editor.ui2;

import app.editor.util2.EditorUiKt;
import app.ui.buttons2.FontListItems;

import functions.ComposableFunction1;
import functions.Function2;
import indexing.IndexLambda;
import jvminternal.Intrinsics;
import jvminternal.Lambda;
import lazy.LazyListScope;
import listing.ListUiState;

import java.util.List;

import kotlin.Unit;

public final class LazyItemsContent extends Lambda implements ComposableFunction1{
    public final ListUiState items;
    public final Function2 itemContent;
    public final ComposableFunction1 header;
    public final int flags;
    public final ComposableFunction1 secondary;
    public final ComposableFunction1 tertiary;

    public LazyItemsContent(int flags,ListUiState entries,ComposableFunction1 title,ComposableFunction1 backIcon,
                             ComposableFunction1 action, Function2 content){
        super(1);
        this.items=entries;
        this.itemContent=content;
        this.header=title;
        this.flags=flags;
        this.secondary=backIcon;
        this.tertiary=action;
    }

    @Override
    public Object invoke(Object item){
        LazyListScope scope=(LazyListScope)item;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // The list is read once, so the item count and every lambda share the same list object for
        // this pass.
        List entries=items.entries;
        // The count comes from entries.size(), so an empty list emits no items and never runs the
        // item lambdas.
        scope.items(entries.size(),new IndexLambda(
                7,entries),
                new IndexLambda(8,entries),
                EditorUiKt.composableLambda(-632812321,true,
                        new FontListItems
                                (entries,itemContent,header,flags,secondary,tertiary,
                                        items)));
        return Unit.INSTANCE;
    }
}
