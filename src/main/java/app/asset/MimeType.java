/*
 * File formats mapped to their standard MIME type strings, for example PDF to "application/pdf".
 */
package app.asset;

public enum MimeType {
    PNG("image/png"),
    JPEG("image/jpeg"),
    TGA("image/x-tga"),
    MP4("video/mp4"),
    BINARY("application/octet-stream"),
    PDF("application/pdf");

    public final String mimeType;

    MimeType(String str) {
        this.mimeType = str;
    }
}
