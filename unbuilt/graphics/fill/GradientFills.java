package graphics.fill;

import D0.E_2;
import D0.t;

import app.common.FlexibleHelper;

import j6.Function0;

import ly.img.engine.Color;
import ly.img.engine.GradientColorStop;
import ly.img.engine.RGBAColor;

/**
 * Helpers shared by the gradient fills.
 */
public abstract class GradientFills {
    public static final FlexibleHelper sharedCache = new FlexibleHelper(6);

    // Color of the first stop, or the unspecified color when it is not RGBA.
    public static long firstStopColor(GradientFill gradientFill) {
        Color color = ((GradientColorStop) W5.n_2.a0(gradientFill.getColorStops())).getColor();
        RGBAColor rgbaColor = null;
        if (color instanceof RGBAColor) {
            rgbaColor = (RGBAColor) color;
        }
        // A non-RGBA first stop, such as another color model, yields t.b instead of a converted
        // value.
        return rgbaColor != null ? toLong(rgbaColor) : t.b;
    }

    public static final V5.c toLazy(Function0 initializer) {
        V5.d_2[] modes = V5.d_2.$VALUES;
        return a5.b_2.t(initializer);
    }

    /**
     * The RGBA components are passed in R, G, B, A order.
     */
    public static final long toLong(RGBAColor rgbaColor) {
        return E_2.b(rgbaColor.getR(), rgbaColor.getG(), rgbaColor.getB(), rgbaColor.getA(), E0.d_2.c);
    }
}
