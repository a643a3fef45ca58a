package app.ui.compose2;

import app.motion.SlotScope;

import kotlin.Unit;

import n0.ComposeMarker;

public final class EmptyContent extends k6.Lambda implements j6.ContentLambda3 {
    /**
     * A single shared instance with arity 3, matching the three parameters of invoke.
     */
    public static final EmptyContent INSTANCE = new EmptyContent(3);

    public EmptyContent(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        SlotScope scope = (SlotScope) p1;
        n0.Composer $composer = (n0.Composer) p2;
        int $changed = ((Number) p3).intValue();
        k6.Intrinsics.f(scope, "it");
        // The box is skipped only when the flags masked with 81 equal 16 and composer.x() allows
        // it. Any other flag value draws the box.
        if (($changed & 81) == 16 && $composer.x()) {
            $composer.P();
        } else {
            ComposeMarker marker = n0.ComposerKt.a;
            app.ui.compose3.UiHelpers.ColorPaletteBox(null, $composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
