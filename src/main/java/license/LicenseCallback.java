/*
 * Turns the activation HTTP response into a license string for a waiting continuation. onResponse
 * checks the status code, the body, the JSON status and the license field in turn. Any failed
 * check or thrown error becomes a LicenseValidationException. Transport errors arrive through
 * onFailure and are passed on unchanged. Each callback path resumes the shared continuation once.
 */
package license;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

import java.io.IOException;

import ly.img.engine.LicenseValidationException;

import org.json.JSONObject;

import app.assets.LicenseValidator;

/**
 * Bridges the HTTP callbacks of the activation request to a continuation that is resumed with a
 * value or a failure.
 */
public final class LicenseCallback implements Callback {
    /**
     * Receives the outcome of the request; onResponse and onFailure each resume it a single time.
     */
    public final CancellableContinuation callback;

    public LicenseCallback(CancellableContinuation continuation) {
        this.callback = continuation;
    }

    // Validates the license response and resumes with the license string or a failure.
    @Override
    public void onResponse(Call call, Response response) {
        Object result;
        try {
            Intrinsics.checkNotNullParameter("onGetLicenseResponse: response = " + response + ", headers = " + response.headers(), "message");
            int code = response.code();
            // Only 2xx codes pass; for example a 404 throws with "API responseCode = 404." passed
            // through wrapError.
            if (!(200 <= code && code < 300)) {
                LicenseValidator messages = LicenseValidator.INSTANCE;
                throw new IllegalArgumentException(messages.wrapError("API responseCode = " + code + ".").toString());
            }
            ResponseBody body = response.body();
            // A missing body is reported as an internal error rather than parsed.
            if (body == null) {
                LicenseValidator messages = LicenseValidator.INSTANCE;
                throw new IllegalArgumentException(messages.wrapError("This looks like an internal error. Please contact support.").toString());
            }
            // Reads the body as text and closes the source either way.
            Object parsed;
            try {
                String text = body.string();
                parsed = new JSONObject(text);
            } catch (Throwable t) {
                // A read or parse error is kept as a failure value instead of propagating, so the
                // null check below turns it into an IllegalStateException.
                parsed = ResultKt.createFailure(t);
            }
            JSONObject json = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
            if (json == null) {
                LicenseValidator messages = LicenseValidator.INSTANCE;
                throw new IllegalStateException(messages.wrapError("This looks like an internal error. Please contact support.").toString());
            }
            // optString yields an empty string for a missing key, so an absent status also fails
            // the "valid" comparison.
            String status = json.optString("status");
            if (!Intrinsics.areEqual(status, "valid")) {
                LicenseValidator messages = LicenseValidator.INSTANCE;
                throw new IllegalArgumentException(messages.wrapError("License status = " + status + ".").toString());
            }
            String license = json.optString("license");
            result = license;
            Intrinsics.checkNotNullExpressionValue(result, "finalLicense");
            // An empty or missing license field is rejected the same way, so success always
            // carries a non-empty string.
            if (license.length() <= 0) {
                LicenseValidator messages = LicenseValidator.INSTANCE;
                throw new IllegalArgumentException(messages.wrapError("This looks like an internal error. Please contact support.").toString());
            }
        } catch (Throwable t) {
            // Every throw above ends here, leaving result as either the license string or a
            // failure that holds the exception.
            result = ResultKt.createFailure(t);
        }
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        Continuation continuation = callback;
        if (error != null) {
            String message = error.getMessage();
            if (message == null) {
                LicenseValidator messages = LicenseValidator.INSTANCE;
                message = messages.wrapError(null);
            }
            // Failures always reach the caller as LicenseValidationException; a null message is
            // replaced by the generic "License validation failed.".
            continuation.resumeWith(ResultKt.createFailure(new LicenseValidationException(message)));
        }
        // error is non-null exactly when result is a failure, so only one of the two branches
        // resumes the continuation.
        if (!(result instanceof Result.Failure)) {
            continuation.resumeWith((String) result);
        }
    }

    // Resumes the continuation with the request failure.
    @Override
    public void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Unlike onResponse, the IOException is handed on as is and is not wrapped in
        // LicenseValidationException.
        Object failure = ResultKt.createFailure(e);
        callback.resumeWith(failure);
    }
}
