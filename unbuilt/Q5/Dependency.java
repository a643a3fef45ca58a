/*
 * Holds a mutex together with an optional subscriber, and compares, hashes and prints itself by
 * both fields. Intrinsics.areEqual lets a null subscriber equal only another null one.
 */
package Q5;

import k6.Intrinsics;
import l5.k_2;

public final class Dependency {

    public final D6.a_2 mutex;

    /**
     * Starts as null and can be reassigned by anyone. Because it takes part in equals and
     * hashCode, changing it while the object sits in a hash set or map leaves the entry
     * unreachable.
     */
    public k_2 subscriber;

    public Dependency(D6.d_2 mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) other;
        return Intrinsics.areEqual(this.mutex, dependency.mutex) && Intrinsics.areEqual(this.subscriber, dependency.subscriber);
    }

    @Override
    public final int hashCode() {
        // Example: mutex hash 5 with a null subscriber gives 5 * 31 + 0 = 155. mutex.hashCode() is
        // called directly, so mutex must not be null.
        return (this.mutex.hashCode() * 31) + (this.subscriber == null ? 0 : this.subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
