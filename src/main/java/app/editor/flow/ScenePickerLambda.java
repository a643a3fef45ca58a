/*
 * Serves as one three-argument composable body whose branch is picked by kind. Kind 10 draws a
 * card row with an icon button and a 0..1 volume slider. Kind 19 reads scene and image arguments
 * from a navigation back-stack entry and composes editorScreen in PHOTO mode, sized from the scene
 * key. Every other kind shows a fixed, remembered catalog of five sections in a padded list. value
 * and callback are untyped and each branch casts them, so an instance must be built with the
 * pairing its kind expects. The Compose groups a branch opens are closed within that same branch.
 */
package app.editor.flow;

import android.net.Uri;
import android.os.BaseBundle;
import android.util.SizeF;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import app.common.LayoutNodes;
import app.common.TextValues;
import app.editor.handlers.VolumeControlLambda;
import app.ui.components.SliderCallbackLambda;
import app.ui.components.ValueChangeCheck;
import app.ui.fonts.ActionLambda;
import audio.volume.VolumeUiState;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import app.catalog.ApparelType;
import app.catalog.CatalogComposables;
import app.catalog.CatalogItem;
import app.catalog.CatalogSection;
import app.catalog.ClickAction;
import app.catalog.DesignType;
import app.catalog.ImageLoadTask;
import app.catalog.PhotoType;
import app.catalog.PngExportTask;
import app.catalog.PostcardType;
import app.catalog.SceneCatalogViewModel;
import app.catalog.SceneOption;
import app.catalog.TemplateOption;
import app.catalog.VideoType;
import app.catalog.list.CatalogListLambda;
import app.editor.handlers.EngineConfiguration;
import app.editor.screen.EditorScreenKt;
import app.editor.ui.EditorUiKt;
import app.navigation.NavArgs;
import java.util.List;
import kotlin.Unit;

/*
 * Build piece of ScenePickerLambda: the volume card (kind 10: the volume sheet's, its mute button and
 * its slider), the photo editor page (kind 19) and the scene catalog (default).
 * The whole class, with its other kinds, stands in unbuilt/app/editor/flow/ScenePickerLambda.java.
 */
