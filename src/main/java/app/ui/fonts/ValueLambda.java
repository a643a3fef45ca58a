package app.ui.fonts;

import app.editor.state.OnChangeFont;
import app.editor.state.OnTogglePreviewMode;
import app.editor.state.ShutdownEvent;
import app.fonts.FontData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The part of ValueLambda that the build uses: kind 0, a font picked in the text sheet's font lists
 * (FontListCard's rows), kind 8, the design editor's page toggle
 * (TopAppBarLambda), and kind 9, the photo editor's preview toggle (TopAppBarSlot variant 1). The
 * whole class, with its other kinds, is still in unbuilt/app/ui/fonts/ValueLambda.java.
 */
public final class ValueLambda extends Lambda implements Function1 {
    public final int kind;
    public final Function1 callback;

    public ValueLambda(int kind, Function1 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Object dispatched;
        switch (kind) {
            case 0: {
                FontData fontData = (FontData) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fontData, "fontData");
                dispatched = new OnChangeFont(fontData.uri, fontData.typeface);
                break;
            }
            case 8:
                ((Boolean) obj).booleanValue();
                dispatched = ShutdownEvent.INSTANCE;
                break;
            case 9:
                boolean v8 = ((Boolean) obj).booleanValue();
                dispatched = new OnTogglePreviewMode(v8);
                break;
            default:
                throw new IllegalStateException("ValueLambda kind " + kind + " is not in the build piece.");
        }
        callback.invoke(dispatched);
        return Unit.INSTANCE;
    }
}
