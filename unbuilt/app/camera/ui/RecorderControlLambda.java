/*
 * Dispatches one no-argument call to one of several actions on a receiver object, chosen by an id
 * fixed at construction. Id 0 builds or reloads the engine scene that the camera preview draws
 * into, 1 toggles the torch, and 2 switches the camera facing while pausing and resuming an active
 * recording around the switch. Ids 3 to 10 forward to the editor view model, and any other id
 * opens an audio decoder. Ids 0 and 2 share EditorState: id 0 stores the page, rect and fill ids
 * that id 2 later hides and binds the preview into.
 */
package app.camera.ui;

import C8.BlockPropertyApi;
import C8.SetNameCoroutine;

import D8.EngineSceneEditor;
import D8.SetFloatSetting;

import E8.SceneModule;

import K6.CameraController;

import L.PauseResumeTask;
import L.Recorder;
import L.Recording;
import L.RecordingState;

import Y0.EditorHelpersKt;

import Y7.EditorUiKt;

import Z5.EmptyCoroutineContext;

import android.media.MediaCodec;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.util.Log;

import androidx.camera.lifecycle.LifecycleCamera;

import j6.Function0;

import k6.FunctionReference;
import k6.Intrinsics;

import kotlin.Unit;

import ly.img.engine.Color;
import ly.img.engine.GlobalScope;
import ly.img.engine.RGBAColor;

import app.editor.state.EditorViewModel;

import app.pipeline.BlockingBridge;

import app.asset.BlockKind;
import app.asset.Engine;
import app.asset.FillKind;

import x.TorchControl;

import x6.PreviewModes;

import codec.AudioDecoder;
import codec.CodecLists;

import F8.CreateVideoCoroutine;

import V5.Lazy;

