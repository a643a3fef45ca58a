/*
 * Coroutine body that turns the current asset sections into one list and hands it to a callback.
 * Each run reads the State once, flattens the assets of the content sections in order, filters
 * them by asset id when ids are given, maps every survivor through onItem and passes the resulting
 * list to onResult. There are no suspension points, so a run completes in one call.
 */
package app.asset.loader;

import java.util.ArrayList;
import java.util.List;

import app.library.model.WrappedAsset;
import app.asset.state.AssetState;
import app.editor.ui2.ContentState;
import app.editor.ui2.ScreenState;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.State;
import app.ui.compose3.UiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CollectItemsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State state;
    public final List ids;
    public final Function1 onItem;
    public final Function1 onResult;

    public CollectItemsLambda(State state, List list, Function1 function1, Function1 function12, Continuation produceFrame) {
        super(2, produceFrame);
        this.state = state;
        this.ids = list;
        this.onItem = function1;
        this.onResult = function12;
    }

    /**
     * Makes a fresh instance with the same captures, bound to the given continuation. invoke
     * always goes through this before running.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        Function1 action = this.onItem;
        Function1 action2 = this.onResult;
        return new CollectItemsLambda(this.state, this.ids, action, action2, continuation);
    }

    // Gathers the assets of all sections, keeps only the requested ids (if any), maps and reports them.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        Iterable iterable = (Iterable) ((AssetState) this.state.getValue()).getItems();
        ArrayList arrayList = new ArrayList();
        for (ScreenState screenState : (Iterable<ScreenState>) iterable) {
            ContentState contentState;
            // A section that is not a ContentState, or whose asset list is null, adds nothing.
            if (screenState instanceof ContentState) {
                contentState = (ContentState) screenState;
            } else {
                contentState = null;
            }
            List list2;
            if (contentState == null || (list2 = contentState.wrappedAssets) == null) {
                list2 = EmptyList.INSTANCE;
            }
            // Assets keep section order and their order within each section. An asset present in
            // two sections is added twice.
            CollectionsKt.addAll(arrayList, (Iterable) list2);
        }
        ArrayList arrayList2 = arrayList;
        List iterable3 = this.ids;
        // An empty id list means no filter, so every asset is kept. Example: sections [a, b] and
        // [c] with ids holding only c's id leave just [c].
        if (!iterable3.isEmpty()) {
            ArrayList filtered = new ArrayList();
            for (Object obj : arrayList2) {
                // Membership uses List.contains, so each asset costs one scan of ids.
                if (!iterable3.contains(((WrappedAsset) obj).getAsset().getId())) continue;
                filtered.add(obj);
            }
            arrayList2 = filtered;
        }
        // The initial capacity is the filtered count, because the argument is a collection.
        ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        for (Object v : arrayList2) {
            mapped.add(this.onItem.invoke(v));
        }
        // onResult is called even when the mapped list is empty.
        this.onResult.invoke((Object) mapped);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object object) {
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        return ((CollectItemsLambda) this.create(coroutineScope2, (Continuation) object)).invokeSuspend(Unit.INSTANCE);
    }
}