public final class ScenePickerLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke: 10 for the volume row, 19 for the editor page reached by
     * navigation, anything else for the catalog list. It is final and set once in a constructor,
     * so an instance always renders the same branch.
     */
    public final int kind;
    /**
     * Branch input whose type depends on kind: a VolumeUiState for 10, and a SceneCatalogViewModel
     * for 19 and for the catalog. A mismatch fails with ClassCastException at the first cast in
     * invoke.
     */
    public final Object value;
    /**
     * Branch callback, likewise typed by kind: a Function1 for 10 and for the catalog, and a
     * NavHostController for 19, whose back stack is popped when the editor reports an error.
     */
    public final Object callback;

    /**
     * Arguments go value, kind, callback here, unlike the four-argument constructor, where kind
     * comes last.
     */
    public ScenePickerLambda(Object value, int kind, Object callback) {
        // Arity 3 matches the three parameters of invoke.
        super(3);
        this.kind = kind;
        this.value = value;
        this.callback = callback;
    }

    /**
     * Kind 19 body: decodes the scene and image arguments of the entry, turns the scene key into
     * an output size, and composes the photo editor with an engine configuration built from those
     * inputs. changed is only cast and never tested, so this branch has no skip path and composes
     * fully on every call.
     */
    private final Object handleImageResult(Object entry, Object composer, Object changed) {
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composerImpl = (Composer) composer;
        ((Number) changed).intValue();
        // Throws NullPointerException, naming the parameter "it", when the entry is null, before
        // any group is started on the composer.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backStackEntry, "it");

        // Get scene and image from navigation arguments
        BaseBundle arguments = backStackEntry.getArguments();
        String sceneArgument;
        String scene;
        // A missing bundle and a missing key both give null; only a present string is passed
        // through NavArgs.decode.
        if (arguments != null && (sceneArgument = arguments.getString("scene")) != null) {
            scene = NavArgs.decode(sceneArgument);
        } else {
            scene = null;
        }
        String imageArgument;
        String image;
        if (arguments != null && (imageArgument = arguments.getString("image")) != null) {
            image = NavArgs.decode(imageArgument);
        } else {
            image = null;
        }
        // No image argument leaves imageUri null, and ImageLoadTask receives that null as is.
        Uri imageUri = image != null ? Uri.parse(image) : null;
        SceneCatalogViewModel viewModel = (SceneCatalogViewModel) value;
        // getClass() is called for its NullPointerException: a null value stops here instead of
        // failing later inside ImageLoadTask or observeState.
        viewModel.getClass();

        // Get composition dimensions based on selected scene ("width_height", longer side scaled from 1080)
        composerImpl.startReplaceableGroup(-347793709);
        composerImpl.startReplaceableGroup(-492369756);
        // The size is computed only while the slot is empty, that is, on first composition. No key
        // is checked, so a later change to the scene argument in the same slot keeps the first
        // size.
        Object size = composerImpl.rememberedValue();
        if (size == Composer.Companion.getEmpty()) {
            if (scene != null) {
                Object result;
                try {
                    // Exactly two underscore-separated parts are required. "free", "1_2_3" or an
                    // empty string fail the size check; "a_b" passes it but parseInt throws. Both
                    // cases are caught below.
                    List parts = kotlin.text.StringsKt.split(scene, new String[]{"_"}, false, 0);
                    if (parts.size() != 2) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    int width = Integer.parseInt((String) parts.get(0));
                    int height = Integer.parseInt((String) parts.get(1));
                    // The shorter side is fixed at 1080 and the longer one is scaled by the ratio.
                    // "9_16" gives 1080 x 1920, "16_9" gives 1920 x 1080, "4_3" gives 1440 x 1080
                    // and "2_3" gives 1080 x 1620. Equal sides such as "1_1" take the else branch
                    // and give 1080 x 1080.
                    if (width < height) {
                        result = new SizeF(1080.0F, height * 1080.0F / width);
                    } else {
                        result = new SizeF(width * 1080.0F / height, 1080.0F);
                    }
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                // Failures map to null, so sceneSize is either a parsed SizeF or null.
                size = (SizeF) (result instanceof kotlin.Result.Failure ? null : result);
            } else {
                size = null;
            }
            // Null is stored as well, so a missing or unparsable scene is not parsed again on
            // later compositions of this slot.
            composerImpl.updateRememberedValue(size);
        }
        composerImpl.endReplaceableGroup();
        SizeF sceneSize = (SizeF) size;
        kotlin.Lazy defaults = EngineConfiguration.DEFAULT_LICENSE_HOLDER;
        // The image Uri and the size, each possibly null, reach the editor engine only through
        // ImageLoadTask, together with the view model.
        EngineConfiguration configuration = EditorUiKt.rememberVideoPlayer(
                new ImageLoadTask(imageUri, sceneSize, viewModel, null), new PngExportTask(2, null), composerImpl, 974);
        composerImpl.endReplaceableGroup();
        // The screen observes view-model state for PhotoType. Its error callback ignores the error
        // value and pops the NavHostController held in callback, returning to the previous
        // destination.
        EditorScreenKt.editorScreen(configuration, viewModel.observeState(null, PhotoType.INSTANCE, composerImpl),
                error -> { ((NavHostController) callback).popBackStack(); return Unit.INSTANCE; }, EditorScreenKt.PHOTO, composerImpl, 72);
        return Unit.INSTANCE;
    }

    /**
     * The meaning of the three arguments depends on kind. Each branch returns Unit.INSTANCE: kind
     * 19 through handleImageResult, the others directly.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Read once per call and compared by identity with remembered slots, so a slot holding
        // this object gets its value built and stored.
        Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 10:
                {
                    // Kind 10 needs a ColumnScope receiver (the card content), a Composer and an
                    // Integer of change flags. value must be a VolumeUiState and callback a
                    // Function1.
                    ColumnScope scopeInstance = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int changed = ((Number) third).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeInstance, "$this$Card");
                    // When the masked flags report no relevant change and the composer allows
                    // skipping, the previously composed row is kept and nothing below runs.
                    if ((changed & 81) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                        // The same 16 serves as the row's horizontal padding and as the slider's
                        // start padding further down.
                        float horizontalMargin = 16;
                        Modifier commonModifier = app.editor.spacing.EditorUiKt.applySymmetricPaddingDefault(fillWidth, horizontalMargin, 0.0F, 2);
                        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                        // From here the row layout node is emitted step by step: group, reusable
                        // node, measure policy, density, layout direction, view configuration,
                        // then the row content. endGroups at the end closes these, so anything
                        // added in between must keep opens and closes balanced.
                        composer.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        kotlin.jvm.functions.Function3 rowContent = LayoutKt.materializerOf(commonModifier);
                        // A composer whose applier is not an Applier cannot host a layout node.
                        // invalidApplier reports it, and the throw ends the call.
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // On first insertion a new node is created from the factory; on
                        // recomposition the existing node is used again.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        composer.disableReusing();
                        LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasure, composer);
                        LayoutNodes.set(ComposeUiNode.Companion.getSetDensity(), density, composer);
                        LayoutNodes.set(ComposeUiNode.Companion.getSetLayoutDirection(), layoutDirection, composer);
                        LayoutNodes.materialize(0, rowContent, LayoutNodes.setLast(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()), composer,
                                2058660585);
                        // The local slider state is seeded from the incoming volume and remembered
                        // under that value. While value.volume stays at, say, 0.5, whatever is
                        // written into the state survives recomposition. Once the caller passes
                        // 0.3, the state is recreated at 0.3.
                        float initialValue = ((VolumeUiState) value).volume;
                        Float valueToTrack = initialValue;
                        composer.startReplaceableGroup(1157296644);
                        boolean sliderChanged = composer.changed(valueToTrack);
                        Object rememberedValue = composer.rememberedValue();
                        if (sliderChanged || rememberedValue == empty) {
                            // With structural equality, writing a float equal to the current one
                            // does not invalidate readers.
                            rememberedValue = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(rememberedValue);
                        }
                        composer.endReplaceableGroup();
                        MutableState state = (MutableState) rememberedValue;
                        composer.startReplaceableGroup(1157296644);
                        kotlin.jvm.functions.Function1 onVolumeChange = (kotlin.jvm.functions.Function1) callback;
                        boolean changedVolume = composer.changed(onVolumeChange);
                        Object buttonAction = composer.rememberedValue();
                        // The button action is rebuilt only when the callback object changes, so a
                        // caller that passes a new lambda on each composition rebuilds it every
                        // time.
                        if (changedVolume || buttonAction == empty) {
                            buttonAction = new ActionLambda(23, onVolumeChange);
                            composer.updateRememberedValue(buttonAction);
                        }
                        composer.endReplaceableGroup();
                        // The icon content receives the same state object that the slider reads
                        // and the change handlers capture.
                        IconButtonKt.IconButton((kotlin.jvm.functions.Function0) buttonAction, null, false, null, null,
                                (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-577534276, true, new VolumeControlLambda(state, 2), composer, 54), composer,
                                196608, 30);
                        // The slider shows the local state, not value.volume directly. The two
                        // differ whenever the state has been written since value.volume last
                        // changed.
                        float volumeLevel = ((Number) state.getValue()).floatValue();
                        ClosedFloatingPointRange sliderRange = RangesKt.rangeTo(0.0F, 1.0F);
                        Modifier sliderModifier = TextValues.paddingStart(companion, horizontalMargin);
                        composer.startReplaceableGroup(511388516);
                        // The change handler is rebuilt when either the state or the callback
                        // changes, so it never holds a state object that a volume change has
                        // replaced.
                        boolean changedVolumeHandler = composer.changed(state) | composer.changed(onVolumeChange);
                        Object changeHandler = composer.rememberedValue();
                        if (changedVolumeHandler || changeHandler == empty) {
                            changeHandler = new SliderCallbackLambda(onVolumeChange, state, 9);
                            composer.updateRememberedValue(changeHandler);
                        }
                        composer.endReplaceableGroup();
                        kotlin.jvm.functions.Function1 volumeChangeHandler = (kotlin.jvm.functions.Function1) changeHandler;
                        Float changedTracker = initialValue;
                        // The finish handler also captures initialValue, so it is rebuilt when the
                        // incoming volume, the state or the callback changes. With a volume of 0.5
                        // it keeps 0.5 until the caller passes a different volume.
                        composer.startReplaceableGroup(1618982084);
                        boolean changedTrackerState = composer.changed(state);
                        boolean changedTrackerValue = composer.changed(changedTracker) | changedTrackerState
                                | composer.changed(onVolumeChange);
                        Object finishHandler = composer.rememberedValue();
                        if (changedTrackerValue || finishHandler == empty) {
                            finishHandler = new ValueChangeCheck(initialValue, onVolumeChange, state, 1);
                            composer.updateRememberedValue(finishHandler);
                        }
                        composer.endReplaceableGroup();
                        // The range of 0..1 with zero steps makes the slider continuous over the
                        // whole volume scale.
                        SliderKt.Slider(volumeLevel, volumeChangeHandler, sliderModifier, false, sliderRange, 0,
                                (kotlin.jvm.functions.Function0) finishHandler, null, null, composer, 384, 424);
                        // Closes the row node and the groups opened above, matching the single row
                        // started at the top of this branch.
                        LayoutNodes.endGroups(composer, false, true, false, false);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                return handleImageResult(first, second, third);
            default:
                {
                    // Every kind other than 10 and 19 lands here, so value must be a
                    // SceneCatalogViewModel and callback a Function1.
                    PaddingValues paddingValues = (PaddingValues) first;
                    Composer composer = (Composer) second;
                    int changed = ((Number) third).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                    // When the caller left the padding's change bits unset, changed(paddingValues)
                    // supplies them before the skip test, so a new padding object is not skipped.
                    if ((((changed & 14) == 0 ? changed | (composer.changed(paddingValues) ? 4 : 2) : changed) & 91) == 18
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceableGroup(-492369756);
                        Object rememberedValue = composer.rememberedValue();
                        // The catalog is built on first composition and remembered with no key, so
                        // neither new padding nor a different view model rebuilds it.
                        if (rememberedValue == empty) {
                            ((SceneCatalogViewModel) value).getClass();
                            // Blank canvases in fixed aspect ratios, filled from a picked image
                            ClickAction pickImage = ClickAction.PICK_IMAGE;
                            // Every photo option uses PICK_IMAGE, PhotoType and 8, and gives its
                            // aspect key in the width_height form that the kind 19 branch parses.
                            PhotoType photo = PhotoType.INSTANCE;
                            // The free option has no label and a null key; every other option in
                            // this section sets both.
                            SceneOption freeImage = new SceneOption(2131231021, 2131820593, null, pickImage, null,
                                    photo, 8);
                            Integer squareLabel = 2131820615;
                            SceneOption square = new SceneOption(2131231003, 2131820601, squareLabel, pickImage,
                                    "1_1", photo, 8);
                            Integer storyLabel = 2131820616;
                            SceneOption story = new SceneOption(2131231018, 2131820606, storyLabel, pickImage,
                                    "9_16", photo, 8);
                            Integer wideLabel = 2131820614;
                            SceneOption wide = new SceneOption(2131231000, 2131820600, wideLabel, pickImage, "16_9",
                                    photo, 8);
                            Integer ratio2x3Label = 2131820608;
                            SceneOption ratio2x3 = new SceneOption(2131231006, 2131820602, ratio2x3Label, pickImage,
                                    "2_3", photo, 8);
                            Integer ratio3x2Label = 2131820609;
                            SceneOption ratio3x2 = new SceneOption(2131231009, 2131820603, ratio3x2Label, pickImage,
                                    "3_2", photo, 8);
                            Integer ratio3x4Label = 2131820610;
                            SceneOption ratio3x4 = new SceneOption(2131231012, 2131820604, ratio3x4Label, pickImage,
                                    "3_4", photo, 8);
                            // The array fixes the display order: free image, then 1_1, 9_16, 16_9,
                            // 2_3, 3_2, 3_4, 4_3. ratio4x3 is created after the array but stored
                            // last.
                            SceneOption[] gridRows = new SceneOption[8];
                            Integer ratio4x3Label = 2131820611;
                            SceneOption ratio4x3 = new SceneOption(2131231015, 2131820605, ratio4x3Label, pickImage,
                                    "4_3", photo, 8);
                            gridRows[0] = freeImage;
                            gridRows[1] = square;
                            gridRows[2] = story;
                            gridRows[3] = wide;
                            gridRows[4] = ratio2x3;
                            gridRows[5] = ratio3x2;
                            gridRows[6] = ratio3x4;
                            gridRows[7] = ratio4x3;
                            List imageItems = kotlin.collections.CollectionsKt.listOf(gridRows);
                            // The image section holds these eight options in array order.
                            CatalogSection imageSection = new CatalogSection(2131820588, imageItems);
                            DesignType design = DesignType.INSTANCE;
                            // The design section holds seven templates with factor 1.0 and seven
                            // scene options with no click action and 24. Last comes one option
                            // built with the other SceneOption constructor, carrying PICK_SCENE
                            // and no key: 15 items in all.
                            TemplateOption storyTemplate = new TemplateOption(2131230895,
                                    "design_ui_instagram_story_template", design, 1.0F);
                            TemplateOption postTemplate = new TemplateOption(2131230891,
                                    "design_ui_instagram_post_template", design, 1.0F);
                            TemplateOption videoTemplate = new TemplateOption(2131230902,
                                    "design_ui_video_full_hd_template", design, 1.0F);
                            TemplateOption profileTemplate = new TemplateOption(2131230910,
                                    "design_ui_x_profile_picture_template", design, 1.0F);
                            TemplateOption headerTemplate = new TemplateOption(2131230906,
                                    "design_ui_x_header_template", design, 1.0F);
                            TemplateOption bookletTemplate = new TemplateOption(2131230883,
                                    "design_ui_booklet_template", design, 1.0F);
                            TemplateOption cardTemplate = new TemplateOption(2131230887,
                                    "design_ui_business_card_template", design, 1.0F);
                            // Scene options reuse the story, square and wide label ids from the
                            // image section, so formats that match share a label.
                            SceneOption storyScene = new SceneOption(2131230892, 2131820596, storyLabel, null,
                                    "design_ui_instagram_story", design, 24);
                            SceneOption postScene = new SceneOption(2131230888, 2131820595, squareLabel, null,
                                    "design_ui_instagram_post", design, 24);
                            SceneOption videoScene = new SceneOption(2131230899, 2131820594, wideLabel, null,
                                    "design_ui_video_full_hd", design, 24);
                            Integer headerLabel = 2131820619;
                            SceneOption headerScene = new SceneOption(2131230903, 2131820598, headerLabel, null,
                                    "design_ui_x_header", design, 24);
                            Integer profileLabel = 2131820620;
                            SceneOption profileScene = new SceneOption(2131230907, 2131820599, profileLabel, null,
                                    "design_ui_x_profile_picture", design, 24);
                            Integer bookletLabel = 2131820612;
                            SceneOption bookletScene = new SceneOption(2131230880, 2131820591, bookletLabel, null,
                                    "design_ui_booklet", design, 24);
                            Integer cardLabel = 2131820613;
                            SceneOption cardScene = new SceneOption(2131230884, 2131820592, cardLabel, null,
                                    "design_ui_business_card", design, 24);
                            ClickAction pickScene = ClickAction.PICK_SCENE;
                            Integer customLabel = 2131820617;
                            // listOf keeps this order, so the custom PICK_SCENE option always
                            // appears last in the design section.
                            List designItems = kotlin.collections.CollectionsKt.listOf(new CatalogItem[]{storyTemplate, postTemplate, videoTemplate,
                                    profileTemplate, headerTemplate, bookletTemplate, cardTemplate, storyScene,
                                    postScene, videoScene, headerScene, profileScene, bookletScene, cardScene,
                                    new SceneOption(2131230896, 2131820597, customLabel, true, pickScene, null,
                                            design)});
                            CatalogSection designSection = new CatalogSection(2131820587, designItems);
                            // The video, apparel and postcard sections each hold four templates
                            // sharing one float (0.625, 0.80921054 and 1.3684211 respectively)
                            // followed by one empty scene option: five items each.
                            VideoType video = VideoType.INSTANCE;
                            List videoItems = kotlin.collections.CollectionsKt.listOf(new CatalogItem[]{
                                    new TemplateOption(2131231037, "red-dot", video, 0.625F),
                                    new TemplateOption(2131231034, "milli-surf-school", video, 0.625F),
                                    new TemplateOption(2131231036, "my-plants", video, 0.625F),
                                    new TemplateOption(2131231035, "monthly-review", video, 0.625F),
                                    new SceneOption(2131231042, 2131820621, storyLabel, null, "video-empty", video,
                                            24)});
                            CatalogSection videoSection = new CatalogSection(2131820590, videoItems);
                            ApparelType apparel = ApparelType.INSTANCE;
                            List apparelItems = kotlin.collections.CollectionsKt.listOf(new CatalogItem[]{
                                    new TemplateOption(2131231028, "apparel-ui-b-1", apparel, 0.80921054F),
                                    new TemplateOption(2131231029, "apparel-ui-b-2", apparel, 0.80921054F),
                                    new TemplateOption(2131231030, "apparel-ui-b-3", apparel, 0.80921054F),
                                    new TemplateOption(2131231031, "apparel-ui-b-4", apparel, 0.80921054F),
                                    new SceneOption(2131230842, 2131820584, bookletLabel, null,
                                            "apparel-ui-b-empty", apparel, 24)});
                            CatalogSection apparelSection = new CatalogSection(2131820586, apparelItems);
                            PostcardType postcard = PostcardType.INSTANCE;
                            TemplateOption parisCard = new TemplateOption(2131231032, "bonjour_paris", postcard,
                                    1.3684211F);
                            TemplateOption christmasCard = new TemplateOption(2131231033, "merry_christmas", postcard,
                                    1.3684211F);
                            TemplateOption thanksCard = new TemplateOption(2131231038, "thank_you", postcard,
                                    1.3684211F);
                            TemplateOption wishCard = new TemplateOption(2131231039, "wish_you_were_here", postcard,
                                    1.3684211F);
                            // Sections appear in this order: image, design, video, apparel,
                            // postcard. The fifth slot is filled once its items are built.
                            CatalogSection[] sections = new CatalogSection[5];
                            sections[0] = imageSection;
                            sections[1] = designSection;
                            sections[2] = videoSection;
                            sections[3] = apparelSection;
                            Integer postcardLabel = 2131820618;
                            List postcardItems = kotlin.collections.CollectionsKt.listOf(new CatalogItem[]{parisCard, christmasCard, thanksCard,
                                    wishCard,
                                    new SceneOption(2131231024, 2131820607, postcardLabel, null, "postcard-empty",
                                            postcard, 24)});
                            sections[4] = new CatalogSection(2131820589, postcardItems);
                            // The remembered list is made from the array, so the five sections
                            // keep that order.
                            rememberedValue = kotlin.collections.ArraysKt.toList(sections);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        composer.endReplaceableGroup();
                        List categoryList = (List) rememberedValue;
                        // Only the top receives the extra 8. With a top of 56 and a bottom of 24,
                        // catalogList gets 64 and 24, plus 8 as its third argument.
                        float top = CatalogComposables.paddingTop(paddingValues);
                        float padding = 8;
                        float bottom = CatalogComposables.paddingBottom(paddingValues);
                        kotlin.jvm.functions.Function1 itemContent = (kotlin.jvm.functions.Function1) callback;
                        // The callback reaches the list only through CatalogListLambda, which also
                        // receives the remembered sections.
                        CatalogComposables.catalogList(top + padding, bottom, padding,
                                new CatalogListLambda(categoryList, 6, itemContent), composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * This constructor takes its arguments in a different order from the one above. callback must
     * be a Function1, and reserved is never read.
     */
    public ScenePickerLambda(Object value, kotlin.jvm.functions.Function1 callback, int reserved, int kind) {
        // Fixes arity 3 like the first constructor; callback is statically a Function1 here, and
        // the int between it and kind is never read.
        super(3);
        this.kind = kind;
        this.value = value;
        this.callback = callback;
    }
}
