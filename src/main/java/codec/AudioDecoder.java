/*
 * Decodes one audio track with a MediaCodec that decoderRef builds on first use through
 * initDecoder, which sets decodeMode to 4 on success and to 5 on failure. feedInput is the input
 * side. Each call takes at most one codec input buffer and fills it with the encoded chunk at
 * source.currentIndex from the native container. It then stamps the buffer with a time derived
 * from that index and advances the index. The flags and counters are public so the code that
 * drives the codec loop can read and set them.
 */
package codec;

import android.media.MediaCodec;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;
import ly.img.engine.internal.android.codec.AVContainerAPI;

public final class AudioDecoder  {

    private static final String TAG = "CodecService-AudioDecoder";
    /**
     * Wraps initDecoder, so the codec is built lazily and any replaced codec goes to the
     * reference's releaser.
     */
    public final SingletonReference decoderRef;
    public final MediaCodec.BufferInfo bufferInfo;
    public final ReentrantLock lock;

    public AudioTrack source;

    // Named after their use in AudioDecoderRunnable: input is fed while inputActive, output is
    // drained while outputActive, and startChunk numbers the first output after a restart.
    public boolean inputActive;


    public MediaFormat mediaFormat;

    public boolean released;


    public int droppedChunks;
    public int startChunk;
    public boolean outputActive;
    public int decodeMode;



    public AudioDecoder(AudioTrack source) {
        this.decoderRef = new SingletonReference(this::initDecoder);
        this.bufferInfo = new MediaCodec.BufferInfo();
        // Fair lock, so waiting threads acquire it in arrival order.
        this.lock = new ReentrantLock(true);
        this.inputActive = true;
        this.source = source;
        // This format is built once and used for the decoder lookup, while initDecoder builds a
        // fresh one with createFormat for configure.
        this.mediaFormat = source.createFormat();
        // Mode 2 for a registered codec, 1 otherwise.
        this.decodeMode =  source.getCodecInfo().enabled
         ? 2
         : 1;
    }

    /**
     * Creates, configures and starts the codec; decoderRef calls it on first use. The lookup by
     * format only logs a failure, creation is by MIME type.
     */
    private MediaCodec initDecoder() {
        MediaCodec mediaCodecCreateDecoderByType = null;
        try {
            MediaFormat currentFormat = this.mediaFormat;
            Intrinsics.checkNotNullParameter(currentFormat, "currentFormat");
            ((MediaCodecList) CodecLists.mediaCodecList.getValue()).findDecoderForFormat(currentFormat);
        } catch (Exception e) {
            Log.e(TAG, "Error finding Audio-Decoder for format calling findDecoderForFormat. Try createDecoderByType now.", e);
        }
        try {
            // The codec is created from the track's codec-info name. If creation or configure
            // throws, a partly built codec is released before the exception is rethrown, so
            // decoderRef is left holding no value.
            mediaCodecCreateDecoderByType = MediaCodec.createDecoderByType(this.source.getCodecInfo().name);
            Intrinsics.checkNotNullExpressionValue(mediaCodecCreateDecoderByType, "createDecoderByType(extractor.mimeType)");
            mediaCodecCreateDecoderByType.configure(this.source.createFormat(), null, null, 0);
            this.decodeMode = 4;
        } catch (Exception e2) {
            Log.e(TAG, "Error finding Audio-Decoder for format calling createDecoderByType. Format Unsupported!", e2);
            this.decodeMode = 5;
            if (mediaCodecCreateDecoderByType != null) {
                mediaCodecCreateDecoderByType.release();
            }
            throw sneakyThrow(e2);
        }
        // The codec is started, and input made active, only after configure has succeeded.
        // The started codec is the return value.
        mediaCodecCreateDecoderByType.start();
        this.inputActive = true;
        return mediaCodecCreateDecoderByType;
    }

    // Rethrows checked exceptions without declaring them, so callers see the original exception type.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Only logs when release was never called; unlike VideoDecoder.finalize it frees nothing.
     */
    public void finalize() {
        if(!this.released)
        {
            Log.e(TAG, "Leak of resource. You need to call release()");
        }
    }

    /**
     * Returns 1 when a chunk was queued and the index advanced, and 0 when an empty chunk was
     * queued as end of stream. Returns 3 when the dequeue gives -1 (no buffer free within 1000
     * microseconds) or the buffer is null, and 2 for any other negative id.
     */
    public final int feedInput(MediaCodec decoder) {

        int inputBufferId = decoder.dequeueInputBuffer(1000L);
        if (inputBufferId >= 0) {

            Track track = this.source;
            ByteBuffer inputBuffer = decoder.getInputBuffer(inputBufferId);
            if (inputBuffer == null) {
                return 3;
            } else {
                    long handle = track.handle;
                    int index =  track.currentIndex;
                    int chunkSize = AVContainerAPI.INSTANCE.getEncodedAudioChunk(handle, index, inputBuffer);
                    // A chunk size of 0 from the container counts as the end of the stream; that
                    // buffer is queued empty with flag 4, the end-of-stream flag.
                    boolean eos = chunkSize == 0;
                    AudioTrack audio = this.source;

                    // Presentation time in microseconds is currentIndex × framesPerChunk × 1000000
                    // / sampleRate, computed in long. For example, index 10, 1024 frames per chunk
                    // and 44100 Hz give 10240000000 / 44100 = 232199. An index at or past
                    // chunkCount gets time 0.
                    decoder.queueInputBuffer(
                            inputBufferId,
                            0,
                            chunkSize,
                            audio.currentIndex < ((Number) audio.chunkCount.getValue()).intValue()
                                    ? (long) audio.currentIndex * ((Number) audio.framesPerChunk.getValue()).intValue() * 1000000L
                                            / ((Number) audio.sampleRate.getValue()).intValue()
                                    : 0L,
                            eos ? 4 : 0
                    );
                    if (eos) {
                        return 0;
                    } else {
                        // The index moves on only after a chunk is queued, so an end-of-stream
                        // call leaves it where it was and a failed dequeue retries the same chunk.
                        this.source.currentIndex++;
                        return 1;
                    }
            }
        } else {
            return inputBufferId == -1 ? 3 : 2;
        }
    }


}
