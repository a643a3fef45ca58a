/*
 * Holds five color values as longs with value equality over all of them.
 */
package app.motion;

public final class SliderColorSet {
    public final long activeTrack;
    public final long inactiveTrack;
    public final long activeTick;
    public final long inactiveTick;
    public final long disabledTrack;

    public SliderColorSet(long activeTrack, long inactiveTrack, long activeTick, long inactiveTick,
            long disabledTrack) {
        this.activeTrack = activeTrack;
        this.inactiveTrack = inactiveTrack;
        this.activeTick = activeTick;
        this.inactiveTick = inactiveTick;
        this.disabledTrack = disabledTrack;
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        }
        // Any object that is not a SliderColorSet, null included, is unequal.
        if (otherObj == null || !(otherObj instanceof SliderColorSet)) {
            return false;
        }
        SliderColorSet other = (SliderColorSet) otherObj;
        // Each field goes through D0.t.c in declaration order, returning false at the first
        // mismatch.
        if (!D0.t.c(this.activeTrack, other.activeTrack)) {
            return false;
        }
        if (!D0.t.c(this.inactiveTrack, other.inactiveTrack)) {
            return false;
        }
        if (!D0.t.c(this.activeTick, other.activeTick)) {
            return false;
        }
        if (!D0.t.c(this.inactiveTick, other.inactiveTick)) {
            return false;
        }
        if (!D0.t.c(this.disabledTrack, other.disabledTrack)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int ignored = D0.t.k;
        // Folds in declaration order with multiplier 31: activeTrack's hash times 31 seeds W.m_2.i
        // for inactiveTrack, then activeTick and inactiveTick, and disabledTrack's hash is added
        // last without a multiplier.
        return Long.hashCode(this.disabledTrack) + W.m_2.i(this.inactiveTick,
                W.m_2.i(this.activeTick,
                    W.m_2.i(this.inactiveTrack,
                        Long.hashCode(this.activeTrack) * 0x1F, 31), 31), 31);
    }
}
