/*
 * Copies the bound camera's torch state into the controller's torchState flag. It runs to
 * completion in one step without suspending, so each launch reads the LiveData value once and does
 * not observe later changes.
 */
package app.camera.preview;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.lifecycle.LiveData;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class UpdateTorchStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraController controller;

    public UpdateTorchStateCoroutine(CameraController cameraController, Continuation coroutine) {
        super(2, coroutine);
        this.controller = cameraController;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutine) {
        return new UpdateTorchStateCoroutine(this.controller, coroutine);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LiveData torchLiveData;
        Integer num;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        CameraController cameraController = this.controller;
        Boolean bool = Boolean.FALSE;
        LifecycleCamera lifecycleCamera = cameraController.lifecycleCamera;
        // Any missing link gives false: no bound camera, no torch LiveData, no value yet, or a
        // value other than 1. For example, before rebind lifecycleCamera is null, so torchState is
        // set to false.
        if (!(lifecycleCamera == null || (torchLiveData = lifecycleCamera.getCameraInfo().getTorchState()) == null || (num = (Integer) torchLiveData.getValue()) == null || num.intValue() != 1)) {
            bool = Boolean.TRUE;
        }
        cameraController.torchState.setValue(bool);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it directly.
        return ((UpdateTorchStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
