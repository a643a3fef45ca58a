package codec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;

import app.camera.ui.RecorderControlLambda;
import ly.img.engine.internal.android.codec.AVContainerAPI;

public final class AudioDecoder  {

    private static final String TAG = "CodecService-AudioDecoder";
    public final SingletonReference decoderRef;
    public final MediaCodec.BufferInfo bufferInfo;
    public final ReentrantLock lock;

    public AudioTrack source;

    public boolean ready;


    public MediaFormat mediaFormat;

    public boolean released;


    public int droppedChunks;
    public int queuedChunks;
    public boolean eosSent;
    public int decodeMode;



    public AudioDecoder(AudioTrack source) {
        // The codec is created through this initializer on the first decoderRef.getValue(), not
        // here.
        this.decoderRef = new SingletonReference(new RecorderControlLambda(0, this, AudioDecoder.class, "initDecoder", "initDecoder()Landroid/media/MediaCodec;", 0, 11));
        this.bufferInfo = new MediaCodec.BufferInfo();
        // Fair lock: waiting threads get it in arrival order.
        this.lock = new ReentrantLock(true);
        this.ready = true;
        this.source = source;
        this.mediaFormat = source.createFormat();
        // Mode 2 for a hardware codec, 1 otherwise.
        this.decodeMode =  source.getCodecInfo().hardware
         ? 2
         : 1;
    }

    /**
     * Only logs; the codec is not released here, so release() must be called.
     */
    public void finalize() {
        if(!this.released)
        {
            Log.e(TAG, "Leak of resource. You need to call release()");
        }
    }

    /**
     * Returns 0 when end of stream was queued, 1 when a chunk was queued, 3 when no input buffer
     * came within 1 ms (-1) or it was null, and 2 for any other negative id.
     */
    public final int feedInput(MediaCodec decoder) {

        int inputBufferId = decoder.dequeueInputBuffer(1000L);
        if (inputBufferId >= 0) {

            Track track = this.source;
            ByteBuffer inputBuffer = decoder.getInputBuffer(inputBufferId);
            if (inputBuffer == null) {
                return 3;
            } else {
                    int handle = track.handle;
                    int index =  track.currentIndex;
                    int chunkSize = AVContainerAPI.a.getEncodedAudioChunk(handle, index, inputBuffer);
                    // An empty chunk ends the stream; flag 4 is
                    // MediaCodec.BUFFER_FLAG_END_OF_STREAM.
                    boolean eos = chunkSize == 0;
                    AudioTrack audio = this.source;

                    // The cast makes the product a long, so it cannot overflow int. Example: index
                    // 10, 1024 samples, 48000 Hz gives 10*1024*1000000/48000 = 213333 µs. At or
                    // past chunkCount the time is 0.
                    decoder.queueInputBuffer(
                            inputBufferId,
                            0,
                            chunkSize,
                            audio.currentIndex < ((Number) audio.chunkCount.getValue()).intValue()
                                    ? (long) audio.currentIndex * ((Number) audio.samplesPerChunk.getValue()).intValue() * 1000000L
                                            / ((Number) audio.sampleRate.getValue()).intValue()
                                    : 0L,
                            eos ? 4 : 0
                    );
                    // The index is not advanced at end of stream, so a later call reads the same
                    // index again.
                    if (eos) {
                        return 0;
                    } else {
                        this.source.currentIndex++;
                        return 1;
                    }
            }
        } else {
            return inputBufferId == -1 ? 3 : 2;
        }
    }


}
