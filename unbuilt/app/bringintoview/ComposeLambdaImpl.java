/*
 * Adds no behaviour to CoordinatesTrackingNode; its constructor forwards index and value
 * unchanged.
 */
package app.bringintoview;

public final class ComposeLambdaImpl extends CoordinatesTrackingNode {

    public ComposeLambdaImpl(int index, Object value) {
        super(index, value);
    }
}
