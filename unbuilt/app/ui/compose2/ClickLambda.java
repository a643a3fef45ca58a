package app.ui.compose2;

import S0.ValueTarget;

import kotlin.Unit;

/**
 * Kinds 0 and 1 wrap the stored long in a D0.ColorValue and pass it to the payload. Every other
 * kind treats the payload as a ValueTarget.
 */
public final class ClickLambda extends k6.Lambda implements j6.Function0 {
    public final int kind;
    public final Object payload;
    /**
     * For kinds 0 and 1 this value is turned into a D0.ColorValue.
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
                D0.ColorValue color = new D0.ColorValue(this.timeMillis);
                ((j6.ComposableFunction1) this.payload).invoke(color);
                return Unit.INSTANCE;
            }
            case 1 -> {
                D0.ColorValue color = new D0.ColorValue(this.timeMillis);
                ((j6.ComposableFunction1) this.payload).invoke(color);
                return Unit.INSTANCE;
            }
            default -> {
                ((ValueTarget) this.payload).a().a(this.timeMillis);
                return Unit.INSTANCE;
            }
        }
    }
}
