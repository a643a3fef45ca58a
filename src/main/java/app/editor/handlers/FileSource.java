/*
 * An UploadResult that pairs a file with its MIME type string; the constructor rejects null for
 * either argument before storing them.
 */
package app.editor.handlers;

import java.io.File;

import app.upload.result.UploadResult;
import kotlin.jvm.internal.Intrinsics;

public final class FileSource implements UploadResult {
    public final File file;
    public final String mimeType;

    public FileSource(File file, String mimeType) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.file = file;
        this.mimeType = mimeType;
    }

}
