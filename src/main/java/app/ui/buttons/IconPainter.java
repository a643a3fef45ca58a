/*
 * Draws a rectangle through DrawValues.drawRect with the given gradient brush, and reports a fixed
 * 256 by 256 intrinsic size.
 */
package app.ui.buttons;

public final class IconPainter extends app.common.PackedSizePainter {
    public final androidx.compose.ui.graphics.Brush painter;

    public IconPainter(androidx.compose.ui.graphics.LinearGradient painter) {
        this.painter = painter;
    }

    @Override
    public final long packedIntrinsicSize() {
        // Both dimensions are packed into one long, as the override's return type requires.
        return androidx.compose.ui.geometry.SizeKt.Size(256.0f, 256.0f);
    }

    @Override
    protected final void onDraw(androidx.compose.ui.graphics.drawscope.DrawScope drawScope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "<this>");
        app.common.DrawValues.drawRect(drawScope, this.painter);
    }
}
