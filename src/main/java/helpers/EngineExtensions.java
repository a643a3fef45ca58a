package helpers;

import app.asset.Engine;
import app.engine.nativecalls.BlockPropertyApi;
import java.util.List;

/**
 * Engine helpers of the editor. Not in the first commit; written from its caller
 * (EditorViewModel), with only the member that exists under no other name.
 */
public final class EngineExtensions {
    private EngineExtensions() {
    }

    /** Deselects every selected block. */
    public static void deselectAll(Engine engine) {
        BlockPropertyApi block = engine.getBlock();
        List<Integer> selected = block.getAllKeys();
        for (Integer id : selected) {
            block.setBooleanOption(id, false);
        }
    }
}
