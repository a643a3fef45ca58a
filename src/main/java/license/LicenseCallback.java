package license;

import L8.G_2;
import L8.I_2;
import L8.k_2;
import L8.y;

import V5.f;

import Z5.d_2;

import Z8.i_2;

import java.io.IOException;
import java.nio.charset.Charset;

import ly.img.engine.LicenseValidationException;

import org.json.JSONObject;

import app.pipeline.j_2;

import app.assets.m_2;

import z4.c;
import z4.g_2;
import z4.n_2;

/**
 * Bridges task and HTTP callbacks to a continuation that is resumed with a value or a failure.
 */
public final class LicenseCallback implements c, k_2 {
    public final j_2 callback;

    public LicenseCallback(u6.k_2 continuation) {
        this.callback = continuation;
    }

    // Resumes the continuation with the task's result, its failure or a cancellation.
    @Override
    public void a(g_2 task) {
        Exception exception = task.b();
        if (exception == null) {
            if (((n_2) task).d) {
                callback.A(null);
            } else {
                callback.h(task.c());
            }
        } else {
            callback.h(m6.b_2.l(exception));
        }
    }

    // Validates the license response and resumes with the license string or a failure.
    @Override
    public void b(P8.j_2 call, G_2 response) {
        Object result;
        try {
            k6.k_2.f("onGetLicenseResponse: response = " + response + ", headers = " + response.k0, "message");
            int code = response.i0;
            // Only 2xx codes continue; any other code fails with the code in its message.
            if (!(200 <= code && code < 300)) {
                m_2 messages = m_2.a;
                throw new IllegalArgumentException(m_2.a("API responseCode = " + code + ".").toString());
            }
            I_2 body = response.l0;
            if (body == null) {
                m_2 messages = m_2.a;
                throw new IllegalArgumentException(m_2.a("This looks like an internal error. Please contact support.").toString());
            }
            // Reads the body as text and closes the source either way.
            Object parsed;
            try {
                i_2 source = body.l();
                String text;
                try {
                    y mediaType = body.f();
                    Charset charset = mediaType == null ? null : mediaType.a(s6.a_2.a);
                    text = source.T(M8.b_2.r(source, charset == null ? s6.a_2.a : charset));
                } catch (Throwable t) {
                    Y4.c.f(source, t);
                    throw t;
                }
                Y4.c.f(source, null);
                parsed = new JSONObject(text);
            } catch (Throwable t) {
                // A read or JSON error is kept as a failure value, then turned into the generic
                // internal-error message below, so its own message is dropped.
                parsed = m6.b_2.l(t);
            }
            JSONObject json = (JSONObject) (parsed instanceof f ? null : parsed);
            if (json == null) {
                m_2 messages = m_2.a;
                throw new IllegalStateException(m_2.a("This looks like an internal error. Please contact support.").toString());
            }
            // optString gives an empty string for a missing key, so a missing status fails this
            // check and a missing license fails the length check.
            String status = json.optString("status");
            if (!k6.k_2.b(status, "valid")) {
                m_2 messages = m_2.a;
                throw new IllegalArgumentException(m_2.a("License status = " + status + ".").toString());
            }
            String license = json.optString("license");
            result = license;
            k6.k_2.e(result, "finalLicense");
            if (license.length() <= 0) {
                m_2 messages = m_2.a;
                throw new IllegalArgumentException(m_2.a("This looks like an internal error. Please contact support.").toString());
            }
        } catch (Throwable t) {
            result = m6.b_2.l(t);
        }
        Throwable error = V5.g_2.a(result);
        d_2 continuation = callback;
        if (error != null) {
            String message = error.getMessage();
            if (message == null) {
                m_2 messages = m_2.a;
                message = m_2.a(null);
            }
            // Failures always reach the caller as LicenseValidationException; a null message is
            // replaced by m_2.a(null).
            continuation.h(m6.b_2.l(new LicenseValidationException(message)));
        }
        // Exactly one of this branch and the one above runs, so the continuation is resumed once.
        if (!(result instanceof f)) {
            continuation.h((String) result);
        }
    }

    // Resumes the continuation with the request failure.
    @Override
    public void c(P8.j_2 call, IOException e) {
        k6.k_2.f(call, "call");
        // Network failures are passed on as the IOException itself, not wrapped in
        // LicenseValidationException.
        f failure = m6.b_2.l(e);
        callback.h(failure);
    }
}
