package app.editor.state;

import app.upload.result.UploadResult;

/**
 * An event that only the editor's own dispatcher handles: EditorViewModel.send does not forward
 * it to the host. Not in the first commit; written from its caller, with no members.
 */
public interface LocalEvent extends UploadResult {
}
