package app.effects2;

import app.asset.Engine;
import app.canvas.toolbar.StateDelegate;
import app.engine.nativecalls.AdjustCropToFillFrameAction;
import app.engine.nativecalls.BlockPropertyApi;
import app.engine.nativecalls.CropRotationSetter;
import app.pipeline.BlockingBridge;

import k6.o_2;

import kotlin.reflect.KProperty;

/**
 * Rotates a block's crop and refits it to its frame.
 */
public abstract class TransformOps {

    public static final KProperty[] properties;

    static {
        // Index 0 is the engine key and index 1 the block key; both getters depend on this order.
        o_2 engineProperty = new o_2(TransformOps.class, "engine", "<v#0>");
        o_2 blockProperty = new o_2(TransformOps.class, "block", "<v#1>");
        properties = new KProperty[]{engineProperty, blockProperty};

    }

    /**
     * With addUndoStep false, the change is applied and rendered but no undo step is recorded.
     */
    public static final void applyCropRotation(StateDelegate engineDelegate, StateDelegate blockDelegate, float scaleRatio, float rotationDegrees, boolean addUndoStep) {
        Engine engine = getEngine(engineDelegate);
        BlockPropertyApi blocks = engine.blockModule;
        int block = getBlock(blockDelegate);
        // Degrees to radians.
        CropRotationSetter rotationSetter = new CropRotationSetter(blocks, null, blocks, block, rotationDegrees * 0.017453292F);
        BlockingBridge.runBlocking(rotationSetter);
        Engine.scheduleRender((Engine) blocks.engine);
        BlockPropertyApi blocks2 = getEngine(engineDelegate).blockModule;
        int block2 = getBlock(blockDelegate);
        // Runs only after the rotation has been set, so the fill adjustment sees the block at its
        // new angle.
        AdjustCropToFillFrameAction cropToFillFrame = new AdjustCropToFillFrameAction(
                blocks2,
                null,
                blocks2,
                block2,
                scaleRatio);
        BlockingBridge.runBlocking(cropToFillFrame);
        Engine.scheduleRender((Engine) blocks2.engine);
        if (addUndoStep) {
            getEngine(engineDelegate).editorModule.addUndoStep();
        }
    }

    public static final Engine getEngine(StateDelegate delegate) {
        return (Engine) delegate.getValue(properties[0]);
    }

    public static final int getBlock(StateDelegate stateDelegate) {
        return stateDelegate.getIntValue(properties[1]);
    }
}
