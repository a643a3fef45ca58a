package app.camera.ui;

import androidx.camera.core.CameraControl;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.video.Recording;

import app.camera.preview.CameraController;
import app.camera.record.RecordingManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

/*
 * Build piece of RecorderControlLambda: case 0, the camera view model's loadScene (its body, the scene
 * of the camera's engine, in CameraScene.loadScene), case 1, the torch toggle, and case 2, the camera
 * flip (the whole reaches into CameraX's Recorder to pause and resume the running recording; here the
 * Recording's own pause and resume do it, and the whole's bindMirroredPreview is CameraScene's). The
 * whole class, with its other cases, stands in unbuilt/app/camera/ui/RecorderControlLambda.java.
 */
public final /* synthetic */ class RecorderControlLambda extends FunctionReference implements Function0 {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ RecorderControlLambda(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.$r8$classId = i3;
    }

    @Override
    public final Object invoke() {
        Object obj = this.receiver;
        switch (this.$r8$classId) {
            case 0:
                CameraScene.loadScene((EditorState) obj);
                return Unit.INSTANCE;
            case 1: {
                CameraController cameraController = (CameraController) obj;
                // The torch state flips first, and only then is the new value sent to the
                // torch. If no camera is bound, only the state changes.
                cameraController.torchState.setValue(Boolean.valueOf(!((Boolean) cameraController.torchState.getValue()).booleanValue()));
                LifecycleCamera lifecycleCamera = cameraController.lifecycleCamera;
                if (lifecycleCamera != null) {
                    CameraControl torchControl = lifecycleCamera.getCameraControl();
                    torchControl.enableTorch((Boolean) cameraController.torchState.getValue());
                }
                return Unit.INSTANCE;
            }
            case 2: {
                EditorState editorState2 = (EditorState) obj;
                // The recording status is read once, before the switch. Only a recording that
                // was live at that moment gets paused and then resumed.
                RecordingManager recorder = editorState2.viewModel;
                Recording recording = recorder.activeRecording;
                // Pause an ongoing recording while the camera is switched
                if (recording != null) {
                    recording.pause();
                }
                // The Rect is hidden before the camera is rebound.
                editorState2.engine.getBlock().setBooleanProperty(editorState2.sceneIndex, false);
                CameraController cameraController2 = editorState2.cameraController;
                // This flips between the front and back cameras. Switching to the front camera
                // forces the torch state off.
                cameraController2.enabledState.setValue(Boolean.valueOf(!cameraController2.isEnabled()));
                if (editorState2.cameraController.isEnabled()) {
                    cameraController2.torchState.setValue(Boolean.FALSE);
                }
                cameraController2.rebind();
                // The preview is bound again after the camera.
                CameraScene.bindMirroredPreview(editorState2, editorState2.preview);
                // Resume the recording paused above
                if (recording != null) {
                    recording.resume();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("RecorderControlLambda case " + this.$r8$classId + " is not in the build piece.");
        }
    }
}
