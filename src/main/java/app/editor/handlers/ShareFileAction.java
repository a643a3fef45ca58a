/*
 * An UploadResult that pairs a File with a MIME type string. Both are required, and a null for
 * either one throws in the constructor before any field is set.
 */
package app.editor.handlers;

import kotlin.jvm.internal.Intrinsics;
import app.upload.result.UploadResult;
import java.io.File;

public final class ShareFileAction implements UploadResult {

    public final File file;

    public final String mimeType;


    public ShareFileAction(File file, String mimeType) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");

        this.file = file;
        this.mimeType = mimeType;
    }
}
