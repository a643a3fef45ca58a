/*
 * Turns scrolling into a search request: each preScroll call sends OnEnterSearchMode(false,
 * libraryCategory) to onTap and returns OFFSET_ZERO, so it reports no consumed offset.
 */
package app.ui.buttons2;

import app.library.ui.LibraryCategory;

import app.ui.events.OnEnterSearchMode;

import kotlin.jvm.functions.Function1;

public final class FontOffsetMapping extends app.common.PackedPreScrollConnection {

    public final Function1 onTap;
    public final LibraryCategory libraryCategory;

    public FontOffsetMapping(LibraryCategory libraryCategory, Function1 function1) {
        this.onTap = function1;
        this.libraryCategory = libraryCategory;
    }

    @Override
    public final long preScroll(long j, int i) {
        // A new event object is built on every call, so a long scroll sends one event per
        // pre-scroll pass.
        OnEnterSearchMode onEnterSearchMode = new OnEnterSearchMode(false, this.libraryCategory);
        this.onTap.invoke(onEnterSearchMode);
        return app.common.ValueText.OFFSET_ZERO;
    }
}
