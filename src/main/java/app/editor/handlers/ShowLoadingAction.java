/*
 * A stateless UploadResult used through its one shared instance; equality is identity.
 */
package app.editor.handlers;

import app.upload.result.UploadResult;

public final class ShowLoadingAction implements UploadResult {
    public static final ShowLoadingAction instance = new ShowLoadingAction();
}
