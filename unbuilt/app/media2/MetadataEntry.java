/*
 * Holder for one Z8.x_2 source together with a flag, start and end offsets, a priority, an
 * optional duration, a size and a list of items. The one-argument constructor fills the flag with
 * true, the comment with an empty string and every other field with -1 or null.
 */
package app.media2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MetadataEntry {
    public final Z8.x_2 source;
    public final boolean flag;
    public final long startOffset;
    public final long endOffset;
    public final int priority;
    public final Long durationUs;
    public final long sequence;
    public final ArrayList items;

    public MetadataEntry(Z8.x_2 source) {
        this(source, true, "", -1L, -1L, -1, null, -1L);
    }

    // The comment is only checked for null, it is not stored.
    public MetadataEntry(Z8.x_2 source, boolean isReady, String comment, long startOffset, long endOffset,
        int priority, Long durationUs, long byteSize) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.source = source;
        this.flag = isReady;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.priority = priority;
        this.durationUs = durationUs;
        // byteSize is stored in the field named sequence.
        this.sequence = byteSize;
        // Each entry gets its own empty, mutable items list.
        this.items = new ArrayList();
    }
}
