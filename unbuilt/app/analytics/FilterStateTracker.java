/*
 * Accumulates per-filter results for one app id. Two BitSets keyed by filter index hold presence
 * and boolean value, one map keeps the largest timestamp in seconds, and another keeps lists of
 * event times in seconds. applyResult merges one FilterResult at a time and touches only the parts
 * whose fields are non-null. The second constructor rebuilds state from saved data and marks the
 * tracker as not fresh.
 */
package app.analytics;

import app.core.Lifecycle;

import com.google.android.gms.internal.measurement.p3_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

public final class FilterStateTracker {
    public final boolean fresh;
    public final FillCallback owner;
    public final String appId;
    public final BitSet boolValues;
    public final BitSet hasValue;
    public final Map maxTimestamps;
    /**
     * Per filter index, a list of event times in seconds; whether duplicates are allowed depends
     * on the dedupe flag at the moment each value is added.
     */
    public final V.f listsByIndex;
    public com.google.android.gms.internal.measurement.o1_2 snapshot;

    public FilterStateTracker(FillCallback owner, String appId) {
        this.owner = owner;
        this.appId = appId;
        this.fresh = true;
        this.boolValues = new BitSet();
        this.hasValue = new BitSet();
        this.maxTimestamps = new V.f();
        this.listsByIndex = new V.f();
    }

    // Timestamps are stored divided by 1000.
    public final void applyResult(FilterResult result) {
        int i = result.filterIndex();
        Boolean bool = result.present;
        if (bool != null) {
            hasValue.set(i, bool.booleanValue());
        }
        Boolean bool2 = result.value;
        if (bool2 != null) {
            boolValues.set(i, bool2.booleanValue());
        }
        if (result.timestamp != null) {
            Integer key = i;
            Map timestamps = maxTimestamps;
            Long l2 = (Long) timestamps.get(key);
            long seconds = result.timestamp / 1000L;
            // Keeps the maximum: with 7 stored, 7_999 ms becomes 7 and is ignored, while 8_000 ms
            // becomes 8 and replaces it.
            if (l2 == null || seconds > l2) {
                timestamps.put(i, seconds);
            }
        }
        if (result.eventTime != null) {
            V.k_2 lists = this.listsByIndex;
            List list = (List) lists.getOrDefault(i, null);
            if (list == null) {
                list = new ArrayList<>();
                lists.put(i, list);
            }
            if (result.shouldClear()) {
                list.clear();
            }
            p3_2.a();
            Lifecycle base = this.owner;
            FlagConfig config = ((GrayObject) base.host).config;
            Flag dedupe = Flags.TIMESTAMP_DEDUPE;
            String id = this.appId;
            // This second clear applies only when dedupe is enabled for this app id; both clears
            // happen before the new time is added.
            if (config.isEnabled(id, dedupe) && result.shouldClearWhenEnabled()) {
                list.clear();
            }
            p3_2.a();
            if (((GrayObject) base.host).config.isEnabled(id, dedupe)) {
                long longValue = result.eventTime / 1000L;
                // With dedupe on, 12_345 ms and 12_900 ms both become 12 and only one entry is
                // kept; with dedupe off, each call appends, so both would be stored.
                if (!list.contains(longValue)) {
                    list.add(Long.valueOf(longValue));
                }
                return;
            }
            list.add(Long.valueOf(result.eventTime.longValue() / 1000L));
        }
    }

    public FilterStateTracker(FillCallback owner, String appId, com.google.android.gms.internal.measurement.o1_2 snapshot,
            BitSet boolValues, BitSet hasValue, V.f timestamps, V.f lastTimes) {
        this.owner = owner;
        this.appId = appId;
        this.boolValues = boolValues;
        this.hasValue = hasValue;
        this.maxTimestamps = timestamps;
        this.listsByIndex = new V.f();
        // Each saved last time becomes a single-element list, so later applyResult calls add after
        // it.
        for (Integer key : (Iterable<Integer>) (V.c) lastTimes.keySet()) {
            ArrayList list = new ArrayList<>();
            list.add((Long) lastTimes.getOrDefault(key, null));
            this.listsByIndex.put(key, list);
        }
        this.fresh = false;
        this.snapshot = snapshot;
    }
}
