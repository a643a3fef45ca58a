/*
 * Owns the decoding of one video track. Built on a thread with a Looper, it binds a TextureSurface
 * for the given texture and creates a frame handler and a PageStore on that looper; the decoding
 * thread starts on the first seek. seek publishes a clamped frame, invalidateTexture rebinds the
 * texture, and release tears down the codec and texture. All three signal the syncLock condition,
 * which configureSurface waits on while the surface is unusable.
 */
package codec;

import app.process.PageStore;

import android.media.MediaCodec;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.engine.internal.android.TextureSurface;
import ly.img.engine.internal.android.codec.NativeVideoDecoder$InvalidVideoSource;

import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import codec.LockCondition;

public final class VideoDecoderController {
  public final Thread thread;
  public volatile TextureSurface textureSurface;
  public int textureId;
  public VideoTrack playbackSource;
  public final PageStore outputHandler;
  public final VideoFrameHandler frameHandler;
  public final LockCondition syncLock;
  public boolean released;
  public volatile VideoDecoder session;
  public boolean started;
  public volatile int currentFrame;

  public VideoDecoderController(
      long callbackData, int callbackSubtype, VideoTrack videoTrack, int textureId) {
    this.textureId = textureId;
    this.playbackSource = videoTrack;
    // The constructor must run on a thread with a Looper; otherwise it throws before anything is
    // built.
    Looper myLooper = Looper.myLooper();
    if (myLooper == null) {
      throw new IllegalStateException("CodecServiceAudioDecoder created outside of an Engines thread");
    }
    this.syncLock = new LockCondition(12);
    // Starting at -1 makes the first seek differ from the current frame, so it stores the frame
    // and signals.
    this.currentFrame = -1;
    bindTexture(this.textureId);
    this.frameHandler = new VideoFrameHandler(this, callbackData, callbackSubtype, myLooper);
    this.outputHandler = new PageStore(this, myLooper, 3);
    this.thread = new Thread(new VideoDecoderRunnable(this, videoTrack));
  }

  /**
   * i is the number of attempts left. With an invalid surface every time, i = 3 waits and retries
   * with 2, then 1, then 0, which returns false. A true result means the decoder is attached to
   * the surface or was already released.
   */
  public static final boolean configureSurface(
      VideoDecoderController videoDecoderController, VideoDecoder videoDecoder, int i) throws InterruptedException, NativeVideoDecoder$InvalidVideoSource {
    if (i <= 0) return false;
    TextureSurface textureSurface = videoDecoderController.textureSurface;
    Surface surface = textureSurface == null ? null : textureSurface.getSurface();
    // An unusable surface posts message 0 to outputHandler, then waits until textureSurface yields
    // a different surface or the session is gone.
    if (surface == null || !surface.isValid()) {
      videoDecoderController.outputHandler.sendEmptyMessage(0);
      LockCondition lockCondition = videoDecoderController.syncLock;
      ReentrantLock reentrantLock = (ReentrantLock) lockCondition.first;
      reentrantLock.lock();
      try {
        while (true) {
          TextureSurface textureSurface2 = videoDecoderController.textureSurface;
          if (!Intrinsics.areEqual(surface, textureSurface2 == null ? null : textureSurface2.getSurface()) || videoDecoderController.session == null) {
            break;
          }
          ((Condition) lockCondition.second).await();
        }
      } finally {
        reentrantLock.unlock();
      }
      return configureSurface(videoDecoderController, videoDecoder, i - 1);
    }
    // Nothing needs doing when the codec already renders into this surface.
    if (Intrinsics.areEqual(videoDecoder.surface, surface) && videoDecoder.codec != null) {
      return true;
    }
    videoDecoder.surface = surface;
    ReentrantLock reentrantLock2 = videoDecoder.lock;
    reentrantLock2.lock();
    try {
      if (videoDecoder.released) return true;
      try {
        // An existing codec is switched to the new surface and seeks to its last output index, at
        // least 0. If that throws, the codec is reset and fully reconfigured below.
        if (videoDecoder.codec != null) {
          try {
            MediaCodec mediaCodec = videoDecoder.codec;
            if (mediaCodec != null) {
              mediaCodec.setOutputSurface(surface);
            }
            videoDecoder.seekTo(Math.max(videoDecoder.outputIndex, 0));
            return true;
          } catch (Exception e) {
            e.printStackTrace();
            MediaCodec mediaCodec2 = videoDecoder.codec;
            if (mediaCodec2 != null) mediaCodec2.reset();
          }
        }
        videoDecoder.configure(false);
        return true;
      } catch (IllegalStateException e2) {
        e2.printStackTrace();
        videoDecoder.configure(false);
        return true;
      }
    } finally {
      reentrantLock2.unlock();
    }
  }

