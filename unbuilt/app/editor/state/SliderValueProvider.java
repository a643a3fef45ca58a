/*
 * No-argument function whose result is chosen by a fixed index. Indices 0 and 1 return the model's
 * override, and 2 and 3 the largest and smallest stop value. Index 4 returns the position's
 * fraction between the current and end stops. Any other index returns the target override, or a
 * value derived from the override and the current value. Each call reads the model afresh, so
 * results follow its current state.
 */
package app.editor.state;

import app.media.util.SliderModel;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SliderValueProvider extends Lambda implements Function0 {

    public final int index;
    public final SliderModel source;


    /**
     * index is fixed here; it alone selects which computation invoke performs.
     */
    public SliderValueProvider(SliderModel model, int i) {
        super(0);
        this.index = i;
        this.source = model;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Indices 0 and 1 are handled identically.
                return source.getOverride();
            case 1:
                return source.getOverride();
            case 2: {
                // Largest stop, or positive infinity when there are none.
                Iterator it = this.source.getStops().entrySet().iterator();
                Float object;
                if (!it.hasNext()) {
                    object = null;
                } else {
                    // The scan is seeded from the first entry, so it needs no sentinel; a value
                    // that is not a Number throws ClassCastException. Example: stops {a=2, b=9,
                    // c=5} give 9.
                    float f = ((Number) ((Map.Entry) it.next()).getValue()).floatValue();

                    while (it.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it.next();

                        f = Math.max(f, ((Number) entry2.getValue()).floatValue());
                    }
                    object = f;
                }
                return object != null ? object.floatValue() : Float.POSITIVE_INFINITY;
            }
            case 3: {
                // Smallest stop, or negative infinity when there are none.
                Iterator it = this.source.getStops().entrySet().iterator();
                Float object;
                if (!it.hasNext()) {
                    object = null;
                } else {
                    // The same scan with min: stops {a=2, b=9, c=5} give 2.
                    float f = ((Number) ((Map.Entry) it.next()).getValue()).floatValue();

                    while (it.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it.next();

                        f = Math.min(f, ((Number) entry2.getValue()).floatValue());
                    }
                    object = f;
                }
                return object != null ? object.floatValue() : Float.NEGATIVE_INFINITY;
            }
            case 4: {
                // Fraction of the way from the current stop to the end stop, clamped to 0..1.
                SliderModel model = this.source;
                // The current and end stops are looked up by the model's current and end keys; a
                // missing key counts as 0.0F.
                Float f = (Float) model.getStops().get(((n0.S_2) model.value).getValue());
                float f5 = 0.0F;
                float f3;

                if (f != null) {
                    f3 = f;
                } else {
                    f3 = 0.0F;
                }

                Float f2 = (Float) model.getStops().get(((n0.A_2) model.end).getValue());
                float f4 = (f2 != null ? f2.floatValue() : 0.0F) - f3;

                // Example: current stop 10, end stop 30 and position 25 give (25-10)/20 = 0.75;
                // position 5 gives -0.5, which is returned as 0.
                if (Math.abs(f4) > 1e-06F) {
                    float f6 = (model.getPosition() - f3) / f4;

                    // Results below 1e-6 become 0 and results above 0.999999 become 1; a NaN ratio
                    // fails both tests and is returned as NaN.
                    if (!(f6 < 1e-06F)) {
                        if (!(f6 > 0.999999F)) {
                            f5 = f6;
                        } else {
                            f5 = 1.0F;
                        }
                    }
                } else {
                    // Stops less than 1e-6 apart count as already at the end, so no division by a
                    // near-zero span happens.
                    f5 = 1.0F;
                }
                return f5;
            }
            default: {
                SliderModel model = this.source;
                // A non-null target override is returned as is.
                Object object = ((n0.S_2) model.targetOverride).getValue();
                if (object == null) {
                    Float val = model.getOverride();
                    n0.S_2 value = (n0.S_2) model.value;
                    // Otherwise the override is mapped through toValue with 0.0F and the current
                    // value; with no override, the current value itself is returned.
                    object = val != null ? model.toValue(val.floatValue(), 0.0F, value.getValue()) : value.getValue();
                }
                return object;
            }
        }
    }
}
