/*
 * Binds six categories so that a scene mode alone is enough to pick the default elements category
 * through MediaHelpers.getElements. It behaves as a one-argument function reference whose bound
 * values are the stored fields, read on every call.
 */
package app.library.ui;

import app.media.util.MediaHelpers;
import app.asset.SceneMode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultElementsFunction extends FunctionReferenceImpl implements Function1 {
    public final LibraryCategory images;
    public final LibraryCategory videos;
    public final LibraryCategory audios;
    public final LibraryCategory text;
    public final LibraryCategory shapes;
    public final LibraryCategory stickers;

    public DefaultElementsFunction(LibraryCategory libraryCategory, LibraryCategory libraryCategory2, LibraryCategory libraryCategory3, LibraryCategory libraryCategory4, LibraryCategory libraryCategory5, LibraryCategory libraryCategory6) {
        // Arity 1, together with the owner class, name and descriptor, describes the referenced
        // helper; the trailing 0 is the flags value passed to FunctionReferenceImpl.
        super(1, MediaHelpers.class, "getElements", "getDefault$getElements(Lly/img/editor/core/library/LibraryCategory;Lly/img/editor/core/library/LibraryCategory;Lly/img/editor/core/library/LibraryCategory;Lly/img/editor/core/library/LibraryCategory;Lly/img/editor/core/library/LibraryCategory;Lly/img/editor/core/library/LibraryCategory;Lly/img/engine/SceneMode;)Lly/img/editor/core/library/LibraryCategory;", 0);
        this.images = libraryCategory;
        this.videos = libraryCategory2;
        this.audios = libraryCategory3;
        this.text = libraryCategory4;
        this.shapes = libraryCategory5;
        this.stickers = libraryCategory6;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        SceneMode sceneMode = (SceneMode) obj;
        // A null mode throws here, before getElements is reached.
        Intrinsics.checkNotNullParameter(sceneMode, "p0");
        LibraryCategory libraryCategory = this.images;
        LibraryCategory libraryCategory2 = this.videos;
        // Arguments follow the fields' declaration order, which must match the helper's parameter
        // order; AssetLibraryLambda case 0 calls it in the same way.
        return MediaHelpers.getElements(libraryCategory, libraryCategory2, this.audios, this.text, this.shapes, this.stickers, sceneMode);
    }
}
