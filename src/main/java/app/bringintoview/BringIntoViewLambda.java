package app.bringintoview;

import app.editor.state.OnConfirmCrop;
import app.ui.components.Property;
import app.ui.fillstroke.FillStroke;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/*
 * Build piece of BringIntoViewLambda: case 3, a picker menu's entry (ui/components/MenuLambda case 0), and
 * case 11, the stroke card's width slider finish (MenuLambda case 4; its receiver is the card's FillStroke,
 * whose sliderValue the whole reads as a field named value, and its event, named ValueCommitted there, is
 * the first commit's other sliders' finish, OnConfirmCrop). The whole class, with its other cases, stands
 * in unbuilt/app/bringintoview/BringIntoViewLambda.java.
 */
public final class BringIntoViewLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final Object receiver;
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * caseId fixes how the three captures are cast. A mismatch fails with ClassCastException at
     * invoke, not here.
     */
    public BringIntoViewLambda(Object capture0, Object capture1, Object capture2, int caseId) {
        super(0);
        this.caseIndex = caseId;
        this.receiver = capture0;
        this.firstCapture = capture1;
        this.secondCapture = capture2;
    }

    @Override
    public final Object invoke() {
            // The callback gets the value before the state is set to false.
            if (this.caseIndex == 3) {
                ((Function1) this.receiver).invoke(((Property) this.firstCapture).value);
                ((MutableState) this.secondCapture).setValue(false);
                return Unit.INSTANCE;
            }
            if (this.caseIndex == 11) {
                // The commit event fires only on a change. If both values are NaN, != is true, so
                // it still fires.
                if (((FillStroke) this.receiver).sliderValue != ((Number) ((MutableState) this.secondCapture).getValue()).floatValue()) {
                    ((Function1) this.firstCapture).invoke(OnConfirmCrop.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            throw new UnsupportedOperationException("BringIntoViewLambda " + this.caseIndex + " is not in the build");
    }
}
