/*
 * UploadResult variant that bundles an ActivityResultContract request, its payload object and a
 * two-argument continuation function. It also has a mutable finished flag and a static instance
 * field that the constructor does not set.
 */
package app.upload.result;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.functions.Function2;

public final class UploadSession implements UploadResult {
    public static UploadSession instance;
    public final Function2 continuation;
    public boolean finished;
    public final Object payload;
    public final ActivityResultContract request;

    public UploadSession(ActivityResultContract request, Object payload, Function2 continuation) {
        this.request = request;
        this.payload = payload;
        this.continuation = continuation;
    }
}
