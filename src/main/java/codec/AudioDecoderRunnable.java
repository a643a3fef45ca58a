/*
 * Body of the audio decoding thread. It makes sure the controller has a decoder, then loops until
 * the controller's decoder turns null. Each pass picks a chunk index, drives MediaCodec input and
 * output until that chunk reaches an AudioChunkSink, and waits on the controller's condition when
 * there is nothing to do. A changed target frame wins over the chunk CodecService asks for. From
 * the eleventh consecutive failed pass on, the thread blocks until signalled before trying again.
 * After the loop the controller is released.
 */
package codec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.engine.internal.android.codec.CodecService;

import chunks.AudioChunkSink;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import codec.LockCondition;

public final class AudioDecoderRunnable implements Runnable {
  public final AudioDecoderController owner;
  public final long startTime;
  public final int trackIndex;

  public AudioDecoderRunnable(AudioDecoderController owner, long startTime, int trackIndex) {
    this.owner = owner;
    this.startTime = startTime;
    this.trackIndex = trackIndex;
  }

  @Override
  public void run() {
    try {
      AudioDecoderController audioDecoderController = owner;
      long j = startTime;
      int i = trackIndex;
      Intrinsics.checkNotNullParameter(audioDecoderController, "this$0");
      Thread.currentThread().setName("AudioDecoder");
      Log.i("CodecService", "AudioDecoderThread created");
      AudioDecoder audioDecoder = audioDecoderController.decoder;
      // With no decoder yet, one is created around the controller's source track and stored on the
      // controller, where release can reach it.
      if (audioDecoder == null) {
        AudioTrack source = audioDecoderController.videoSource;
        Intrinsics.checkNotNullParameter(source, "videoSource");
        audioDecoderController.videoSource = source;
        AudioDecoder audioDecoder2 = audioDecoderController.decoder;
        audioDecoder = audioDecoder2 == null ? null : audioDecoder2;
        if (audioDecoder != null) {
          audioDecoder.source = source;
        }
        audioDecoderController.decoder = audioDecoder != null ? audioDecoder : new AudioDecoder(source);
        audioDecoder = audioDecoderController.decoder;
      }
      Log.i("CodecService", "AudioDecoder created");
      if (audioDecoder != null) {
        // Last target frame taken from the controller.
        int i2 = -1;
        // Remaining attempts before a failing decoder is reported.
        int i3 = 10;
        while (true) {
          ObjectRef currentDecoder = new ObjectRef();
          AudioDecoder audioDecoder3 = audioDecoderController.decoder;
          if (audioDecoder3 == null) {
            break;
          }
          currentDecoder.element = audioDecoder3;
          // The target is read under syncLock, the same lock setTargetFrame writes under.
          ReentrantLock reentrantLock = (ReentrantLock) audioDecoderController.syncLock.first;
          reentrantLock.lock();
          int chunk;
          try {
            chunk = audioDecoderController.targetFrame;
          } finally {
            reentrantLock.unlock();
          }
          // A target not yet served is taken first. Once it has been seen,
          // CodecService.audioBufferNeedChunk supplies the next chunk, or -1 after release has set
          // stopped.
          if (i2 != chunk) {
            i2 = chunk;
          } else {
            ReentrantLock reentrantLock2 = audioDecoderController.decoderLock;
            reentrantLock2.lock();
            try {
              chunk = !audioDecoderController.stopped ? CodecService.audioBufferNeedChunk(j, i) : -1;
            } finally {
              reentrantLock2.unlock();
            }
          }
          // chunkConsumed is passed to the sink and read at the end of the pass to decide whether
          // to wait.
          BooleanRef chunkConsumed = new BooleanRef();
          boolean decoded;
          decode: {
            // A value of -1 means nothing to decode, and a chunk equal to the last one emitted is
            // not decoded again; both leave decoded false.
            if (chunk > -1) {
              AudioDecoder audioDecoder4 = (AudioDecoder) currentDecoder.element;
              int lastChunk = audioDecoder4.droppedChunks;
              if (lastChunk != chunk) {
                AudioChunkSink sink = new AudioChunkSink(audioDecoderController, chunkConsumed, j, i, currentDecoder);
                // Flush and restart unless the requested chunk directly follows the last one.
                seek: {
                  // Streaming continues only when the decoder has emitted something, input is
                  // still active and the request is exactly the next chunk. After chunk 4, a
                  // request for 5 continues, while a request for 7 or 3 restarts.
                  if (lastChunk != -1 && audioDecoder4.inputActive) {
                    if (chunk < 0) {
                      break seek;
                    }
                    if (lastChunk < chunk) {
                      audioDecoder4.source.getClass();
                      if (lastChunk + 1 >= chunk) {
                        break seek;
                      }
                    }
                  }
                  // The decoder restarts one chunk early. Requesting 7 seeks the source to 6; the
                  // first output is numbered 6 and dropped, and the next, 7, is delivered.
                  // Requesting 0 restarts at 0.
                  int max = Math.max(chunk - 1, 0);
                  int chunkSize = 288000 / ((Number) audioDecoder4.source.sampleRate.getValue()).intValue();
                  audioDecoder4.source.currentIndex = max;
                  audioDecoder4.startChunk = max;
                  audioDecoder4.droppedChunks = -1;
                  try {
                    MediaCodec mediaCodec = (MediaCodec) audioDecoder4.decoderRef.value;
                    if (mediaCodec != null) {
                      mediaCodec.flush();
                    }
                  } catch (Exception e) {
                    Log.e("CodecService-AudioDecoder", "Error flushing decoder", e);
                  }
                  audioDecoder4.inputActive = true;
                }
                // Set once the requested chunk was handed to the sink.
                int delivered = 0;
                while (true) {
                  // The codec is driven until the chunk is delivered, the decoder is released, or
                  // neither input nor output is active.
                  if (delivered == 0 && !audioDecoder4.released
                      && (audioDecoder4.inputActive || audioDecoder4.outputActive)) {
                    ReentrantLock decodeLock = audioDecoder4.lock;
                    // Every continue below still passes through the finally that unlocks this
                    // lock.
                    decodeLock.lock();
                    boolean z;
                    step: {
                      try {
                        if (!audioDecoder4.released) {
                          Throwable error;
                          failed: {
                            try {
                              MediaCodec value = (MediaCodec) audioDecoder4.decoderRef.getValue();
                              boolean needsInput = audioDecoder4.inputActive;
                              int outputResult = 3;
                              int inputResult;
                              if (needsInput) {
                                // A feed result of 0 turns input off; a result of 3 is logged as
                                // an input timeout together with the source.
                                inputResult = audioDecoder4.feedInput(value);
                                if (inputResult == 3) {
                                  Log.e("CodecService-AudioDecoder",
                                      Intrinsics.stringPlus("inputTimeOut ... ", audioDecoder4.source));
                                }
                                audioDecoder4.inputActive = inputResult != 0;
                              } else {
                                inputResult = 3;
                              }
                              // With output inactive and a feed result other than 0 or 1, the pass
                              // goes back to the loop test without dequeuing output.
                              if (!audioDecoder4.outputActive && inputResult != 1 && inputResult != 0) {
                                continue;
                              }
                              int dequeueOutputBuffer = value.dequeueOutputBuffer(audioDecoder4.bufferInfo, 10000L);
                              if (dequeueOutputBuffer >= 0) {
                                ByteBuffer outputBuffer = value.getOutputBuffer(dequeueOutputBuffer);
                                if (outputBuffer != null) {
                                  ((Buffer) outputBuffer).position(audioDecoder4.bufferInfo.offset);
                                  // After a restart the first output is numbered startChunk, and
                                  // each later one is numbered one higher.
                                  int currentChunk = audioDecoder4.droppedChunks;
                                  if (currentChunk == -1) {
                                    audioDecoder4.droppedChunks = audioDecoder4.startChunk;
                                  } else {
                                    audioDecoder4.droppedChunks = currentChunk + 1;
                                  }
                                  MediaCodec.BufferInfo bufferInfo = audioDecoder4.bufferInfo;
                                  int outputChunk = audioDecoder4.droppedChunks;
                                  // Only the buffer numbered as the requested chunk goes to the
                                  // sink; all others are returned to the codec unread.
                                  if (outputChunk == chunk) {
                                    delivered = 1;
                                    sink.write(bufferInfo, outputChunk, outputBuffer);
                                  }
                                  ((Buffer) outputBuffer).clear();
                                  value.releaseOutputBuffer(dequeueOutputBuffer, false);
                                  // The end-of-stream flag (4) gives result 1, which turns output
                                  // off; any other buffer gives 2.
                                  outputResult = (audioDecoder4.bufferInfo.flags & 4) != 0 ? 1 : 2;
                                }
                              } else if (dequeueOutputBuffer == -2) {
                                MediaFormat outputFormat = value.getOutputFormat();
                                Intrinsics.checkNotNullExpressionValue(outputFormat, "decoder.outputFormat");
                                audioDecoder4.mediaFormat = outputFormat;
                                outputResult = 4;
                              } else if (dequeueOutputBuffer == -1) {
                                outputResult = 5;
                              } else {
                                outputResult = 4;
                              }
                              z = outputResult != 1;
                              audioDecoder4.outputActive = z;
                            } catch (IllegalStateException ex) {
                              error = ex;
                              break failed;
                            }
                            // The loop keeps going until the chunk is delivered or output reaches
                            // end of stream.
                            if (delivered == 0 && z) {
                              continue;
                            }
                            break step;
                          }
                          // A codec in an illegal state is dropped: its reference is reset, and
                          // decodeMode becomes 7 if it was 6 or 7, otherwise 8. Both directions
                          // are switched off, so the loop test fails next time.
                          error.printStackTrace();
                          SingletonReference.reset(audioDecoder4.decoderRef);
                          int previousMode = audioDecoder4.decodeMode;
                          int nextMode = 7;
                          if (previousMode != 6 && previousMode != 7) {
                            nextMode = 8;
                          }
                          audioDecoder4.decodeMode = nextMode;
                          audioDecoder4.inputActive = false;
                          audioDecoder4.outputActive = false;
                        }
                      } finally {
                        decodeLock.unlock();
                      }
                      continue;
                    }
                    // End of stream leaves the loop with decoded false, even if the chunk was
                    // delivered in that same pass.
                    if (!z) {
                      break;
                    }
                  }
                  // Reached when the chunk was delivered before end of stream, or when the loop
                  // test fails, as after an error or a release.
                  decoded = true;
                  break decode;
                }
              }
            }
            decoded = false;
          }
          // A failed pass counts i3 down unless decodeMode is 6; any other pass sets it back to
          // 10. With i3 at 0 or below, the thread waits for a signal, logs the give-up message and
          // keeps counting down.
          if (!decoded && ((AudioDecoder) currentDecoder.element).decodeMode != 6) {
            int i5 = i3 - 1;
            if (i3 <= 0) {
              LockCondition lockCondition = audioDecoderController.syncLock;
              ReentrantLock reentrantLock3 = (ReentrantLock) lockCondition.first;
              reentrantLock3.lock();
              try {
                if (audioDecoderController.decoder != null) {
                  ((Condition) lockCondition.second).await();
                }
              } finally {
                reentrantLock3.unlock();
              }
              String message = "AudioDecoder crashed multiple times. We give up with status "
                  + ((AudioDecoder) currentDecoder.element).decodeMode + ".";
              Log.e("CodecService-AudioDecoder", message);
            }
            i3 = i5;
          } else {
            i3 = 10;
          }
          // If nothing was decoded or the sink did not consume the chunk, the thread sleeps. It
          // does so only if the target is unchanged and the decoder still exists, both checked
          // under syncLock, the lock setTargetFrame and release signal under.
          if (!decoded || !chunkConsumed.element) {
            LockCondition lockCondition = audioDecoderController.syncLock;
            ReentrantLock reentrantLock4 = (ReentrantLock) lockCondition.first;
            reentrantLock4.lock();
            try {
              if (i2 == audioDecoderController.targetFrame && audioDecoderController.decoder != null) {
                ((Condition) lockCondition.second).await();
              }
            } finally {
              reentrantLock4.unlock();
            }
          }
        }
      }
      Log.i("CodecService", "audioDecoder released");
      // Once the loop is over, this detaches the decoder and wakes any other waiters.
      audioDecoderController.release();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /** Rethrows checked exceptions such as InterruptedException without wrapping them. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased at run time, so this cast does nothing and the original throwable, checked or
    // not, propagates unchanged. The RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
