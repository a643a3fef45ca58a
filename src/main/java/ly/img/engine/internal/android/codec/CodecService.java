/*
 * Keeps the registry of video and audio decoder controllers that native code drives by integer
 * handle. Creation and destruction take the write side of one fair read-write lock to change the
 * two maps. Seeking, setting the audio position and invalidating textures look decoders up under
 * the read side. updateVideo and updateAudioPosition return an error message, or null, built in
 * the calling thread's ErrorState instead of throwing across JNI. The native methods carry decoder
 * and encoder events the other way.
 */
package ly.img.engine.internal.android.codec;

import android.os.Looper;
import android.util.Log;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Unit;

import ly.img.engine.internal.android.JniError;

import codec.LockCondition;

import app.assets.ErrorState;
import app.assets.SharedRegistry;

import codec.AudioDecoderController;
import codec.AudioDecoderRunnable;
import codec.AudioTrack;
import codec.VideoDecoderController;
import codec.VideoTrack;

public final class CodecService {

    /**
     * Guards both maps and nextHandle, which are a plain HashMap and int and so not thread-safe on
     * their own. Fairness gives threads the lock roughly in arrival order, so a waiting writer is
     * not held off by a stream of readers.
     */
    public final static ReentrantReadWriteLock decoderLock = new ReentrantReadWriteLock(true);

    /**
     * One counter serves both maps, so a handle is unique across video and audio decoders. It
     * starts at 0 and is changed in this class only under the write lock.
     */
    public static int nextHandle;

    public final static HashMap<Integer, VideoDecoderController> videoDecoders = new HashMap<>();
    public final static HashMap<Integer, AudioDecoderController> audioDecoders = new HashMap<>();

