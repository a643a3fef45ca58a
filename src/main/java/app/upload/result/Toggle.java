/*
 * UploadResult variant carrying a single boolean value, fixed at construction.
 */
package app.upload.result;

public final class Toggle implements UploadResult {
    public final boolean value;

    public Toggle(boolean z) {
        this.value = z;
    }
}
