/*
 * An UploadResult that carries a Throwable; a null argument throws in the constructor.
 */
package app.editor.handlers;

import kotlin.jvm.internal.Intrinsics;
import app.upload.result.UploadResult;

public final class ErrorAction implements UploadResult {

    public final Throwable error;

    public ErrorAction(Throwable exception) {
		super();
		Intrinsics.checkNotNullParameter(exception, "error");
        this.error = exception;
    }
}
