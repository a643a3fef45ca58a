/*
 * Receives asynchronous MediaCodec events for a video encoder and forwards each encoded output
 * buffer to the native codec service, along with the handles held in VideoEncoderState. Only
 * output buffers are handled; error, input-buffer and format events do nothing. The codec is read
 * from codecRef at each callback.
 */
package codec;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;

import ly.img.engine.internal.android.codec.CodecService;
import ly.img.engine.internal.android.codec.VideoEncoderState;

public final class EncoderCallback extends MediaCodec.Callback {

  public final VideoEncoderState state;
  /**
   * Read through element at each callback, so the holder can be filled after this callback is
   * created.
   */
  public final ObjectRef codecRef;

  public EncoderCallback(VideoEncoderState state, ObjectRef codecRef) {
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
    if (bufferIndex >= 0) {
      VideoEncoderState state = this.state;
      ObjectRef ref = this.codecRef;

      Lock lock = state.releaseLock;
      // isReleased is checked and the buffer is used while releaseLock is held. Code that releases
      // under the same lock therefore cannot run between the check and the buffer access.
      lock.lock();

      try {
        if (!state.isReleased) {
          // Flag 4 marks the end of the stream
          if ((info.flags & 4) != 0) {
            // The end-of-stream buffer is not forwarded; cleanup of the encoder is posted to the
            // engine thread instead.
            state.engineThread.post(state::cleanup);
          } else {
            ByteBuffer output = ((MediaCodec) ref.element).getOutputBuffer(bufferIndex);
            CodecService.onEncodedFrameAvailable(
                    state.ndkCodecServiceHandle,
                    state.encoderHandle,
                    output,
                    info.size
            );
            ((MediaCodec) ref.element).releaseOutputBuffer(bufferIndex, false);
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
