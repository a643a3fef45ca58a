/*
 * One-argument function whose behaviour depends on the selector stored in arity. Selector 0 sets
 * role 0 on a semantics receiver, 1 and 2 return the number unchanged as an Integer, and any other
 * value returns the number divided by 3. The four static instances cover selectors 0 to 3.
 */
package app.ui.option;

import app.common.ValueText;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SizedLambda extends Lambda implements Function1 {

    public static final SizedLambda ZERO_ARG_SEMANTICS = new SizedLambda(1, 0);
    public static final SizedLambda ONE = new SizedLambda(1, 1);
    public static final SizedLambda TWO = new SizedLambda(1, 2);
    public static final SizedLambda THREE = new SizedLambda(1, 3);
    public final int arity;

    public SizedLambda(int i, int i2) {
        // The first argument is the Lambda arity and is always 1 for the shared instances; the
        // second only picks the branch in invoke.
        super(i);
        this.arity = i2;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.arity) {
            case 0: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                ValueText.setRole(semantics, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                return ((Number) p0).intValue();
            }
            case 2: {
                return ((Number) p0).intValue();
            }
            default: {
                // Integer division truncates toward zero: 10 gives 3 and -4 gives -1.
                return Integer.valueOf(((Number) p0).intValue() / 3);
            }
        }
    }
}
