/*
 * Coroutine body that copies a BlockState into a MutableState. invoke builds a fresh instance
 * through create with the same two captured values and runs invokeSuspend at once; the body never
 * suspends, so it finishes in one step and returns Unit.
 */
package app.ui.option;

import androidx.compose.runtime.MutableState;

import app.editor.state.BlockState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SelectedTypeEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BlockState selectedType;
    public final MutableState selectedTypeState;

    public SelectedTypeEffect(BlockState blockState, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.selectedType = blockState;
        this.selectedTypeState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectedTypeEffect(selectedType, selectedTypeState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        BlockState blockState = this.selectedType;
        // A null BlockState leaves the state holding its previous value instead of clearing it.
        if (blockState != null) {
            this.selectedTypeState.setValue(blockState);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope coroutineScope = (CoroutineScope) p0;
        // Each invoke gets its own instance through create, so repeated launches don't share
        // continuation state.
        return ((SelectedTypeEffect) create(coroutineScope, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }
}
