/*
 * Immutable description of one font: an optional engine Typeface, its non-null Uri, an optional
 * Compose FontWeight and a non-null engine FontStyle. equals compares all four fields, and
 * hashCode combines them with the usual 31 multiplier.
 */
package app.fonts;

import android.net.Uri;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.internal.Intrinsics;

import ly.img.engine.FontStyle;
import ly.img.engine.Typeface;

public final class FontData {
    public final Typeface typeface;
    public final Uri uri;
    public final FontWeight weight;
    public final FontStyle style;

    public FontData(Typeface typeface0, Uri uri0, FontWeight fontWeight0, FontStyle fontStyle0) {
        Intrinsics.checkNotNullParameter(uri0, "uri");
        Intrinsics.checkNotNullParameter(fontStyle0, "style");
        this.typeface = typeface0;
        this.uri = uri0;
        this.weight = fontWeight0;
        this.style = fontStyle0;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof FontData)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.typeface, ((FontData)object0).typeface)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.uri, ((FontData)object0).uri)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.weight, ((FontData)object0).weight)) {
            return false;
        }
        // Style is compared with ==, so the same instance is required.
        return this.style == ((FontData)object0).style;
    }

    @Override
    public final int hashCode() {
        int v = (this.typeface == null ? 0 : this.typeface.hashCode()) * 0x1F;
        // The weight adds its numeric getWeight(), or 0 when null; with typeface hash t, uri hash
        // u and weight 400 this gives ((u + t * 31) * 31 + 400) * 31 before the style hash is
        // added.
        int v1 = ((this.uri.hashCode() + v) * 0x1F + (this.weight == null ? 0 : this.weight.getWeight())) * 0x1F;
        return this.style.hashCode() + v1;
    }

    @Override
    public final String toString() {
        return "FontData(typeface=" + this.typeface + ", uri=" + this.uri + ", weight=" + this.weight + ", style=" + this.style + ")";
    }
}
