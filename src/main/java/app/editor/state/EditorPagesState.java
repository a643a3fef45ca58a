/*
 * Holds the pages screen state: session id, selected page, page list, dock options and page aspect
 * ratio, with value equality over those five fields. pageLookup computes the selected page's
 * position in pages lazily, so the search runs at most once per instance and only if the value is
 * read. A selected page not found in pages gives -1. equals, hashCode and toString all leave
 * pageLookup out.
 */
package app.editor.state;

import java.util.List;

public final class EditorPagesState {
    public final List dockOptions;
    public final kotlin.Lazy pageLookup;
    public final float pageAspectRatio;
    public final List pages;
    public final Page selectedPage;
    public final int sessionId;

    public EditorPagesState(int sessionId, Page selectedPage, List pages, List dockOptions, float pageAspectRatio) {
        // dockOptions must be non-null, because hashCode calls dockOptions.hashCode() with no null
        // guard.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dockOptions, "dockOptions");
        this.sessionId = sessionId;
        this.selectedPage = selectedPage;
        this.pages = pages;
        this.dockOptions = dockOptions;
        this.pageAspectRatio = pageAspectRatio;
        // pageLookup is built last, after every other field is assigned, because its lambda
        // captures this.
        // The merged lambda's body is not in the first commit: the index of the selected page.
        this.pageLookup = kotlin.LazyKt.lazy(() -> this.pages.indexOf(this.selectedPage));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorPagesState)) {
            return false;
        }
        EditorPagesState editorPagesState = (EditorPagesState) obj;
        // The int is compared first, so states from different sessions return before any list
        // comparison runs.
        if (this.sessionId != editorPagesState.sessionId) {
            return false;
        }
        // Float.compare, not ==, makes NaN equal to NaN and keeps 0.0f apart from -0.0f, which
        // matches Float.hashCode.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.selectedPage, editorPagesState.selectedPage) && kotlin.jvm.internal.Intrinsics.areEqual(this.pages, editorPagesState.pages) && kotlin.jvm.internal.Intrinsics.areEqual(this.dockOptions, editorPagesState.dockOptions) && Float.compare(this.pageAspectRatio, editorPagesState.pageAspectRatio) == 0;
    }

    @Override
    public final int hashCode() {
        // A null selectedPage contributes 0, matching equals, which accepts a null selectedPage.
        return Float.hashCode(this.pageAspectRatio) + ((this.dockOptions.hashCode() + ((this.pages.hashCode() + (((this.selectedPage == null ? 0 : this.selectedPage.hashCode()) + (Integer.hashCode(this.sessionId) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EditorPagesState(sessionId=");
        sb.append(this.sessionId);
        sb.append(", selectedPage=");
        sb.append(this.selectedPage);
        sb.append(", pages=");
        sb.append(this.pages);
        sb.append(", dockOptions=");
        sb.append(this.dockOptions);
        sb.append(", pageAspectRatio=");
        sb.append(this.pageAspectRatio);
        sb.append(')');
        return sb.toString();
    }
}
