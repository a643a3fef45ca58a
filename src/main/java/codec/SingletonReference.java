/*
 * A kotlin.Lazy whose value can be dropped and rebuilt. getValue returns a cached value without
 * locking; otherwise it builds one under the write lock of a fair read-write lock, handing any
 * previous value to releaser first. reset clears the value the same way, so the next getValue runs
 * initializer again.
 */
package codec;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class SingletonReference implements kotlin.Lazy, Serializable {

  /**
   * volatile so the unlocked fast path sees a value stored by another thread.
   */
  public volatile Object value;
  public final kotlin.jvm.functions.Function0 initializer;
  // Tells whether a held value has to be created again
  public final kotlin.jvm.functions.Function1 isEmpty;
  public final kotlin.jvm.functions.Function1 releaser;
  public final ReentrantReadWriteLock lock;

  public SingletonReference(kotlin.jvm.functions.Function0 initializer) {
    this.value = null;
    this.isEmpty = CodecRegistration.FALSE_PREDICATE;
    this.releaser = CodecRegistration.CODEC_RELEASE;
    this.initializer = initializer;
    new AtomicInteger(0);
    this.lock = new ReentrantReadWriteLock(true);
    this.lock.readLock();
  }

  public static void reset(SingletonReference ref) {
    synchronized (ref) {
      ReentrantReadWriteLock lock = ref.lock;
      Lock readLock = lock.readLock();
      // A read lock cannot be upgraded to the write lock, so the calling thread drops its own read
      // holds first and retakes them before unlocking the write lock. A thread that already holds
      // the write lock drops none, since that lock is reentrant. For example, a thread with 2 read
      // holds unlocks twice, writes, then relocks twice.
      int readCount = lock.getWriteHoldCount() != 0 ? 0 : lock.getReadHoldCount();

      for(int i = 0; i < readCount; ++i) {
        readLock.unlock();
      }

      Lock writeLock = lock.writeLock();
      writeLock.lock();

      try {
        // setValue(null) hands the current value to releaser.
        ref.setValue(null);
      } finally {
        for(int i = 0; i < readCount; ++i) {
          readLock.lock();
        }

        writeLock.unlock();
      }

    }
  }

  /**
   * Not locked itself; this class calls it only under the write lock. The old value goes to
   * releaser before it is replaced, even when newValue is the same object.
   */
  public final void setValue(Object newValue) {
    if (this.value != null) {
      this.releaser.invoke(this.value);
    }

    this.value = newValue;
  }

  @Override
  public Object getValue() {
    Object current = this.value;
    if (current != null && !(Boolean)this.isEmpty.invoke(current)) {
      return current;
    } else {
      ReentrantReadWriteLock lock = this.lock;
      Lock readLock = lock.readLock();
      // Same read-hold handling as in reset.
      int readCount = lock.getWriteHoldCount() != 0 ? 0 : lock.getReadHoldCount();

      for(int i = 0; i < readCount; ++i) {
        readLock.unlock();
      }

      Lock writeLock = lock.writeLock();
      writeLock.lock();

      Object result;
      try {
        // Checked again under the write lock because another thread may have built the value while
        // this one waited.
        current = this.value;
        if (current != null && !(Boolean)this.isEmpty.invoke(current)) {
          result = current;
          return result;
        }

        // The old value is released before initializer runs. If initializer throws, value stays
        // null, the finally block restores the lock state, and the next getValue tries again.
        this.setValue(null);
        kotlin.jvm.functions.Function0 initializer = this.initializer;
        current = initializer.invoke();
        this.setValue(current);
        result = current;
      } finally {
        for(int i = 0; i < readCount; ++i) {
          readLock.lock();
        }

        writeLock.unlock();
      }

      return result;
    }
  }

  /**
   * True while a value is held that isEmpty does not reject; kotlin.Lazy asks for it.
   */
  @Override
  public boolean isInitialized() {
    Object current = this.value;
    return current != null && !(Boolean)this.isEmpty.invoke(current);
  }

  @Override
  public String toString() {
    Object current = this.value;
    if (current != null && !(Boolean)this.isEmpty.invoke(current)) {
      // getValue here can rebuild the value if another thread reset it after the check above.
      return String.valueOf(this.getValue());
    } else {
      return "SingletonReference value not initialized yet.";
    }
  }
}
