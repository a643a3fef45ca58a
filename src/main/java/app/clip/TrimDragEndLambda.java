/*
 * Drag handler for a clip's trailing edge. Each call moves offsetState by the drag amount, clamped
 * to minOffset through maxOffset, and shows the new offset as a duration label. It then publishes
 * a trailing TrimState that says whether the offset sits at maxOffset. trimStart holds drag
 * movement that did not land in offsetState, and while it is non-zero the offset and the label
 * stay where they are.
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

public final class TrimDragEndLambda extends Lambda implements Function2 {
    public final MutableState trimStart;
    public final float minOffset;
    public final float maxOffset;
    public final MutableState offsetState;
    public final TimeScale density;
    public final MutableState labelState;
    public final Clip clip;
    public final MutableState selectedState;

    public TrimDragEndLambda(MutableState trimStart, float minOffset, float maxOffset, MutableState offsetState, TimeScale density, MutableState labelState, Clip clip, MutableState selectedState) {
        super(2);
        this.trimStart = trimStart;
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
        this.offsetState = offsetState;
        this.density = density;
        this.labelState = labelState;
        this.clip = clip;
        this.selectedState = selectedState;
    }

    @Override
    public Object invoke(Object changeArg, Object dragArg) {
        PointerInputChange change = (PointerInputChange)changeArg;
        float dragAmount = ((Number)dragArg).floatValue();
        Intrinsics.checkNotNullParameter(change, "<anonymous parameter 0>");
        MutableState offset = this.offsetState;
        // target is where the edge would land without clamping; an offset of 95 with a dragAmount
        // of 10 gives 105.
        float target = ComposeUiUtils.floatOf(offset) + dragAmount;
        // The offset moves only when no overshoot is pending. With bounds 0 to 100, a target of
        // 105 clamps to 100, and the label shows 100 pixels converted by the time scale.
        if (((Number)this.trimStart.getValue()).floatValue() == 0.0F) {
            offset.setValue(EditorMath.clampTo(target, this.minOffset, this.maxOffset));
            float current = ((Number)offset.getValue()).floatValue();
            String label = FontLabels.formatDuration(true, this.density.pixelsToDuration(current));
            this.labelState.setValue(label);
        }

        // Any gap between offset and target, whether from clamping or from a pending trimStart,
        // adds the drag to trimStart; in the 105 case, 0 + 10 goes into clampNonNegative. A later
        // drag of -4 then passes 6 while the offset stays at 100.
        if (((Number)offset.getValue()).floatValue() != target) {
            this.trimStart.setValue(EditorMath.clampNonNegative(((Number)this.trimStart.getValue()).floatValue() + dragAmount, 0.0F));
        }

        Boolean atMax;
        // Exact float equality, so only an offset that lands exactly on maxOffset, usually by
        // clamping, sets the flag.
        if (((Number)offset.getValue()).floatValue() != this.maxOffset) {
            atMax = false;
        } else {
            atMax = true;
        }

        TrimState state = TrimState.trailing(this.clip, atMax);
        this.selectedState.setValue(state);
        return Unit.INSTANCE;
    }
}
