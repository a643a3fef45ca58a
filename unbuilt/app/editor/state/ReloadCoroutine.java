/*
 * Suspend lambda of two arguments that clears the owning EditorViewModel's selection when it runs.
 */
package app.editor.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReloadCoroutine extends SuspendLambda implements Function2 {
    public final EditorViewModel owner;

    public ReloadCoroutine(EditorViewModel editorViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = editorViewModel;
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        // Builds a fresh coroutine bound to the same owner and the given continuation; obj is not
        // used.
        return new ReloadCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m6.b_2.H(obj);
        // Runs after the m6.b_2.H call and returns Unit directly, with no suspension.
        this.owner.clearSelection();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = (Unit) obj;
        // The first argument must be a Unit or null, or the cast throws; a new instance runs for
        // each call.
        return ((ReloadCoroutine) j((Continuation) obj2, unit)).invokeSuspend(Unit.INSTANCE);
    }
}
