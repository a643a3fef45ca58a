/*
 * A suspend lambda that makes every layer of an Engine's scene visible and enabled. invoke passes
 * the engine to create, which stores it in layerIds on a new instance, and then runs
 * invokeSuspend, which loops once over the layer ids without suspending.
 */
package app.editor.handlers;

import app.asset.Engine;
import app.engine.nativecalls.BlockPropertyApi;
import app.functions.Function2;
import app.ui.compose3.UiHelpers;
import coroutines.Continuation;
import coroutines.intrinsics.CoroutineSingletons;
import coroutines.jvm.SuspendLambda;
import java.util.List;
import kotlin.Unit;

public final class LayerVisibilityCoroutine extends SuspendLambda implements Function2 {
    public Object layerIds;

    public LayerVisibilityCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        LayerVisibilityCoroutine coroutine = new LayerVisibilityCoroutine(2, continuation);
        coroutine.layerIds = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        Engine engine = (Engine) layerIds;
        // An empty id list leaves the scene unchanged; each id is narrowed with intValue before
        // use.
        for (Number next : (List<Number>) engine.sceneModule.getLayerIds()) {
            int layerId = next.intValue();
            BlockPropertyApi blockModule = engine.blockModule;
            // For each layer, the layer/visibility property is set first and the enabled flag
            // second.
            blockModule.setBooleanByKey(layerId, "layer/visibility", true);
            blockModule.setEnabledFlag(layerId, true);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object engine, Object completion) {
        return ((LayerVisibilityCoroutine) create((Continuation) completion, (Engine) engine)).invokeSuspend(Unit.INSTANCE);
    }

}
