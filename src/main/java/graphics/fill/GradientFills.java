package graphics.fill;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import app.common.FlexibleHelper;

import kotlin.jvm.functions.Function0;

import ly.img.engine.Color;
import ly.img.engine.GradientColorStop;
import ly.img.engine.RGBAColor;

/**
 * Helpers shared by the gradient fills.
 */
public abstract class GradientFills {
    public static final FlexibleHelper sharedCache = new FlexibleHelper(6);

    // Color of the first stop, or black when it is not RGBA.
    public static long firstStopColor(GradientFill gradientFill) {
        Color color = ((GradientColorStop) kotlin.collections.CollectionsKt.first(gradientFill.getColorStops())).getColor();
        RGBAColor rgbaColor = null;
        if (color instanceof RGBAColor) {
            rgbaColor = (RGBAColor) color;
        }
        // A non-RGBA first stop, such as another color model, yields Color.Black instead of a converted
        // value.
        return rgbaColor != null ? toLong(rgbaColor) : ColorKt.Color(0xFF000000L);
    }

    public static final kotlin.Lazy toLazy(Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /**
     * The RGBA components are passed in R, G, B, A order.
     */
    public static final long toLong(RGBAColor rgbaColor) {
        return ColorKt.Color(rgbaColor.getR(), rgbaColor.getG(), rgbaColor.getB(), rgbaColor.getA(), ColorSpaces.INSTANCE.getSrgb());
    }
}
