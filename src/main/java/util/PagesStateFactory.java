package util;

import app.asset.Engine;
import app.editor.state.EditorPagesState;
import app.editor.state.Page;
import app.editor.ui.EditorUiKt;
import app.engine.nativecalls.BlockPropertyApi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the state of the pages view from the engine's pages. Not in the first commit; written
 * from its caller (EditorViewModel.showPages), with only the members it uses.
 */
public final class PagesStateFactory {
    private PagesStateFactory() {
    }

    /** A new pages state: the given pages, the one at pageIndex selected, shaped like the first page. */
    public static EditorPagesState create(int version, Engine engine, List pages, int pageIndex) {
        Page selected = (Page) pages.get(Math.min(Math.max(pageIndex, 0), pages.size() - 1));
        return new EditorPagesState(version, selected, pages, Collections.emptyList(), aspectRatio(engine, pages));
    }

    /**
     * The pages state again from the engine's current pages. A page that was there before keeps
     * its entry (and its thumbnail); a new page gets a new entry with the given mark. The
     * selection is the given page, else the old selection while it still exists, else the first
     * page.
     */
    public static EditorPagesState refresh(EditorPagesState existing, Engine engine, boolean mark, Page selection) {
        List<Integer> pageIds = engine.getScene().getPages();
        ArrayList<Page> pages = new ArrayList<>(pageIds.size());
        Page selected = null;
        for (Integer id : pageIds) {
            Page page = null;
            for (Object old : existing.pages) {
                if (((Page) old).block == id) {
                    page = (Page) old;
                }
            }
            if (page == null) {
                page = new Page(id, mark);
            }
            pages.add(page);
            if (selection != null ? selection.block == id
                    : existing.selectedPage != null && existing.selectedPage.block == id) {
                selected = page;
            }
        }
        if (selected == null && !pages.isEmpty()) {
            selected = pages.get(0);
        }
        return new EditorPagesState(existing.sessionId, selected, pages, existing.dockOptions, aspectRatio(engine, pages));
    }

    // Width over height of the first page; 1 without pages.
    private static float aspectRatio(Engine engine, List pages) {
        if (pages.isEmpty()) {
            return 1.0F;
        }
        int page = ((Page) pages.get(0)).block;
        BlockPropertyApi block = engine.getBlock();
        return block.getFloatRatio(page) / block.getFloatOption(page);
    }
}
