/*
 * Holds an asset library's configuration as one immutable value: a tab-list function, a function
 * choosing the default elements category from a scene mode, six per-kind category functions and
 * two fixed categories. The constructor takes concrete DefaultElementsFunction and
 * CategoryProvider instances but stores them as plain Function1, so readers only see the invoke
 * contract. Equality, hashing and the string form cover all ten fields in the same order.
 */
package app.library.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AssetLibrary {

    public final Function1 tabs;
    public final Function1 elements;
    public final Function1 images;
    public final Function1 videos;
    public final Function1 audios;
    public final Function1 text;
    public final Function1 shapes;
    public final Function1 stickers;
    public final LibraryCategory overlays;
    public final LibraryCategory clips;

    public AssetLibrary(Function1 assetlibrarylambda, DefaultElementsFunction defaultelementsfunction, CategoryProvider categoryprovider, CategoryProvider categoryprovider1, CategoryProvider categoryprovider2, CategoryProvider categoryprovider3, CategoryProvider categoryprovider4, CategoryProvider categoryprovider5, LibraryCategory libraryCategory, LibraryCategory libraryCategory2) {
        this.tabs = assetlibrarylambda;
        this.elements = defaultelementsfunction;
        this.images = categoryprovider;
        this.videos = categoryprovider1;
        this.audios = categoryprovider2;
        this.text = categoryprovider3;
        this.shapes = categoryprovider4;
        this.stickers = categoryprovider5;
        this.overlays = libraryCategory;
        this.clips = libraryCategory2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetLibrary)) {
            return false;
        }
        AssetLibrary assetLibrary = (AssetLibrary) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so each
        // field's own equality decides the result.
        if (!Intrinsics.areEqual(this.tabs, assetLibrary.tabs) || !Intrinsics.areEqual(this.elements, assetLibrary.elements) || !Intrinsics.areEqual(this.images, assetLibrary.images) || !Intrinsics.areEqual(this.videos, assetLibrary.videos) || !Intrinsics.areEqual(this.audios, assetLibrary.audios) || !Intrinsics.areEqual(this.text, assetLibrary.text) || !Intrinsics.areEqual(this.shapes, assetLibrary.shapes) || !Intrinsics.areEqual(this.stickers, assetLibrary.stickers) || !Intrinsics.areEqual(this.overlays, assetLibrary.overlays) || !Intrinsics.areEqual(this.clips, assetLibrary.clips)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds field hashes left to right as h = h * 31 + next, starting from tabs; for example,
        // a tabs hash of 1 and an elements hash of 2 give 33 before the next step. Unlike equals,
        // this calls hashCode on every field directly, so each field must be non-null here.
        return this.clips.hashCode() + ((this.overlays.hashCode() + ((this.stickers.hashCode() + ((this.shapes.hashCode() + ((this.text.hashCode() + ((this.audios.hashCode() + ((this.videos.hashCode() + ((this.images.hashCode() + ((this.elements.hashCode() + (this.tabs.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AssetLibrary(tabs=" + this.tabs + ", elements=" + this.elements + ", images=" + this.images + ", videos=" + this.videos + ", audios=" + this.audios + ", text=" + this.text + ", shapes=" + this.shapes + ", stickers=" + this.stickers + ", overlays=" + this.overlays + ", clips=" + this.clips + ")";
    }
}
