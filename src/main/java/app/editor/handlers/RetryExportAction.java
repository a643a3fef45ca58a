/*
 * A stateless UploadResult used through its one shared instance; equality is identity.
 */
package app.editor.handlers;

import app.upload.result.UploadResult;

public final class RetryExportAction implements UploadResult {
    public static final RetryExportAction instance = new RetryExportAction();
}
