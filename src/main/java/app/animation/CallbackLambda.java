package app.animation;

import app.library.model.WrappedAsset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/*
 * Build piece of CallbackLambda: case 15, the library screen's asset click (LibraryPanelLambda). The
 * whole class, with its other cases, stands in unbuilt/app/animation/CallbackLambda.java.
 */
/** Single-argument callback shared by many call sites; {@code switchIndex} selects the body. */
public final class CallbackLambda extends Lambda implements Function1 {

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (switchIndex) {
            case 15: {
                WrappedAsset wrappedAsset = (WrappedAsset) p1;
                Intrinsics.checkNotNullParameter(wrappedAsset, "wrappedAsset");
                ((Function1) this.receiver).invoke(wrappedAsset);
                ((Function0) this.captured).invoke();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("CallbackLambda case " + switchIndex + " is not in the build piece.");
        }
    }

    public CallbackLambda(Object receiver, int switchIndex, Object captured) {
        // Arity 1 matches Function1; the switch index and both captured objects are fixed for the
        // lifetime of the instance.
        super(1);
        this.switchIndex = switchIndex;
        this.receiver = receiver;
        this.captured = captured;
    }

    public final int switchIndex;
    public final Object receiver;
    public final Object captured;
}
