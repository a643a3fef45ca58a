/*
 * Deferred recomposition call for one of two composables. The constructor chooses mode 0, which
 * re-issues LibraryUiUtils.ColoredProgress, or mode 1, which re-issues
 * CameraComponentsKt.ContentCard, and invoke replays the stored arguments with the composer it
 * receives. The shared state and onClick fields hold different types per mode, so the casts in
 * invoke rely on mode matching the constructor that filled them.
 */
package app.ui.compose2;

import kotlin.Unit;

public final class ActionLambda extends k6.Lambda implements j6.Function2 {
    public final int mode;
    public final long color;
    /**
     * A y0.Modifier in mode 0, an H0.VectorImage in mode 1.
     */
    public final Object state;
    public final boolean enabled;
    /**
     * A j6.Function0 click handler in mode 0, a j6.ContentLambda3 content block in mode 1.
     */
    public final V5.FunctionType onClick;
    public final int modifierFlags;
    public final int changedFlags;

    public ActionLambda(final long color,
                        final y0.Modifier modifier,
                        final boolean enabled,
                        final j6.Function0 onClick,
                        final int modifierFlags,
                        final int changedFlags) {
        super(2);
        this.mode = 0;
        this.color = color;
        this.state = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifierFlags = modifierFlags;
        this.changedFlags = changedFlags;
    }

    public ActionLambda(final boolean enabled,
                        final H0.VectorImage image,
                        final long color,
                        final j6.ContentLambda3 content,
                        final int modifierFlags,
                        final int changedFlags) {
        super(2);
        this.mode = 1;
        this.enabled = enabled;
        this.state = image;
        this.color = color;
        this.onClick = content;
        this.modifierFlags = modifierFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (this.mode) {
            case 0 -> {
                n0.Composer $composer2 = (n0.Composer) p1;
                ((Number) p2).intValue();
                // The stored flags get bit 1 set before passing through ComposerKt.P. The second
                // argument is cast to Number but its value is dropped, and changedFlags passes on
                // unchanged.
                int updatedFlags = n0.ComposerKt.P(modifierFlags | 1);
                boolean enabled = this.enabled;
                j6.Function0 callback = (j6.Function0) this.onClick;
                U8.LibraryUiUtils.ColoredProgress(this.color,
                        (y0.Modifier) this.state,
                        enabled,
                        callback,
                        $composer2,
                        updatedFlags,
                        this.changedFlags);
                return Unit.INSTANCE;
            }
            // Any mode other than 0 lands here, though only the second constructor sets a non-zero
            // mode, namely 1.
            default -> {
                n0.Composer $composer2 = (n0.Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = n0.ComposerKt.P(modifierFlags | 1);
                long color = this.color;
                j6.ContentLambda3 content = (j6.ContentLambda3) this.onClick;
                app.camera.ui3.CameraComponentsKt.ContentCard(this.enabled, (H0.VectorImage) this.state, color, content, $composer2, updatedFlags, this.changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
