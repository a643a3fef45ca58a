/*
 * Single shared focus-properties block that makes the receiving element non-focusable by setting
 * canFocus to false; it returns Unit and keeps no state, so one instance serves every caller.
 */
package overscroll;

import focus.FocusPropertiesScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NonFocusableProperties extends Lambda implements Function1 {
    public static final NonFocusableProperties INSTANCE = new NonFocusableProperties(1);

    @Override
    public final Object invoke(Object obj) {
        FocusPropertiesScope focusPropertiesScope = (FocusPropertiesScope) obj;
        Intrinsics.checkNotNullParameter(focusPropertiesScope, "$this$focusProperties");
        focusPropertiesScope.setCanFocus(false);
        return Unit.INSTANCE;
    }

    public NonFocusableProperties(int arity) {
        super(arity);
    }
}
