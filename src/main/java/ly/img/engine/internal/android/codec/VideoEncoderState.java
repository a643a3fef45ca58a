/*
 * Drives a MediaCodec video encoder whose input is a Surface that the engine renders into through
 * bindRecordableContext. Construction starts a HandlerThread for codec callbacks, captures the
 * constructing thread's Looper as engineThread and registers the object in runningEncoders by
 * ubqId. init then picks, configures and starts a codec. finish signals end of input, and cleanup
 * releases the codec, unregisters the object and stops the callback thread; both run under
 * releaseLock, so they never overlap.
 */
package ly.img.engine.internal.android.codec;

import app.camera.ui2.CodecSizeLambda;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.Keep;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.math.MathKt;

import ly.img.engine.internal.api.core.CoreNativeApi;

import codec.CodecHelper;
import codec.CodecSelector;
import codec.EncoderCallback;

@Keep
public final class VideoEncoderState extends CodecSelector {

    /**
     * Counted in frames; init turns it into whole seconds as 150 / fps, rounded.
     */
    private static final float KEYFRAME_INTERVAL = 150f; //~every 2.5s assuming 60fps
    private MediaCodec mediaCodec;
    public final long ndkCodecServiceHandle;
    public final int encoderHandle;
    private final int ubqId;
    private int lastOutputBufferId;
    public boolean isReleased;


    /**
     * Handler on the thread that built this object. The constructor's checkNotNull throws if that
     * thread has no Looper.
     */
    public final Handler engineThread;
    private final HandlerThread handlerThread;
    private final Handler handler;

    /**
     * Fair lock that makes finish and cleanup exclusive, so end of input is never signalled on a
     * released codec.
     */
    public final ReentrantLock releaseLock;

    public static final CodecHelper Companion = new CodecHelper();

    /**
     * A Map holding all running encoders via their ubqId
     */
    public static final ConcurrentHashMap<Integer, VideoEncoderState> runningEncoders = new ConcurrentHashMap<>();

    public VideoEncoderState(long ndkCodecServiceHandle, int encoderHandle, int ubqId) {
        super();
         this.ndkCodecServiceHandle = ndkCodecServiceHandle;
         this.encoderHandle = encoderHandle;
         this.ubqId = ubqId;
         this.lastOutputBufferId = -1;

        // The callback thread is started here and quit only in cleanup, so an object that is never
        // cleaned up keeps its thread running.
        HandlerThread handlerThread = new HandlerThread("VideoEncoderThread");
        handlerThread.start();
        this.handlerThread = handlerThread;
        this.handler = new Handler(handlerThread.getLooper());

        Looper l = Looper.myLooper();
        Intrinsics.checkNotNull(l);
        this.engineThread = new Handler(l);
        releaseLock = new ReentrantLock(true);
        // Registering replaces any encoder already stored under the same ubqId.
        runningEncoders.put(ubqId, this);
    }


    /**
     * Returns the larger of a and b. maxButKeepAspect uses it to keep each divisor at least 1.
     */
    private final float butMin(float a, float b) {
        return Math.max(a, b);
    }

    /**
     * Orders sizes by pixel area: 1920x1080 against 1280x720 gives a positive result, and sizes of
     * equal area compare as 0 whatever their shape.
     */
    public final int compareTo(Size size, Size other) {
        Intrinsics.checkNotNullParameter(size, "<this>");
        return Intrinsics.compare(size.getWidth() * size.getHeight(), other.getWidth() * other.getHeight());
    }

    /**
     * The codec list is filtered by CodecSizeLambda, which is built with the requested size, the
     * frame rate and this object.
     */
    private final String getNextCodecName(String formatMime, int videoWidth, int videoHeight, int fps) {
        return internalGetNextCodecName(formatMime, new CodecSizeLambda(formatMime, videoWidth, videoHeight, fps, this, 1));
    }

    /**
     * Rescales {@param size} to one side of {@param limiter} while maintaining aspectRatio, if it exceeds {@param limiter}
     */
    public final Size maxButKeepAspect(Size size, Size limiter) {
        int outWidth = size.getWidth();
        int outHeight = size.getHeight();
        // Example: 4000x3000 against 1920x1080 gives ratios 2.08 and 2.78, so height decides the
        // result: 1080 high and round(4000*1080/3000) = 1440 wide. A size already inside the
        // limiter is returned unchanged.
        if(size.getWidth() > limiter.getWidth() || size.getHeight() > limiter.getHeight() ) {
            if((size.getWidth() / butMin(limiter.getWidth(), 1f)) >= (size.getHeight() / butMin(limiter.getHeight(), 1f))) {
                int newHeight = size.getHeight();
                outWidth = limiter.getWidth();
                outHeight = MathKt.roundToInt(((double)( newHeight * outWidth)) / size.getWidth());
            } else {
                int newWidth = size.getWidth();
                outHeight = limiter.getHeight();
                outWidth = MathKt.roundToInt((double)(newWidth * outHeight) / size.getHeight());
            }
        }
        return new Size(outWidth, outHeight);
    }


