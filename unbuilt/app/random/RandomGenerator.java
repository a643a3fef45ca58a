/*
 * Returns ThreadLocalRandom.current(), so each calling thread gets its own generator and no lock
 * is shared between threads.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import k6.k_2;

public final class RandomGenerator extends n6.a_2 {
    @Override
    public final Random a() {
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        k_2.e(threadLocalRandomCurrent, "current()");
        return threadLocalRandomCurrent;
    }
}
