/*
 * Acts as a single one-argument function object whose behaviour is fixed by the integer mode given
 * at construction. Every mode reads its argument as a different type and works from the same two
 * captured values, a packed long and an object. Modes 0, 2 and the default draw, clipping content
 * to an indicator band, stroking an arrow or filling a rectangle. Modes 1 and 6 choose an offset
 * from a primary or secondary entry, while modes 3, 4 and 5 scroll a picker, notify a colour
 * listener or place a measured item. Any mode outside 0–6 falls through to the rectangle fill.
 */
package app.motion;

import com.google.android.gms.internal.measurement.I1_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class SwitchingLambda extends jvm.BaseLambda implements functions.UnaryFunction {
    // Selects which of the lambda bodies below runs.
    public final int mode;
    /**
     * Meaning depends on mode: it is read as a size in modes 0, 1 and 6 and compared as a colour
     * in mode 4, and otherwise it is passed straight to the drawing, scrolling or placing call.
     */
    public final long packedValue;
    /**
     * Cast to a different type in each mode, so a capture that does not match the mode fails with
     * ClassCastException when invoke runs.
     */
    public final Object capture;

    public SwitchingLambda(long packedValue, Object capture, int mode) {
        // The arity passed to the base is 1, matching the single argument invoke takes.
        super(1);
        this.mode = mode;
        this.packedValue = packedValue;
        this.capture = capture;
    }

    /**
     * Stores the same three fields as the other constructor; only the order of the first two
     * parameters differs.
     */
    public SwitchingLambda(Object capture, long packedValue, int mode) {
        super(1);
        this.mode = mode;
        this.capture = capture;
        this.packedValue = packedValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // These four locals are assigned only inside the null-checking conditions below, so they
        // are declared before the switch.
        functions.UnaryFunction secondaryFn;
        functions.UnaryFunction primaryFn;
        functions.UnaryFunction tooltipSecondaryFn;
        functions.UnaryFunction tooltipPrimaryFn;
        switch (this.mode) {
            case 0:
                node.NodeDrawScope drawScope = (node.NodeDrawScope) obj;
                jvm.Checks.checkParameterNotNull(drawScope, "$this$drawWithContent");
                long indicatorSize = this.packedValue;
                float indicatorWidth = geometry.SizeOps.widthOf(indicatorSize);
                // A zero or negative width skips the clip entirely and draws the content
                // unchanged.
                if (indicatorWidth > 0.0f) {
                    float inset = drawScope.toPx(Dimensions.inset);
                    // Padding is measured on the start side of the current layout direction, then
                    // reduced by the inset.
                    float startPadding = drawScope.toPx(((layout.PaddingSpec) this.capture).paddingFor(drawScope.getLayoutDirection())) - inset;
                    float factor = 2;
                    // For example, with inset 4px, padding 16px and width 100: startPadding is 12
                    // and extent is 100 + 12 + 8 = 120, so LTR gives left 12 and right 120, and on
                    // a 300px-wide RTL canvas left is 180 and right 288.
                    float extent = (inset * factor) + (indicatorWidth + startPadding);
                    float left = drawScope.getLayoutDirection() == unit.Direction.Rtl ? geometry.SizeOps.widthOf(drawScope.canvasScope.size()) - extent : util.MathUtils.atLeast(startPadding, 0.0f);
                    float right = drawScope.getLayoutDirection() == unit.Direction.Rtl ? geometry.SizeOps.widthOf(drawScope.canvasScope.size()) - util.MathUtils.atLeast(startPadding, 0.0f) : extent;
                    float indicatorHeight = geometry.SizeOps.heightOf(indicatorSize);
                    drawing.CanvasScope canvasScope = drawScope.canvasScope;
                    I1_2 drawContext = canvasScope.context;
                    // The value read here is written back by z after drawing, and the content is
                    // drawn between the two calls on m(), so they must stay paired in this order.
                    long savedSize = drawContext.o();
                    drawContext.m().m();
                    ((I1_2) ((holder.Wrapper) drawContext.Y).value).m().f(left, (-indicatorHeight) / factor, right, indicatorHeight / factor, 0);
                    drawScope.drawContent();
                    drawContext.m().h();
                    drawContext.z(savedSize);
                } else {
                    drawScope.drawContent();
                }
                return Unit.INSTANCE;
            case 1:
                popup.PlacementMode placementMode = (popup.PlacementMode) obj;
                jvm.Checks.checkParameterNotNull(placementMode, "it");
                popup.PlacementState placementState = (popup.PlacementState) this.capture;
                placementState.getClass();
                // A missing entry or a null offsetFor yields EMPTY. Both offsets are computed with
                // the popup size before the ordinal is checked.
                popup.PlacementEntry primaryEntry = (popup.PlacementEntry) placementState.primary.getValue();
                long popupSize = this.packedValue;
                long primaryOffset = (primaryEntry == null || (primaryFn = primaryEntry.offsetFor) == null) ? unit.PackedOffset.EMPTY : ((unit.PackedOffset) primaryFn.invoke(new unit.PackedSize(popupSize))).value;
                popup.PlacementEntry secondaryEntry = (popup.PlacementEntry) placementState.secondary.getValue();
                long secondaryOffset = (secondaryEntry == null || (secondaryFn = secondaryEntry.offsetFor) == null) ? unit.PackedOffset.EMPTY : ((unit.PackedOffset) secondaryFn.invoke(new unit.PackedSize(popupSize))).value;
                // Ordinal 0 returns the primary offset, 1 returns EMPTY and 2 returns the
                // secondary offset; any other ordinal throws.
                int placementOrdinal = placementMode.ordinal();
                if (placementOrdinal == 0) {
                    return new unit.PackedOffset(primaryOffset);
                }
                if (placementOrdinal == 1) {
                    return new unit.PackedOffset(unit.PackedOffset.EMPTY);
                }
                if (placementOrdinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                return new unit.PackedOffset(secondaryOffset);
            case 2:
                drawing.DrawingScope arrowScope = (drawing.DrawingScope) obj;
                jvm.Checks.checkParameterNotNull(arrowScope, "$this$Canvas");
                arrow.ArrowDirection arrowDirection = (arrow.ArrowDirection) this.capture;
                // A neutral arrow gets a 4-unit stroke and every other direction 3.5, converted to
                // pixels.
                float strokeWidth = arrowScope.toPx(arrowDirection == arrow.ArrowDirection.Neutral ? 4 : 3.5f);
                graphics.PathBuilder arrowPath = graphics.Paths.create();
                int arrowOrdinal = arrowDirection.ordinal();
                // Ordinal 0 is a vertical line through the centre, 1 a chevron opening right with
                // its point at the left edge, and 2 a chevron opening left with its point at the
                // right edge. At 40×20, ordinal 1 runs (30,0)→(0,10)→(30,20). Other ordinals leave
                // the path empty.
                if (arrowOrdinal == 0) {
                    arrowPath.moveTo(geometry.OffsetOps.xOf(arrowScope.center()), 0.0f);
                    arrowPath.lineTo(geometry.OffsetOps.xOf(arrowScope.center()), geometry.SizeOps.heightOf(arrowScope.size()));
                } else if (arrowOrdinal == 1) {
                    arrowPath.moveTo(geometry.SizeOps.widthOf(arrowScope.size()) * 0.75f, 0.0f);
                    arrowPath.lineTo(0.0f, geometry.SizeOps.heightOf(arrowScope.size()) * 0.5f);
                    arrowPath.lineTo(geometry.SizeOps.widthOf(arrowScope.size()) * 0.75f, geometry.SizeOps.heightOf(arrowScope.size()));
                } else if (arrowOrdinal == 2) {
                    arrowPath.moveTo(geometry.SizeOps.widthOf(arrowScope.size()) * 0.25f, 0.0f);
                    arrowPath.lineTo(geometry.SizeOps.widthOf(arrowScope.size()), geometry.SizeOps.heightOf(arrowScope.size()) / 2);
                    arrowPath.lineTo(geometry.SizeOps.widthOf(arrowScope.size()) * 0.25f, geometry.SizeOps.heightOf(arrowScope.size()));
                }
                drawing.DrawingScope.drawPathWithDefaults(arrowScope, arrowPath, this.packedValue, new drawing.StrokeStyle(strokeWidth, 0.0f, 1, 0, null, 18), 52);
                return Unit.INSTANCE;
            case 3:
                // The argument is the target index, and packedValue is converted before it is
                // handed to the scroller.
                int index = ((Number) obj).intValue();
                ((picker.PickerState) this.capture).controller.scroller.scrollTo(index, util.Conversions.fromLong(this.packedValue));
                return Unit.INSTANCE;
            case 4:
                long color = ((graphics.ColorValue) obj).value;
                picker.ColorEvent colorEvent = new picker.ColorEvent(color);
                functions.UnaryFunction listener = (functions.UnaryFunction) this.capture;
                // The listener always receives the colour event. Finished follows only when the
                // new colour differs from packedValue, so choosing the same colour never sends it.
                listener.invoke(colorEvent);
                if (!graphics.ColorValue.same(color, this.packedValue)) {
                    listener.invoke(events.Finished.INSTANCE);
                }
                return Unit.INSTANCE;
            case 5:
                jvm.Checks.checkParameterNotNull((measure.PlaceScope) obj, "$this$layout");
                // Places the captured item at packedValue, with 0.0f as the third argument.
                measure.PlaceScope.place((measure.MeasuredItem) this.capture, this.packedValue, 0.0f);
                return Unit.INSTANCE;
            case 6:
                jvm.Checks.checkParameterNotNull((hint.HintMode) obj, "it");
                tooltip.TooltipState tooltipState = (tooltip.TooltipState) this.capture;
                tooltipState.getClass();
                tooltip.TooltipEntry tooltipPrimaryEntry = (tooltip.TooltipEntry) tooltipState.primary.getValue();
                long anchorSize = this.packedValue;
                long tooltipPrimaryOffset = (tooltipPrimaryEntry == null || (tooltipPrimaryFn = tooltipPrimaryEntry.offsetFor) == null) ? unit.PackedOffset.EMPTY : ((unit.PackedOffset) tooltipPrimaryFn.invoke(new unit.PackedSize(anchorSize))).value;
                tooltip.TooltipEntry tooltipSecondaryEntry = (tooltip.TooltipEntry) tooltipState.secondary.getValue();
                long tooltipSecondaryOffset = (tooltipSecondaryEntry == null || (tooltipSecondaryFn = tooltipSecondaryEntry.offsetFor) == null) ? unit.PackedOffset.EMPTY : ((unit.PackedOffset) tooltipSecondaryFn.invoke(new unit.PackedSize(anchorSize))).value;
                // Uses the same mapping as mode 1, with the anchor size passed to each entry's
                // offsetFor.
                int hintOrdinal = ((hint.HintMode) obj).ordinal();
                if (hintOrdinal == 0) {
                    return new unit.PackedOffset(tooltipPrimaryOffset);
                }
                if (hintOrdinal == 1) {
                    return new unit.PackedOffset(unit.PackedOffset.EMPTY);
                }
                if (hintOrdinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                return new unit.PackedOffset(tooltipSecondaryOffset);
            // Covers mode 7 and every value not matched above.
            default:
                drawing.DrawingScope fillScope = (drawing.DrawingScope) obj;
                jvm.Checks.checkParameterNotNull(fillScope, "$this$Canvas");
                // Alpha is read from the state on each call, so the fill follows the state's
                // current value.
                float alpha = ((Number) ((state.ValueState) this.capture).getValue()).floatValue();
                drawing.DrawingScope.drawRectWithDefaults(fillScope, this.packedValue, 0L, 0L, alpha, null, 118);
                return Unit.INSTANCE;
        }
    }
}
