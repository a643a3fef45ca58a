/*
 * Request body that uploads a fixed byte array while posting upload progress for one request to
 * FetchAsyncService; its length and media type come from the delegate.
 */
package app.assets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import kotlin.io.CloseableKt;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import ly.img.engine.internal.model.FetchResult;

import ly.img.engine.internal.android.FetchAsyncService;

public final class ProgressResponseBody extends RequestBody {
    public final RequestBody delegate;
    public final byte[] data;
    public final FetchAsyncService service;
    public final int requestId;

    public ProgressResponseBody(RequestBody delegate, byte[] data, FetchAsyncService service, int requestId) {
        this.delegate = delegate;
        this.data = data;
        this.service = service;
        this.requestId = requestId;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        byte[] data;
        Source source = Okio.source(new ByteArrayInputStream(data = this.data));
        FetchAsyncService service = this.service;
        int requestId = this.requestId;
        try {
            long written = 0L;
            try {
                while (true) {
                    // Copies up to 8192 bytes per step from the array into the sink's buffer.
                    long read = source.read(sink.getBuffer(), 8192L);
                    if (read == -1L) {
                        break;
                    }
                    written += read;
                    sink.emitCompleteSegments();
                    // Example: 20000 bytes give 40, 81, then 100. An empty array ends on the first
                    // read, so this division is never reached with a length of 0.
                    int progress = (int) (100 * written / data.length);
                    FetchResult.Pending pendingResult = new FetchResult.Pending(progress);
                    service.postFetchState(requestId, pendingResult);
                }
            } catch (Exception e) {
                FetchResult.Failed failedResult = new FetchResult.Failed(e);
                service.postFetchState(requestId, failedResult);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(source, e);
            }
        }
        // Closes the array source after a normal exit or a reported failure; a Throwable escaping
        // the inner block closes it in the handler above.
        CloseableKt.closeFinally(source, null);
    }

    @Override
    public final long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return delegate.contentType();
    }
}
