package app.bringintoview;

import app.editor.state.OnConfirmCrop;
import app.ui.components.Property;
import app.ui.fillstroke.FillStroke;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import androidx.camera.video.Recording;
import app.camera.record.RecordingManager;
import app.text.input.TextInputBridge;
import app.timer.option.Handler;
import app.timer.option.RecordingStateFactory;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import timeline.UriAssetRef;

/*
 * Build piece of BringIntoViewLambda: case 3, a picker menu's entry (ui/components/MenuLambda case 0), and
 * case 11, the stroke card's width slider finish (MenuLambda case 4; its receiver is the card's FillStroke,
 * whose sliderValue the whole reads as a field named value, and its event, named ValueCommitted there, is
 * the first commit's other sliders' finish, OnConfirmCrop), and case 1, the camera's close confirmed
 * (its recording view model, which the whole names CameraViewModel, is RecordingManager, which holds the
 * running recording itself; the clips' files are deleted by the Handler that deletes dropped clips,
 * which the whole names DeleteRecordingsLambda). The whole class, with its other cases, stands
 * in unbuilt/app/bringintoview/BringIntoViewLambda.java.
 */
public final class BringIntoViewLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final Object receiver;
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * caseId fixes how the three captures are cast. A mismatch fails with ClassCastException at
     * invoke, not here.
     */
    public BringIntoViewLambda(Object capture0, Object capture1, Object capture2, int caseId) {
        super(0);
        this.caseIndex = caseId;
        this.receiver = capture0;
        this.firstCapture = capture1;
        this.secondCapture = capture2;
    }

    @Override
    public final Object invoke() {
            // The callback gets the value before the state is set to false.
            if (this.caseIndex == 3) {
                ((Function1) this.receiver).invoke(((Property) this.firstCapture).value);
                ((MutableState) this.secondCapture).setValue(false);
                return Unit.INSTANCE;
            }
            if (this.caseIndex == 11) {
                // The commit event fires only on a change. If both values are NaN, != is true, so
                // it still fires.
                if (((FillStroke) this.receiver).sliderValue != ((Number) ((MutableState) this.secondCapture).getValue()).floatValue()) {
                    ((Function1) this.firstCapture).invoke(OnConfirmCrop.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            if (this.caseIndex == 1) {
                ((MutableState) this.secondCapture).setValue(false);
                RecordingManager cameraViewModel = (RecordingManager) this.receiver;
                Recording recording = cameraViewModel.activeRecording;
                if (recording != null) {
                    recording.close();
                }
                cameraViewModel.activeRecording = null;
                List videoList = cameraViewModel.getState().recordings;
                // Deletion and the state reset happen only when recordings exist.
                if (!videoList.isEmpty()) {
                    List videos = new ArrayList();
                    for (Object clip : videoList) {
                        for (Object video : ((app.camera.Recording) clip).videos) {
                            videos.add(((UriAssetRef) video).uri);
                        }
                    }
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new Handler(videos));
                    cameraViewModel.setState(RecordingStateFactory.copy(cameraViewModel.getState(), null, kotlin.collections.CollectionsKt.emptyList(), 0L, false, null, 29));
                }
                Activity activity = TextInputBridge.findActivity((Context) this.firstCapture);
                if (activity != null) {
                    activity.finish();
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException("Required value was null.".toString());
            }
            throw new UnsupportedOperationException("BringIntoViewLambda " + this.caseIndex + " is not in the build");
    }
}
