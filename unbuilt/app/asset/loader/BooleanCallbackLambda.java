package app.asset.loader;

import app.ui.AppUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Variants 0 and 1 forward a Boolean with a null second argument. Variants 2 and 3 pass the
 * pointer change with its offset wrapped in C0.c. Any other value passes the Float that C0.c.e
 * gives for that offset.
 */
public final class BooleanCallbackLambda extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Function2 $onCaption;

    public BooleanCallbackLambda(Function2 onCaption, int variant) {
        super(1);
        this.variant = variant;
        this.$onCaption = onCaption;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    Boolean bool = (Boolean) o;
                    // Unboxing throws NullPointerException on a null argument, so the callback
                    // never receives a null Boolean.
                    bool.booleanValue();
                    this.$onCaption.invoke(bool, null);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Boolean bool = (Boolean) o;
                    bool.booleanValue();
                    this.$onCaption.invoke(bool, null);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    N0.l_2 change = (N0.l_2) o;
                    Intrinsics.checkNotNullParameter(change, "it");
                    long offset = AppUiUtils.pointerOffset(change, false);
                    C0.c boxedOffset = new C0.c(offset);
                    this.$onCaption.invoke(change, boxedOffset);
                    // change.a() runs only after the callback returns, so the callback sees the
                    // change before this call.
                    change.a();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    N0.l_2 change = (N0.l_2) o;
                    Intrinsics.checkNotNullParameter(change, "it");
                    long offset = AppUiUtils.pointerOffset(change, false);
                    C0.c boxedOffset = new C0.c(offset);
                    this.$onCaption.invoke(change, boxedOffset);
                    change.a();
                    return Unit.INSTANCE;
                }
            default:
                {
                    N0.l_2 change = (N0.l_2) o;
                    Intrinsics.checkNotNullParameter(change, "it");
                    // Unlike variants 2 and 3, this passes a single Float taken from the offset
                    // instead of the boxed offset.
                    Float value = C0.c.e(AppUiUtils.pointerOffset(change, false));
                    this.$onCaption.invoke(change, value);
                    change.a();
                    return Unit.INSTANCE;
                }
        }
    }
}
