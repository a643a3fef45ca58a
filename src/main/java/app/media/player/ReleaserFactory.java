/*
 * Effect body for a DisposableEffect. Invoked with the effect scope, it checks that the scope is
 * non-null and returns a PlayerReleaser over the same Lazy, so the player is released when the
 * effect leaves composition or restarts.
 */
package app.media.player;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReleaserFactory extends Lambda implements Function1 {
    public final int variant;
    public final Lazy playerHolder;

    public ReleaserFactory(Lazy lazy, int i) {
        super(1);
        this.variant = i;
        this.playerHolder = lazy;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                return new PlayerReleaser(this.playerHolder, 0);
            // Every variant other than 0 maps to releaser variant 1, which releases the player in
            // the same way.
            default:
                DisposableEffectScope DisposableEffect2 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(DisposableEffect2, "$this$DisposableEffect");
                return new PlayerReleaser(this.playerHolder, 1);
        }
    }
}
