/*
 * Exception for an invalid video source, carrying the caller's message.
 */
package ly.img.engine.internal.android.codec;

public final class NativeVideoDecoder$InvalidVideoSource extends IllegalAccessException {

    public NativeVideoDecoder$InvalidVideoSource(String msg) {
       super(msg);
    }

}
