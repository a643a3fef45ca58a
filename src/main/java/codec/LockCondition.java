package codec;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A lock paired with a condition of it: first is the ReentrantLock, second the Condition that the
 * decode threads wait on and the controllers signal. Callers cast both fields.
 */
public final class LockCondition {
    public final Object first;
    public final Object second;

    /**
     * kind is the selector of the class R8 merged this one into; the decoders pass 12, the
     * lock-and-condition pair.
     */
    public LockCondition(int kind) {
        ReentrantLock lock = new ReentrantLock();
        this.first = lock;
        this.second = lock.newCondition();
    }
}
