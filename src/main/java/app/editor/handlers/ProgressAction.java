/*
 * An UploadResult carrying a float progress value, stored as given with no range check.
 */
package app.editor.handlers;

import app.upload.result.UploadResult;

public final class ProgressAction implements UploadResult {

    public final float progress;


    public ProgressAction(float progress) {
        super();
        this.progress = progress;
    }
}