  /**
   * The current surface is kept when it already wraps this texture and is valid. Otherwise it is
   * released and replaced by one sized to the track's internal width and height.
   */
  public final void bindTexture(int i) {
    TextureSurface textureSurface = this.textureSurface;
    if (textureSurface != null) {
      if (textureSurface.getTextureId() == i && !textureSurface.isInvalid()) {
        return;
      }
      textureSurface.release();
    }
    VideoTrack videoTrack = this.playbackSource;
    int iIntValue = ((Number) videoTrack.internalWidth.getValue()).intValue();
    int iIntValue2 = ((Number) videoTrack.internalHeight.getValue()).intValue();
    this.textureSurface = new TextureSurface(i, iIntValue, iIntValue2);
  }

  public final void invalidateTexture(int i) {
    Log.i("CodecService-VideoDecoder", new StringBuilder("invalidateVideoTexture: Rebound texture with handle ").append(i).append(" on video ").append(this.playbackSource.handle).toString());
    this.textureId = i;
    bindTexture(i);
    LockCondition lockCondition = this.syncLock;
    Lock lockC = (ReentrantLock) lockCondition.first;
    lockC.lock();
    try {
      VideoDecoder videoDecoder = this.session;
      // Under syncLock, the session's outputIndex is cleared to -1 before waiters are woken.
      if (videoDecoder != null) {
        videoDecoder.outputIndex = -1;
      }
      ((Condition) lockCondition.second).signalAll();
    } finally {
      lockC.unlock();
    }
  }

  public final void release() throws NativeVideoDecoder$InvalidVideoSource {
    VideoDecoder videoDecoder = this.session;
    // The session is cleared first, so configureSurface's wait loop and any other reader of
    // session see null.
    this.session = null;
    if (videoDecoder != null) {
      ReentrantLock reentrantLock = videoDecoder.lock;
      reentrantLock.lock();
      try {
        // Teardown runs once per decoder, guarded by its released flag under its lock. stop is
        // called only if the codec was started, and failures of stop or release are printed and
        // skipped.
        if (!videoDecoder.released) {
          videoDecoder.released = true;
          try {
            MediaCodec mediaCodec = videoDecoder.codec;
            if (mediaCodec != null) {
              if (videoDecoder.started) {
                try {
                  videoDecoder.started = false;
                  mediaCodec.stop();
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
              try {
                mediaCodec.release();
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
            videoDecoder.currentSource.getClass();
          } catch (IllegalStateException e2) {
            e2.printStackTrace();
            videoDecoder.configure(false);
          }
        }
      } finally {
        reentrantLock.unlock();
      }
    }
    this.playbackSource.getClass();
    TextureSurface textureSurface = this.textureSurface;
    if (textureSurface != null) {
      textureSurface.release();
    }
    // released is set before the final signal; VideoFrameHandler checks it and stops reporting
    // frames.
    this.released = true;
    LockCondition lockCondition = this.syncLock;
    ReentrantLock reentrantLock2 = (ReentrantLock) lockCondition.first;
    reentrantLock2.lock();
    try {
      ((Condition) lockCondition.second).signalAll();
    } finally {
      reentrantLock2.unlock();
    }
  }

  public final void seek(int newFrame) {
    // Starts the decoding thread exactly once, even with concurrent first calls.
    synchronized (this) {
      if (!this.started) {
        this.started = true;
        this.thread.start();
      }
    }
    LockCondition lockCondition = this.syncLock;
    ReentrantLock reentrantLock = (ReentrantLock) lockCondition.first;
    reentrantLock.lock();
    try {
      // The comparison uses the raw request. With 100 frames and current frame 99, seek(150) still
      // differs, stores 99 again and signals. Negative requests become 0. With a frame count of 0
      // the range is empty, and coerceIn throws IllegalArgumentException.
      if (this.currentFrame != newFrame) {
        this.currentFrame = RangesKt.coerceIn(newFrame, 0, this.playbackSource.getFrameCount() - 1);
        ((Condition) lockCondition.second).signalAll();
      }
    } finally {
      reentrantLock.unlock();
    }
  }
}
