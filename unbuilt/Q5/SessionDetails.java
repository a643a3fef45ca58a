/*
 * Wraps one session id, rejecting a null id at construction, and compares, hashes and prints
 * itself by that id alone. Two instances built from equal strings are therefore interchangeable as
 * map keys.
 */
package Q5;

import i.PageFormatter;
import k6.Intrinsics;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        return Intrinsics.areEqual(this.sessionId, ((SessionDetails) obj).sessionId);
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return PageFormatter.appendField(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
