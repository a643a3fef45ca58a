package app.editor.state;

import app.upload.result.UploadResult;

/**
 * An event about the editor's sheet (open, expand, close, closed). Not in the first commit;
 * written from its caller (EditorViewModel.send), with no members.
 */
public interface SheetEvent extends UploadResult {
}
