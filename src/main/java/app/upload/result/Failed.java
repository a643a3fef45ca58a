/*
 * UploadResult variant carrying a Throwable cause, stored without a null check.
 */
package app.upload.result;

public final class Failed implements UploadResult {
    public final Throwable cause;

    public Failed(Throwable th) {
        this.cause = th;
    }
}
