/*
 * A four-argument suspend lambda that hands back the AssetDefinition it receives. invoke builds a
 * fresh instance bound to the given continuation, stores the definition on it and runs
 * invokeSuspend at once, which returns the definition without suspending.
 */
package app.editor.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import ly.img.engine.AssetDefinition;

public final class AssetLoadCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
	public AssetDefinition definition;

    public AssetLoadCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object one, Object two, Object three, Object four) {

        // Only the second and fourth arguments are read; the first and third are ignored.
        AssetDefinition assetDefinition = (AssetDefinition)two;
        Continuation continuation = (Continuation)four;
        AssetLoadCoroutine obj = new AssetLoadCoroutine(4, continuation);
        obj.definition = assetDefinition;
        return obj.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if result carries a failure; with the Unit that invoke passes, it returns
		// normally.
		ResultKt.throwOnFailure(result);
        return definition;
	}
}
