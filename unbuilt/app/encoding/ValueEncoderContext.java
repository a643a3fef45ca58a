/*
 * Chainable context taking a String or a boolean; either call may throw IOException.
 */
package app.encoding;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext add(String str) throws IOException;

    ValueEncoderContext addBoolean(boolean z) throws IOException;
}