    @Keep
    public final String init(String formatName, int videoWidth, int videoHeight, float fps, int bitRate) {
         Intrinsics.checkNotNullParameter(formatName, "formatName");
         // fps is truncated for the format and the bitrate, so 29.97 is used as 29, while the key
         // frame interval uses the exact value.
         int fpsInt = (int) fps;
         if(bitRate <= 0) {
             // With no positive bitrate given, the default is a quarter of the pixels per second:
             // 1280x720 at 30 fps gives 6,912,000.
             bitRate = (videoWidth * videoHeight * fpsInt) / 4;
         }
         // Rounded to the nearest second: at 30 fps, 150/30 + 0.5 = 5.5 gives 5, and at 60 fps,
         // 2.5 + 0.5 gives 3.
         int intraSec = (int) (KEYFRAME_INTERVAL / fps + 0.5f);
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, formatName);
        // The Surface color format means frames arrive through the input surface, not through
        // input buffers.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_WIDTH, videoWidth);
        format.setInteger(MediaFormat.KEY_HEIGHT, videoHeight);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, fpsInt);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, intraSec);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        String resultMessage = null;

        ObjectRef codecRef = new ObjectRef();
        android.view.Surface surface = null;
        try {
            String codecName = getNextCodecName(formatName, videoWidth, videoHeight, fpsInt);
            // When selection finds no codec, the platform's default encoder for the MIME type is
            // used.
            MediaCodec mediaCodec = codecName == null ? null : MediaCodec.createByCodecName(codecName);
            if(mediaCodec == null) {
                mediaCodec = MediaCodec.createEncoderByType(formatName);
            }
            codecRef.element = mediaCodec;
            // Callbacks run on the encoder's own handler thread, and codecRef lets the callback
            // reach the same codec.
            mediaCodec.setCallback(new EncoderCallback(this, codecRef), this.handler);

            ((MediaCodec)codecRef.element).configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

            // MediaCodec requires createInputSurface after configure and before start.
            surface = ((MediaCodec)codecRef.element).createInputSurface();
            CoreNativeApi.INSTANCE.bindRecordableContext(this.ubqId, surface, videoWidth, videoHeight);

            ((MediaCodec)codecRef.element).start();
            // The field is set only after start succeeds, so finish and cleanup never see a codec
            // that failed to start.
            this.mediaCodec = (MediaCodec) codecRef.element;
        } catch (Exception e) {
            Exception originalException = e;
            try {
                // On failure, the codec and surface made so far are released. Errors raised while
                // doing so are swallowed, so the first failure's message is the one returned.
                MediaCodec mediaCodecAudit = (MediaCodec)codecRef.element;
                if (mediaCodecAudit != null) {
                    mediaCodecAudit.release();
                }
                if (surface != null) {
                    surface.release();
                    Unit unit = Unit.INSTANCE;
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            String message = originalException.getMessage();
            // null is returned on success. Otherwise the result is the exception message, or a
            // fixed text when the exception has none.
            resultMessage = message == null ? "initVideoEncoder failed." : message;
        }
        return resultMessage;
    }

    @Keep
    public final void finish() {
        Lock lock = this.releaseLock;
        lock.lock();
        try {
            if(!isReleased) {
                MediaCodec mCodec = this.mediaCodec;
                if (mCodec != null) {
                    // Ends the input stream of a Surface-fed encoder. This is skipped once the
                    // encoder is released, or when init never stored a codec.
                    mCodec.signalEndOfInputStream();
                }
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }
    }

    @Keep
    public final void cleanup() {
        Lock lock = this.releaseLock;
        lock.lock();
        try {
            if(!isReleased) {
                // The isReleased check makes cleanup run its release steps once, and a later
                // finish then does nothing.
                runningEncoders.remove(this.ubqId);
                this.isReleased = true;
                MediaCodec mediaCodec = this.mediaCodec;
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
                this.mediaCodec = null;
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }
        // Runs outside the lock and on every call. quitSafely lets messages that are already due
        // be handled, then ends the callback thread.
        this.handlerThread.quitSafely();
    }

}
