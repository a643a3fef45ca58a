package app.ui.buttons;

import kotlin.Unit;

/**
 * One-argument callback whose behavior depends on mode; every mode invokes onPress.
 */
public final class PointerCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 onPress;

    public PointerCallback(kotlin.jvm.functions.Function0 onPress, int mode) {
        super(1);
        this.mode = mode;
        this.onPress = onPress;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                // onPress runs only when focusState.isFocused() returns true.
                if (focusState.isFocused()) {
                    this.onPress.invoke();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.ui.unit.Density) value, "$this$magnifier");
                // In this mode onPress must return an Offset, which is returned as it is.
                return (androidx.compose.ui.geometry.Offset) this.onPress.invoke();
            }
            default: {
                // The argument must be an Offset, and onPress runs on every call.
                androidx.compose.ui.geometry.Offset packed = (androidx.compose.ui.geometry.Offset) value;
                this.onPress.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
