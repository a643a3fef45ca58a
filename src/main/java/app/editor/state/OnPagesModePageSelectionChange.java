/*
 * UI action carrying a single non-null Page; equality and hash come from that page.
 */
package app.editor.state;

import kotlin.jvm.internal.Intrinsics;

public final class OnPagesModePageSelectionChange implements UiAction {
    public final Page page;

    public OnPagesModePageSelectionChange(Page page) {
        // A null page throws here, which lets hashCode and equals use page without null checks of
        // their own.
        Intrinsics.checkNotNullParameter(page, "page");
        this.page = page;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnPagesModePageSelectionChange)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.page, ((OnPagesModePageSelectionChange) obj).page)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns Page's own hash unchanged, matching equality by Page.equals.
        return this.page.hashCode();
    }

    @Override
    public final String toString() {
        return "OnPagesModePageSelectionChange(page=" + this.page + ")";
    }
}
