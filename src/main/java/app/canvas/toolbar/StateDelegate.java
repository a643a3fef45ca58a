/*
 * Property delegate that re-invokes the supplied function on every read rather than caching a
 * value.
 */
package app.canvas.toolbar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StateDelegate {
    public final Function0 state;

    public StateDelegate(Function0 state) {
        this.state = state;
    }

    public int getIntValue(kotlin.reflect.KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The result must be a Number or the cast throws; fractional values are truncated by
        // intValue.
        return ((Number) this.state.invoke()).intValue();
    }

    public Object getValue(kotlin.reflect.KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.state.invoke();
    }
}
