package app.camera.preview;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.lifecycle.LiveData;

import kotlin.Unit;

import app.pipeline.CoroutineScope;

import camerastate.CameraStateHolder;

import suspending.SuspendLambda;

import intrinsics.CoroutineSingletons;

import coroutines.Continuation;

import functions.Function2;

import app.ui.compose3.UiHelpers;

/**
 * Copies the camera's current torch state into controller.torchState.
 */
public final class UpdateTorchStateCoroutine extends SuspendLambda implements Function2 {
    public final CameraController controller;

    public UpdateTorchStateCoroutine(CameraController cameraController, Continuation coroutine) {
        super(2, coroutine);
        this.controller = cameraController;
    }

    @Override
    public final Continuation create(Continuation coroutine, Object obj) {
        return new UpdateTorchStateCoroutine(this.controller, coroutine);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CameraStateHolder holder;
        LiveData torchLiveData;
        Integer num;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwOnFailure(obj);
        CameraController cameraController = this.controller;
        Boolean bool = Boolean.FALSE;
        LifecycleCamera lifecycleCamera = cameraController.lifecycleCamera;
        // A null anywhere along the chain, or a torch value other than 1, leaves the state false.
        if (!(lifecycleCamera == null || (holder = lifecycleCamera.Z.v0) == null || (torchLiveData = holder.cameraInfo.getTorchState()) == null || (num = (Integer) torchLiveData.getValue()) == null || num.intValue() != 1)) {
            bool = Boolean.TRUE;
        }
        cameraController.torchState.setValue(bool);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so separate runs share no coroutine state.
        return ((UpdateTorchStateCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
