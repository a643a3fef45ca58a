/*
 * Okio source wrapper that counts the bytes passing through and checks them against an expected
 * total. When limited, each read is capped at the remaining count and returns -1 once that count
 * is reached. In either mode, a stream that ends short or runs past the total makes read throw
 * IOException, after the excess bytes are cut off the sink.
 */
package app.media2;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class FixedLengthSource extends ForwardingSource {
    public long bytesRead;
    public final long expectedLength;
    public final boolean limited;

    public FixedLengthSource(Source source0, long v, boolean z) {
        super(source0);
        this.expectedLength = v;
        this.limited = z;
    }

    @Override  // okio.ForwardingSource
    public final long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        long bytesRead0 = this.bytesRead;
        long expected = this.expectedLength;
        // Already past the total: a zero-byte read is issued, so the check below throws.
        if(bytesRead0 > expected) {
            byteCount = 0L;
        }
        else if(this.limited) {
            // With 100 expected, 90 already read and 64 asked for, the request is cut to 10.
            long v1 = expected - bytesRead0;
            if(v1 == 0L) {
                return -1L;
            }
            byteCount = Math.min(byteCount, v1);
        }
        long v2 = super.read(sink, byteCount);
        if(v2 != -1L) {
            this.bytesRead += v2;
        }
        long bytesRead1 = this.bytesRead;
        if(bytesRead1 < expected && v2 == -1L || bytesRead1 > expected) {
            if(v2 > 0L && bytesRead1 > expected) {
                // Cut the bytes past the expected length off the sink.
                long v3 = sink.size() - (bytesRead1 - expected);
                Buffer buffer0 = new Buffer();
                buffer0.writeAll(sink);
                sink.write(buffer0, v3);
                buffer0.clear();
            }
            throw new IOException("expected " + expected + " bytes but got " + this.bytesRead);
        }
        return v2;
    }
}
