package toolbar;

import app.asset.Engine;
import app.canvas.toolbar.StateDelegate;
import app.timeline.EngineTrackEditor;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

/**
 * What the timeline's split (app.animation.SwitchLambda case 27) reads through its two delegates:
 * the timeline (the view model's track editor: its selected clip and its player's playhead) and the
 * engine (its blocks and its history). Not in the first commit; written from that caller, with only
 * the members it calls.
 */
public abstract class ToolbarStateAccess {
    /** Index 0 is the timeline's property and index 1 the engine's. */
    public static final KProperty[] properties = new KProperty[]{
            new PropertyReference0Impl(ToolbarStateAccess.class, "timeline", "<v#0>", 0),
            new PropertyReference0Impl(ToolbarStateAccess.class, "engine", "<v#1>", 0)};

    public static final EngineTrackEditor of(StateDelegate timeline) {
        return (EngineTrackEditor) timeline.getValue(properties[0]);
    }

    public static final Engine blocks(StateDelegate engine) {
        return (Engine) engine.getValue(properties[1]);
    }
}
