package app.upload.result;

/**
 * Marker type of the events the editor dispatches (results, actions, library and change events).
 * Not in the first commit; it has no members of its own.
 */
public interface UploadResult {
}
