/* Stand-in for the native engine under Robolectric: CoreNativeApi's native methods (engine
 * contexts, render contexts that draw nothing, releases, text input and touch). */
package standin;

import android.os.SystemClock;
import android.view.Surface;
import java.util.ArrayList;
import java.util.Map;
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

    /**
     * Only the size is kept. The Surface passed to bindSurfaceContext and bindRecordableContext is
     * ignored, whereas the native engine renders into that surface.
     */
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

    /**
     * Nothing is drawn. A frame (and an update) takes one display refresh, as the renderer's frame
     * waits for the display: the engine's render loop runs at the display's rate, and on
     * Robolectric's clock. Each frame moves playback on by that refresh; a frame is idle (false)
     * unless a page still plays, which asks for the next frame.
     */
    @Implementation
    protected boolean renderFrame(int ctx, int width, int height, float density) {
        SystemClock.sleep(FRAME_MILLIS);
        return EngineState.direct(ctx, false, s -> {
            s.viewWidth = width;
            s.viewHeight = height;
            s.updated = true;
            return s.advancePlayback(FRAME_MILLIS / 1000.0);
        });
    }

    @Implementation
    protected boolean update(int ctx) {
        SystemClock.sleep(FRAME_MILLIS);
        return EngineState.direct(ctx, false, s -> {
            s.updated = true;
            return s.advancePlayback(FRAME_MILLIS / 1000.0);
        });
    }

    private static final long FRAME_MILLIS = 16;

    @Implementation
    protected void releaseCallback(int ctx, int handle) {
        // Every callback was answered inside its call, so nothing is pending but a video export.
        VideoExport.release(handle);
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

    /** Replaces graphemes start..end of the edited text (the selected text block in the "Text" edit mode). */
    static void edit(int ctx, int start, int end, String replacement) {
        EngineState.direct(ctx, null, s -> {
            Block b = s.editedText();
            if (b == null) return null;
            String text = s.string(b, "text/text");
            int from = EngineState.chars(text, Math.min(start, end)), to = EngineState.chars(text, Math.max(start, end));
            String edited = text.substring(0, from) + replacement + text.substring(to);
            s.set(b, "text/text", edited);
            s.selectionStart = s.selectionEnd = EngineState.graphemes(edited, from + replacement.length());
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

    static void select(int ctx, int start, int end) {
        EngineState.direct(ctx, null, s -> {
            s.selectionStart = Math.min(start, end);
            s.selectionEnd = Math.max(start, end);
            s.textChanged();
            return null;
        });
    }

    @Implementation
    protected void setTextSelection(int nodeId, int start, int end) {
        select(nodeId, start, end);
    }

    /** The keys of text editing, at the selection (start, end, length in graphemes); up and down need
     * a line layout the stand-in does not have. */
    @Implementation
    protected void onTextCommand(int nodeId, String command) {
        int[] sel = EngineState.direct(nodeId, null, s -> {
            Block b = s.editedText();
            if (b == null) return null;
            String text = s.string(b, "text/text");
            int n = EngineState.graphemes(text, text.length());
            int end = EngineState.clamp(s.selectionEnd < 0 ? n : s.selectionEnd, 0, n);
            return new int[] {EngineState.clamp(s.selectionStart < 0 ? end : s.selectionStart, 0, end), end, n};
        });
        if (sel == null) return;
        boolean caret = sel[0] == sel[1];
        switch (command) {
            case "backspace" -> edit(nodeId, caret ? Math.max(0, sel[0] - 1) : sel[0], sel[1], "");
            case "delete" -> edit(nodeId, sel[0], caret ? Math.min(sel[2], sel[1] + 1) : sel[1], "");
            case "enter" -> edit(nodeId, sel[0], sel[1], "\n");
            case "left" -> select(nodeId, caret ? Math.max(0, sel[0] - 1) : sel[0], caret ? Math.max(0, sel[0] - 1) : sel[0]);
            case "right" -> select(nodeId, caret ? Math.min(sel[2], sel[1] + 1) : sel[1], caret ? Math.min(sel[2], sel[1] + 1) : sel[1]);
            default -> { }
        }
    }

    // Touch input: a single touch drags the selected blocks (by the view delta over the zoom) from
    // down to up while no two-finger gesture runs; a two-finger pan moves the camera by its delta (the screen-space
    // boxes follow), a pinch scales the zoom from its start, a rotation turns the selected blocks
    // by its angle from their start. The delta, scale and angle each count from their gesture's start.
    static void gesture(int ctx, String name, boolean down, boolean up, EngineState.Op<Void> op) {
        EngineState.direct(ctx, null, s -> {
            if (down) s.gestures.add(name);
            Block scene = s.activeScene();
            if (scene != null) op.run(s);
            if (up) s.gestures.remove(name);
            return null;
        });
    }

    static void drag(int ctx, float x, float y, boolean down) {
        EngineState.direct(ctx, null, s -> {
            if (down) s.gestures.clear();
            Block scene = s.activeScene();
            if (!down && s.touch != null && s.gestures.isEmpty() && scene != null) {
                float z = s.zoom.getOrDefault(scene.id, 1f);
                for (int id : s.selected) {
                    Block b = s.block(id);
                    s.set(b, "position/x", s.f(b, "position/x") + (x - s.touch[0]) / z);
                    s.set(b, "position/y", s.f(b, "position/y") + (y - s.touch[1]) / z);
                }
            }
            s.touch = new float[] {x, y};
            return null;
        });
    }

    @Implementation
    protected void touchDown(int ctx, float x, float y, long time) {
        drag(ctx, x, y, true);
    }

    @Implementation
    protected void touchMove(int ctx, float x, float y, long time) {
        drag(ctx, x, y, false);
    }

    @Implementation
    protected void touchUp(int ctx, float x, float y, long time) {
        EngineState.direct(ctx, null, s -> s.touch = null);
    }

    static void pan(int ctx, Pair<Float, Float> delta, boolean down, boolean up) {
        gesture(ctx, "pan", down, up, s -> {
            int scene = s.activeScene().id;
            if (down) s.panStart = s.pan.getOrDefault(scene, new float[2]);
            s.pan.put(scene, new float[] {s.panStart[0] + delta.getFirst(), s.panStart[1] + delta.getSecond()});
            return null;
        });
    }

    @Implementation
    protected void touchPanDown(int ctx, Pair<Float, Float> delta, ArrayList<Pair<Float, Float>> pointers, long time) {
        pan(ctx, delta, true, false);
    }

    @Implementation
    protected void touchPanMove(int ctx, Pair<Float, Float> delta, ArrayList<Pair<Float, Float>> pointers, long time) {
        pan(ctx, delta, false, false);
    }

    @Implementation
    protected void touchPanUp(int ctx, Pair<Float, Float> delta, ArrayList<Pair<Float, Float>> pointers, long time) {
        pan(ctx, delta, false, true);
    }

    static void pinch(int ctx, float scale, boolean down, boolean up) {
        gesture(ctx, "pinch", down, up, s -> {
            int scene = s.activeScene().id;
            if (down) s.pinchStart = s.zoom.getOrDefault(scene, 1f);
            float z = s.pinchStart * scale;
            float[] clamp = s.zoomClamp.get(scene);
            s.zoom.put(scene, clamp == null ? z : Math.max(clamp[0], Math.min(clamp[1], z)));
            return null;
        });
    }

    @Implementation
    protected void touchPinchDown(int ctx, float scale, ArrayList<Pair<Float, Float>> pointers, long time) {
        pinch(ctx, scale, true, false);
    }

    @Implementation
    protected void touchPinchMove(int ctx, float scale, ArrayList<Pair<Float, Float>> pointers, long time) {
        pinch(ctx, scale, false, false);
    }

    @Implementation
    protected void touchPinchUp(int ctx, float scale, ArrayList<Pair<Float, Float>> pointers, long time) {
        pinch(ctx, scale, false, true);
    }

    static void rotate(int ctx, float angle, boolean down, boolean up) {
        gesture(ctx, "rotate", down, up, s -> {
            if (down) {
                s.rotateStart.clear();
                for (int id : s.selected) s.rotateStart.put(id, s.f(s.block(id), "rotation"));
            }
            for (Map.Entry<Integer, Float> e : s.rotateStart.entrySet()) {
                if (s.blocks.containsKey(e.getKey())) s.set(s.block(e.getKey()), "rotation", e.getValue() + angle);
            }
            return null;
        });
    }

    @Implementation
    protected void touchRotateDown(int ctx, float angle, ArrayList<Pair<Float, Float>> pointers, long time) {
        rotate(ctx, angle, true, false);
    }

    @Implementation
    protected void touchRotateMove(int ctx, float angle, ArrayList<Pair<Float, Float>> pointers, long time) {
        rotate(ctx, angle, false, false);
    }

    @Implementation
    protected void touchRotateUp(int ctx, float angle, ArrayList<Pair<Float, Float>> pointers, long time) {
        rotate(ctx, angle, false, true);
    }
}
