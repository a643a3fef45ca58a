/*
 * A stateless UploadResult with no shared instance, so each new one is unequal to every other.
 */
package app.editor.handlers;

import app.upload.result.UploadResult;

public final class NoOpAction implements UploadResult {
}
