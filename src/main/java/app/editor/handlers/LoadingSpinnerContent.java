/*
 * A two-argument Compose function that calls ui.ComposeHelpers.renderGradientBorder again with the
 * stroke width, colors, size, stroke cap and flag words captured at construction, so the call can
 * be repeated with a new Composer.
 */
package app.editor.handlers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.ComposeHelpers;
import kotlin.Unit;

public final class LoadingSpinnerContent extends Lambda implements Function2 {
    public final float strokeWidth;
    public final long color;
    public final long backgroundColor;
    public final float size;
    public final float strokeCap;
    public final int changedFlags;
    public final int defaultFlags;

    public LoadingSpinnerContent(float strokeWidth,
                                  long color,
                                  long backgroundColor,
                                  float size, float strokeCap,
                                  int changedFlags, int defaultFlags) {
        super(2);
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.size = size;
        this.strokeCap = strokeCap;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

	@Override
	public final Object invoke(Object composerValue, Object changed) {
		Composer composer = (Composer) composerValue;
		((Number) changed).intValue();
		ComposeHelpers.renderGradientBorder(
				this.strokeWidth, this.color, this.backgroundColor, this.size, this.strokeCap, composer,
				RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
		return Unit.INSTANCE;
	}
}
