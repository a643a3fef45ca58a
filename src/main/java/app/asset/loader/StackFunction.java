/*
 * One-argument function with two shared instances: CLEAR_STACK pops the top of a Stack, and
 * IDENTITY returns its WrappedAsset unchanged.
 */
package app.asset.loader;

import java.util.Stack;

import app.library.model.WrappedAsset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StackFunction extends Lambda implements Function1 {
    public final int variant;
    public static final StackFunction CLEAR_STACK;
    public static final StackFunction IDENTITY;
    static {
        CLEAR_STACK = new StackFunction(1, 0);
        IDENTITY = new StackFunction(1, 1);
    }

    /**
     * i is the arity handed to Lambda; both shared instances pass 1.
     */
    public StackFunction(int i, int variant) {
        super(i);
        this.variant = variant;
    }

    // Variant 0 pops the data stack, any other variant returns its argument unchanged.
    @Override
    public final Object invoke(Object p) {
        switch (this.variant) {
            case 0:
                Stack stack = (Stack) p;
                Intrinsics.checkNotNullParameter(stack, "dataStack");
                // pop on an empty stack throws EmptyStackException. The popped value is discarded
                // and Unit is returned.
                stack.pop();
                return Unit.INSTANCE;

            default:
                WrappedAsset it = (WrappedAsset) p;
                Intrinsics.checkNotNullParameter(it, "it");
                return it;
        }
    }
}
