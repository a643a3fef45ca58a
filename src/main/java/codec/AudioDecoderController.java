/*
 * Coordinates a background audio decoding thread through shared volatile state. setTargetFrame
 * starts the thread once, then publishes a new target under the syncLock pair and wakes waiters.
 * release detaches the decoder, marks the controller stopped and wakes waiters so the thread's
 * loop can end. LockCondition holds the lock in first and its condition in second.
 */
package codec;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import codec.LockCondition;

public final class AudioDecoderController {
  public LockCondition syncLock;

  public volatile int targetFrame;

  public AudioTrack videoSource;

  public volatile boolean stopped;

  public ReentrantLock decoderLock;

  public volatile AudioDecoder decoder;

  public boolean started;

  public Thread thread;

  public final void release() {
    AudioDecoder audioDecoder = decoder;
    ReentrantLock reentrantLock = decoderLock;
    reentrantLock.lock();
    try {
      // Nulling decoder under decoderLock ends the decoding loop, which checks it on each pass.
      // The old decoder was captured above for teardown.
      decoder = null;
      stopped = true;
      LockCondition lockCondition = syncLock;
      ReentrantLock reentrantLock2 = (ReentrantLock) lockCondition.first;
      reentrantLock2.lock();
      try {
        ((Condition) lockCondition.second).signalAll();
      } finally {
        reentrantLock2.unlock();
      }
    } finally {
      reentrantLock.unlock();
    }
    // Decoders already marked released are skipped, so their codec reference is not reset twice.
    if (audioDecoder != null && !audioDecoder.released) {
      ReentrantLock reentrantLock3 = audioDecoder.lock;
      reentrantLock3.lock();
      try {
        audioDecoder.released = true;
        SingletonReference.reset(audioDecoder.decoderRef);
        audioDecoder.source.getClass();
      } finally {
        reentrantLock3.unlock();
      }
    }
    videoSource.getClass();
  }

  public final void setTargetFrame(int newFrame) {
    // The unlocked check skips work for an unchanged target. It is repeated under the lock because
    // another caller may have stored the same value meanwhile.
    if (targetFrame != newFrame) {
      synchronized (this) {
        if (!started) {
          started = true;
          thread.start();
        }
      }
      LockCondition lockCondition = syncLock;
      ReentrantLock reentrantLock = (ReentrantLock) lockCondition.first;
      reentrantLock.lock();
      try {
        if (targetFrame != newFrame) {
          // Negative requests clamp to 0; for example, -5 becomes 0.
          targetFrame = Math.max(newFrame, 0);
          ((Condition) lockCondition.second).signalAll();
        }
        reentrantLock.unlock();
      } catch (Throwable th) {
        reentrantLock.unlock();
        throw th;
      }
    }
  }
}
