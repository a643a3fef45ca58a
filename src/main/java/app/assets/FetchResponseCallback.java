package app.assets;

import L8.G_2;
import L8.I_2;
import L8.u_2;

import Y0.C_2;

import Z8.z_2;

import fetch.FailedResult;
import fetch.PendingResult;
import fetch.SuccessResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import k6.Intrinsics;

import ly.img.engine.internal.android.FetchAsyncService;
import ly.img.engine.internal.android.PlatformService;

/**
 * Saves a successful response body to a new file in the resources directory. Progress and the
 * final result are posted to service under requestId.
 */
public final class FetchResponseCallback implements L8.k_2 {
	public final FetchAsyncService service;
	public final int requestId;
	public final boolean streamProgress;

	public FetchResponseCallback(final FetchAsyncService service, final int requestId, final boolean streamProgress) {
		this.service = service;
		this.requestId = requestId;
		this.streamProgress = streamProgress;
	}

	@Override
	public final void b(final P8.j_2 call, final G_2 response) throws IOException {
		final String responseText = String.valueOf(response);
		final u_2 headers = response.k0;
		Intrinsics.checkNotNullParameter("onFetchAsyncResponse: response = " + responseText + ", headers = " + headers, "message");
		final int code = response.i0;
		// Only 2xx codes count as success. Any other code posts a FailedResult and the body is
		// never read.
		if (!(200 <= code && code < 300)) {
			final IllegalStateException ex = new IllegalStateException(Intrinsics.k(response, "Fetch response is not successful: "));
			Intrinsics.checkNotNullParameter("onFetchAsyncResponse: response = " + response + ", headers = " + headers, "message");
			final FailedResult failedResult = new FailedResult(ex);
			service.postFetchState(requestId, failedResult);
			return;
		}
		final I_2 body = response.l0;
		if (body == null) {
			final IllegalStateException ex = new IllegalStateException(Intrinsics.k(response, "Fetch response body is null: "));
			Intrinsics.checkNotNullParameter("onFetchAsyncResponse: response = " + response + ", headers = " + headers, "message");
			final FailedResult failedResult = new FailedResult(ex);
			service.postFetchState(requestId, failedResult);
			return;
		}
		final long contentLength = body.b();
		final Z8.i_2 source = body.l();
		// A random UUID name keeps concurrent fetches from writing to the same file.
		final File file = new File(PlatformService.INSTANCE.getResourcesDirectory(), UUID.randomUUID().toString());
		final Z8.b_2 fileSink = C_2.W(new FileOutputStream(file));
		final z_2 bufferedSink = C_2.p(fileSink);
		long total = 0L;
		try {
			try {
				while (true) {
					final long read = source.C(bufferedSink.Y, 8192L);
					// SuccessResult is posted only once the source reports end of stream. A
					// failure during the copy posts a FailedResult instead, never both.
					if (read == -1L) {
						final SuccessResult successResult = new SuccessResult(file);
						service.postFetchState(requestId, successResult);
						break;
					}
					bufferedSink.b();
					// Progress is posted only when requested and when the length is known and
					// positive. For example, 3000 of 12000 bytes gives 25.
					if (streamProgress && contentLength > 0L) {
						total += read;
						final long progress = 100 * total / contentLength;
						final PendingResult pendingResult = new PendingResult((int) progress);
						service.postFetchState(requestId, pendingResult);
					}
				}
			}
			catch (Exception ex) {
				Intrinsics.checkNotNullParameter("onFetchAsyncResponse: response = " + response + ", headers = " + headers, "message");
				final FailedResult failedResult = new FailedResult(ex);
				service.postFetchState(requestId, failedResult);
			}
		}
		finally {
			// Runs on every path, so the source and the file stream are closed even after a
			// failure.
			source.close();
			fileSink.flush();
			fileSink.close();
		}
	}

	@Override
	public final void c(final P8.j_2 call, final IOException ex) {
		Intrinsics.checkNotNullParameter(call, "call");
		final FailedResult failedResult = new FailedResult(ex);
		service.postFetchState(requestId, failedResult);
	}
}
