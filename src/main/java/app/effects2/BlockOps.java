/*
 * Provides layer-order helpers and typed reads of the editor state. Property references built once
 * in the static block act as keys into a StateDelegate: index 0 reads the engine as an object, and
 * index 1 reads the block id as an int. sendBackward and bringForward each run a suspending native
 * call to completion on the calling thread. They then request a render and add one undo step, in
 * that order.
 */
package app.effects2;

import app.asset.Engine;
import app.canvas.toolbar.StateDelegate;
import app.engine.nativecalls.BlockPropertyApi;
import app.engine.nativecalls.BringForwardCallKt;
import app.engine.nativecalls.SendBackwardCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.PropertyReference0Impl;

import kotlin.reflect.KProperty;

public abstract class BlockOps {

    /**
     * Key order is fixed: getEngine reads slot 0 and getBlock reads slot 1, so reordering the
     * array would swap what each returns.
     */
    public static final KProperty[] properties;

    static {
        PropertyReference0Impl engineProperty = new PropertyReference0Impl(BlockOps.class, "engine", "<v#0>", 0);
        PropertyReference0Impl blockProperty = new PropertyReference0Impl(BlockOps.class, "block", "<v#1>", 0);
        properties = new KProperty[]{engineProperty, blockProperty};

    }

    public static final int getBlock(StateDelegate stateDelegate) {
        return stateDelegate.getIntValue(properties[1]);
    }

    public static final void sendBackward(StateDelegate stateDelegate, int block) {
        BlockPropertyApi blocks = getEngine(stateDelegate).getBlock();
        // runBlocking declares InterruptedException, which is rethrown wrapped in
        // IllegalStateException so callers need no checked handling.
        try { BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> SendBackwardCoroutineKt.sendBackward(blocks, blocks, block, cont)); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        Engine.scheduleRender((Engine) blocks.engine);
        getEngine(stateDelegate).getEditor().addUndoStep();
    }

    public static final void bringForward(StateDelegate stateDelegate, int block) {
        BlockPropertyApi blocks = getEngine(stateDelegate).getBlock();
        try { BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> BringForwardCallKt.BringForwardCall(blocks, blocks, block, cont)); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        Engine.scheduleRender((Engine) blocks.engine);
        getEngine(stateDelegate).getEditor().addUndoStep();
    }

    public static final Engine getEngine(StateDelegate delegate) {
        return (Engine) delegate.getValue(properties[0]);
    }
}
