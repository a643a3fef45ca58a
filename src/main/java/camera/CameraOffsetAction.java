package camera;

import app.asset.Engine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Moves the camera block it is given to a vertical position (the block is the argument; the
 * position is fixed at construction). Not in the first commit; written from its caller
 * (EditorViewModel.ensureTextCursorVisible, which runs it under the camera's "layer/move" scope).
 */
public final class CameraOffsetAction implements Function1<Integer, Unit> {
    public final Engine engine;
    public final float positionY;

    public CameraOffsetAction(Engine engine, float positionY) {
        this.engine = engine;
        this.positionY = positionY;
    }

    @Override
    public Unit invoke(Integer camera) {
        engine.getBlock().setPositionY(camera, positionY);
        return Unit.INSTANCE;
    }
}
