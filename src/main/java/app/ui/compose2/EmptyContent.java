package app.ui.compose2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyContent extends Lambda implements Function3 {
    /**
     * A single shared instance with arity 3, matching the three parameters of invoke.
     */
    public static final EmptyContent INSTANCE = new EmptyContent(3);

    public EmptyContent(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        Object scope = p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(scope, "it");
        // The box is skipped only when the flags masked with 81 equal 16 and getSkipping() allows
        // it. Any other flag value draws the box.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            app.ui.compose3.UiHelpers.ColorPaletteBox(null, $composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
