/*
 * Adapts one two-argument callback, $onCaption, to one-argument uses: a Boolean toggle or a
 * pointer-input handler. In the pointer branches the callback runs before change.consume(), so it
 * still sees the change unconsumed, while handlers that look at the change afterwards find it
 * consumed.
 */
package app.asset.loader;

import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import app.common.DrawValues;
import app.common.ValueText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Variants 0 and 1 forward a Boolean with a null second argument. Variants 2 and 3 pass the
 * pointer change with its position change boxed as an Offset. Any other value passes the x
 * of that position change as a Float.
 */
public final class BooleanCallbackLambda extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Function2 $onCaption;

    /**
     * The variant is not range-checked: any value below 0 or above 3 takes the default branch,
     * which expects a PointerInputChange.
     */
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
                    // Unboxing makes a null argument throw NullPointerException before the
                    // callback is called.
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
                    PointerInputChange change = (PointerInputChange) o;
                    Intrinsics.checkNotNullParameter(change, "it");
                    // positionChange is the current position minus the previous one, packed into a
                    // long: a pointer moved from (10, 5) to (14, 3) gives (4, -2).
                    long offset = PointerEventKt.positionChange(change);
                    Object boxedOffset = ValueText.boxOffset(offset);
                    this.$onCaption.invoke(change, boxedOffset);
                    // The change is consumed after the call whether or not the callback used it.
                    change.consume();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    PointerInputChange change = (PointerInputChange) o;
                    Intrinsics.checkNotNullParameter(change, "it");
                    long offset = PointerEventKt.positionChange(change);
                    Object boxedOffset = ValueText.boxOffset(offset);
                    this.$onCaption.invoke(change, boxedOffset);
                    change.consume();
                    return Unit.INSTANCE;
                }
            default:
                {
                    PointerInputChange change = (PointerInputChange) o;
                    Intrinsics.checkNotNullParameter(change, "it");
                    // Here the callback gets a Float that DrawValues.offsetX takes from the packed
                    // position change, in place of the boxed Offset the branches above pass.
                    Float value = DrawValues.offsetX(PointerEventKt.positionChange(change));
                    this.$onCaption.invoke(change, value);
                    change.consume();
                    return Unit.INSTANCE;
                }
        }
    }
}
