/*
 * Stateless UploadResult with one shared instance, which EditorActionLambda case 4 sends.
 */
package app.editor.handlers;

import app.upload.result.UploadResult;

public final class ResetEvent implements UploadResult {
    public static final ResetEvent instance = new ResetEvent();
}
