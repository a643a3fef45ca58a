package app.ui.buttons;

import kotlin.Unit;

/**
 * One-argument callback whose behavior depends on mode; every mode invokes onPress.
 */
public final class PointerCallback extends k6.Lambda implements j6.Function1 {
    public final int mode;
    public final j6.Function0 onPress;

    public PointerCallback(j6.Function0 onPress, int mode) {
        super(1);
        this.mode = mode;
        this.onPress = onPress;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                B0.o_2 focusState = (B0.o_2) value;
                k6.Intrinsics.f(focusState, "it");
                // onPress runs only when focusState.a() returns true.
                if (focusState.a()) {
                    this.onPress.invoke();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                k6.Intrinsics.f((k1.Density) value, "$this$magnifier");
                // In this mode onPress must return a C0.c; its packed value is returned in a new
                // C0.c.
                long packed = ((C0.c) this.onPress.invoke()).a;
                return new C0.c(packed);
            }
            default: {
                // The argument must be a C0.c, and onPress runs on every call.
                long packed = ((C0.c) value).a;
                this.onPress.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
