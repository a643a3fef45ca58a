/*
 * Deferred recomposition call for AppUiUtils.ColorPicker: the constructor captures the modifier,
 * colour, enabled flag, click handler, content callback and both flag words. invoke passes them
 * back in the same order, with the composer it receives.
 */
package app.ui.compose2;

import kotlin.Unit;

public final class ContentHost extends k6.Lambda implements j6.Function2 {
    public final y0.Modifier modifier;
    public final long color;
    public final boolean enabled;
    public final j6.ComposableFunction1 onClick;
    public final j6.Function0 content;
    public final int flags;
    public final int changedFlags;

    public ContentHost(final y0.Modifier modifier,
                           final long color,
                           final boolean enabled,
                           final j6.ComposableFunction1 onClick,
                           final j6.Function0 content,
                           final int flags,
                           final int changedFlags) {
        super(2);
        this.modifier = modifier;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        n0.Composer $composer = (n0.Composer) p1;
        ((Number) p2).intValue();
        // Only the stored flags get bit 1 set and pass through ComposerKt.P; changedFlags is
        // forwarded as captured, and the Number in p2 is read but not used.
        int updatedFlags = n0.ComposerKt.P(flags | 1);
        j6.ComposableFunction1 clickHandler = this.onClick;
        j6.Function0 contentCallback = this.content;
        Z4.AppUiUtils.ColorPicker(this.modifier, color, this.enabled, clickHandler, contentCallback, $composer, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
