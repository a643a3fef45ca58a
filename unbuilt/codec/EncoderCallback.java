package codec;

import android.media.MediaCodec;
import android.media.MediaFormat;

import app.core.IndexedRunnable;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.Lock;

import kotlin.Unit;

import ly.img.engine.internal.android.codec.CodecService;
import ly.img.engine.internal.android.codec.VideoEncoderState;

/**
 * Only output buffers are handled; errors, input buffers and format changes do nothing.
 */
public final class EncoderCallback extends MediaCodec.Callback {

  public final VideoEncoderState state;
  public final k6.w_2 codecRef;

  public EncoderCallback(VideoEncoderState state, k6.w_2 codecRef) {
    super();
    this.state = state;
    this.codecRef = codecRef;
  }

  @Override
  public void onError(MediaCodec codec, MediaCodec.CodecException e) {
  }

  @Override
  public void onInputBufferAvailable(MediaCodec codec, int index) {
  }

  @Override
  public void onOutputBufferAvailable(
      MediaCodec mediaCodec, int bufferIndex, MediaCodec.BufferInfo info) {
    // Negative indices are ignored.
    if (bufferIndex >= 0) {
      VideoEncoderState state = this.state;
      k6.w_2 ref = this.codecRef;

      // isReleased is checked under releaseLock so no frame is forwarded once the state is
      // released.
      Lock lock = state.releaseLock;
      lock.lock();

      try {
        if (!state.isReleased) {
          // Flag 4 marks the end of the stream
          if ((info.flags & 4) != 0) {
            // The end-of-stream buffer is not forwarded; a task is posted to the engine thread
            // instead.
            state.engineThread.post(new IndexedRunnable(18, state));
          } else {
            // info.size bytes are forwarded, then the buffer goes back to the codec without
            // rendering.
            ByteBuffer output = ((MediaCodec) ref.X).getOutputBuffer(bufferIndex);
            CodecService.onEncodedFrameAvailable(
                    state.ndkCodecServiceHandle,
                    state.encoderHandle,
                    output,
                    info.size
            );
            ((MediaCodec) ref.X).releaseOutputBuffer(bufferIndex, false);
          }
        }

        Unit unit = Unit.INSTANCE;
      } finally {
        lock.unlock();
      }
    }
  }

  @Override
  public void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat format) {

  }
}
