/*
 * Computes a window of indices around a current index, reading index, step and margin afresh from
 * three suppliers on each call; both case ids run the same computation.
 */
package app.catalog.ui;

import app.editor.ui2.RangeUtils;
import app.functions.Function0;
import app.lang.Lambda;

public final class VisibleRangeProvider extends Lambda implements Function0 {
    public final int caseId;
    public final Function0 indexProvider;
    public final Function0 marginProvider;
    public final Function0 stepProvider;

    public VisibleRangeProvider(Function0 function0, Function0 function02, Function0 function03, int i) {
        super(0);
        this.caseId = i;
        this.indexProvider = function0;
        this.stepProvider = function02;
        this.marginProvider = function03;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                int intValue = ((Number) this.indexProvider.invoke()).intValue();
                int intValue2 = ((Number) this.stepProvider.invoke()).intValue();
                int intValue3 = ((Number) this.marginProvider.invoke()).intValue();
                // Rounds the index down to a multiple of the step: index 23 with step 10 gives 20,
                // and a step of zero throws ArithmeticException.
                int i = (intValue / intValue2) * intValue2;
                // Widens the window by the margin on both sides and clamps the start at zero: with
                // margin 5, the 20 above gives range(15, 35), while index 3 gives range(0, 15).
                return RangeUtils.range(Math.max(i - intValue3, 0), i + intValue2 + intValue3);
            default:
                int intValue4 = ((Number) this.indexProvider.invoke()).intValue();
                int intValue5 = ((Number) this.stepProvider.invoke()).intValue();
                int intValue6 = ((Number) this.marginProvider.invoke()).intValue();
                int i2 = (intValue4 / intValue5) * intValue5;
                return RangeUtils.range(Math.max(i2 - intValue6, 0), i2 + intValue5 + intValue6);
        }
    }
}
