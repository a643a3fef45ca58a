/*
 * Creates one CodecRegistry2 when the class loads, fills it through
 * CodecRegistration.CODEC_REGISTRATION, then publishes it as the static registry.
 */
package codec;

public abstract class CodecRegistry {
    public static final CodecRegistry2 registry;

    static {
        CodecRegistration codecRegistration = CodecRegistration.CODEC_REGISTRATION;
        CodecRegistry2 codecRegistry2 = new CodecRegistry2();
        codecRegistration.invoke(codecRegistry2);
        registry = codecRegistry2;
    }
}
