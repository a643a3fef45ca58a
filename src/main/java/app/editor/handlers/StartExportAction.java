/*
 * A stateless UploadResult used through its one shared instance; equality is identity.
 */
package app.editor.handlers;

import app.upload.result.UploadResult;

public final class StartExportAction implements UploadResult {
    public static final StartExportAction instance = new StartExportAction();

}