public final /* synthetic */ class RecorderControlLambda extends FunctionReference implements Function0 {
    /**
     * Selects the branch in invoke. It is set once in the constructor and decides both the action
     * and the type that the receiver is cast to.
     */
    public final /* synthetic */ int $r8$classId;

    /**
     * invoke reads its target from this.receiver and casts it according to the id, so a receiver
     * of the wrong type for its id fails there with ClassCastException.
     */
    public /* synthetic */ RecorderControlLambda(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.$r8$classId = i3;
    }

    @Override // j6.Function0
    public final Object invoke() {
        // Declared outside the switch so that the decoder branch can release a codec that was
        // created but failed to configure. It stays null in every other branch.
        MediaCodec mediaCodecCreateDecoderByType = null;
        Object obj = this.receiver;
        // The catch below rethrows every Throwable unchanged through sneakyThrow. This lets
        // checked exceptions, such as the IOException from MediaCodec.createDecoderByType, leave
        // invoke even though its signature declares none.
        try {
            switch (this.$r8$classId) {
                case 0:
                    EditorState editorState = (EditorState) obj;
                    Engine engine = editorState.engine;
                    Integer sceneId = engine.sceneModule.currentScene();
                    SceneModule sceneModule = engine.sceneModule;
                    BlockPropertyApi blockPropertyApi = engine.blockModule;
                    // An existing scene is not rebuilt. Instead, the first page, the first block
                    // named "Rect" and that rect's current fill are read back into EditorState.
                    if (sceneId != null) {
                        editorState.pageBlockId = ((Number) sceneModule.pages().get(0)).intValue();
                        editorState.rectBlockId = ((Number) blockPropertyApi.findByName("Rect").get(0)).intValue();
                        editorState.rectChoice = blockPropertyApi.getFill(editorState.rectBlockId);
                        return Unit.INSTANCE;
                    }
                    // getClass serves only as a null check. The value that BlockingBridge returns
                    // for CreateVideoCoroutine is then used as the new scene id.
                    sceneModule.getClass();
                    Object objCreated = BlockingBridge.runBlockingIn(EmptyCoroutineContext.INSTANCE, new CreateVideoCoroutine(sceneModule, null, sceneModule));
                    Engine.checkAlive((Engine) sceneModule.engine);
                    int iIntValue = ((Number) objCreated).intValue();
                    GlobalScope globalScope = GlobalScope.DENY;
                    EngineSceneEditor engineSceneEditor = engine.editorModule;
                    // Editor settings for the camera scene: selection is denied globally,
                    // single-finger panning is turned off, and positionSnappingThreshold is set to
                    // 8.0.
                    engineSceneEditor.setGlobalScope("editor/select", globalScope);
                    engineSceneEditor.setBooleanSetting("touch/singlePointPanning", false);
                    BlockingBridge.runBlocking(new SetFloatSetting(engineSceneEditor, null, engineSceneEditor, "positionSnappingThreshold", 8.0f));
                    Engine.checkAlive((Engine) engineSceneEditor.engine);
                    // The page is appended to the scene, and both take the preview view's width
                    // and height as read at this moment.
                    editorState.pageBlockId = blockPropertyApi.create(BlockKind.PAGE);
                    blockPropertyApi.appendChild(iIntValue, editorState.pageBlockId);
                    float width = editorState.previewView.view.getWidth();
                    float height = editorState.previewView.view.getHeight();
                    EditorHelpersKt.setWidth(blockPropertyApi, iIntValue, width);
                    EditorHelpersKt.setHeight(blockPropertyApi, iIntValue, height);
                    EditorHelpersKt.setWidth(blockPropertyApi, editorState.pageBlockId, width);
                    EditorHelpersKt.setHeight(blockPropertyApi, editorState.pageBlockId, height);
                    BlockKind BLOCK_KIND_GRAPHIC = BlockKind.GRAPHIC;
                    BlockPropertyApi blockPropertyApi2 = engine.blockModule;
                    int iE = blockPropertyApi2.create(BLOCK_KIND_GRAPHIC);
                    blockPropertyApi2.setShape(iE, blockPropertyApi2.createShape());
                    FillKind FILL_KIND_COLOR = FillKind.COLOR;
                    int iF = blockPropertyApi2.createFill(FILL_KIND_COLOR);
                    Color.Companion.getClass();
                    float f = 255;
                    // Each RGBA channel is divided by 255, so 0, 0, 0, 255 becomes 0.0, 0.0, 0.0,
                    // 1.0, which is opaque black for the background graphic.
                    blockPropertyApi2.setColor(iF, "fill/color/value", new RGBAColor(0 / f, 0 / f, 0 / f, f / f));
                    blockPropertyApi2.setFill(iE, iF);
                    EditorHelpersKt.setWidth(blockPropertyApi2, iE, width);
                    EditorHelpersKt.setHeight(blockPropertyApi2, iE, height);
                    blockPropertyApi2.appendChild(editorState.pageBlockId, iE);
                    // The rect block gets the name "Rect" so that the existing-scene branch above
                    // finds it again through findByName. It starts hidden and covers the full
                    // preview size.
                    editorState.rectBlockId = blockPropertyApi2.create(BLOCK_KIND_GRAPHIC);
                    blockPropertyApi2.setShape(editorState.rectBlockId, blockPropertyApi2.createShape());
                    BlockingBridge.runBlocking(new SetNameCoroutine(blockPropertyApi2, null, blockPropertyApi2, editorState.rectBlockId, "Rect"));
                    Engine.checkAlive((Engine) blockPropertyApi2.engine);
                    blockPropertyApi2.setVisible(editorState.rectBlockId, false);
                    EditorHelpersKt.setWidth(blockPropertyApi2, editorState.rectBlockId, width);
                    EditorHelpersKt.setHeight(blockPropertyApi2, editorState.rectBlockId, height);
                    blockPropertyApi2.appendChild(editorState.pageBlockId, editorState.rectBlockId);
                    // A pixel-stream fill goes on the rect, and its id is kept in rectChoice; case
                    // 2 passes that fill to bindMirroredPreview.
                    FillKind FILL_KIND_PIXEL_STREAM = FillKind.PIXEL_STREAM;
                    int iF2 = blockPropertyApi2.createFill(FILL_KIND_PIXEL_STREAM);
                    editorState.rectChoice = iF2;
                    blockPropertyApi2.setFill(editorState.rectBlockId, iF2);
                    return Unit.INSTANCE;
                case 1:
                    CameraController cameraController = (CameraController) obj;
                    // The torch state flips even when no camera is bound or the torch control is
                    // null. The hardware call happens only when both exist, and it sends the
                    // already-flipped value.
                    cameraController.torchState.setValue(Boolean.valueOf(!((Boolean) cameraController.torchState.getValue()).booleanValue()));
                    LifecycleCamera lifecycleCamera = cameraController.lifecycleCamera;
                    if (lifecycleCamera != null) {
                        TorchControl torchControl = lifecycleCamera.Z.u0;
                        if (torchControl != null) {
                            torchControl.enableTorch((Boolean) cameraController.torchState.getValue());
                        }
                    }
                    return Unit.INSTANCE;
                case 2:
                    EditorState editorState2 = (EditorState) obj;
                    // isRecording is read once, before the switch, so the resume step below runs
                    // only when this pause step ran. The recording itself is looked up again at
                    // each step.
                    boolean zC = editorState2.recorder.isRecording();
                    // Pause an ongoing recording while the camera is switched
                    if (zC) {
                        Recording recording = (Recording) editorState2.recorder.session.activeRecording;
                        if (recording != null) {
                            // A closed recording throws here, before the camera is touched, so in
                            // that case the switch does not happen at all.
                            if (recording.mIsClosed.get()) {
                                throw new IllegalStateException("The recording has been stopped.");
                            }
                            Recorder recorder = recording.mRecorder;
                            synchronized (recorder.mLock) {
                                // Only the recorder's pending or active recording is paused. For
                                // any other recording the call is only logged, and the switch goes
                                // on.
                                if (Recorder.isSameRecording(recording, recorder.mPendingRecordingRecord) || Recorder.isSameRecording(recording, recorder.mActiveRecordingRecord)) {
                                    // The branch depends on the state ordinal: 1 becomes
                                    // PENDING_PAUSED; 4 becomes PAUSED and queues a
                                    // PauseResumeTask with flag 0 on the sequential executor; 0
                                    // and 3 throw; any other ordinal is left unchanged.
                                    int ordinal = recorder.mState.ordinal();
                                    if (ordinal == 1) {
                                        recorder.setState(RecordingState.PENDING_PAUSED);
                                    } else if (ordinal == 4) {
                                        recorder.setState(RecordingState.PAUSED);
                                        recorder.mSequentialExecutor.execute(new PauseResumeTask(recorder, recorder.mActiveRecordingRecord, 0));
                                    } else if (ordinal == 0 || ordinal == 3) {
                                        throw new IllegalStateException("Called pause() from invalid state: " + recorder.mState);
                                    }
                                } else {
                                    EditorUiKt.log("Recorder", "pause() called on a recording that is no longer active: " + recording.i0);
                                }
                            }
                        }
                    }
                    // The rect block is hidden before the camera is rebound, and this branch does
                    // not make it visible again.
                    editorState2.engine.blockModule.setVisible(editorState2.rectBlockId, false);
                    CameraController cameraController2 = editorState2.cameraController;
                    // The facing flag flips first, and the torch state is cleared only when the
                    // new facing is front. bindCamera runs after both changes.
                    cameraController2.frontCamera.setValue(Boolean.valueOf(!cameraController2.isFrontCamera()));
                    if (editorState2.cameraController.isFrontCamera()) {
                        cameraController2.torchState.setValue(Boolean.FALSE);
                    }
                    cameraController2.bindCamera();
                    // The preview is bound after the camera, into the rect's pixel-stream fill.
                    // The preview mode is chosen from the new facing flag, and a SceneFitAction
                    // with id 1 is passed as the last argument.
                    EditorUiKt.bindMirroredPreview(editorState2.engine, editorState2.rectChoice, editorState2.previewSurface, PreviewModes.of(editorState2.cameraController.isFrontCamera()), new SceneFitAction(editorState2, 1));
                    // Resume the recording paused above
                    if (zC) {
                        Recording recording = (Recording) editorState2.recorder.session.activeRecording;
                        if (recording != null) {
                            if (recording.mIsClosed.get()) {
                                throw new IllegalStateException("The recording has been stopped.");
                            }
                            Recorder recorder = recording.mRecorder;
                            synchronized (recorder.mLock) {
                                // Resume mirrors pause: ordinal 5 becomes RECORDING and queues a
                                // PauseResumeTask with flag 1; 2 becomes PENDING_RECORDING; 0 and
                                // 3 throw; other ordinals are left unchanged.
                                if (Recorder.isSameRecording(recording, recorder.mPendingRecordingRecord) || Recorder.isSameRecording(recording, recorder.mActiveRecordingRecord)) {
                                    int ordinal = recorder.mState.ordinal();
                                    if (ordinal == 5) {
                                        recorder.setState(RecordingState.RECORDING);
                                        recorder.mSequentialExecutor.execute(new PauseResumeTask(recorder, recorder.mActiveRecordingRecord, 1));
                                    } else if (ordinal == 2) {
                                        recorder.setState(RecordingState.PENDING_RECORDING);
                                    } else if (ordinal == 0 || ordinal == 3) {
                                        throw new IllegalStateException("Called resume() from invalid state: " + recorder.mState);
                                    }
                                } else {
                                    EditorUiKt.log("Recorder", "resume() called on a recording that is no longer active: " + recording.i0);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 3:
                    // Ids 3 to 10 all make the same call on the view model, and each returns that
                    // call's result rather than Unit.
                    return EditorViewModel.invokeAction((EditorViewModel) obj);
                case 4:
                    return EditorViewModel.invokeAction((EditorViewModel) obj);
                case 5:
                    return EditorViewModel.invokeAction((EditorViewModel) obj);
                case 6:
                    return EditorViewModel.invokeAction((EditorViewModel) obj);
                case 7:
                    return EditorViewModel.invokeAction((EditorViewModel) obj);
                case 8:
                    return EditorViewModel.invokeAction((EditorViewModel) obj);
                case 9:
                    return EditorViewModel.invokeAction((EditorViewModel) obj);
                case 10:
                    return EditorViewModel.invokeAction((EditorViewModel) obj);
                default:
                    // Any id outside 0 to 10 treats the receiver as an AudioDecoder; getClass is
                    // only a null check.
                    AudioDecoder audioDecoder = (AudioDecoder) obj;
                    audioDecoder.getClass();
                    // The result of the findDecoderForFormat lookup is not used. A failure there
                    // is only logged, and creation by MIME type below runs either way.
                    try {
                        MediaFormat currentFormat = audioDecoder.currentFormat;
                        Lazy mediaCodecList = CodecLists.mediaCodecList;
                        Intrinsics.checkNotNullParameter(currentFormat, "currentFormat");
                        ((MediaCodecList) CodecLists.mediaCodecList.getValue()).findDecoderForFormat(currentFormat);
                    } catch (Exception e) {
                        Log.e("CodecService-AudioDecoder", "Error finding Audio-Decoder for format calling findDecoderForFormat. Try createDecoderByType now.", e);
                    }
                    try {
                        // The codec is created from the source track's MIME type and configured
                        // with no surface, no crypto and flags 0, which configures it as a
                        // decoder. decodeMode becomes 4 only when both steps succeed.
                        mediaCodecCreateDecoderByType = MediaCodec.createDecoderByType(audioDecoder.source.trackFormat().mimeType);
                        Intrinsics.checkNotNullExpressionValue(mediaCodecCreateDecoderByType, "createDecoderByType(extractor.mimeType)");
                        mediaCodecCreateDecoderByType.configure(audioDecoder.source.config(), null, null, 0);
                        audioDecoder.decodeMode = 4;
                    } catch (Exception e2) {
                        Log.e("CodecService-AudioDecoder", "Error finding Audio-Decoder for format calling createDecoderByType. Format Unsupported!", e2);
                        // On failure, decodeMode becomes 5, any codec that was created is
                        // released, and the exception is rethrown, so no half-configured codec is
                        // returned.
                        audioDecoder.decodeMode = 5;
                        if (mediaCodecCreateDecoderByType != null) {
                            mediaCodecCreateDecoderByType.release();
                        }
                        throw e2;
                    }
                    // start runs only after configure has succeeded, and ready is set after start.
                    // The started codec is returned to the caller, and nothing here releases it on
                    // success.
                    mediaCodecCreateDecoderByType.start();
                    audioDecoder.ready = true;
                    return mediaCodecCreateDecoderByType;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves with its own type
        // and stack trace. The RuntimeException return type only lets callers write throw
        // sneakyThrow(th); no value is ever returned.
        throw (T) thrown;
    }
}
