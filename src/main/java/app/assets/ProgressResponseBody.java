package app.assets;

import L8.E_2;
import L8.y;

import Y0.C_2;

import fetch.FailedResult;
import fetch.PendingResult;

import java.io.ByteArrayInputStream;

import ly.img.engine.internal.android.FetchAsyncService;

/**
 * Request body that writes data to the sink in chunks of up to 8192 bytes and posts upload
 * progress for requestId after each chunk.
 */
public final class ProgressResponseBody extends L0.c {
    public final L0.c delegate;
    public final byte[] data;
    public final FetchAsyncService service;
    public final int requestId;

    public ProgressResponseBody(E_2 delegate, byte[] data, FetchAsyncService service, int requestId) {
        this.delegate = delegate;
        this.data = data;
        this.service = service;
        this.requestId = requestId;
    }

    @Override
    public final void T(Z8.h_2 sink) {
        byte[] data;
        Z8.c source = C_2.Y(new ByteArrayInputStream(data = this.data));
        FetchAsyncService service = this.service;
        int requestId = this.requestId;
        try {
            long written = 0L;
            try {
                while (true) {
                    long read = source.C(sink.d(), 8192L);
                    if (read == -1L) {
                        break;
                    }
                    written += read;
                    sink.F();
                    // The multiplication is done in long before the division, so early chunks do
                    // not round to 0. For example, 16384 of 65536 bytes gives 25.
                    int progress = (int) (100 * written / data.length);
                    PendingResult pendingResult = new PendingResult(progress);
                    service.postFetchState(requestId, pendingResult);
                }
            } catch (Exception e) {
                FailedResult failedResult = new FailedResult(e);
                service.postFetchState(requestId, failedResult);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Y4.c.f(source, e);
            }
        }
        Y4.c.f(source, null);
    }

    @Override
    public final long v() {
        return delegate.v();
    }

    @Override
    public final y w() {
        return delegate.w();
    }
}
