/*
 * Handles the OkHttp outcome of one fetch request and reports it to FetchAsyncService under
 * requestId. A non-2xx status or missing body is reported as Failed; otherwise the body is
 * streamed into a new, randomly named file in the resources directory, with optional Pending
 * percentages along the way, and Success carries that file. Transport errors arrive in onFailure
 * and are reported as Failed as well.
 */
package app.assets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

import ly.img.engine.internal.model.FetchResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import ly.img.engine.internal.android.FetchAsyncService;
import ly.img.engine.internal.android.PlatformService;

public final class FetchResponseCallback implements Callback {
	public final FetchAsyncService service;
	public final int requestId;
	/**
	 * When true and the body length is known, a Pending percentage is posted after each chunk.
	 */
	public final boolean streamProgress;

	public FetchResponseCallback(final FetchAsyncService service, final int requestId, final boolean streamProgress) {
		this.service = service;
		this.requestId = requestId;
		this.streamProgress = streamProgress;
	}

	@Override
	public final void onResponse(final Call call, final Response response) throws IOException {
		final String responseText = String.valueOf(response);
		final Headers headers = response.headers();
		Intrinsics.checkNotNullParameter("onFetchAsyncResponse: response = " + responseText + ", headers = " + headers, "message");
		final int code = response.code();
		// Only 200 to 299 counts as success; a 304 or 404, for example, is reported as Failed and
		// the response closed here.
		if (!(200 <= code && code < 300)) {
			final IllegalStateException ex = new IllegalStateException("Fetch response is not successful: " + response);
			Intrinsics.checkNotNullParameter("onFetchAsyncResponse: response = " + response + ", headers = " + headers, "message");
			final FetchResult.Failed failedResult = new FetchResult.Failed(ex);
			service.postFetchState(requestId, failedResult);
			response.close();
			return;
		}
		final ResponseBody body = response.body();
		if (body == null) {
			final IllegalStateException ex = new IllegalStateException("Fetch response body is null: " + response);
			Intrinsics.checkNotNullParameter("onFetchAsyncResponse: response = " + response + ", headers = " + headers, "message");
			final FetchResult.Failed failedResult = new FetchResult.Failed(ex);
			service.postFetchState(requestId, failedResult);
			return;
		}
		final long contentLength = body.contentLength();
		final BufferedSource source = body.source();
		// A random UUID name keeps concurrent downloads from writing into the same file.
		final File file = new File(PlatformService.INSTANCE.getResourcesDirectory(), UUID.randomUUID().toString());
		final Sink fileSink = Okio.sink(new FileOutputStream(file));
		final BufferedSink bufferedSink = Okio.buffer(fileSink);
		long total = 0L;
		try {
			try {
				while (true) {
					// Reads up to 8192 bytes straight into the sink's buffer; -1 marks the end of
					// the body.
					final long read = source.read(bufferedSink.getBuffer(), 8192L);
					if (read == -1L) {
						// The buffered tail is written out before the file is reported.
						bufferedSink.flush();
						final FetchResult.Success successResult = new FetchResult.Success(file);
						service.postFetchState(requestId, successResult);
						break;
					}
					// Writes full buffered segments to the file right away so memory stays
					// bounded; the remainder waits for the final flush.
					bufferedSink.emitCompleteSegments();
					// contentLength is -1 when unknown, so no progress is sent then. For example,
					// with length 20000, after two 8192-byte reads total is 16384 and progress is
					// 100*16384/20000 = 81.
					if (streamProgress && contentLength > 0L) {
						total += read;
						final long progress = 100 * total / contentLength;
						final FetchResult.Pending pendingResult = new FetchResult.Pending((int) progress);
						service.postFetchState(requestId, pendingResult);
					}
				}
			}
			catch (Exception ex) {
				// The partial file is removed before Failed is posted, so a failed read leaves no
				// file behind.
				file.delete();
				Intrinsics.checkNotNullParameter("onFetchAsyncResponse: response = " + response + ", headers = " + headers, "message");
				final FetchResult.Failed failedResult = new FetchResult.Failed(ex);
				service.postFetchState(requestId, failedResult);
			}
		}
		finally {
			// Runs on every path, so the source and the file stream are closed even after a
			// failure. Closing the buffered sink also closes fileSink.
			source.close();
			bufferedSink.close();
		}
	}

	@Override
	public final void onFailure(final Call call, final IOException ex) {
		Intrinsics.checkNotNullParameter(call, "call");
		final FetchResult.Failed failedResult = new FetchResult.Failed(ex);
		service.postFetchState(requestId, failedResult);
	}
}
