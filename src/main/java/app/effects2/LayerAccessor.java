/*
 * Reads editor state through two keys created once at class load. getEngine looks up index 0
 * ("engine") and casts the result to Engine. getBlock looks up index 1 ("block") as an int, so the
 * array order must match these indexes.
 */
package app.effects2;

import app.asset.Engine;
import app.canvas.toolbar.StateDelegate;

import kotlin.jvm.internal.PropertyReference0Impl;

import kotlin.reflect.KProperty;

public abstract class LayerAccessor {
    public static final KProperty[] properties;

    static {
        PropertyReference0Impl engineProperty = new PropertyReference0Impl(LayerAccessor.class, "engine", "<v#0>", 0);
        PropertyReference0Impl blockProperty = new PropertyReference0Impl(LayerAccessor.class, "block", "<v#1>", 0);
        properties = new KProperty[]{engineProperty, blockProperty};

    }

    public static final Engine getEngine(StateDelegate stateDelegate) {
        return (Engine) stateDelegate.getValue(properties[0]);
    }

    public static final int getBlock(StateDelegate stateDelegate) {
        return stateDelegate.getIntValue(properties[1]);
    }
}
