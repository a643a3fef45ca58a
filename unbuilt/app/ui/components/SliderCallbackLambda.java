/*
 * One-argument callback whose kind, set at construction, picks the handler invoke runs. Most kinds
 * write the incoming value into state first and then pass it, or an event wrapping it, to
 * callback, so state already holds the new value by the time callback runs. Kind 3 instead fills a
 * grid scope with palette items, kind 7 turns a picked color into an event chosen by the mode in
 * state, and the default branch reads back a z_2 from state, the type kind 10 stores.
 */
package app.ui.components;

import D0.t;

import Q0.V_2;

import Y0.z_2;

import d0.B_2;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.O_2;

import adjustments.AdjustmentsContent;
import app.effects.ColorPickerState;
import app.ui.compose2.ColorPalettes;
import app.ui.compose2.HsvColor;
import app.ui.compose2.ListItemContent;
import colors.ColorConversions;
import app.editor.state.OnChangeFillColor;
import app.editor.state.OnChangeGradientFillColors;
import app.editor.state.OnChangeStrokeColor;
import app.editor.state.OnVolumeChange;
import app.editor.state.StrokeWidthChange;
import ui.fillstroke.FillStrokeMode;

/**
 * Shared body of several one-argument callbacks; {@code kind} selects which one runs.
 * Most of them store the new value in {@code state} and forward it to {@code callback}.
 */
public final class SliderCallbackLambda extends Lambda implements Function1 {

    public final int kind;

    public final Function1 callback;

    public final O_2 state;

    public SliderCallbackLambda(Function1 callback, O_2 state, int kind) {
        super(1);
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                float floatValue = ((Number) obj).floatValue();
                this.state.setValue(Float.valueOf(floatValue));
                this.callback.invoke(Float.valueOf(floatValue));
                return Unit.INSTANCE;
            case 1:
                float floatValue2 = ((Number) obj).floatValue();
                O_2 hsvState = this.state;
                // Masks 14 and 7 set bits exactly on the 0f slots, so under Kotlin's copy-default
                // convention those components keep their current values; kind 1 replaces only the
                // first component and kind 2 only the fourth.
                hsvState.setValue(HsvColor.copyWithDefaults((HsvColor) hsvState.getValue(), floatValue2, 0.0f, 0.0f, 0.0f, 14));
                // The color is computed from state after the write, so callback receives the
                // updated color wrapped in t.
                t color = new t(ColorConversions.toColor((HsvColor) hsvState.getValue()));
                this.callback.invoke(color);
                return Unit.INSTANCE;
            case 2:
                float floatValue3 = ((Number) obj).floatValue();
                O_2 hsvState2 = this.state;
                hsvState2.setValue(HsvColor.copyWithDefaults((HsvColor) hsvState2.getValue(), 0.0f, 0.0f, 0.0f, floatValue3, 7));
                t color2 = new t(ColorConversions.toColor((HsvColor) hsvState2.getValue()));
                this.callback.invoke(color2);
                return Unit.INSTANCE;
            case 3:
                B_2 gridScope = (B_2) obj;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                // The grid's item count is the size of baseColors followed by extraColors, joined
                // by W5.n_2.j0; each item is drawn by a ListItemContent sharing this callback and
                // state.
                ArrayList paletteColors = W5.n_2.j0((Collection) ColorPalettes.baseColors, (Iterable) ColorPalettes.extraColors);
                gridScope.a(paletteColors.size(), null, null, new V_2(1, paletteColors), Y5.a_2.s(699646206, true, new ListItemContent(paletteColors, this.callback, this.state)));
                return Unit.INSTANCE;
            // Kinds 4 and 5 repeat kind 0 step for step.
            case 4:
                float floatValue4 = ((Number) obj).floatValue();
                this.state.setValue(Float.valueOf(floatValue4));
                this.callback.invoke(Float.valueOf(floatValue4));
                return Unit.INSTANCE;
            case 5:
                float floatValue5 = ((Number) obj).floatValue();
                this.state.setValue(Float.valueOf(floatValue5));
                this.callback.invoke(Float.valueOf(floatValue5));
                return Unit.INSTANCE;
            case 6:
                AdjustmentsContent adjustmentsContent = (AdjustmentsContent) obj;
                Intrinsics.checkNotNullParameter(adjustmentsContent, "it");
                // callback gets TRUE before state is replaced by a new ColorPickerState wrapping
                // the content, so a reader of state inside callback still sees the previous value.
                this.callback.invoke(Boolean.TRUE);
                ColorPickerState pickerState = new ColorPickerState(adjustmentsContent);
                this.state.setValue(pickerState);
                return Unit.INSTANCE;
            case 7:
                long pickedColor = ((t) obj).a;
                // The cast fails unless state holds a FillStrokeMode. Ordinals 3 and 4 send the
                // same gradient event with index 0 or 1, and ordinals above 4 send nothing.
                int ordinal = ((FillStrokeMode) this.state.getValue()).ordinal();
                Function1 modeCallback = this.callback;
                // Ordinal 0 has no matching event
                if (ordinal == 1) {
                    modeCallback.invoke(new OnChangeFillColor(pickedColor));
                } else if (ordinal == 2) {
                    modeCallback.invoke(new OnChangeStrokeColor(pickedColor));
                } else if (ordinal == 3) {
                    modeCallback.invoke(new OnChangeGradientFillColors(pickedColor, 0));
                } else if (ordinal == 4) {
                    modeCallback.invoke(new OnChangeGradientFillColors(pickedColor, 1));
                }
                return Unit.INSTANCE;
            case 8:
                float floatValue6 = ((Number) obj).floatValue();
                this.state.setValue(Float.valueOf(floatValue6));
                // state keeps the bare float while callback gets it wrapped in StrokeWidthChange;
                // kind 9 does the same with OnVolumeChange.
                this.callback.invoke(new StrokeWidthChange(floatValue6));
                return Unit.INSTANCE;
            case 9:
                float floatValue7 = ((Number) obj).floatValue();
                this.state.setValue(Float.valueOf(floatValue7));
                this.callback.invoke(new OnVolumeChange(floatValue7));
                return Unit.INSTANCE;
            case 10:
                z_2 layoutResult = (z_2) obj;
                Intrinsics.checkNotNullParameter(layoutResult, "it");
                // state must accept a z_2 here, since the default branch casts state's value back
                // to z_2.
                this.state.setValue(layoutResult);
                this.callback.invoke(layoutResult);
                return Unit.INSTANCE;
            default:
                // Every kind not matched above, not only 11, lands here and casts obj to C0.c;
                // nothing is sent while state holds null, otherwise callback gets whatever
                // storedLayout.l returns for the position.
                long position = ((C0.c) obj).a;
                z_2 storedLayout = (z_2) this.state.getValue();
                if (storedLayout != null) {
                    Integer index = storedLayout.l(position);
                    this.callback.invoke(index);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Same fields as the first constructor with state and callback swapped in the parameter list;
     * kind still comes only from the last argument.
     */
    public SliderCallbackLambda(O_2 state, Function1 callback, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }
}
