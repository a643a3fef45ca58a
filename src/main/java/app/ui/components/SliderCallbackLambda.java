package app.ui.components;

import androidx.compose.runtime.MutableState;

import app.editor.state.OnChangeFillColor;
import app.editor.state.OnChangeGradientFillColors;
import app.editor.state.OnChangeStrokeColor;
import app.editor.state.OnVolumeChange;
import app.editor.state.StrokeWidthChange;
import app.common.DrawValues;
import app.common.ValueText;
import app.ui.compose2.ColorPalettes;
import app.ui.compose2.HsvColor;
import app.ui.compose2.ListItemContent;
import colors.ColorConversions;
import ui.fillstroke.FillStrokeTab;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/*
 * Build piece of SliderCallbackLambda: kind 0, the parameter card's slider callback (CardContent), kinds 1
 * and 2, the colour picker's hue and alpha sliders (app/ui/ColorPickerPanel.kt, as AppUiUtils.colorPickerPanel),
 * kind 3, the picker's preset grid (ListItemContent kind 0 its swatches; ColorPalettes' two lists are the
 * whole's baseColors and extraColors; the grid's contentType lambda, Q0.V_2 kind 1, is items' default, none),
 * kind 7, the fill and stroke sheet's picked colour (ui/fillstroke/FillStrokePanel; the whole's FillStrokeMode is
 * the sheet's page, FillStrokeTab), kind 8, the stroke card's width slider callback (MenuLambda case 4),
 * and kind 9, the volume card's slider (ScenePickerLambda kind 10).
 * The whole class, with its other kinds, stands in unbuilt/app/ui/components/SliderCallbackLambda.java.
 */
/**
 * Shared body of several one-argument callbacks; {@code kind} selects which one runs.
 * Most of them store the new value in {@code state} and forward it to {@code callback}.
 */
public final class SliderCallbackLambda extends Lambda implements Function1 {

    public final int kind;

    public final Function1 callback;

    public final MutableState state;

    /**
     * Takes callback before state; the constructor at the end takes them the other way round. Both
     * only store the three fields, and kind alone picks the branch in invoke.
     */
    public SliderCallbackLambda(Function1 callback, MutableState state, int kind) {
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
                // State is written before callback runs, so a callback that reads state already
                // sees floatValue. Kinds 4 and 5 do the same.
                this.state.setValue(Float.valueOf(floatValue));
                this.callback.invoke(Float.valueOf(floatValue));
                return Unit.INSTANCE;
            case 1:
                float floatValue2 = ((Number) obj).floatValue();
                MutableState hsvState = this.state;
                // The stored HsvColor is replaced first; the colour passed on is converted from
                // that updated value, not from floatValue2 alone.
                hsvState.setValue(HsvColor.copyWithDefaults((HsvColor) hsvState.getValue(), floatValue2, 0.0f, 0.0f, 0.0f, 14));
                Object color = ValueText.boxColor(ColorConversions.toColor((HsvColor) hsvState.getValue()));
                this.callback.invoke(color);
                return Unit.INSTANCE;
            case 2:
                float floatValue3 = ((Number) obj).floatValue();
                MutableState hsvState2 = this.state;
                hsvState2.setValue(HsvColor.copyWithDefaults((HsvColor) hsvState2.getValue(), 0.0f, 0.0f, 0.0f, floatValue3, 7));
                Object color2 = ValueText.boxColor(ColorConversions.toColor((HsvColor) hsvState2.getValue()));
                this.callback.invoke(color2);
                return Unit.INSTANCE;
            case 3:
                LazyGridScope gridScope = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                // Base colours come first, then the extra ones; the combined size sets how many
                // grid items are declared.
                List paletteColors = CollectionsKt.plus((Collection) ColorPalettes.defaultColors, (Iterable) ColorPalettes.alternateColors);
                gridScope.items(paletteColors.size(), null, null, (Function1) index -> null, (kotlin.jvm.functions.Function4) (Object) ComposableLambdaKt.composableLambdaInstance(699646206, true, new ListItemContent(paletteColors, this.callback, this.state)));
                return Unit.INSTANCE;
            case 7:
                long pickedColor = DrawValues.unboxColor(obj);
                // The mode is read from state on each call, so it follows later changes to state.
                int ordinal = ((FillStrokeTab) this.state.getValue()).ordinal();
                Function1 modeCallback = this.callback;
                // Ordinal 0 has no matching event
                if (ordinal == 1) {
                    modeCallback.invoke(new OnChangeFillColor(pickedColor));
                } else if (ordinal == 2) {
                    modeCallback.invoke(new OnChangeStrokeColor(pickedColor));
                } else if (ordinal == 3) {
                    // Ordinals 3 and 4 both send a gradient event, differing only in the index 0
                    // or 1; any ordinal above 4 sends nothing.
                    modeCallback.invoke(new OnChangeGradientFillColors(pickedColor, 0));
                } else if (ordinal == 4) {
                    modeCallback.invoke(new OnChangeGradientFillColors(pickedColor, 1));
                }
                return Unit.INSTANCE;
            case 8:
                float floatValue6 = ((Number) obj).floatValue();
                this.state.setValue(Float.valueOf(floatValue6));
                // Unlike kind 0, the callback gets the value wrapped in an event rather than the
                // bare Float.
                this.callback.invoke(new StrokeWidthChange(floatValue6));
                return Unit.INSTANCE;
            case 9:
                float floatValue7 = ((Number) obj).floatValue();
                this.state.setValue(Float.valueOf(floatValue7));
                this.callback.invoke(new OnVolumeChange(floatValue7));
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("SliderCallbackLambda " + this.kind + " is not in the build");
        }
    }

    /**
     * Same fields as the first constructor, with state and callback swapped in the parameter list.
     */
    public SliderCallbackLambda(MutableState state, Function1 callback, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }
}
