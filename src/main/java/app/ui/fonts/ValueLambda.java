package app.ui.fonts;

import app.editor.state.FourFloatValue;
import app.editor.state.OnChangeFont;
import app.editor.state.OnChangeOpacity;
import app.editor.state.OnChangePolygonCornerRadius;
import app.editor.state.OnChangePolygonSides;
import app.editor.state.OnChangeStarInnerDiameter;
import app.editor.state.OnChangeStarPoints;
import app.editor.state.OnTogglePreviewMode;
import app.editor.state.ShutdownEvent;
import app.fonts.FontData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The part of ValueLambda that the build uses: kind 0, a font picked in the text sheet's font lists
 * (FontListCard's rows), kind 1, the layer sheet's opacity slider (drawPropertiesPanel), kinds 2, 3,
 * 4, 6 and 7, the shape sheet's sliders (ShapeSheet: a polygon's sides, a rectangle's corner radius,
 * a polygon's corner radius, a star's points and inner diameter), kind 8, the design editor's page
 * toggle (TopAppBarLambda), and kind 9, the photo editor's preview toggle (TopAppBarSlot variant 1).
 * Kind 3's OnChangeRectCornerRadius is FourFloatValue (EngineActionHandler case 23). Kind 5,
 * OnChangeLineWidth, is left out: no handler in the build takes it. The whole class, with its other
 * kinds, is still in unbuilt/app/ui/fonts/ValueLambda.java.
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
            case 1:
                // Any Number is accepted and narrowed to float, so a large long or a precise
                // double can lose precision.
                float v1 = ((Number) obj).floatValue();
                dispatched = new OnChangeOpacity(v1);
                break;
            case 2:
                float v2 = ((Number) obj).floatValue();
                dispatched = new OnChangePolygonSides(v2);
                break;
            case 3:
                float v3 = ((Number) obj).floatValue();
                // The single value is applied to all four corners alike.
                dispatched = new FourFloatValue(v3, v3, v3, v3);
                break;
            case 4:
                float v4 = ((Number) obj).floatValue();
                dispatched = new OnChangePolygonCornerRadius(v4);
                break;
            case 6:
                float v6 = ((Number) obj).floatValue();
                dispatched = new OnChangeStarPoints(v6);
                break;
            case 7:
                float v7 = ((Number) obj).floatValue();
                dispatched = new OnChangeStarInnerDiameter(v7);
                break;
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
