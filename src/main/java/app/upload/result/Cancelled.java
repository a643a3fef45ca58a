/*
 * Field-less UploadResult variant, told apart from the others by its type alone.
 */
package app.upload.result;

public final class Cancelled implements UploadResult {
}
