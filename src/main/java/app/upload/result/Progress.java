/*
 * Abstract UploadResult type with no members of its own, so only subclasses can be instantiated.
 */
package app.upload.result;

public abstract class Progress implements UploadResult {
}
