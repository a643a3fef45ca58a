package app.camera.ui;

import J6.i_2;

import K6.k_2;

import L.D_2;

import android.util.Size;
import android.util.SizeF;

import androidx.lifecycle.P_2;
import androidx.lifecycle.S_2;
import androidx.lifecycle.X_2;

import com.google.android.gms.internal.measurement.I1_2;

import java.util.concurrent.ConcurrentHashMap;

import v.F_2;

import app.analytics.x_2;

import app.asset.B_2;

import x.Y_2;
import x.f0_2;
import x.k0;
import x.l0_2;

/**
 * View model that creates the engine and the camera use cases. The engine is handed to l() in b(),
 * so it lives as long as this model.
 */
public final class EditorState extends X_2 {
    public final B_2 engine;
    public final J6.b_2 config;
    public final k_2 cameraController;
    public final F_2 preview;
    public final i_2 source;
    public final L6.k_2 viewModel;
    public int previousIndex;
    public int pendingIndex;
    public int sceneIndex;

    public EditorState(P_2 savedStateHandle) {
        k6.k_2.f(savedStateHandle, "savedStateHandle");
        ConcurrentHashMap engineInstances = B_2.B;
        B_2 createdEngine = x_2.c("ly.img.camera");
        createdEngine.i();
        createdEngine.l = true;
        this.engine = createdEngine;
        // Without input both source and settings are null. config then falls back to a new J6.b_2,
        // so config is never null but source can be, and the screen finishes on a null source.
        J6.f input = (J6.f) savedStateHandle.b("imgly_camera_input");
        this.source = input != null ? input.X : null;
        J6.b_2 settings = input != null ? input.Y : null;
        J6.b_2 resolvedConfig = settings == null ? new J6.b_2() : settings;
        this.config = resolvedConfig;

        // Preview use case sized from the configuration.
        K.d_2 previewBuilder = new K.d_2(6);
        SizeF previewSize = this.config.i0;
        // Width and height are truncated to int. For example, 1280.9 × 720.5 becomes 1280 × 720.
        Size size = new Size((int) previewSize.getWidth(), (int) previewSize.getHeight());
        J.c resolutionStrategy = new J.c();
        resolutionStrategy.a = size;
        resolutionStrategy.b = 1;
        J.b_2 resolutionSelector = new J.b_2(J.a_2.c, resolutionStrategy, 0);
        x.c key = Y_2.O;
        f0_2 previewOptions = previewBuilder.b;
        previewOptions.i(key, resolutionSelector);
        l0_2 previewConfig = new l0_2(k0.b(previewOptions));
        Y_2.D(previewConfig);

        F_2 previewUseCase = new F_2(previewConfig);
        previewUseCase.p = F_2.w;
        this.preview = previewUseCase;
        m.a_2 executor = D_2.j0;
        D_2 recorder = new D_2(L.e_2.a().z(), executor, executor);
        K.d_2 captureBuilder = new K.d_2(recorder);
        Integer optionValue = 2;
        captureBuilder.b.i(Y_2.J, optionValue);
        L.P_2 videoCapture = new L.P_2(new M.a_2(k0.b(captureBuilder.b)));
        this.cameraController = new k_2(this.preview, videoCapture);
        this.viewModel = new L6.k_2(this.config.Y, this.config.Z, S_2.j(this), new I1_2(videoCapture));
        // -1 in all three indices means no scene index has been set yet.
        this.previousIndex = -1;
        this.pendingIndex = -1;
        this.sceneIndex = -1;
    }

    @Override
    public final void b() {
        this.engine.l();
    }
}
