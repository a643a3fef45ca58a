/*
 * Stateless UploadResult with one shared instance, which EditorActionLambda cases 0 to 2 send.
 */
package app.editor.handlers;

import app.upload.result.UploadResult;

public final class EmptyEvent implements UploadResult {
    public static final EmptyEvent instance = new EmptyEvent();
}
