/*
 * Coroutine body that writes into indexState the position of the given asset in a lazy list of
 * sections. It reads the sections once from itemsState, scans the content sections in order and
 * stops at the first section containing an equal asset. A null asset resets the index to 0.
 * Nothing suspends, so a run finishes in one call.
 */
package app.asset.loader;

import java.util.Iterator;
import java.util.List;

import app.library.model.WrappedAsset;
import app.asset.state.AssetState;
import app.editor.ui2.ContentState;
import app.editor.ui2.ScreenState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.ui.compose3.UiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SelectedIndexLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WrappedAsset asset;
    public final State itemsState;
    public final MutableState indexState;

    public SelectedIndexLambda(WrappedAsset assetItem, State itemsState, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.asset = assetItem;
        this.itemsState = itemsState;
        this.indexState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WrappedAsset assetItem = this.asset;
        State c3 = this.itemsState;
        MutableState c4 = this.indexState;
        return new SelectedIndexLambda(assetItem, c3, c4, continuation);
    }

    // Position of the selected asset in the lazy row: two leading items, then one separator per section.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        MutableState mutableState = this.indexState;
        WrappedAsset assetItem = this.asset;
        // Null means nothing is selected, so the index becomes 0.
        if (assetItem == null) {
            mutableState.setValue(0);
            return Unit.INSTANCE;
        }
        // Running offset of the current section's first asset.
        int num2 = 2;
        for (ScreenState screenState : (List<ScreenState>) ((AssetState) this.itemsState.getValue()).getItems()) {
            // A section that is not a ContentState neither matches nor moves the offset.
            if (!(screenState instanceof ContentState)) continue;
            ContentState contentState = (ContentState) screenState;
            Iterator iterator = contentState.wrappedAssets.iterator();
            int num = 0;
            // Linear search by equals; num ends as the first matching position, or -1 when there
            // is none.
            do {
                if (!iterator.hasNext()) {
                    num = -1;
                    break;
                }
                if (Intrinsics.areEqual((WrappedAsset) iterator.next(), assetItem)) break;
                ++num;
            } while (true);
            if (num != -1) {
                mutableState.setValue(num2 + num);
                return Unit.INSTANCE;
            }
            // Moves past this section's assets and its separator. Example: with sections of 3 and
            // 4 assets and the asset second in the later one, the index is 2 + 3 + 1 + 1 = 7.
            num2 += contentState.wrappedAssets.size() + 1;
        }
        // When no section holds the asset, indexState keeps its previous value.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        return ((SelectedIndexLambda) this.create(coroutineScope, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }
}
