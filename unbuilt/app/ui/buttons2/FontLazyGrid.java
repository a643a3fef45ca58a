/*
 * Fills the receiver passed to invoke with search result entries. When listState is an
 * AssetSource2 and there are results, one leading entry built from MenuLambda variant 3 is added
 * first. The results then become results.size() entries whose content is FontListItems kind 0,
 * built from the captured filter, callbacks, state and columns value.
 */
package app.ui.buttons2;

import java.util.Collection;
import java.util.List;

import d0.A_2;
import d0.B_2;
import d0.g_2;

import app.animation2.ContentTypeLambda;
import app.animation2.ItemContentLambda;

import Q0.V_2;

import app.ui.components.MenuLambda;

import androidx.compose.runtime.MutableState;

import fontsearch.FontSearchModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import assets.AssetConfig;
import assets.AssetSource2;

import app.library.ui.BlockKind;

import playback.PlayerSource;

public final class FontLazyGrid extends Lambda implements Function1 {

    public final FontSearchModel state;
    public final AssetConfig listState;
    public final BlockKind filter;
    public final Function2 onItemClick;
    public final int columns;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final MutableState modifier;
    public final PlayerSource callbacks;

    public FontLazyGrid(FontSearchModel state, AssetConfig listState, BlockKind filter, Function2 function2, int i, Function1 c1, Function1 c2, MutableState modifier, PlayerSource callbacks) {
        super(1);
        this.state = state;
        this.listState = listState;
        this.filter = filter;
        this.onItemClick = function2;
        this.columns = i;
        this.onSelect = c1;
        this.onDismiss = c2;
        this.modifier = modifier;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object p0) {
        B_2 LazyVerticalGrid = (B_2) p0;
        Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
        // Results are read once per invoke, so the leading-entry check and the entry count below
        // see the same list.
        List results = this.state.status.results;
        AssetConfig c = listState;
        // Both conditions are needed for the leading entry; with no results nothing is added here,
        // and the count below is 0 as well.
        if ((c instanceof AssetSource2) && !((Collection) results).isEmpty()) {
            BlockKind c1 = this.filter;
            Function2 function2 = this.onItemClick;
            int i = this.columns;
            u0.a_2 composableLambda = Y5.a_2.s(2066311404, true, new MenuLambda(c, c1, function2, i, 3));
            // The leading entry's wrapped content is built from composableLambda, so MenuLambda
            // receives the config, filter, click callback and columns exactly as captured.
            ContentTypeLambda contentType = new ContentTypeLambda(4, null);
            u0.a_2 composableLambda2 = Y5.a_2.s(-1504808184, true, new ItemContentLambda(composableLambda, 2));
            A_2 itemSpan = LazyVerticalGrid.c;
            g_2 interval = new g_2(null, itemSpan, contentType, composableLambda2);
            LazyVerticalGrid.a.b(1, interval);
        }
        // The entry count comes straight from results, so each index that FontListItems receives
        // is within the list.
        int size = results.size();
        V_2 itemContentType = new V_2(6, results);
        Function1 c2 = onDismiss;
        int i2 = columns;
        BlockKind c12 = filter;
        Function1 c3 = onSelect;
        MutableState source = modifier;
        PlayerSource appContext = callbacks;
        // columns fills the FontListItems constructor's changed slot, onSelect becomes its onClick
        // and onDismiss its onItemSelect.
        LazyVerticalGrid.a(size, null, null, itemContentType, Y5.a_2.s(699646206, true,
            new FontListItems(results, c12, c3, c2, i2, source, appContext)));
        return Unit.INSTANCE;
    }
}
