package app.upload.result;

/**
 * Marker type of the events the editor dispatches (EventDispatcher routes them by runtime class).
 * Written new: the first commit names it but declares it nowhere.
 */
public interface UploadResult {
}
