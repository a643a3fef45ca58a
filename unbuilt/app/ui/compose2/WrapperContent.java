/*
 * Deferred recomposition call for Z4.SizeSpec.c: it keeps a colour, a modifier, a background value
 * and two flag words. invoke replays them with the composer passed in as the first argument.
 */
package app.ui.compose2;

import kotlin.Unit;

public final class WrapperContent extends k6.Lambda implements j6.Function2 {
    public final long color;
    public final y0.Modifier modifier;
    public final long background;
    public final int flags;
    public final int changedFlags;

    public WrapperContent(final long color,
                               final y0.Modifier modifier,
                               final long background,
                               final int flags,
                               final int changedFlags) {
        super(2);
        this.color = color;
        this.modifier = modifier;
        this.background = background;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        n0.Composer $composer2 = (n0.Composer) p1;
        ((Number) p2).intValue();
        // Bit 1 is set on flags before ComposerKt.P, while changedFlags goes through unchanged; p2
        // must be a Number even though its value is ignored.
        int updatedFlags = n0.ComposerKt.P(flags | 1);
        y0.Modifier modifier = this.modifier;
        long background = this.background;
        Z4.SizeSpec.c(color, modifier, background, $composer2, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
