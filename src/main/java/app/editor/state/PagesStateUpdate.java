/*
 * A coroutine body that writes a captured EditorPagesState into a MutableState holder when the
 * value is non-null. invoke builds a fresh instance through create for each run and then calls
 * invokeSuspend. invokeSuspend has no suspension point and finishes in one pass.
 */
package app.editor.state;

import kotlin.Unit;

public final class PagesStateUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState $stateHolder;
    public final EditorPagesState $value;

    public PagesStateUpdate(EditorPagesState editorPagesState, androidx.compose.runtime.MutableState stateHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$value = editorPagesState;
        this.$stateHolder = stateHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PagesStateUpdate(this.$value, this.$stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PagesStateUpdate) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any state is
        // written.
        kotlin.ResultKt.throwOnFailure(obj);
        EditorPagesState editorPagesState = this.$value;
        // A null value leaves whatever state the holder already has.
        if (editorPagesState != null) {
            this.$stateHolder.setValue(editorPagesState);
        }
        return Unit.INSTANCE;
    }
}
