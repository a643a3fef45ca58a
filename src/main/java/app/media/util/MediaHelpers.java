package app.media.util;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.asset.SceneMode;
import app.icons.PlaceholderIconKt;
import app.library.ui.AssetLibrary;
import app.library.ui.AssetLibraryLambda;
import app.library.ui.CategoryProvider;
import app.library.ui.DefaultElementsFunction;
import app.library.ui.LibraryCategory;
import app.library.ui.Section;
import app.library.ui.Sections;
import app.library.ui.UiState;
import app.library.util.LibraryContentSources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import ly.img.editor.R;

// The editor's default asset library and its elements tab; the other members of this facade are not in the project yet.
public final class MediaHelpers {
    private static final Lazy elementsIcon = LazyKt.lazy(() -> PlaceholderIconKt.placeholderIcon("Elements"));

    private MediaHelpers() {
    }

    /**
     * The elements tab: one section per category, showing all of that category's sources and
     * drilling down to its content. Videos and audio are offered only in video scenes.
     */
    public static LibraryCategory getElements(LibraryCategory images, LibraryCategory videos, LibraryCategory audios, LibraryCategory text, LibraryCategory shapes, LibraryCategory stickers, SceneMode sceneMode) {
        List<LibraryCategory> categories = new ArrayList<>();
        categories.add(images);
        if (sceneMode == SceneMode.VIDEO) {
            categories.add(videos);
            categories.add(audios);
        }
        categories.add(text);
        categories.add(shapes);
        categories.add(stickers);
        List<Section> sections = new ArrayList<>();
        for (LibraryCategory category : categories) {
            Sections content = (Sections) category.content;
            Section first = (Section) content.sections.get(0);
            sections.add(new Section(category.tabTitleRes, LibraryContentSources.collect(content), null, false, 0, first.assetType, content, 40));
        }
        ImageVector icon = (ImageVector) elementsIcon.getValue();
        return new LibraryCategory(R.string.ly_img_editor_asset_library_title_elements, icon, icon, false, new Sections(R.string.ly_img_editor_asset_library_title_elements, sections));
    }

    /**
     * The editor configuration's default asset library: every tab (the elements tab first), each
     * category the library's own default one whatever the scene mode, and the media and gallery
     * categories for overlays and clips.
     */
    public static AssetLibrary getDefault() {
        LibraryCategory images = (LibraryCategory) LibraryCategory.IMAGE.getValue();
        LibraryCategory videos = (LibraryCategory) LibraryCategory.VIDEO.getValue();
        LibraryCategory audios = (LibraryCategory) LibraryCategory.AUDIO.getValue();
        LibraryCategory text = (LibraryCategory) LibraryCategory.TEXT.getValue();
        LibraryCategory shapes = (LibraryCategory) LibraryCategory.SHAPES.getValue();
        LibraryCategory stickers = (LibraryCategory) LibraryCategory.STICKERS.getValue();
        return new AssetLibrary(
                new AssetLibraryLambda(Arrays.asList(UiState.values()), images, videos, audios, text, shapes, stickers, 0),
                new DefaultElementsFunction(images, videos, audios, text, shapes, stickers),
                new CategoryProvider(images, 0), new CategoryProvider(videos, 1), new CategoryProvider(audios, 2),
                new CategoryProvider(text, 3), new CategoryProvider(shapes, 4), new CategoryProvider(stickers, 5),
                (LibraryCategory) LibraryCategory.MEDIA.getValue(), (LibraryCategory) LibraryCategory.GALLERY.getValue());
    }

    /** The dock button factory of the first commit's dock lists (OverlayActions.rememberOverlayAction). */
    public static app.editor.flow.DockButton rememberOverlayAction(String id, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function3 vectorIcon, kotlin.jvm.functions.Function3 text, kotlin.jvm.functions.Function3 tint, kotlin.jvm.functions.Function3 visible, app.editor.flow.DockScope scope, kotlin.jvm.functions.Function3 enabled, kotlin.jvm.functions.Function3 enter, kotlin.jvm.functions.Function3 exit, Object decoration, androidx.compose.runtime.Composer composer, int changed) {
        return OverlayActions.rememberOverlayAction(id, onClick, vectorIcon, text, tint, visible, scope, enabled, enter, exit, decoration, composer, changed, 0);
    }
}
