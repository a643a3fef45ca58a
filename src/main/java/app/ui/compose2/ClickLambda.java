package app.ui.compose2;

import app.common.ValueText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Every kind wraps the stored long in a Color and passes it to the payload.
 */
public final class ClickLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object payload;
    /**
     * This value is turned into a Color.
     */
    public final long timeMillis;

    public ClickLambda(final Object payload, final long timeMillis, final int kind) {
        super(0);
        this.kind = kind;
        this.payload = payload;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                Object color = ValueText.boxColor(this.timeMillis);
                ((Function1) this.payload).invoke(color);
                return Unit.INSTANCE;
            }
            default -> {
                Object color = ValueText.boxColor(this.timeMillis);
                ((Function1) this.payload).invoke(color);
                return Unit.INSTANCE;
            }
        }
    }
}
