/*
 * Produces the result of a Compose DisposableEffect. invoke takes the DisposableEffectScope
 * receiver, requires it to be non-null, and returns a new StateDisposable built from the captured
 * state, the interaction source and a code derived from variant. All three values are fixed at
 * construction, so every call on one instance builds a disposable from the same arguments.
 * ComposedModifierFactory creates instances with variants 0 and 3 and passes them to n0.s_2.b
 * together with the interaction source.
 */
package app.animation;

public final class DisposableEffectHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Sets the code handed to StateDisposable: 0 to 5 pass through unchanged, and every other
     * value, whether negative or above 5, becomes 6.
     */
    public final int variant;
    public final androidx.compose.runtime.MutableState state;
    public final androidx.compose.foundation.interaction.MutableInteractionSource key;

    public DisposableEffectHandler(androidx.compose.runtime.MutableState state, androidx.compose.foundation.interaction.MutableInteractionSource key, int variant) {
        super(1);
        this.variant = variant;
        this.state = state;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj first, so an argument of another type fails with
        // ClassCastException, and checkNotNullParameter then throws for null; for example variant
        // 9 reaches default and gets code 6.
        switch (this.variant) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new StateDisposable(this.state, this.key, 0);
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new StateDisposable(this.state, this.key, 1);
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new StateDisposable(this.state, this.key, 2);
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new StateDisposable(this.state, this.key, 3);
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new StateDisposable(this.state, this.key, 4);
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new StateDisposable(this.state, this.key, 5);
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new StateDisposable(this.state, this.key, 6);
        }
    }
}
