package app.effects2;

import app.asset.Engine;
import app.canvas.toolbar.StateDelegate;

import k6.o_2;

import kotlin.reflect.KProperty;

public abstract class LayerAccessor {
    /**
     * Index 0 is the "engine" property and index 1 the "block" property; getEngine and getBlock
     * rely on this order.
     */
    public static final KProperty[] properties;

    static {
        o_2 engineProperty = new o_2(LayerAccessor.class, "engine", "<v#0>");
        o_2 blockProperty = new o_2(LayerAccessor.class, "block", "<v#1>");
        properties = new KProperty[]{engineProperty, blockProperty};

    }

    public static final Engine getEngine(StateDelegate stateDelegate) {
        return (Engine) stateDelegate.getValue(properties[0]);
    }

    public static final int getBlock(StateDelegate stateDelegate) {
        return stateDelegate.getIntValue(properties[1]);
    }
}
