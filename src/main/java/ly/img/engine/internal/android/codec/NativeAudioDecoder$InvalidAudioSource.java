/*
 * Thrown for an audio source that is not valid, with a fixed message.
 */
package ly.img.engine.internal.android.codec;

public final class NativeAudioDecoder$InvalidAudioSource extends IllegalAccessException {

    public NativeAudioDecoder$InvalidAudioSource() {
       super("Not a valid audio source");
    }

}
