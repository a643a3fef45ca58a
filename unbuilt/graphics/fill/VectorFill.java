package graphics.fill;

import H0.d_2;

import j6.Function2;

import k6.Intrinsics;

/**
 * Brush drawing a vector image with an optional tint.
 */
public final class VectorFill implements Brush {
    public final d_2 imageVector;
    public final Function2 tint;

    public VectorFill(d_2 imageVector, Function2 tint) {
        Intrinsics.f(imageVector, "imageVector");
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
        return Intrinsics.b(this.imageVector, vectorFill.imageVector) && Intrinsics.b(this.tint, vectorFill.tint);
    }

    /**
     * A null tint contributes 0, so the hash is imageVector.hashCode()*31. For example, an image
     * hash of 2 with no tint gives 62.
     */
    public int hashCode() {
        int tintHash;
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
