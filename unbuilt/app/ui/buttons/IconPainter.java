package app.ui.buttons;

public final class IconPainter extends G0.c {
    public final D0.p_2 painter;

    public IconPainter(D0.y painter) {
        this.painter = painter;
    }

    /**
     * Always returns the value packed from 256 and 256, whatever painter is wrapped.
     */
    @Override
    public final long e() {
        return app.editor.ui.EditorUiKt.packOffset(256.0f, 256.0f);
    }

    @Override
    public final void f(F0.d_2 drawScope) {
        k6.Intrinsics.f(drawScope, "<this>");
        F0.d_2.o0(drawScope, this.painter, 0L, 0L, 0.0f, null, 0, 126);
    }
}
