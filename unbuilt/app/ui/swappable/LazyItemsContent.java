/*
 * Per-index lambda for a swappable list. For each index it looks up the Clip in items, takes the
 * clip's id, and wraps a SwappableItemRow for that index in a remembered composable lambda that
 * goes to FlowKt.swappableItem together with the shared listState. All fields are captured at
 * construction and shared by every invocation.
 */
package app.ui.swappable;

import app.animation2.ListItemScope;
import app.clip.Clip;
import app.editor.util2.EditorUiKt;
import app.flow.FlowKt;
import app.timeline.EngineTrackEditor;
import app.ui.motion.SwappableListState;

import java.util.List;

import k6.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.r_2;

import u0.a_2;

import w0.p_2;

public final class LazyItemsContent extends Lambda implements Function4 {

	public final SwappableListState listState;
	public final p_2 items;
    public final w_2 swapState;
	public final List itemIds;
	public final Function1 onItemClick;
	public final EngineTrackEditor resources;

	public LazyItemsContent(SwappableListState listState, Function1 onItemClick, List list, w_2 swapState, EngineTrackEditor engineTrackEditor, p_2 items) {
		super(4);
		this.listState = listState;
		this.items = items;
        this.swapState = swapState;
		this.itemIds = list;
		this.onItemClick = onItemClick;
		this.resources = engineTrackEditor;
    }

	@Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		ListItemScope itemScope = (ListItemScope) obj;
		int intValue = ((Number) obj2).intValue();
		r_2 composer = (r_2) obj3;
		int intValue2 = ((Number) obj4).intValue();
		Intrinsics.checkNotNullParameter(itemScope, "$this$items");
		// Bits 1 to 3 (mask 14) are filled only when the caller left them unset: with 4 if
		// composer.e(itemScope) is true, otherwise with 2.
		if ((intValue2 & 14) == 0) {
            intValue2 |= composer.e(itemScope) ? 4 : 2;
        }
        // Mask 112 is filled the same way, with 32 or 16 from composer.c on the index.
        if ((intValue2 & 112) == 0) {
            intValue2 |= composer.c(intValue) ? 32 : 16;
        }
        // Skip when no input changed
        if ((intValue2 & 731) == 146 && composer.x()) {
            composer.P();
        } else {
            // Throws if intValue lies outside items; a null id is passed on unchanged.
            Integer num = ((Clip) this.items.get(intValue)).id;
            a_2 rememberComposableLambda = EditorUiKt.rememberComposableLambda(composer, -2043212217, 
            	new SwappableItemRow(this.swapState, this.items, this.itemIds, this.onItemClick,
            	intValue, this.resources));

            // Only the scope bits of the computed flags are forwarded, ORed with the fixed value
            // 196672.
            FlowKt.swappableItem(itemScope, this.listState, num, null, false, rememberComposableLambda, composer, (intValue2 & 14) | 196672, 12);
        }

        return Unit.INSTANCE;
	}
}
