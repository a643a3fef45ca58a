/*
 * Immutable screen state for a section whose content is still loading, identified by stack,
 * section and subsection indices plus the section object. The label passed to the base class joins
 * only the three indices, so two states with equal indices share a label even when their sections
 * differ. equals and hashCode both use all four fields.
 */
package app.editor.ui2;

import app.library.ui.Section;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLoadingState extends ScreenState {
    public final Section section;
    public final int sectionIndex;
    public final int stackIndex;
    public final int subSectionIndex;

    public ContentLoadingState(int stackIndex, int sectionIndex, int subSectionIndex, Section contentSection) {
        // Label example: indices 1, 2 and 3 give "Content Loading 1 2 3". The char ' ' is appended
        // as a space because the left operand is already a String.
        super("Content Loading " + stackIndex + ' ' + sectionIndex + ' ' + subSectionIndex);
        this.stackIndex = stackIndex;
        this.sectionIndex = sectionIndex;
        this.subSectionIndex = subSectionIndex;
        this.section = contentSection;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentLoadingState)) {
            return false;
        }
        ContentLoadingState contentLoadingState = (ContentLoadingState) obj;
        if (this.stackIndex != contentLoadingState.stackIndex) {
            return false;
        }
        if (this.sectionIndex != contentLoadingState.sectionIndex) {
            return false;
        }
        if (this.subSectionIndex != contentLoadingState.subSectionIndex) {
            return false;
        }
        // The section is compared last, through areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.section, contentLoadingState.section);
    }

    @Override
    public int hashCode() {
        int iHashCode = (((Integer.hashCode(this.stackIndex) * 31 + Integer.hashCode(this.sectionIndex)) * 31) + Integer.hashCode(this.subSectionIndex)) * 31;
        // The section is hashed without a null check, so hashCode needs a non-null section.
        return this.section.hashCode() + iHashCode;
    }

    public String toString() {
        return "ContentLoading(stackIndex=" + this.stackIndex + ", sectionIndex=" + this.sectionIndex + ", subSectionIndex=" + this.subSectionIndex + ", section=" + this.section + ')';
    }
}
