/* Stand-in for the camera device's video encoder under Robolectric (CameraX's Recorder encodes through
 * a MediaCodec input surface, which Robolectric's ShadowMediaCodec lacks): the Recorder takes the
 * camera's frames into a surface of its own, and records with the device's clock: a recording starts,
 * reports its duration every 100 ms, pauses (its duration stands still) and resumes, and on stop writes
 * its file (a small MP4, Mp4Writer, of grey JPEG frames, one for each 100 ms recorded) and finalizes.
 * Each event goes to the recording's listener on its executor, as CameraX sends them. */
package standin;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;
import androidx.camera.video.AudioStats;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.OutputOptions;
import androidx.camera.video.OutputResults;
import androidx.camera.video.PendingRecording;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.RecordingStats;
import androidx.camera.video.VideoRecordEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = Recorder.class, isInAndroidSdk = false)
public class ShadowRecorder {
    private static final AtomicLong IDS = new AtomicLong();
    private static final long TICK = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PendingRecording pending;
    private Recording active;
    private long startedAt;
    private long pausedAt = -1;
    private long paused;
    private Runnable ticker;

    @Implementation
    protected void onSurfaceRequested(SurfaceRequest request) {
        onSurfaceRequested(request, Timebase.UPTIME, false);
    }

    @Implementation
    protected void onSurfaceRequested(SurfaceRequest request, Timebase timebase, boolean hasGlProcessing) {
        // The camera's frames land in this SurfaceTexture, which nothing reads, so they are
        // dropped; CameraX's Recorder passes them to a video encoder. The timebase and
        // hasGlProcessing arguments go unused here.
        SurfaceTexture texture = new SurfaceTexture(0);
        texture.setDefaultBufferSize(request.getResolution().getWidth(), request.getResolution().getHeight());
        Surface surface = new Surface(texture);
        request.provideSurface(surface, Runnable::run, result -> {
            surface.release();
            texture.release();
        });
    }

    @Implementation
    protected Recording start(PendingRecording pendingRecording) {
        if (active != null) throw new IllegalStateException("A recording is already in progress.");
        pending = pendingRecording;
        active = ReflectionHelpers.callStaticMethod(Recording.class, "from",
                ClassParameter.from(PendingRecording.class, pendingRecording), ClassParameter.from(long.class, IDS.incrementAndGet()));
        startedAt = SystemClock.uptimeMillis();
        paused = 0;
        pausedAt = -1;
        send(event("start", pendingRecording.getOutputOptions(), stats()));
        ticker = new Runnable() {
            @Override
            public void run() {
                send(event("status", pending.getOutputOptions(), stats()));
                handler.postDelayed(this, TICK);
            }
        };
        handler.postDelayed(ticker, TICK);
        return active;
    }

    @Implementation
    protected void pause(Recording recording) {
        if (recording != active || pausedAt >= 0) return;
        pausedAt = SystemClock.uptimeMillis();
        send(event("pause", pending.getOutputOptions(), stats()));
    }

    @Implementation
    protected void resume(Recording recording) {
        if (recording != active || pausedAt < 0) return;
        paused += SystemClock.uptimeMillis() - pausedAt;
        pausedAt = -1;
        send(event("resume", pending.getOutputOptions(), stats()));
    }

    @Implementation
    protected void stop(Recording recording, int error, Throwable cause) {
        // The error and cause arguments are ignored here, unlike CameraX, which reports a given
        // error in its finalize event. The file holds one grey frame for each 100 ms recorded,
        // with at least one, instead of the camera's pictures. For example, 350 ms recorded gives
        // 350 / 100 = 3 frames.
        if (recording != active) return;
        handler.removeCallbacks(ticker);
        RecordingStats stats = stats();
        OutputOptions options = pending.getOutputOptions();
        File file = ((FileOutputOptions) options).getFile();
        long frames = Math.max(1, stats.getRecordedDurationNanos() / 1_000_000 / TICK);
        active = null;
        try (FileOutputStream out = new FileOutputStream(file)) {
            Mp4Writer writer = new Mp4Writer(160, 90, 1000f / TICK);
            byte[] frame = greyFrame();
            for (long i = 0; i < frames; i++) writer.add(frame);
            out.write(writer.finish());
        } catch (IOException e) {
            send(ReflectionHelpers.callStaticMethod(VideoRecordEvent.class, "finalizeWithError",
                    ClassParameter.from(OutputOptions.class, options), ClassParameter.from(RecordingStats.class, stats),
                    ClassParameter.from(OutputResults.class, results(Uri.fromFile(file))), ClassParameter.from(int.class, VideoRecordEvent.Finalize.ERROR_UNKNOWN),
                    ClassParameter.from(Throwable.class, e)));
            return;
        }
        send(ReflectionHelpers.callStaticMethod(VideoRecordEvent.class, "finalize",
                ClassParameter.from(OutputOptions.class, options), ClassParameter.from(RecordingStats.class, stats),
                ClassParameter.from(OutputResults.class, results(Uri.fromFile(file)))));
    }

    private RecordingStats stats() {
        long now = pausedAt >= 0 ? pausedAt : SystemClock.uptimeMillis();
        long nanos = (now - startedAt - paused) * 1_000_000;
        AudioStats audio = ReflectionHelpers.callStaticMethod(AudioStats.class, "of", ClassParameter.from(int.class, AudioStats.AUDIO_STATE_ACTIVE),
                ClassParameter.from(Throwable.class, null), ClassParameter.from(double.class, 0.0), ClassParameter.from(long.class, 0L));
        // The byte count is fixed at zero and the audio state at active, whereas CameraX reports
        // the bytes and audio it actually recorded.
        return ReflectionHelpers.callStaticMethod(RecordingStats.class, "of", ClassParameter.from(long.class, nanos),
                ClassParameter.from(long.class, 0L), ClassParameter.from(AudioStats.class, audio));
    }

    private static OutputResults results(Uri uri) {
        return ReflectionHelpers.callStaticMethod(OutputResults.class, "of", ClassParameter.from(Uri.class, uri));
    }

    private static VideoRecordEvent event(String kind, OutputOptions options, RecordingStats stats) {
        return ReflectionHelpers.callStaticMethod(VideoRecordEvent.class, kind,
                ClassParameter.from(OutputOptions.class, options), ClassParameter.from(RecordingStats.class, stats));
    }

    private void send(VideoRecordEvent event) {
        PendingRecording recording = pending;
        recording.getListenerExecutor().execute(() -> recording.getEventListener().accept(event));
    }

    private static byte[] greyFrame() {
        Bitmap bitmap = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        return jpeg.toByteArray();
    }
}
