package chunks;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import ly.img.engine.internal.android.codec.CodecService;

import codec.AudioDecoder;
import codec.AudioDecoderController;

/**
 * Hands one decoded audio chunk from AudioDecoderRunnable to the engine and records in
 * chunkConsumed whether the engine took it.
 */
public final class AudioChunkSink {
    public final AudioDecoderController controller;
    public final BooleanRef chunkConsumed;
    public final long ndkDecoderHandle;
    public final int decoderHandle;
    public final ObjectRef currentDecoder;

    public AudioChunkSink(AudioDecoderController controller, BooleanRef chunkConsumed,
            long ndkDecoderHandle, int decoderHandle, ObjectRef currentDecoder) {
        this.controller = controller;
        this.chunkConsumed = chunkConsumed;
        this.ndkDecoderHandle = ndkDecoderHandle;
        this.decoderHandle = decoderHandle;
        this.currentDecoder = currentDecoder;
    }

    /**
     * The buffer holds 16-bit PCM (AudioFormatInit asks for it), interleaved over the channels of
     * the decoder's current format, so frameCount is size / (2 * channels). stopped is read under
     * decoderLock, as in the decode loop, so the engine is not called after release().
     */
    public final void write(MediaCodec.BufferInfo info, int chunk, ByteBuffer buffer) {
        AudioDecoder decoder = (AudioDecoder) this.currentDecoder.element;
        int channels = Math.max(decoder.mediaFormat.getInteger("channel-count"), 1);
        int frameCount = info.size / (2 * channels);
        ReentrantLock lock = this.controller.decoderLock;
        lock.lock();
        try {
            this.chunkConsumed.element = !this.controller.stopped
                && CodecService.onAudioChunkAvailable(
                    this.ndkDecoderHandle, this.decoderHandle, chunk, buffer, frameCount, info.offset);
        } finally {
            lock.unlock();
        }
    }
}
