/*
 * Pairs a vector image with an optional two-argument tint function as a fill spec. The image must
 * be non-null, while the tint may be null. Equality and hashing treat a null tint as a value of
 * its own, with hash 0.
 */
package graphics.fill;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class VectorFill implements FillSpec {
    public final ImageVector imageVector;
    public final Function2 tint;

    public VectorFill(ImageVector imageVector, Function2 tint) {
        Intrinsics.checkNotNullParameter(imageVector, "imageVector");
        this.imageVector = imageVector;
        this.tint = tint;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorFill)) {
            return false;
        }
        VectorFill vectorFill = (VectorFill) obj;
        // The tint is compared with its own equals, so two distinct function objects count as
        // equal only if that equals says so.
        return Intrinsics.areEqual(this.imageVector, vectorFill.imageVector) && Intrinsics.areEqual(this.tint, vectorFill.tint);
    }

    public int hashCode() {
        int tintHash;
        // The result is the image hash times 31 plus the tint hash, which is 0 when no tint is
        // set.
        int hashCode = this.imageVector.hashCode() * 31;
        Function2 function2 = this.tint;
        if (function2 == null) {
            tintHash = 0;
        } else {
            tintHash = function2.hashCode();
        }
        return hashCode + tintHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Vector(imageVector=");
        sb.append(this.imageVector);
        sb.append(", tint=");
        sb.append(this.tint);
        sb.append(')');
        return sb.toString();
    }
}
