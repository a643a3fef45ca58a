/*
 * Keeps one list that serves several roles. add and removeMin treat it as a max-heap of Integers
 * with the largest value at index 0. The overridden a, i, v and w methods expose it as a single
 * entry at time 0. parseCaptions can build a fresh list of p_2 objects from descriptor bytes. The
 * constructor stores the given list itself rather than a copy.
 */
package app.captions;

import W5.n_2;

import d2.D_2;
import d2.o_2;
import d2.p_2;

import g2.q_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import n0.s_2;

public final class CaptionTrack implements T2.d_2 {
    public final List timestamps;

    public CaptionTrack(List list) {
        this.timestamps = list;
    }

    @Override
    public int a(long time) {
        // Returns 0 for any time before zero and -1 from zero on, matching the single entry that v
        // serves from time 0.
        return time < 0 ? 0 : -1;
    }

    /**
     * Inserts a value into the max-heap, unless it equals the first or the last element.
     */
    public void add(int value) {
        List<Integer> list = this.timestamps;
        if (!list.isEmpty() && (list.get(0) == value || list.get(list.size() - 1) == value)) {
            return;
        }
        int size = list.size();
        list.add(Integer.valueOf(value));
        while (size > 0) {
            // parent equals (size - 1) / 2, so slot 4 has parent 1; larger values move up until
            // the parent is not smaller.
            int parent = ((size + 1) >>> 1) - 1;
            int parentValue = list.get(parent);
            if (value > parentValue) {
                list.set(size, parentValue);
                size = parent;
            } else {
                break;
            }
        }
        // The new value is written once, into the slot left open after smaller parents shifted
        // down.
        list.set(size, value);
    }

    /**
     * Reads the caption service descriptors (tag 134) into formats; other descriptors are skipped.
     */
    public List parseCaptions(B2.b_2 source) {
        List list = this.timestamps;
        q_2 reader = new q_2((byte[]) source.i0);
        // Each pass takes a tag from u and an end point from u plus b, handles only tag 134, and
        // ends with G(end) for every tag.
        while (reader.a() > 0) {
            int tag = reader.u();
            int end = reader.u() + reader.b;
            if (tag == 134) {
                // Each tag-134 block replaces the list, so only the last block's formats are
                // returned; with no such block, the stored list comes back.
                list = new ArrayList();
                int serviceCount = reader.u() & 31;
                for (int index = 0; index < serviceCount; index++) {
                    String language = reader.s(3, V4.e_2.c);
                    int flags = reader.u();
                    // Bit 7 of flags picks CEA-708 with the channel from the low 6 bits, otherwise
                    // CEA-608 on channel 1; for example, flags 0x85 gives CEA-708 channel 5.
                    boolean isCea708 = (((byte) flags) & 128) != 0 ? true : false;
                    int channel = isCea708 ? flags & 63 : 1;
                    String mimeType = isCea708 ? "application/cea-708" : "application/cea-608";
                    byte extraFlags = (byte) reader.u();
                    reader.H(1);
                    List<byte[]> initializationData = null;
                    if (isCea708) {
                        // Only CEA-708 formats get initialization data: one byte, 1 when bit 6 of
                        // extraFlags is set, else 0.
                        initializationData = Collections.singletonList((extraFlags & 64) != 0 ? new byte[]{1} : new byte[]{0});
                    }
                    o_2 builder = new o_2();
                    builder.l = D_2.i(mimeType);
                    builder.d = language;
                    builder.D = channel;
                    builder.n = initializationData;
                    list.add(new p_2(builder));
                }
            }
            reader.G(end);
        }
        return list;
    }

    /**
     * Takes the root value, drops its duplicates and restores the heap order.
     */
    public int removeMin() {
        List<Integer> list = this.timestamps;
        if (list.size() <= 0) {
            // On an empty list the method throws, so it never returns a value.
            s_2.w("Set is empty".toString());
            throw null;
        }
        int root = list.get(0);
        // The loop repeats while the top still equals root, so copies of the root that rise to the
        // top are removed too.
        while (!list.isEmpty() && list.get(0) == root) {
            list.set(0, n_2.g0(list));
            list.remove(list.size() - 1);
            int size = list.size();
            // Only indexes below half have children, at 2*index+1 and 2*index+2; the larger child
            // swaps up when it beats the parent.
            int half = list.size() >>> 1;
            int index = 0;
            while (index < half) {
                int right = (index + 1) * 2;
                int child = right - 1;
                int parentValue = list.get(index);
                int childValue = list.get(child);
                if (right < size && list.get(right) > childValue) {
                    childValue = list.get(right);
                    child = right;
                }
                if (childValue > parentValue) {
                    list.set(index, childValue);
                    list.set(child, parentValue);
                    index = child;
                } else {
                    break;
                }
            }
        }
        return root;
    }

    @Override
    public long i(int index) {
        g2.a_2.e(index == 0);
        return 0L;
    }

    @Override
    public List v(long time) {
        // Any non-negative time returns the whole list; a negative time returns an empty list.
        return time >= 0 ? this.timestamps : Collections.emptyList();
    }

    @Override
    public int w() {
        return 1;
    }

    public CaptionTrack() {
        this.timestamps = new ArrayList();
    }
}
