/*
 * Pairs a bounds supplier with a pending continuation and renders both for debugging.
 */
package app.ui.transition;

import Z5.Continuation;
import app.bringintoview.LocalRectFunction;
import compat.ComposeCompat;
import j6.Function0;
import k6.Intrinsics;

public final class RequestInfo {
    public final u6.j_2 continuation;
    public final Function0 currentBounds;

    public RequestInfo(LocalRectFunction localRectFunction, u6.k_2 pendingCall) {
        this.currentBounds = localRectFunction;
        this.continuation = pendingCall;
    }

    @Override
    public String toString() {
        Continuation continuation = this.continuation;
        ComposeCompat.consume(continuation.getContext().G(app.pipeline.B_2.Y));
        // hashCode is not overridden here, so this is Object's identity hash.
        int hashCode = hashCode();
        Y6.c.l(16);
        // The hash is rendered in base 16; for example, 255 becomes "ff".
        String string = Integer.toString(hashCode, 16);
        Intrinsics.checkNotNullExpressionValue(string, "toString(this, checkRadix(radix))");
        // Printing calls the bounds supplier, so toString reflects the bounds at that moment.
        return "Request@" + string + "(currentBounds()=" + this.currentBounds.invoke() + ", continuation=" + continuation + ')';
    }
}
