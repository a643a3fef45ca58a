/*
 * Immutable screen state marking a failed section, keyed by stack index, section index and an
 * asset type that the constructor requires to be non-null. Equality and hashing use exactly these
 * three fields.
 */
package app.editor.ui2;

import app.library.ui.AssetType;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends ScreenState {
    public final AssetType assetType;
    public final int sectionIndex;
    public final int stackIndex;

    public ErrorState(int stackIndex, int sectionIndex, AssetType blockKind) {
        // Label example: stack 2 and section 5 give "Error 2 5".
        super("Error " + stackIndex + ' ' + sectionIndex);
        Intrinsics.checkNotNullParameter(blockKind, "assetType");
        this.stackIndex = stackIndex;
        this.sectionIndex = sectionIndex;
        this.assetType = blockKind;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        if (this.stackIndex != errorState.stackIndex) {
            return false;
        }
        if (this.sectionIndex != errorState.sectionIndex) {
            return false;
        }
        return this.assetType == errorState.assetType;
    }

    @Override
    public int hashCode() {
        // Computed as ((stack*31 + section)*31) + the asset type hash; Integer.hashCode returns
        // the int itself.
        return ((Integer.hashCode(this.stackIndex) * 31 + Integer.hashCode(this.sectionIndex)) * 31) + this.assetType.hashCode();
    }

    public String toString() {
        return "Error(stackIndex=" + this.stackIndex + ", sectionIndex=" + this.sectionIndex + ", assetType=" + this.assetType + ')';
    }
}
