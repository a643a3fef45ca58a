/*
 * Empty marker interface; every LibraryEvent is also an UploadResult.
 */
package app.ui.events;

import app.upload.result.UploadResult;

public interface LibraryEvent extends UploadResult {

}
