package app.editor.state;

import app.upload.result.UploadResult;

/**
 * Marker type of the editor's UI actions (OnOpenSettings, OnPage and the like), dispatched like
 * every other editor event. Not in the first commit; it has no members of its own.
 */
public interface UiAction extends UploadResult {
}
