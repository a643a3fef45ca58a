/*
 * Rotates a block's crop and then rescales it to fill its frame. The engine is read from one
 * StateDelegate and the block id from another, each through keys built at class load. Both native
 * steps run to completion on the calling thread via runBlocking, each followed by a render
 * request, so the fill adjustment starts only after the rotation is in place. An undo step is
 * added only when the caller asks for it.
 */
package app.effects2;

import app.asset.Engine;
import app.canvas.toolbar.StateDelegate;
import app.engine.nativecalls.AdjustCropToFillFrameAction;
import app.engine.nativecalls.BlockPropertyApi;
import app.engine.nativecalls.CropRotationSetter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.PropertyReference0Impl;

import kotlin.reflect.KProperty;

public abstract class TransformOps {

    public static final KProperty[] properties;

    static {
        PropertyReference0Impl engineProperty = new PropertyReference0Impl(TransformOps.class, "engine", "<v#0>", 0);
        PropertyReference0Impl blockProperty = new PropertyReference0Impl(TransformOps.class, "block", "<v#1>", 0);
        properties = new KProperty[]{engineProperty, blockProperty};

    }

    /**
     * rotationDegrees is converted before use; for example, 90 becomes about 1.5708 rad.
     * scaleRatio is passed unchanged to the fill adjustment. With addUndoStep false nothing is
     * recorded, and the caller decides when to add the step.
     */
    public static final void applyCropRotation(StateDelegate engineDelegate, StateDelegate blockDelegate, float scaleRatio, float rotationDegrees, boolean addUndoStep) {
        Engine engine = getEngine(engineDelegate);
        BlockPropertyApi blocks = engine.getBlock();
        int block = getBlock(blockDelegate);
        // Degrees to radians.
        CropRotationSetter rotationSetter = new CropRotationSetter(blocks, blocks, block, rotationDegrees * 0.017453292F);
        try { BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> rotationSetter.fetch(cont)); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        Engine.scheduleRender((Engine) blocks.engine);
        // The engine and block are read again from the delegates for the second step rather than
        // reused from the first.
        BlockPropertyApi blocks2 = getEngine(engineDelegate).getBlock();
        int block2 = getBlock(blockDelegate);
        AdjustCropToFillFrameAction cropToFillFrame = new AdjustCropToFillFrameAction(
                blocks2,
                blocks2,
                block2,
                scaleRatio);
        try { BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> cropToFillFrame.invoke(cont)); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        Engine.scheduleRender((Engine) blocks2.engine);
        if (addUndoStep) {
            getEngine(engineDelegate).getEditor().addUndoStep();
        }
    }

    public static final Engine getEngine(StateDelegate delegate) {
        return (Engine) delegate.getValue(properties[0]);
    }

    public static final int getBlock(StateDelegate stateDelegate) {
        return stateDelegate.getIntValue(properties[1]);
    }
}
