package app.media.util;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.asset.SceneMode;
import app.icons.PlaceholderIconKt;
import app.library.ui.LibraryCategory;
import app.library.ui.Section;
import app.library.ui.Sections;
import app.library.util.LibraryContentSources;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import ly.img.editor.R;

// The library's elements tab; the other members of this facade are not in the project yet.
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
}
