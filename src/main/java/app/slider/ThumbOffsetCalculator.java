/*
 * Runs one of three separate actions, picked by mode, on five untyped fields whose meaning depends
 * on that mode. Mode 0 derives a thumb offset fraction from a lazy list's scroll position. Mode 1
 * calls a callback with a font when it differs from a requested name, weight or style. Any other
 * mode pushes new parameters into a PopupLayout. Callers must store the types each mode casts to,
 * or invoke throws ClassCastException.
 */
package app.slider;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

import app.fonts.FontData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

import kotlin.Unit;

import ly.img.engine.FontStyle;
import ly.img.engine.FontWeight;

import androidx.compose.runtime.State;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupProperties;

public final class ThumbOffsetCalculator extends Lambda implements Function0 {
    public final int mode;
    /**
     * Mode 0 expects a LazyListState, a State of LazyListItemInfo, a size State, a minimum size
     * State and a Boolean State, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ThumbOffsetCalculator(Object first, Object second, Object third, Object fourth, Object fifth, int mode) {
        super(0);
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                LazyListState listState = (LazyListState) this.first;
                LazyListLayoutInfo layoutInfo = listState.getLayoutInfo();
                float offset = 0.0f;
                // An empty list, no visible items or a null item leaves the offset at 0.
                if (layoutInfo.getTotalItemsCount() != 0 && !layoutInfo.getVisibleItemsInfo().isEmpty()) {
                    LazyListItemInfo item = (LazyListItemInfo) ((State) this.second).getValue();
                    if (item != null) {
                        float index = item.getIndex();
                        int scrolled = listState.getFirstVisibleItemScrollOffset();
                        // Example: index 4, scroll offset 50, item size 100 and 10 items give (4 +
                        // 0.5) / 10 = 0.45; a zero item size drops the partial part.
                        offset = ((item.getSize() == 0 ? 0.0f : (float) scrolled / item.getSize()) + index) / layoutInfo.getTotalItemsCount();
                        State sizeState = (State) this.third;
                        // maxOffset is 1 minus the thumb size, kept within 0 to 1; when reversed,
                        // the offset is mirrored within it.
                        float maxOffset = RangesKt.coerceIn(1.0f - ((Number) sizeState.getValue()).floatValue(), 0.0f, 1.0f);
                        float size = ((Number) sizeState.getValue()).floatValue();
                        State minSizeState = (State) this.fourth;
                        float minSize = ((Number) minSizeState.getValue()).floatValue();
                        State reversedState = (State) this.fifth;
                        if (size >= minSize) {
                            if (((Boolean) reversedState.getValue()).booleanValue()) {
                                offset = maxOffset - offset;
                            }
                        } else {
                            float remaining = 1.0f - ((Number) minSizeState.getValue()).floatValue();
                            if (((Boolean) reversedState.getValue()).booleanValue()) {
                                offset = maxOffset - offset;
                            }
                            // Below the minimum size, the offset is rescaled from the 0 to
                            // maxOffset range into 0 to 1 minus the minimum: size 0.05, minimum
                            // 0.1 and offset 0.45 give 0.45 × 0.9 / 0.95 ≈ 0.426.
                            offset = offset * remaining / maxOffset;
                        }
                    }
                }
                return Float.valueOf(offset);
            case 1:
                FontData font = (FontData) this.first;
                // The callback in the fifth field runs at most once: when the name differs, or
                // when a non-null weight or style differs. A null weight or style is not compared.
                if (!Intrinsics.areEqual(font.typeface.getName(), (String) this.second)) {
                    ((Function1) this.fifth).invoke(font);
                    break;
                } else {
                    FontWeight fontWeight = (FontWeight) this.third;
                    if (fontWeight != null && font.weight.getWeight() != fontWeight.getValue()) {
                        ((Function1) this.fifth).invoke(font);
                        break;
                    } else {
                        FontStyle fontStyle = (FontStyle) this.fourth;
                        if (fontStyle != null && font.style != fontStyle) {
                            ((Function1) this.fifth).invoke(font);
                            break;
                        }
                    }
                }
                break;
            default:
                // Fields two to five supply the Function0, PopupProperties, String and
                // LayoutDirection for the PopupLayout in the first field.
                Function0 action = (Function0) this.second;
                ((PopupLayout) this.first).updateParameters(action, (PopupProperties) this.third, (String) this.fourth, (LayoutDirection) this.fifth);
                break;
        }
        // Modes other than 0 return Unit; mode 0 returned its Float earlier.
        return Unit.INSTANCE;
    }
}
