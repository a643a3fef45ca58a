package blockops;

import app.asset.Engine;
import app.editor.ui.EditorUiKt;
import app.engine.nativecalls.BlockPropertyApi;
import helpers.EngineExtensions;
import java.util.List;

/**
 * What the editor may do with a block (the canvas menu's entries), decided by the block's scopes
 * and its place among its siblings. Not in the first commit; written from its caller (EditorViewModel), with only the members it uses.
 */
public final class BlockHelpers {
    private BlockHelpers() {
    }

    /** A block the user may not select gets no canvas menu. */
    public static boolean isHiddenFromMenu(int id, Engine engine) {
        return !engine.getBlock().isAllowedByScope(id, "editor/select");
    }

    /** Whether the block may be moved in the layer order (bring forward, send backward). */
    public static boolean hasEditAction(int id, Engine engine) {
        return engine.getBlock().isAllowedByScope(id, "editor/add");
    }

    public static boolean canDuplicate(int id, Engine engine) {
        return engine.getBlock().isAllowedByScope(id, "lifecycle/duplicate");
    }

    public static boolean canDelete(int id, Engine engine) {
        return engine.getBlock().isAllowedByScope(id, "lifecycle/destroy");
    }

    /** A block can come forward while a sibling is drawn above it. */
    public static boolean canBringForward(int id, Engine engine) {
        List<Integer> siblings = siblings(id, engine.getBlock());
        return siblings != null && siblings.indexOf(id) < siblings.size() - 1;
    }

    /** A block can go backward while a sibling is drawn below it. */
    public static boolean canSendBackward(int id, Engine engine) {
        List<Integer> siblings = siblings(id, engine.getBlock());
        return siblings != null && siblings.indexOf(id) > 0;
    }

    /** Makes the page at the index the selected block. */
    public static void selectPage(Engine engine, Integer pageIndex) {
        List<Integer> pages = engine.getScene().getPages();
        EngineExtensions.deselectAll(engine);
        engine.getBlock().setBooleanOption(pages.get(pageIndex), true);
    }

    private static List<Integer> siblings(int id, BlockPropertyApi block) {
        Integer parent = block.getIntIfSet(id);
        return parent == null ? null : block.getListValue(parent);
    }
}
