package app.effects2;

import app.asset.Engine;
import app.canvas.toolbar.StateDelegate;
import app.engine.nativecalls.BlockPropertyApi;
import app.engine.nativecalls.BringForwardCall;
import app.engine.nativecalls.SendBackwardCoroutine;
import app.pipeline.BlockingBridge;

import k6.o_2;

import kotlin.reflect.KProperty;

/**
 * Reorders a block, re-renders, and records one undo step per call.
 */
public abstract class BlockOps {

    public static final KProperty[] properties;

    static {
        // Index 0 is the engine key and index 1 the block key; the getters rely on this order.
        o_2 engineProperty = new o_2(BlockOps.class, "engine", "<v#0>");
        o_2 blockProperty = new o_2(BlockOps.class, "block", "<v#1>");
        properties = new KProperty[]{engineProperty, blockProperty};

    }

    public static final int getBlock(StateDelegate stateDelegate) {
        return stateDelegate.getIntValue(properties[1]);
    }

    /**
     * The undo step is added only after the blocking move has finished and a render is scheduled.
     */
    public static final void sendBackward(StateDelegate stateDelegate, int block) {
        BlockPropertyApi blocks = getEngine(stateDelegate).blockModule;
        BlockingBridge.runBlocking(new SendBackwardCoroutine(blocks, null, blocks, block));
        Engine.scheduleRender((Engine) blocks.engine);
        getEngine(stateDelegate).editorModule.addUndoStep();
    }

    /**
     * Same order as sendBackward: blocking move, render, then undo step.
     */
    public static final void bringForward(StateDelegate stateDelegate, int block) {
        BlockPropertyApi blocks = getEngine(stateDelegate).blockModule;
        BringForwardCall block5 = new BringForwardCall(blocks, null, blocks, block);
        BlockingBridge.runBlocking(block5);
        Engine.scheduleRender((Engine) blocks.engine);
        getEngine(stateDelegate).editorModule.addUndoStep();
    }

    public static final Engine getEngine(StateDelegate delegate) {
        return (Engine) delegate.getValue(properties[0]);
    }
}
