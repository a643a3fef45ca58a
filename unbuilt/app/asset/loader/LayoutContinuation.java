/*
 * Continuation for AssetWrappers.animateScroll that keeps a LazyListState and a MutableState
 * across a suspension. On resume it stores the result, sets the top bit of stateBits and calls
 * animateScroll again with null and false arguments and itself.
 */
package app.asset.loader;

import app.asset.ui.AssetWrappers;
import app.lazy.LazyListState;
import app.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LayoutContinuation extends ContinuationImpl {
    public LazyListState scope;
    public MutableState state;
    public Object result;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return AssetWrappers.animateScroll(null, null, false, this);
    }

    public LayoutContinuation(Continuation continuation) {
        super(continuation);
    }
}
