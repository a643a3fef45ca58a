/*
 * Builds every preset library tab and its content on demand: each constant is a no-argument
 * function whose kind picks what invoke returns. Kinds 0 to 7 return a LibraryCategory whose icons
 * come from icon helpers or cached vector builds and whose content is read from the matching
 * LibraryCategories Lazy. Kinds 8 to 15 return the Sections behind those Lazies, made of Section
 * rows over asset sources. LibraryCategory and LibraryCategories wrap these constants in Lazy, so
 * each result is built once, and reading one tab can force others first, as the media and gallery
 * kinds show.
 */
package app.library.ui;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import app.common.VectorIcons;
import app.icons.library.AudioIconKt;
import app.icons.media.MediaIconKt;
import app.icons.image.ImageIconKt;
import app.icons.imageoutline.ImageOutlineIconKt;
import app.icons.library.StickerOutlineIconKt;
import app.icons.library.TextIconKt;
import app.icons.media.MediaOutlineIconKt;
import app.icons.shapes.ShapesIconKt;
import app.library.assets.AssetConfig;
import app.source.AssetSource2;
import app.library.ui2.StickerEmojiIconKt;
import app.library.ui2.ToolbarButtons;
import app.library.util.LibraryContentSources;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for the library categories and their contents; {@link #kind} selects which one is built.
 */
public final class LibraryContentType extends Lambda implements Function0 {
    /**
     * Kinds 0 to 7 produce LibraryCategory tabs; each reads its content from LibraryCategories,
     * which in turn runs one of the content kinds below.
     */
    public static final LibraryContentType AUDIO_CATEGORY = new LibraryContentType(0, 0);
    public static final LibraryContentType MEDIA_CATEGORY = new LibraryContentType(0, 1);
    public static final LibraryContentType IMAGE_CATEGORY = new LibraryContentType(0, 2);
    public static final LibraryContentType GALLERY_CATEGORY = new LibraryContentType(0, 3);
    public static final LibraryContentType SHAPES_CATEGORY = new LibraryContentType(0, 4);
    public static final LibraryContentType STICKERS_CATEGORY = new LibraryContentType(0, 5);
    public static final LibraryContentType TEXT_CATEGORY = new LibraryContentType(0, 6);
    public static final LibraryContentType VIDEO_CATEGORY = new LibraryContentType(0, 7);
    /**
     * Kinds 8 to 15 produce Sections; tabs keep the same order in both groups, so a category's
     * kind plus 8 is its content's kind, for example AUDIO_CATEGORY 0 and AUDIO_CONTENT 8.
     */
    public static final LibraryContentType AUDIO_CONTENT = new LibraryContentType(0, 8);
    public static final LibraryContentType MEDIA_CONTENT = new LibraryContentType(0, 9);
    public static final LibraryContentType IMAGE_CONTENT = new LibraryContentType(0, 10);
    public static final LibraryContentType GALLERY_CONTENT = new LibraryContentType(0, 11);
    public static final LibraryContentType SHAPES_CONTENT = new LibraryContentType(0, 12);
    public static final LibraryContentType STICKERS_CONTENT = new LibraryContentType(0, 13);
    public static final LibraryContentType TEXT_CONTENT = new LibraryContentType(0, 14);
    public static final LibraryContentType VIDEO_CONTENT = new LibraryContentType(0, 15);
    /**
     * Selector read by invoke's switch; any value not matched by cases 0 to 14 falls to the
     * default branch and builds the video content.
     */
    public final int kind;

    /**
     * Every constant passes arity 0, matching Function0, whose invoke takes no arguments.
     */
    public LibraryContentType(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Returns a new LibraryCategory or Sections on every call; building each tab only once depends
     * on the Lazy wrappers that hold these constants.
     */
    @Override
    public final Object invoke() {
        // Each case block ends in a return, so none falls through into the next.
        switch (kind) {
            case 0:
                {
                    // Audio uses the same icon helper for both the selected and the unselected
                    // state.
                    ImageVector selectedIcon = AudioIconKt.audio();
                    ImageVector unselectedIcon = AudioIconKt.audio();
                    // The cast relies on audioTab wrapping a content kind, which returns Sections;
                    // reading it here triggers the audio content build on first use.
                    Sections content = (Sections) LibraryCategories.audioTab.getValue();
                    return new LibraryCategory(2131820754, selectedIcon, unselectedIcon, false, content);
                }
            case 1:
                {
                    // Media gets distinct filled and outline icons, unlike audio and text.
                    ImageVector selectedIcon = MediaIconKt.media();
                    ImageVector unselectedIcon = MediaOutlineIconKt.mediaOutline();
                    // Reading mediaTab runs kind 9, which copies galleryTab, so this category's
                    // first build also builds the gallery, video and image content.
                    Sections content = (Sections) LibraryCategories.mediaTab.getValue();
                    return new LibraryCategory(2131820784, selectedIcon, unselectedIcon, false, content);
                }
            case 2:
                {
                    // Icon cache: a null field means the icon is not built yet, so the block below
                    // draws it once and stores it back for later calls.
                    ImageVector selectedIcon = ImageIconKt.image;
                    if (selectedIcon == null) {
                        float width;
                        float height = width = (float) 24.0;
                        // Width, height and viewport all use 24, so the path coordinates map one
                        // to one onto the icon size.
                        ImageVector.Builder builder = VectorIcons.vectorBuilder("Image", width, height, 24.0F, 24.0F);
                        long color = ColorKt.Color(4282991951L);
                        Brush fill = VectorIcons.solidColor(color);
                        PathBuilder path = new PathBuilder();
                        path.moveTo(6.0F, 17.0F);
                        path.horizontalLineTo(18.0F);
                        path.lineTo(14.25F, 12.0F);
                        path.lineTo(11.25F, 16.0F);
                        path.lineTo(9.0F, 13.0F).lineTo(6.0F, 17.0F);
                        path.moveTo(5.0F, 21.0F);
                        path.curveTo(4.45F, 21.0F, 3.979F, 20.8043F, 3.587F, 20.413F);
                        path.curveTo(3.1957F, 20.021F, 3.0F, 19.55F, 3.0F, 19.0F);
                        path.verticalLineTo(5.0F);
                        path.curveTo(3.0F, 4.45F, 3.1957F, 3.979F, 3.587F, 3.587F);
                        path.curveTo(3.979F, 3.1957F, 4.45F, 3.0F, 5.0F, 3.0F);
                        path.horizontalLineTo(19.0F);
                        path.curveTo(19.55F, 3.0F, 20.021F, 3.1957F, 20.413F, 3.587F);
                        path.curveTo(20.8043F, 3.979F, 21.0F, 4.45F, 21.0F, 5.0F);
                        path.verticalLineTo(19.0F);
                        path.curveTo(21.0F, 19.55F, 20.8043F, 20.021F, 20.413F, 20.413F);
                        path.curveTo(20.021F, 20.8043F, 19.55F, 21.0F, 19.0F, 21.0F);
                        path.horizontalLineTo(5.0F);
                        path.close();
                        // The finished path nodes are added with the solid fill; the built
                        // ImageVector is written to ImageIconKt.image so the next invoke skips
                        // this block.
                        VectorIcons.addPath(builder, path.getNodes(), 0, fill, 0.0f, 0, 4.0f);
                        selectedIcon = builder.build();
                        ImageIconKt.image = selectedIcon;
                    }
                    ImageVector unselectedIcon = ImageOutlineIconKt.imageOutline();
                    // imageTab runs kind 10; the gallery content reads the same Lazy, so both get
                    // one shared Sections instance.
                    Sections content = (Sections) LibraryCategories.imageTab.getValue();
                    return new LibraryCategory(2131820914, selectedIcon, unselectedIcon, false, content);
                }
            case 3:
                {
                    // Gallery reuses the media icon pair; only its title value and content differ
                    // from the media and video categories.
                    ImageVector selectedIcon = MediaIconKt.media();
                    ImageVector unselectedIcon = MediaOutlineIconKt.mediaOutline();
                    // galleryTab runs kind 11, which reads videoTab and imageTab, so both are
                    // built before this category.
                    Sections content = (Sections) LibraryCategories.galleryTab.getValue();
                    return new LibraryCategory(2131820939, selectedIcon, unselectedIcon, false, content);
                }
            case 4:
                {
                    // Same build-once cache as the image icon, stored in ShapesIconKt.shapes.
                    ImageVector selectedIcon = ShapesIconKt.shapes;
                    if (selectedIcon == null) {
                        float width;
                        float height = width = (float) 24.0;
                        ImageVector.Builder builder = VectorIcons.vectorBuilder("Shapes", width, height, 24.0F, 24.0F);
                        long color = ColorKt.Color(4282991951L);
                        Brush fill = VectorIcons.solidColor(color);
                        PathBuilder path = new PathBuilder().moveTo(9.0F, 16.0F);
                        path.curveTo(7.05F, 16.0F, 5.3957F, 15.3207F, 4.037F, 13.962F);
                        path.curveTo(2.679F, 12.604F, 2.0F, 10.95F, 2.0F, 9.0F);
                        path.curveTo(2.0F, 7.05F, 2.679F, 5.3957F, 4.037F, 4.037F);
                        path.curveTo(5.3957F, 2.679F, 7.05F, 2.0F, 9.0F, 2.0F);
                        path.curveTo(10.95F, 2.0F, 12.6043F, 2.679F, 13.963F, 4.037F);
                        path.curveTo(15.321F, 5.3957F, 16.0F, 7.05F, 16.0F, 9.0F);
                        path.curveTo(16.0F, 10.95F, 15.321F, 12.604F, 13.963F, 13.962F);
                        path.curveTo(12.6043F, 15.3207F, 10.95F, 16.0F, 9.0F, 16.0F);
                        path.close();
                        path.moveTo(8.0F, 20.0F);
                        path.verticalLineTo(17.95F);
                        path.curveTo(8.1667F, 17.9667F, 8.3333F, 17.9793F, 8.5F, 17.988F);
                        path.curveTo(8.6667F, 17.996F, 8.8333F, 18.0F, 9.0F, 18.0F);
                        path.curveTo(11.5F, 18.0F, 13.625F, 17.125F, 15.375F, 15.375F);
                        path.curveTo(17.125F, 13.625F, 18.0F, 11.5F, 18.0F, 9.0F);
                        path.curveTo(18.0F, 8.8333F, 17.996F, 8.6667F, 17.988F, 8.5F);
                        path.curveTo(17.9793F, 8.3333F, 17.9667F, 8.1667F, 17.95F, 8.0F);
                        path.horizontalLineTo(20.0F);
                        path.curveTo(20.55F, 8.0F, 21.021F, 8.1957F, 21.413F, 8.587F);
                        path.curveTo(21.8043F, 8.979F, 22.0F, 9.45F, 22.0F, 10.0F);
                        path.verticalLineTo(20.0F);
                        path.curveTo(22.0F, 20.55F, 21.8043F, 21.021F, 21.413F, 21.413F);
                        path.curveTo(21.021F, 21.8043F, 20.55F, 22.0F, 20.0F, 22.0F);
                        path.horizontalLineTo(10.0F);
                        path.curveTo(9.45F, 22.0F, 8.9793F, 21.8043F, 8.588F, 21.413F);
                        path.curveTo(8.196F, 21.021F, 8.0F, 20.55F, 8.0F, 20.0F);
                        path.close();
                        VectorIcons.addPath(builder, path.getNodes(), 0, fill, 0.0f, 0, 4.0f);
                        selectedIcon = builder.build();
                        ShapesIconKt.shapes = selectedIcon;
                    }
                    ImageVector unselectedIcon = ToolbarButtons.shapesOutlineIcon();
                    // shapesTab runs kind 12, the two vector path rows.
                    Sections content = (Sections) LibraryCategories.shapesTab.getValue();
                    return new LibraryCategory(2131820964, selectedIcon, unselectedIcon, false, content);
                }
            case 5:
                {
                    // Same build-once cache, stored in StickerEmojiIconKt.stickerEmoji; the path
                    // holds several closed subpaths drawn with one fill.
                    ImageVector selectedIcon = StickerEmojiIconKt.stickerEmoji;
                    if (selectedIcon == null) {
                        float width;
                        float height = width = (float) 24.0;
                        ImageVector.Builder builder = VectorIcons.vectorBuilder("Stickeremoji", width, height, 24.0F, 24.0F);
                        long color = ColorKt.Color(4282991951L);
                        Brush fill = VectorIcons.solidColor(color);
                        PathBuilder path = new PathBuilder();
                        path.moveTo(5.5F, 2.0F);
                        path.horizontalLineTo(18.5F);
                        path.curveTo(20.4F, 2.0F, 22.0F, 3.6F, 22.0F, 5.5F);
                        path.verticalLineTo(16.0F);
                        path.lineTo(16.0F, 22.0F);
                        path.horizontalLineTo(5.5F);
                        path.curveTo(3.6F, 22.0F, 2.0F, 20.4F, 2.0F, 18.5F);
                        path.verticalLineTo(5.5F);
                        path.curveTo(2.0F, 3.6F, 3.6F, 2.0F, 5.5F, 2.0F);
                        path.close();
                        path.moveTo(15.0F, 18.5F);
                        path.verticalLineTo(20.0F);
                        path.lineTo(20.0F, 15.0F);
                        path.horizontalLineTo(18.5F);
                        path.curveTo(16.6F, 15.0F, 15.0F, 16.6F, 15.0F, 18.5F);
                        path.close();
                        path.moveTo(13.97F, 6.83F);
                        path.curveTo(14.12F, 6.79F, 14.28F, 6.77F, 14.44F, 6.77F);
                        path.curveTo(15.22F, 6.77F, 15.91F, 7.3F, 16.12F, 8.05F);
                        path.curveTo(16.16F, 8.22F, 16.18F, 8.39F, 16.18F, 8.56F);
                        path.lineTo(12.95F, 9.44F);
                        path.curveTo(12.86F, 9.3F, 12.79F, 9.15F, 12.74F, 9.0F);
                        path.curveTo(12.5F, 8.05F, 13.03F, 7.09F, 13.97F, 6.83F);
                        path.close();
                        path.moveTo(7.7F, 8.55F);
                        path.curveTo(7.85F, 8.5F, 8.0F, 8.5F, 8.17F, 8.5F);
                        path.curveTo(8.5525F, 8.4962F, 8.9253F, 8.62F, 9.2296F, 8.8518F);
                        path.curveTo(9.5339F, 9.0836F, 9.7522F, 9.4102F, 9.85F, 9.78F);
                        path.curveTo(9.89F, 9.94F, 9.91F, 10.11F, 9.91F, 10.28F);
                        path.lineTo(6.68F, 11.16F);
                        path.curveTo(6.6676F, 11.138F, 6.6552F, 11.1164F, 6.643F, 11.095F);
                        path.lineTo(6.643F, 11.0949F);
                        path.lineTo(6.6429F, 11.0948F);
                        path.curveTo(6.5663F, 10.961F, 6.4959F, 10.8379F, 6.47F, 10.7F);
                        path.curveTo(6.22F, 9.77F, 6.77F, 8.81F, 7.7F, 8.55F);
                        path.close();
                        path.moveTo(16.72F, 11.26F);
                        path.lineTo(7.59F, 13.77F);
                        path.curveTo(8.2384F, 14.5203F, 9.0854F, 15.0723F, 10.0337F, 15.3624F);
                        path.curveTo(10.9819F, 15.6526F, 11.9928F, 15.6691F, 12.95F, 15.41F);
                        path.curveTo(13.9051F, 15.1428F, 14.7654F, 14.6117F, 15.4323F, 13.8776F);
                        path.curveTo(16.0991F, 13.1435F, 16.5455F, 12.2363F, 16.72F, 11.26F);
                        path.close();
                        VectorIcons.addPath(builder, path.getNodes(), 1, fill, 0.0f, 0, 4.0f);
                        // The chained assignment stores the built icon in the cache field and in
                        // the local in one step.
                        selectedIcon = StickerEmojiIconKt.stickerEmoji = builder.build();
                    }
                    ImageVector unselectedIcon = StickerOutlineIconKt.stickerOutline();
                    // stickersTab runs kind 13, the four sticker rows.
                    Sections content = (Sections) LibraryCategories.stickersTab.getValue();
                    return new LibraryCategory(2131820972, selectedIcon, unselectedIcon, false, content);
                }
            case 6:
                {
                    // Text shares one icon for both states and is the only preset passing true for
                    // isHalfExpandedInitially.
                    ImageVector selectedIcon = TextIconKt.text();
                    ImageVector unselectedIcon = TextIconKt.text();
                    Sections content = (Sections) LibraryCategories.textTab.getValue();
                    return new LibraryCategory(2131820997, selectedIcon, unselectedIcon, true, content);
                }
            case 7:
                {
                    ImageVector selectedIcon = MediaIconKt.media();
                    ImageVector unselectedIcon = MediaOutlineIconKt.mediaOutline();
                    // videoTab runs the default branch; the gallery content reads the same Lazy,
                    // so both share one Sections instance.
                    Sections content = (Sections) LibraryCategories.videoTab.getValue();
                    return new LibraryCategory(2131821009, selectedIcon, unselectedIcon, false, content);
                }
            case 8:
                {
                    // Two audio rows with the same asset type: the first reads the audio asset
                    // config, the second the additional audio source.
                    Integer audioTitle = 2131820754;
                    List audioSources = CollectionsKt.listOf((AssetConfig) AssetConfig.audio.getValue());
                    AssetType audioType = AssetType.Audio;
                    // The second row repeats these trailing arguments and differs only in title
                    // and source.
                    Section audioSection = new Section(audioTitle, audioSources, null, false, 3, audioType, null, 156);
                    Section[] sections = new Section[2];
                    sections[0] = audioSection;
                    Integer additionalTitle = 2131820755;
                    List additionalSources = CollectionsKt.listOf((AssetSource2) AssetConfig.additionalAudio.getValue());
                    sections[1] = new Section(additionalTitle, additionalSources, null, false, 3, audioType, null, 156);
                    // listOf keeps array order, so the audio row is listed before the additional
                    // row.
                    List sectionList = CollectionsKt.listOf(sections);
                    // This title value matches the one AUDIO_CATEGORY passes as its tab title.
                    return new Sections(2131820754, sectionList);
                }
            case 9:
                {
                    LibraryCategories libraryCategories = LibraryCategories.INSTANCE;
                    // Media content has no rows of its own: it is derived from the gallery tab's
                    // Sections through Sections.copy with the title value case 1 uses, so first
                    // access builds the gallery content and, through it, the video and image
                    // content.
                    return Sections.copy((Sections) LibraryCategories.galleryTab.getValue(), 2131820784, null, 2);
                }
            case 10:
                {
                    // Stock images come from the images asset config, the second row from the user
                    // images source; both rows use AssetType.Image.
                    Integer imageTitle = 2131820914;
                    List imageSources = CollectionsKt.listOf((AssetConfig) AssetConfig.images.getValue());
                    AssetType imageType = AssetType.Image;
                    Section imageSection = new Section(imageTitle, imageSources, null, false, 0, imageType, null, 188);
                    Section[] sections = new Section[2];
                    sections[0] = imageSection;
                    Integer userImagesTitle = 2131820909;
                    List userImagesSources = CollectionsKt.listOf(ToolbarButtons.userImagesSource());
                    // userImagesSource is called at each use, here and twice in the gallery
                    // content.
                    sections[1] = new Section(userImagesTitle, userImagesSources, null, false, 0, imageType, null, 188);
                    List sectionList = CollectionsKt.listOf(sections);
                    // Title value matches the one IMAGE_CATEGORY passes as its tab title.
                    return new Sections(2131820914, sectionList);
                }
            case 11:
                {
                    // Three rows, each carrying nested Sections as content: the video and image
                    // rows reuse the video and image tabs, the third nests a newly built
                    // user-media Sections.
                    Integer videoTitle = 2131821009;
                    Lazy videoCategory = LibraryCategory.VIDEO;
                    LibraryCategories libraryCategories = LibraryCategories.INSTANCE;
                    Lazy videoTab = LibraryCategories.videoTab;
                    // The row's sources come from LibraryContentSources.collect over the video
                    // tab's Sections; the Lazy builds that value once, so both reads here get the
                    // same object.
                    List videoSources = LibraryContentSources.collect((Sections) videoTab.getValue());
                    AssetType videoType = AssetType.Video;
                    Sections videoContent = (Sections) videoTab.getValue();
                    Section videoSection = new Section(videoTitle, videoSources, null, false, 0, videoType, videoContent, 60);
                    Integer imageTitle = 2131820914;
                    Lazy imageTab = LibraryCategories.imageTab;
                    List imageSources = LibraryContentSources.collect((Sections) imageTab.getValue());
                    AssetType imageType = AssetType.Image;
                    Sections imageContent = (Sections) imageTab.getValue();
                    // Same pattern for images: collect over the image tab's Sections, which is
                    // also passed as the nested content.
                    Section imageSection = new Section(imageTitle, imageSources, null, false, 0, imageType, imageContent, 60);
                    Integer galleryTitle = 2131820909;
                    Lazy shapesSource = AssetConfig.shapes;
                    // The gallery row lists both the user image and user video sources under
                    // AssetType.Gallery; its nested Sections splits them into one row each.
                    List gallerySources = CollectionsKt.listOf(new AssetSource2[]{ToolbarButtons.userImagesSource(), ToolbarButtons.userVideosSource()});
                    AssetType galleryType = AssetType.Gallery;
                    Integer userImagesTitle = 2131820913;
                    List userImagesSources = CollectionsKt.listOf(ToolbarButtons.userImagesSource());
                    Section userImagesSection = new Section(userImagesTitle, userImagesSources, null, false, 0, imageType, null, 188);
                    Section[] sections = new Section[3];
                    sections[0] = videoSection;
                    sections[1] = imageSection;
                    Section[] userSections = new Section[2];
                    userSections[0] = userImagesSection;
                    Integer userVideosTitle = 2131821008;
                    List userVideosSources = CollectionsKt.listOf(ToolbarButtons.userVideosSource());
                    // The nested user videos row uses the video asset type and the same trailing
                    // arguments as the user images row beside it.
                    userSections[1] = new Section(userVideosTitle, userVideosSources, null, false, 0, videoType, null, 188);
                    List userSectionList = CollectionsKt.listOf(userSections);
                    // Nested content for the gallery row, titled with the same value as the
                    // gallery row itself and the user images row of the image content.
                    Sections userContent = new Sections(2131820909, userSectionList);
                    sections[2] = new Section(galleryTitle, gallerySources, null, false, 0, galleryType, userContent, 60);
                    List sectionList = CollectionsKt.listOf(sections);
                    // Outer order is video, image, then gallery rows, fixed by the array indices
                    // above; the title value matches GALLERY_CATEGORY's tab title.
                    return new Sections(2131820939, sectionList);
                }
            case 12:
                {
                    // Both rows read the same shapes asset config and are told apart only by the
                    // single group string each passes.
                    Integer vectorPathsTitle = 2131820966;
                    Lazy shapesSource = AssetConfig.shapes;
                    List vectorPathsSources = CollectionsKt.listOf((AssetConfig) shapesSource.getValue());
                    List vectorPathsGroups = CollectionsKt.listOf("//ly.img.cesdk.vectorpaths/category/vectorpaths");
                    AssetType shapeType = AssetType.Shape;
                    Section vectorPathsSection = new Section(vectorPathsTitle, vectorPathsSources, vectorPathsGroups, false, 0, shapeType, null, 184);
                    Section[] sections = new Section[2];
                    sections[0] = vectorPathsSection;
                    Integer abstractTitle = 2131820965;
                    List abstractSources = CollectionsKt.listOf((AssetConfig) shapesSource.getValue());
                    List abstractGroups = CollectionsKt.listOf("//ly.img.cesdk.vectorpaths.abstract/category/abstract");
                    sections[1] = new Section(abstractTitle, abstractSources, abstractGroups, false, 0, shapeType, null, 184);
                    List sectionList = CollectionsKt.listOf(sections);
                    // Title value matches the one SHAPES_CATEGORY passes as its tab title.
                    return new Sections(2131820964, sectionList);
                }
            case 13:
                {
                    // Four rows share the stickers asset config, each passing its own single group
                    // string; the array fixes the order doodle, emoji, emoticons, hand.
                    Integer doodleTitle = 2131820973;
                    Lazy stickersSource = AssetConfig.stickers;
                    List doodleSources = CollectionsKt.listOf((AssetConfig) stickersSource.getValue());
                    List doodleGroups = CollectionsKt.listOf("//ly.img.cesdk.stickers.doodle/category/doodle");
                    AssetType stickerType = AssetType.Sticker;
                    Section doodleSection = new Section(doodleTitle, doodleSources, doodleGroups, false, 0, stickerType, null, 184);
                    Integer emojiTitle = 2131820974;
                    List emojiSources = CollectionsKt.listOf((AssetConfig) stickersSource.getValue());
                    List emojiGroups = CollectionsKt.listOf("//ly.img.cesdk.stickers.emoji/category/emoji");
                    Section emojiSection = new Section(emojiTitle, emojiSources, emojiGroups, false, 0, stickerType, null, 184);
                    Integer emoticonsTitle = 2131820975;
                    List emoticonsSources = CollectionsKt.listOf((AssetConfig) stickersSource.getValue());
                    List emoticonsGroups = CollectionsKt.listOf("//ly.img.cesdk.stickers.emoticons/category/emoticons");
                    Section emoticonsSection = new Section(emoticonsTitle, emoticonsSources, emoticonsGroups, false, 0, stickerType, null, 184);
                    Section[] sections = new Section[4];
                    sections[0] = doodleSection;
                    sections[1] = emojiSection;
                    sections[2] = emoticonsSection;
                    Integer handTitle = 2131820976;
                    List handSources = CollectionsKt.listOf((AssetConfig) stickersSource.getValue());
                    List handGroups = CollectionsKt.listOf("//ly.img.cesdk.stickers.hand/category/hand");
                    sections[3] = new Section(handTitle, handSources, handGroups, false, 0, stickerType, null, 184);
                    List sectionList = CollectionsKt.listOf(sections);
                    // Title value matches the one STICKERS_CATEGORY passes as its tab title.
                    return new Sections(2131820972, sectionList);
                }
            case 14:
                {
                    // Text content is one row with no title, built on the text asset config,
                    // passing Integer.MAX_VALUE where the audio rows pass 3 and the others 0.
                    List textSources = CollectionsKt.listOf((AssetConfig) AssetConfig.text.getValue());
                    AssetType textType = AssetType.Text;
                    List sectionList = CollectionsKt.listOf(new Section(null, textSources, null, false, Integer.MAX_VALUE, textType, null, 29));
                    // Title value matches the one TEXT_CATEGORY passes as its tab title.
                    return new Sections(2131820997, sectionList);
                }
            default:
                {
                    // Reached for kind 15 and any other unmatched value; builds a stock videos row
                    // and a user videos row, both AssetType.Video.
                    Integer videoTitle = 2131821009;
                    List videoSources = CollectionsKt.listOf((AssetConfig) AssetConfig.videos.getValue());
                    AssetType videoType = AssetType.Video;
                    Section videoSection = new Section(videoTitle, videoSources, null, false, 0, videoType, null, 188);
                    Section[] sections = new Section[2];
                    sections[0] = videoSection;
                    Integer userVideosTitle = 2131821008;
                    List userVideosSources = CollectionsKt.listOf(ToolbarButtons.userVideosSource());
                    // This row matches the user videos row nested in the gallery content in title,
                    // source call, type and trailing arguments.
                    sections[1] = new Section(userVideosTitle, userVideosSources, null, false, 0, videoType, null, 188);
                    List sectionList = CollectionsKt.listOf(sections);
                    // Title value matches the one VIDEO_CATEGORY passes as its tab title.
                    return new Sections(2131821009, sectionList);
                }
        }
    }
}
