/*
 * Marker type making every ChangeCallback an UploadResult; it declares no members.
 */
package app.editor.state;

import app.upload.result.UploadResult;

public interface ChangeCallback extends UploadResult {}