    /**
     * Creates a VideoDecoder and returns its handle.
     */
    @Keep
    public final static int createVideoDecoder(
            long ndkDecoderHandle,
            long videoSourceHandle,
            int decoderVersion
    ) {
        ReentrantReadWriteLock.ReadLock readLock = decoderLock.readLock();
        // The read holds of this thread are given up so that the write lock can be taken
        int readHoldCount = decoderLock.getWriteHoldCount() == 0 ? decoderLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = decoderLock.writeLock();
        writeLock.lock();
        int handle;
        try {
            // Example: with nextHandle at 4, this decoder gets 4 and the next create, video or
            // audio, gets 5.
            int currentHandle = nextHandle;
            nextHandle = currentHandle + 1;
            handle = currentHandle;

            VideoDecoderController videoDecoderController = new VideoDecoderController(ndkDecoderHandle, handle,
                    new VideoTrack(videoSourceHandle), decoderVersion);

            videoDecoders.put(handle, videoDecoderController);
        } finally {
            // The read holds are taken back while the write lock is still held, which is a
            // permitted downgrade, so no writer can change the maps in between. The caller leaves
            // with the same holds it came in with.
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
        return handle;
    }


    @Keep
    public final static int createAudioDecoder(
            long ndkDecoderHandle,
            long audioSourceHandle
    ) {
        ReentrantReadWriteLock.ReadLock readLock = decoderLock.readLock();
        // The read holds of this thread are given up so that the write lock can be taken
        int readHoldCount = decoderLock.getWriteHoldCount() == 0 ? decoderLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = decoderLock.writeLock();
        writeLock.lock();
        int handle;
        try {
            final int currentHandle = nextHandle;
            nextHandle = currentHandle + 1;
            handle = currentHandle;

            AudioTrack audioTrack = new AudioTrack(audioSourceHandle);
            AudioDecoderController audioDecoderController = new AudioDecoderController();
            audioDecoderController.videoSource = audioTrack;
            // The check runs after the handle is taken. A throw here uses up that number, stores
            // nothing, and leaves the method after the finally has restored the locks.
            if (Looper.myLooper() == null) {
                throw new IllegalStateException("CodecServiceAudioDecoder created outside of an Engines thread");
            }
            // The controller's own decoder lock is fair, like decoderLock, and targetFrame starts
            // at -1.
            audioDecoderController.syncLock = new LockCondition(12);
            audioDecoderController.decoderLock = new ReentrantLock(true);
            audioDecoderController.targetFrame = -1;
            AudioDecoderRunnable runnable = new AudioDecoderRunnable(audioDecoderController, ndkDecoderHandle, handle);
            // The decoding thread is created around the runnable but is not started in this
            // method.
            audioDecoderController.thread = new Thread(runnable);
            audioDecoders.put(handle, audioDecoderController);
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
        return handle;

    }


    /**
     * These static natives pass decoder and encoder events into native code, keyed by a long
     * native handle and an int decoder or encoder handle.
     */
    @Keep
    @dalvik.annotation.optimization.FastNative
    public static final native int audioBufferNeedChunk(long ndkDecoderHandle, int decoderHandle);


    @Keep
    @dalvik.annotation.optimization.FastNative
    public static final native void onVideoFrameAvailable(long ndkDecoderHandle, int decoderHandle, int frameTargetTime);

    @Keep
    @dalvik.annotation.optimization.FastNative
    public static final native boolean onEncodedFrameAvailable(
            long ndkCodecServiceHandle,
            int videoEncoderHandle,
            java.nio.ByteBuffer byteBuffer,
            int bufferInfoId
    );


    @Keep
    @dalvik.annotation.optimization.FastNative
    public static final native boolean onAudioChunkAvailable(
            long ndkDecoderHandle,
            int audioDecoderHandle,
            int audioCodecChunkIndex,
            java.nio.ByteBuffer muxerBuffer,
            int frameCount,
            int offset
    );

    @Keep
    public final static String updateVideo(
            int videoDecoderHandle,
            int frameTarget
    ) {
        String resultMessage = null;
        // Error state of the current thread, created on first use
        ConcurrentHashMap errorStates = SharedRegistry.entries;
        Thread thread = Thread.currentThread();
        Object state = errorStates.get(thread);
        if (state == null) {
            state = new ErrorState();
            Object previous = errorStates.putIfAbsent(thread, state);
            if (previous != null) {
                state = previous;
            }
        }
        ErrorState pE = (ErrorState) state;
        pE.message = null;
        pE.cause = null;
        try {
            // The read lock lets several lookups and seeks run at once while keeping create and
            // destroy out, so the controller cannot be released during the seek.
            Lock lock = decoderLock.readLock();
            lock.lock();
            try {
                VideoDecoderController videoDecoderController = videoDecoders.get(videoDecoderHandle);
                if (videoDecoderController == null) {
                    // ErrorState.fail builds the throwable from pE and the message. The finally
                    // below still unlocks before the throwable reaches the catches.
                    throw ErrorState.fail(pE, pE, "VideoDecoder " + videoDecoderHandle + " not found while updateVideo.");
                }
                videoDecoderController.seek(frameTarget);
                Unit unit = Unit.INSTANCE;
            } finally {
                lock.unlock();
            }
        } catch (JniError.EngineError ignored) {
        } catch (Exception e) {
            pE.message = "UncatchedJniException";
            pE.cause = e;
        }
        // The description is logged under the VideoDecoder tag and returned. null tells the caller
        // the seek was made.
        String description = pE.describe();
        if (description != null) {
            Log.e("VideoDecoder", description);
            resultMessage = description;
        }
        return resultMessage;
    }

    /**
     * To set the target frame
     * @param audioDecoderHandle Int
     * @param frameTarget Int
     */
    @Keep
    public final static String updateAudioPosition(
            int audioDecoderHandle,
            int frameTarget
    ) {
        String resultMessage = null;
        // Error state of the current thread, created on first use
        ConcurrentHashMap errorStates = SharedRegistry.entries;
        Thread thread = Thread.currentThread();
        Object state = errorStates.get(thread);
        if (state == null) {
            state = new ErrorState();
            Object previous = errorStates.putIfAbsent(thread, state);
            if (previous != null) {
                state = previous;
            }
        }
        ErrorState pE = (ErrorState) state;
        pE.message = null;
        pE.cause = null;
        try {
            Lock lock = decoderLock.readLock();
            lock.lock();
            try {
                // Same flow as updateVideo, except that the audio controller only has its target
                // frame set.
                AudioDecoderController audioDecoderController = audioDecoders.get(audioDecoderHandle);
                if (audioDecoderController == null) {
                    throw ErrorState.fail(pE, pE, "AudioDecoder " + audioDecoderHandle + " not found while updateAudioPosition.");
                }
                audioDecoderController.setTargetFrame(frameTarget);
                Unit unit = Unit.INSTANCE;
            } finally {
                lock.unlock();
            }
        } catch (JniError.EngineError ignored) {
        } catch (Exception e) {
            pE.message = "UncatchedJniException";
            pE.cause = e;
        }
        String description = pE.describe();
        if (description != null) {
            Log.e("AudioDecoder", description);
            resultMessage = description;
        }
        return resultMessage;
    }

    /**
     * To invalidate the updated texture.
     *
     * @param videoDecoderHandle Int
     * @param textureHandle      Int
     */
    @Keep
    public final static void invalidateVideoTexture(
            int videoDecoderHandle,
            int textureHandle
    ) {
        Unit unit = null;
        Lock lock = decoderLock.readLock();
        lock.lock();
        try {
            // Unlike the update methods, a missing decoder is only logged. The caller gets no
            // result and nothing is thrown.
            VideoDecoderController videoDecoderController = videoDecoders.get(videoDecoderHandle);
            if (videoDecoderController != null) {
                videoDecoderController.invalidateTexture(textureHandle);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                Log.e("CodecService", "Decoder " + videoDecoderHandle + " not found while invalidateVideoTexture.");
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Destroys a VideoDecoder identified by decoderHandle.
     *
     * @param decoderHandle Int
     */
    @Keep
    public final static void destroyVideoDecoder(int decoderHandle) throws NativeVideoDecoder$InvalidVideoSource {
        ReentrantReadWriteLock.ReadLock readLock = decoderLock.readLock();
        // The read holds of this thread are given up so that the write lock can be taken
        int readHoldCount = decoderLock.getWriteHoldCount() == 0 ? decoderLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = decoderLock.writeLock();
        writeLock.lock();
        try {
            // The controller is removed and released under the write lock. Readers here use
            // controllers only under the read lock, so no update or invalidate can be using it
            // while it is released.
            VideoDecoderController videoDecoderController = videoDecoders.remove(decoderHandle);
            Unit unit;
            if (videoDecoderController == null) {
                unit = null;
            } else {
                videoDecoderController.release();
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                // A handle that was never created or was already destroyed is only logged, so
                // destroying twice does nothing more.
                Log.e("CodecService", "Decoder " + decoderHandle + " not found while destroyVideoDecoder.");
            }
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    @Keep
    public final static void destroyAudioDecoder(int decoderHandle) {
        ReentrantReadWriteLock.ReadLock readLock = decoderLock.readLock();
        // The read holds of this thread are given up so that the write lock can be taken
        int readHoldCount = decoderLock.getWriteHoldCount() == 0 ? decoderLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = decoderLock.writeLock();
        writeLock.lock();
        try {
            // Same steps as destroyVideoDecoder, applied to the audio map.
            AudioDecoderController decoderController = audioDecoders.remove(decoderHandle);
            Unit unit;
            if (decoderController == null) {
                unit = null;
            } else {
                decoderController.release();
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                Log.e("CodecService", "Decoder " + decoderHandle + " not found while destroyVideoDecoder.");
            }
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }


}
