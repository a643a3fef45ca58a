/* Stand-in for the native engine under Robolectric: CoreNativeApi's native methods (engine
 * contexts, render contexts that draw nothing, releases, text input and touch). */
package standin;

import android.view.Surface;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.Unit;
import ly.img.engine.internal.api.NativeCallback;
import ly.img.engine.internal.api.core.CoreNativeApi;
import ly.img.engine.internal.text.TextInputData;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.EngineState.Block;

@Implements(CoreNativeApi.class)
public class ShadowCoreNativeApi {

    @Implementation
    protected int createEngine(int parent, boolean isVideo, boolean flag) {
        return EngineState.createEngine();
    }

    @Implementation
    protected void releaseEngine(int ctx) {
        EngineState.releaseEngine(ctx);
    }

    static boolean bind(int ctx, int width, int height) {
        return EngineState.direct(ctx, false, s -> {
            s.viewWidth = width;
            s.viewHeight = height;
            return true;
        });
    }

    @Implementation
    protected boolean bindSurfaceContext(int ctx, Surface surface, int width, int height) {
        return bind(ctx, width, height);
    }

    @Implementation
    protected boolean bindOffscreenContext(int ctx, int width, int height) {
        return bind(ctx, width, height);
    }

    @Implementation
    protected boolean bindRecordableContext(int ctx, Surface surface, int width, int height) {
        return bind(ctx, width, height);
    }

    @Implementation
    protected boolean releaseContext(int ctx) {
        return EngineState.direct(ctx, false, s -> true);
    }

    /** Nothing is drawn, so every frame is idle (false). */
    @Implementation
    protected boolean renderFrame(int ctx, int width, int height, float density) {
        return EngineState.direct(ctx, false, s -> {
            s.viewWidth = width;
            s.viewHeight = height;
            return false;
        });
    }

    @Implementation
    protected boolean update(int ctx) {
        return false;
    }

    @Implementation
    protected void releaseCallback(int ctx, int handle) {
        // Every callback was answered inside its call, so nothing is pending.
    }

    @Implementation
    protected void releaseSubscription(int ctx, int handle) {
        EngineState.direct(ctx, null, s -> s.subs.remove(handle));
    }

    @Implementation
    @SuppressWarnings("unchecked")
    protected void registerTextChanges(int viewId, NativeCallback<TextInputData, Unit> callback) {
        EngineState.setHandle(callback, EngineState.HANDLES.getAndIncrement());
        EngineState.direct(viewId, null, s -> {
            s.textCallback = (NativeCallback<Object, ?>) (NativeCallback<?, ?>) callback;
            s.textChanged();
            return null;
        });
    }

    @Implementation
    protected void unregisterTextChanges(int viewId) {
        EngineState.direct(viewId, null, s -> s.textCallback = null);
    }

    @Implementation
    protected void exitTextInputMode(int nodeId) {
        EngineState.direct(nodeId, null, s -> {
            if (!"Transform".equals(s.editMode)) s.stateChanged();
            s.editMode = "Transform";
            return null;
        });
    }

    /** Replaces start..end of the edited text (the selected text block in the "Text" edit mode). */
    static void edit(int ctx, int start, int end, String replacement) {
        EngineState.direct(ctx, null, s -> {
            Block b = s.editedText();
            if (b == null) return null;
            String text = s.string(b, "text/text");
            int from = EngineState.clamp(Math.min(start, end), 0, text.length()), to = EngineState.clamp(Math.max(start, end), 0, text.length());
            s.set(b, "text/text", text.substring(0, from) + replacement + text.substring(to));
            s.selectionStart = s.selectionEnd = from + replacement.length();
            s.textChanged();
            return null;
        });
    }

    @Implementation
    protected void deleteText(int nodeId, int start, int end) {
        edit(nodeId, start, end, "");
    }

    @Implementation
    protected void replaceText(int nodeId, int start, int end, String text) {
        edit(nodeId, start, end, text);
    }

    @Implementation
    protected void setTextSelection(int nodeId, int start, int end) {
        EngineState.direct(nodeId, null, s -> {
            s.selectionStart = Math.min(start, end);
            s.selectionEnd = Math.max(start, end);
            s.textChanged();
            return null;
        });
    }

    @Implementation
    protected void onTextCommand(int nodeId, String command) {
        // Accepted: the stand-in has no text commands of its own.
    }

    // Touch input is accepted; the stand-in has no camera or gestures to move.
    @Implementation
    protected void touchDown(int ctx, float x, float y, long time) {
    }

    @Implementation
    protected void touchMove(int ctx, float x, float y, long time) {
    }

    @Implementation
    protected void touchUp(int ctx, float x, float y, long time) {
    }

    @Implementation
    protected void touchPanDown(int ctx, Pair<Float, Float> delta, ArrayList<Pair<Float, Float>> pointers, long time) {
    }

    @Implementation
    protected void touchPanMove(int ctx, Pair<Float, Float> delta, ArrayList<Pair<Float, Float>> pointers, long time) {
    }

    @Implementation
    protected void touchPanUp(int ctx, Pair<Float, Float> delta, ArrayList<Pair<Float, Float>> pointers, long time) {
    }

    @Implementation
    protected void touchPinchDown(int ctx, float scale, ArrayList<Pair<Float, Float>> pointers, long time) {
    }

    @Implementation
    protected void touchPinchMove(int ctx, float scale, ArrayList<Pair<Float, Float>> pointers, long time) {
    }

    @Implementation
    protected void touchPinchUp(int ctx, float scale, ArrayList<Pair<Float, Float>> pointers, long time) {
    }

    @Implementation
    protected void touchRotateDown(int ctx, float angle, ArrayList<Pair<Float, Float>> pointers, long time) {
    }

    @Implementation
    protected void touchRotateMove(int ctx, float angle, ArrayList<Pair<Float, Float>> pointers, long time) {
    }

    @Implementation
    protected void touchRotateUp(int ctx, float angle, ArrayList<Pair<Float, Float>> pointers, long time) {
    }
}
