/*
 * Builds the state behind the camera screen as a view model. The constructor obtains an engine,
 * reads the launch input from the saved state, creates a CameraX preview sized from the
 * configuration plus a video capture, and hands both to a camera controller while the same video
 * capture also goes to a recording manager. The three index fields start at -1, and the engine is
 * destroyed when the view model is cleared.
 */
package app.camera.ui;

import ly.img.camera.CameraConfiguration;
import ly.img.camera.CameraInput;
import ly.img.camera.EngineConfiguration;

import app.camera.preview.CameraController;
import app.camera.record.RecordingManager;

import androidx.camera.core.Preview;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;

import android.util.Size;
import android.util.SizeF;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.concurrent.ConcurrentHashMap;

import app.analytics.AppFlagProvider;

import app.asset.Engine;

public final class EditorState extends ViewModel {
    public final Engine engine;
    public final CameraConfiguration config;
    public final CameraController cameraController;
    public final Preview preview;
    public final EngineConfiguration source;
    public final RecordingManager viewModel;
    public int previousIndex;
    public int pendingIndex;
    public int sceneIndex;

    public EditorState(SavedStateHandle savedStateHandle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        ConcurrentHashMap engineInstances = Engine.Companion.getEngineRegistry();
        Engine createdEngine = AppFlagProvider.getOrCreate("ly.img.camera");
        createdEngine.mainThreadCheck();
        createdEngine.setResumed(true);
        this.engine = createdEngine;
        // Without input both source and settings are null. config then falls back to a new CameraConfiguration,
        // so config is never null but source can be, and the screen finishes on a null source.
        CameraInput input = (CameraInput) savedStateHandle.get("imgly_camera_input");
        this.source = input != null ? input.engineConfiguration : null;
        CameraConfiguration settings = input != null ? input.cameraConfiguration : null;
        CameraConfiguration resolvedConfig = settings == null ? new CameraConfiguration() : settings;
        this.config = resolvedConfig;

        // Preview use case sized from the configuration.
        Preview.Builder previewBuilder = new Preview.Builder();
        SizeF previewSize = this.config.previewSize;
        // The float preview size is truncated toward zero, so a width of 1280.9 becomes 1280.
        Size size = new Size((int) previewSize.getWidth(), (int) previewSize.getHeight());
        // CameraX takes the closest supported size at or above the requested one, and only if none
        // exists the closest below it.
        ResolutionStrategy resolutionStrategy = new ResolutionStrategy(size, ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER);
        ResolutionSelector resolutionSelector = new ResolutionSelector.Builder().setAspectRatioStrategy(AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY).setResolutionStrategy(resolutionStrategy).build();
        previewBuilder.setResolutionSelector(resolutionSelector);

        Preview previewUseCase = previewBuilder.build();
        this.preview = previewUseCase;
        Recorder recorder = new Recorder.Builder().build();
        VideoCapture.Builder captureBuilder = new VideoCapture.Builder(recorder);
        Integer optionValue = 2;
        captureBuilder.setMirrorMode(optionValue);
        VideoCapture videoCapture = captureBuilder.build();
        // The controller and the recording manager share one VideoCapture instance, so both work
        // on the same capture use case.
        this.cameraController = new CameraController(this.preview, videoCapture);
        // Passing viewModelScope ties the manager's coroutine work to this view model, which
        // cancels that scope when it is cleared.
        this.viewModel = new RecordingManager(this.config.maxTotalDuration, this.config.allowExceedingMaxDuration, ViewModelKt.getViewModelScope(this), videoCapture);
        // -1 marks each index as not yet assigned; SceneFitAction passes sceneIndex to the block
        // API as it is.
        this.previousIndex = -1;
        this.pendingIndex = -1;
        this.sceneIndex = -1;
    }

    /**
     * Runs once when the owning store is cleared; the engine must not be used through this state
     * afterwards.
     */
    @Override
    public final void onCleared() {
        this.engine.destroyEngine();
    }
}
