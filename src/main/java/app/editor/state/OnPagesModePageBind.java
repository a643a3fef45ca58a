/*
 * UI action pairing a required Page with an int pageHeight; both fields must match for equality.
 */
package app.editor.state;

import kotlin.jvm.internal.Intrinsics;

public final class OnPagesModePageBind implements UiAction {
    public final Page page;
    public final int pageHeight;

    public OnPagesModePageBind(Page page, int i) {
        Intrinsics.checkNotNullParameter(page, "page");
        this.page = page;
        this.pageHeight = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnPagesModePageBind)) {
            return false;
        }
        OnPagesModePageBind onPagesModePageBind = (OnPagesModePageBind) obj;
        // Page equality is delegated to Page.equals through Intrinsics.areEqual; pageHeight is
        // checked only after the pages match.
        if (!Intrinsics.areEqual(this.page, onPagesModePageBind.page)) {
            return false;
        }
        return this.pageHeight == onPagesModePageBind.pageHeight;
    }

    @Override
    public final int hashCode() {
        // Computed as page.hashCode() * 31 + pageHeight, so a page hashing to 10 with height 200
        // gives 510.
        return Integer.hashCode(this.pageHeight) + (this.page.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnPagesModePageBind(page=");
        sb.append(this.page);
        sb.append(", pageHeight=");
        return sb.append(this.pageHeight).append(')').toString();
    }
}
