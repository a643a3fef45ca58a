/*
 * Drag handler for a clip's leading edge. A drag of dragAmount lowers offsetState by that amount,
 * clamped to minOffset through maxOffset. The distance the offset actually moved is added to
 * widthState, so offset and width move in opposite directions. Movement that could not be applied
 * is kept in trimStart, and while trimStart is non-zero the offset and the duration label are not
 * updated. Each call publishes a leading TrimState flagged when the offset equals maxOffset.
 */
package app.clip;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.runtime.MutableState;

import app.editor.ui2.ComposeUiUtils;
import app.editor.ui2.EditorMath;
import app.fonts2.FontLabels;
import app.text.TrimState;
import app.timeline.TimeScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrimDragLambda extends Lambda implements Function2 {
    public final MutableState trimStart;
    public final float minOffset;
    public final float maxOffset;
    public final MutableState offsetState;
    public final TimeScale density;
    public final MutableState labelState;
    public final Clip clip;
    public final MutableState selectedState;
    public final MutableState widthState;

    public TrimDragLambda(MutableState trimStart, float minOffset, float maxOffset, MutableState offsetState, TimeScale density, MutableState labelState, Clip clip, MutableState selectedState, MutableState widthState) {
        super(2);
        this.trimStart = trimStart;
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
        this.offsetState = offsetState;
        this.density = density;
        this.labelState = labelState;
        this.clip = clip;
        this.selectedState = selectedState;
        this.widthState = widthState;
    }

    @Override
    public Object invoke(Object changeArg, Object dragArg) {
        PointerInputChange change = (PointerInputChange)changeArg;
        float dragAmount = ((Number)dragArg).floatValue();
        Intrinsics.checkNotNullParameter(change, "<anonymous parameter 0>");
        MutableState offset = this.offsetState;
        // startOffset is kept so that the width update at the end can measure how far this call
        // moved the offset.
        float startOffset = ComposeUiUtils.floatOf(offset);
        // The drag is subtracted: an offset of 50 with a dragAmount of 10 targets 40.
        float target = startOffset - dragAmount;
        if (((Number)this.trimStart.getValue()).floatValue() == 0.0F) {
            offset.setValue(EditorMath.clampTo(target, this.minOffset, this.maxOffset));
            float current = ((Number)offset.getValue()).floatValue();
            String label = FontLabels.formatDuration(true, this.density.pixelsToDuration(current));
            this.labelState.setValue(label);
        }

        // trimStart takes dragAmount with its own sign, the opposite of the offset. With a lower
        // bound of 0, an offset of 10 dragged by 15 targets -5 and clamps to 0, so 0 + 15 goes
        // into coerceAtLeastZero.
        if (((Number)offset.getValue()).floatValue() != target) {
            this.trimStart.setValue(EditorMath.coerceAtLeastZero(((Number)this.trimStart.getValue()).floatValue() + dragAmount, 0.0F));
        }

        Boolean atMax;
        if (((Number)offset.getValue()).floatValue() != this.maxOffset) {
            atMax = false;
        } else {
            atMax = true;
        }

        TrimState state = TrimState.leading(this.clip, atMax);
        this.selectedState.setValue(state);
        // For the move from 50 to 40 this is 10, added to the value ComposeUiUtils.progress reads
        // from widthState, so 200 becomes 210; if the offset did not move, that value is written
        // back with 0 added.
        float widthChange = startOffset - ((Number)offset.getValue()).floatValue();
        MutableState width = this.widthState;
        widthChange += ComposeUiUtils.progress(width);
        width.setValue(widthChange);
        return Unit.INSTANCE;
    }
}
