/*
 * Binds two CameraX use cases to a lifecycle owner and holds three Compose state flags, all
 * starting at false. The constructor fixes both use cases. cameraProvider and lifecycleOwner are
 * public fields that must be assigned before rebind does anything. rebind unbinds everything,
 * picks the front camera when enabledState is true and the back camera otherwise, and binds both
 * use cases together. It stores the returned LifecycleCamera, which UpdateTorchStateCoroutine
 * later reads to fill torchState.
 */
package app.camera.preview;

import android.os.Trace;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CameraController {
    /**
     * Stays null until a rebind call completes; UpdateTorchStateCoroutine treats null as no
     * camera.
     */
    public LifecycleCamera lifecycleCamera;
    public final MutableState enabledState;
    public ProcessCameraProvider cameraProvider;
    public final UseCase primaryUseCase;
    public LifecycleOwner lifecycleOwner;
    public final UseCase secondaryUseCase;
    public final MutableState torchState;
    public final MutableState pendingState;

    public CameraController(UseCase primary, UseCase secondary) {
        this.primaryUseCase = primary;
        this.secondaryUseCase = secondary;
        Boolean bool = Boolean.FALSE;
        this.enabledState = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.torchState = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.pendingState = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final boolean isEnabled() {
        return (Boolean) this.enabledState.getValue();
    }

    public final void rebind() {
        CameraSelector task;
        ProcessCameraProvider provider = this.cameraProvider;
        // A missing provider or owner makes rebind a silent no-op, and nothing is unbound in that
        // case.
        if (provider == null) {
            return;
        }
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner == null) {
            return;
        }
        // Unbinding first releases the previous camera before the other lens is bound; the finally
        // keeps each Trace begin paired with its end even when unbindAll throws.
        Trace.beginSection("CX:unbindAll");
        try {
            provider.unbindAll();
        } finally {
            Trace.endSection();
        }
        // When enabled (the front camera is chosen), the front camera is used; otherwise the back one.
        if (isEnabled()) {
            task = CameraSelector.DEFAULT_FRONT_CAMERA;
        } else {
            task = CameraSelector.DEFAULT_BACK_CAMERA;
        }
        Intrinsics.checkNotNull(task);
        UseCase[] useCases = Arrays.copyOf(new UseCase[]{this.primaryUseCase, this.secondaryUseCase}, 2);
        Intrinsics.checkNotNullParameter(useCases, "useCases");
        Trace.beginSection("CX:bindToLifecycle");
        LifecycleCamera camera;
        try {
            // bindToLifecycle throws when CameraX is not initialized or in concurrent camera mode.
            // By then, all use cases have already been unbound.
            camera = (LifecycleCamera) provider.bindToLifecycle(owner, task, Arrays.copyOf(useCases, useCases.length));
        } finally {
            Trace.endSection();
        }
        // Reached only when binding returns; if it throws, the exception propagates and this field
        // is not updated.
        this.lifecycleCamera = camera;
    }
}
