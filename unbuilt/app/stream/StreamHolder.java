/*
 * Wraps one Source given at construction in a final field.
 */
package app.stream;

public final class StreamHolder {

    public final Source source;

    public StreamHolder(Source source) {
        this.source = source;
    }
}
