/*
 * Declares a singleton whose methods are all native, with no Java bodies. They return video sizes,
 * codec strings and codec data, audio format values, frame times and totals, and fill a given
 * ByteBuffer with an encoded chunk. Every method takes a long as its first argument.
 */
package ly.img.engine.internal.android.codec;

public final class AVContainerAPI {


    /**
     * The methods are instance methods, so callers reach them through this shared object.
     */
    public final static AVContainerAPI INSTANCE = new AVContainerAPI();

    /**
     * Native AVContainer binding
     */
    @dalvik.annotation.optimization.FastNative
    public final native int findNearestKeyFrame(long j2, int i2);

    /**
     * FastNative speeds up the JNI transition, but garbage collection cannot suspend the thread
     * during such a call, so these methods must return quickly and not block.
     */
    @dalvik.annotation.optimization.FastNative
    public final native byte[] getAudioCodecExtraData(long j2);

    @dalvik.annotation.optimization.FastNative
    public final native String getAudioCodecString(long j2);

    @dalvik.annotation.optimization.FastNative
    public final native int getAudioFramesPerChunk(long j2);

    @dalvik.annotation.optimization.FastNative
    public final native int getAudioSampleRate(long j2);

    /**
     * The audio and video chunk readers share one shape: a ByteBuffer supplied by the caller
     * receives the data, and an int comes back from native code.
     */
    @dalvik.annotation.optimization.FastNative
    public final native int getEncodedAudioChunk(long j2, int i2, java.nio.ByteBuffer byteBuffer);

    @dalvik.annotation.optimization.FastNative
    public final native int getEncodedVideoChunk(long j2, int i2, java.nio.ByteBuffer byteBuffer);

    /**
     * Frame times come back as one long array and the total duration as a double. Their units are
     * set by native code.
     */
    @dalvik.annotation.optimization.FastNative
    public final native long[] getFrameTimes(long j2);

    @dalvik.annotation.optimization.FastNative
    public final native int getNumberOfAudioChannels(long j2);

    @dalvik.annotation.optimization.FastNative
    public final native double getTotalDuration(long j2);

    @dalvik.annotation.optimization.FastNative
    public final native int getTotalNumberOfAudioChunks(long j2);

    @dalvik.annotation.optimization.FastNative
    public final native int getTotalNumberOfVideoFrames(long j2);

    @dalvik.annotation.optimization.FastNative
    public final native byte[] getVideoCodecExtraData(long j2);

    /**
     * Video codec data comes as three byte arrays: the extra data and the separate SPS and PPS
     * parameter sets.
     */
    @dalvik.annotation.optimization.FastNative
    public final native byte[] getVideoCodecPPSData(long j2);

    @dalvik.annotation.optimization.FastNative
    public final native byte[] getVideoCodecSPSData(long j2);

    @dalvik.annotation.optimization.FastNative
    public final native String getVideoCodecString(long j2);

    @dalvik.annotation.optimization.FastNative
    public final native int getVideoHeight(long j2);

    /**
     * Internal width and height are read apart from getVideoWidth and getVideoHeight, so the two
     * pairs may differ.
     */
    @dalvik.annotation.optimization.FastNative
    public final native int getVideoInternalHeight(long j2);

    @dalvik.annotation.optimization.FastNative
    public final native int getVideoInternalWidth(long j2);

    @dalvik.annotation.optimization.FastNative
    public final native int getVideoWidth(long j2);
}
