package dockids;

import dockstyle.DockStyle;

/**
 * The dock buttons' ids and style, as IconProvider reads them: each id is built once, on first
 * read, from its DockButtonIdProvider (a lazy EditorComponentId).
 *
 * Not in the first commit (written from IconProvider, its only caller).
 */
public final class DockIds {
    public static final DockStyle defaultStyle = new DockStyle();

    private DockIds() {
    }

    public static kotlin.Lazy lazyIdFor(kotlin.jvm.functions.Function0 idProvider) {
        return kotlin.LazyKt.lazy(idProvider);
    }
}
