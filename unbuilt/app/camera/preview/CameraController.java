package app.camera.preview;

import analysis.PageLoader;

import android.os.Trace;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.lifecycle.LifecycleOwner;

import provider.ApplyBlockAction;

import java.util.Arrays;

import runtime.EmptyComposerSlot;
import runtime.MutableStateCell;
import runtime.ComposerKt;

import platform.TraceLabels;

import threads.Threads;

import jvm.Intrinsics;

import camera.CameraRuntime;
import camera.PrimaryUseCase;
import camera.Task;
import camera.UseCase;

import config.CameraConfig;

/**
 * Binds two use cases to a lifecycle. All three state cells start as false.
 */
public final class CameraController {
    public LifecycleCamera lifecycleCamera;
    public final MutableStateCell enabledState;
    public androidx.camera.lifecycle.c cameraProvider;
    public final UseCase primaryUseCase;
    public LifecycleOwner lifecycleOwner;
    public final UseCase secondaryUseCase;
    public final MutableStateCell torchState;
    public final MutableStateCell pendingState;

    public CameraController(PrimaryUseCase primary, PageLoader secondary) {
        this.primaryUseCase = primary;
        this.secondaryUseCase = secondary;
        Boolean bool = Boolean.FALSE;
        this.enabledState = ComposerKt.mutableStateOf(bool, EmptyComposerSlot.DEFAULT);
        this.torchState = ComposerKt.mutableStateOf(bool, EmptyComposerSlot.DEFAULT);
        this.pendingState = ComposerKt.mutableStateOf(bool, EmptyComposerSlot.DEFAULT);
    }

    public final boolean isEnabled() {
        return (Boolean) this.enabledState.getValue();
    }

    public final void rebind() {
        Task task;
        androidx.camera.lifecycle.c provider = this.cameraProvider;
        // Until both the provider and the owner are assigned, rebind returns without doing
        // anything.
        if (provider == null) {
            return;
        }
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner == null) {
            return;
        }
        ApplyBlockAction delegate = provider.a;
        Trace.beginSection(TraceLabels.label("CX:unbindAll"));
        // The unbind step must run on the main thread. It sits in a trace section that is closed
        // in finally, so sections stay balanced even if unbinding throws.
        try {
            Threads.checkMainThread();
            ApplyBlockAction.setMode(delegate, 0);
            ((androidx.camera.lifecycle.b_2) delegate.repository).i();
        } finally {
            Trace.endSection();
        }
        // When enabled, Task.ALTERNATE is used; otherwise Task.STANDARD.
        if (isEnabled()) {
            task = Task.ALTERNATE;
        } else {
            task = Task.STANDARD;
        }
        Intrinsics.checkNotNull(task);
        // There are always exactly two use cases, with the primary first.
        UseCase[] useCases = Arrays.copyOf(new UseCase[]{this.primaryUseCase, this.secondaryUseCase}, 2);
        Intrinsics.checkNotNullParameter(useCases, "useCases");
        Trace.beginSection(TraceLabels.label("CX:bindToLifecycle"));
        LifecycleCamera camera;
        try {
            CameraRuntime cameraRuntime = (CameraRuntime) delegate.cameraRuntime;
            // When a runtime is present, a missing config or coordinator mode 2 throws before
            // binding. By then, all use cases have already been unbound.
            if (cameraRuntime != null) {
                CameraConfig config = cameraRuntime.config;
                if (config == null) {
                    throw new IllegalStateException("CameraX not initialized yet.");
                }
                if (config.coordinator.mode == 2) {
                    throw new UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");
                }
            }
            ApplyBlockAction.setMode(delegate, 1);
            camera = ApplyBlockAction.bind(delegate, owner, task, Arrays.copyOf(useCases, useCases.length));
        } finally {
            Trace.endSection();
        }
        // This is set only after bind returns. If binding throws, the previous camera reference is
        // kept.
        this.lifecycleCamera = camera;
    }
}
