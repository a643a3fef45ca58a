/* Stand-in for the native engine's video export under Robolectric (BlockNativeApi.exportVideo): it
 * draws the block's frames (a scene's: its first page's) at the options' frame rate over the asked
 * time span, each at its time (the blocks whose time span holds it), one frame per display refresh
 * (16 ms) on the main looper, reports each frame's progress, and answers the MP4 that Mp4Writer
 * makes of them (JPEG frames; no audio track). Its callback released (the caller cancelled) or its
 * engine gone, it stops. */
package standin;

import android.os.Handler;
import android.os.Looper;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import ly.img.engine.ExportOptions;
import ly.img.engine.ExportVideoOptions;
import ly.img.engine.ExportVideoProgress;
import ly.img.engine.internal.api.NativeCallback;
import standin.EngineState.Block;
import standin.EngineState.Fail;

final class VideoExport implements Runnable {
    /** The exports under way, by their result callback's handle. */
    private static final Map<Integer, VideoExport> RUNNING = new ConcurrentHashMap<>();

    private final int ctx, block, handle, total, width, height;
    private final double timeOffset, fps;
    private final NativeCallback<ExportVideoProgress, Unit> progress;
    private final NativeCallback<ByteBuffer, Unit> callback;
    private final Mp4Writer writer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The frames drawn so far, by the blocks they show: a frame that shows the same is the same picture. */
    private final Map<String, byte[]> drawn = new HashMap<>();
    private int frame;

    private VideoExport(int ctx, int block, int handle, double timeOffset, double duration, float fps, int width, int height,
                        NativeCallback<ExportVideoProgress, Unit> progress, NativeCallback<ByteBuffer, Unit> callback) {
        this.ctx = ctx;
        this.block = block;
        this.handle = handle;
        this.timeOffset = timeOffset;
        this.fps = fps;
        this.total = Math.max(1, (int) Math.round(duration * fps));
        this.width = width;
        this.height = height;
        this.progress = progress;
        this.callback = callback;
        this.writer = new Mp4Writer(width, height, fps);
    }

    static void start(int ctx, int block, double timeOffset, double duration, String mimeType, ExportVideoOptions options,
                      NativeCallback<ExportVideoProgress, Unit> progress, NativeCallback<ByteBuffer, Unit> callback) {
        EngineState.setHandle(progress, EngineState.HANDLES.getAndIncrement());
        int handle = EngineState.HANDLES.getAndIncrement();
        EngineState.setHandle(callback, handle);
        VideoExport export = null;
        String error = null;
        synchronized (EngineState.LOCK) {
            try {
                EngineState s = EngineState.engine(ctx);
                Block page = page(s, s.block(block));
                if (!"video/mp4".equals(mimeType)) throw new Fail("Unsupported video export mime type: " + mimeType);
                if (!(duration > 0)) throw new Fail("The video export's duration must be positive: " + duration);
                float fps = options.getFrameRate();
                if (!(fps > 0)) throw new Fail("The video export's frame rate must be positive: " + fps);
                Float tw = options.getTargetWidth(), th = options.getTargetHeight();
                int w = Math.max(1, Math.round(tw != null && tw > 0 ? tw : s.frameWidth(page)));
                int h = Math.max(1, Math.round(th != null && th > 0 ? th : s.frameHeight(page)));
                export = new VideoExport(ctx, block, handle, timeOffset, duration, fps, w, h, progress, callback);
            } catch (Fail f) {
                error = f.getMessage();
            }
        }
        if (error != null) {
            callback.onError(error);
            return;
        }
        RUNNING.put(handle, export);
        export.handler.post(export);
    }

    /** The caller released the export's callback: no frame, progress or result follows. */
    static void release(int handle) {
        VideoExport export = RUNNING.remove(handle);
        if (export != null) export.handler.removeCallbacks(export);
    }

    /** Draws, encodes and reports the next frame; after the last, answers the file. */
    @Override
    public void run() {
        if (RUNNING.get(handle) != this) return;
        double time = timeOffset + frame / fps;
        String error = null;
        synchronized (EngineState.LOCK) {
            try {
                EngineState s = EngineState.engine(ctx);
                Block page = page(s, s.block(block));
                String shown = shown(s, page, time);
                byte[] jpeg = drawn.get(shown);
                if (jpeg == null) {
                    s.paintTime = time;
                    try {
                        jpeg = s.export(page, "image/jpeg", new ExportOptions(5, 0.9f, 1f, (float) width, (float) height, true, false, "", 0f));
                    } finally {
                        s.paintTime = -1;
                    }
                    drawn.put(shown, jpeg);
                }
                writer.add(jpeg);
            } catch (Fail f) {
                error = f.getMessage();
            }
        }
        if (error != null) {
            RUNNING.remove(handle);
            callback.onError(error);
            return;
        }
        frame++;
        progress.onSuccess(new ExportVideoProgress(frame, frame, total));
        if (frame < total) {
            handler.postDelayed(this, 16);
        } else {
            RUNNING.remove(handle);
            callback.onSuccess(ByteBuffer.wrap(writer.finish()));
        }
    }

    private static Block page(EngineState s, Block b) {
        return b.is("scene") && !s.pages(b).isEmpty() ? s.blocks.get(s.pages(b).get(0)) : b;
    }

    /** The blocks under b that show at time (visible, their time span holding it), nested as drawn. */
    private static String shown(EngineState s, Block b, double time) {
        StringBuilder out = new StringBuilder();
        for (int child : b.children) {
            Block c = s.blocks.get(child);
            double start = s.d(c, "playback/timeOffset");
            if (s.bool(c, "visible") && time >= start && time < start + s.d(c, "playback/duration")) {
                out.append(child).append('(').append(shown(s, c, time)).append(')');
            }
        }
        return out.toString();
    }
}
