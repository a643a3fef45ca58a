/*
 * Editor action pairing a font Uri with an engine Typeface; both are required and both take part
 * in equality and hashing.
 */
package app.editor.state;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import ly.img.engine.Typeface;

public final class OnChangeFont implements EditorAction {
    public final Uri fontUri;
    public final Typeface typeface;

    /**
     * Each argument is checked for null before either field is set, so a null typeface fails even
     * when the Uri is valid.
     */
    public OnChangeFont(Uri uri, Typeface typeface) {
        Intrinsics.checkNotNullParameter(uri, "fontUri");
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        this.fontUri = uri;
        this.typeface = typeface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnChangeFont)) {
            return false;
        }
        OnChangeFont onChangeFont = (OnChangeFont) obj;
        if (!Intrinsics.areEqual(this.fontUri, onChangeFont.fontUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeface, onChangeFont.typeface)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the typeface hash to fontUri's hash times 31, following the same field order that
        // equals checks, fontUri first.
        return this.typeface.hashCode() + (this.fontUri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OnChangeFont(fontUri=" + this.fontUri + ", typeface=" + this.typeface + ")";
    }
}
