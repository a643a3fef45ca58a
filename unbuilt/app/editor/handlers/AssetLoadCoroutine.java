package app.editor.handlers;

import app.functions.ComposableFunction4;
import app.ui.compose3.UiHelpers;
import coroutines.Continuation;
import coroutines.intrinsics.CoroutineSingletons;
import coroutines.jvm.SuspendLambda;
import kotlin.Unit;
import ly.img.engine.AssetDefinition;

public final class AssetLoadCoroutine extends SuspendLambda implements ComposableFunction4 {
	public AssetDefinition definition;

    public AssetLoadCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object one, Object two, Object three, Object four) {

        AssetDefinition assetDefinition = (AssetDefinition)two;
        Continuation continuation = (Continuation)four;
        AssetLoadCoroutine obj = new AssetLoadCoroutine(4, continuation);
        obj.definition = assetDefinition;
        return obj.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		UiHelpers.throwIfFailure(result);
        // Returns the definition unchanged, without suspending.
        return definition;
	}
}
