/*
 * Holds a title resource id and a list of sections in final fields, with equality, hashing and
 * text form over both fields. copy builds a new instance where mask bits decide which fields come
 * from the original. Through SectionsDefaults it also sees a shared defaults constant.
 */
package app.library.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Sections implements SectionsDefaults {
    public final int titleRes;
    public final List sections;
    
    public Sections(int titleRes, List sections) {
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.titleRes = titleRes;
        this.sections = sections;
    }
    
    /**
     * Bit 1 keeps the original titleRes and bit 2 keeps the original sections, ignoring the passed
     * value. Mask 3 yields an equal copy, and mask 0 uses both arguments as given.
     * original.getClass() makes a null original fail at once.
     */
    public static Sections copy(Sections original, int titleRes, List sections, int mask) {
        if ((mask & 1) != 0) {
            titleRes = original.titleRes;
        }
        if ((mask & 2) != 0) {
            sections = original.sections;
        }
        original.getClass();
        Intrinsics.checkNotNullParameter(sections, "sections");
        return new Sections(titleRes, sections);
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sections)) {
            return false;
        }
        Sections other2 = (Sections) other;
        int titleRes = other2.titleRes;
        if (this.titleRes != titleRes) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.sections, other2.sections)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so titleRes 2 with an empty list gives 2*31 + 1
        // = 63.
        int i = Integer.hashCode(this.titleRes) * 31;
        return this.sections.hashCode() + i;
    }
    
    @Override
    public final String toString() {
        return new StringBuilder("Sections(titleRes=").append(this.titleRes).append(", sections=").append(this.sections).append(')').toString();
    }
}
