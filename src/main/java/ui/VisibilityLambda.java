/*
 * Sets a block's boolean property from a captured flag and selection: given a block id, it writes
 * true when visible is set or when the captured index equals the selected index, else false.
 */
package ui;

import app.engine.nativecalls.BlockPropertyApi;

import kotlin.Unit;

import app.asset.Engine;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class VisibilityLambda extends Lambda implements Function1 {
    public final Engine $engine;
    public final int $index;
    public final Integer $selectedIndex;
    public final boolean $visible;

    public VisibilityLambda(Engine engine, boolean visible, int index, Integer selectedIndex) {
        super(1);
        this.$engine = engine;
        this.$visible = visible;
        this.$index = index;
        this.$selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        BlockPropertyApi blockModule = this.$engine.getBlock();
        boolean enabled = false;
        if (this.$visible) {
            enabled = true;
        } else {
            // A null selection never matches; for example visible false and index 2 give true with
            // selection 2 and false with selection 3 or null.
            Integer num = this.$selectedIndex;
            if (num != null && this.$index == num.intValue()) {
                enabled = true;
            }
        }
        blockModule.setBooleanProperty(intValue, enabled);
        return Unit.INSTANCE;
    }
}
