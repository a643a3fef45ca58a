/*
 * Holds the saved state of a suspended bringIntoView call on a BringIntoViewRequester, with slots
 * for bounds, an array, a start and end pair, the delivered result and a label. Resuming through n
 * calls the owner again with this object.
 */
package app.bringintoview;

public final class BringIntoViewContinuation extends b6.c {

    public C0.d_2 bounds;
    public Object[] eWindow;
    public int start;
    public int end;
    public Object result;
    public int label;
    public final BringIntoViewRequester owner;

    public BringIntoViewContinuation(BringIntoViewRequester bringIntoViewParentResponderCoordinatesProvider, Z5.d_2 continuation) {
        super(continuation);
        this.owner = bringIntoViewParentResponderCoordinatesProvider;
    }

    // Stores the result and re-enters the suspended call
    @Override
    public final Object n(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits unchanged.
        label |= Integer.MIN_VALUE;
        return owner.bringIntoView(null, this);
    }
}
