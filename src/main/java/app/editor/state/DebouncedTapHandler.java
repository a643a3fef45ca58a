/*
 * Handles a tap on a page, tracking single and double taps in a shared MutableState pair of (tap
 * count, last tap time in ms). A tap that starts a count sends a page-selection change and then a
 * page event for the index. A second tap within 200 ms of a single tap sends a double-tap event
 * instead. Each invocation writes the new count and the current time back into the state.
 */
package app.editor.state;

import kotlin.Pair;
import kotlin.Unit;

public final class DebouncedTapHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 $this_DebouncedTapHandler;
    public final Page $pageState;
    public final int $pageIndex;
    public final androidx.compose.runtime.MutableState $tapHistory;

    public DebouncedTapHandler(kotlin.jvm.functions.Function1 onEvent, Page page, int pageIndex, androidx.compose.runtime.MutableState tapHistory) {
        super(0);
        this.$this_DebouncedTapHandler = onEvent;
        this.$pageState = page;
        this.$pageIndex = pageIndex;
        this.$tapHistory = tapHistory;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState tapHistory = this.$tapHistory;
        Pair pair = (Pair) tapHistory.getValue();
        int tapCount = ((Number) pair.component1()).intValue();
        long lastTapTime = ((Number) pair.component2()).longValue();
        long now = System.currentTimeMillis();
        long elapsed = now - lastTapTime;
        kotlin.jvm.functions.Function1 onEvent = this.$this_DebouncedTapHandler;
        // A second tap within 200 ms counts as a double tap; a longer pause starts a new count
        if (elapsed < 200L && tapCount == 1) {
            onEvent.invoke(OnPageDoubleTap.INSTANCE);
        } else if (elapsed >= 200L) {
            tapCount = 0;
        }
        // Example: taps at 0, 150 and 300 ms give counts 1, 2, 3. The third tap is within 200 ms
        // but doesn't follow a single tap, so it sends nothing. A fourth tap at 600 ms resets the
        // count to 1.
        int newCount = tapCount + 1;
        if (newCount == 1) {
            // The selection change goes out before the page event.
            onEvent.invoke(new OnPagesModePageSelectionChange(this.$pageState));
            onEvent.invoke(new OnPage(this.$pageIndex));
        }
        tapHistory.setValue(new Pair(Integer.valueOf(newCount), Long.valueOf(now)));
        return Unit.INSTANCE;
    }
}
