package app.catalog;

import android.net.Uri;
import android.os.Bundle;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import app.editor.handlers.EngineConfiguration;
import app.editor.handlers.SceneLoadCoroutineKt;
import app.editor.screen.EditorScreenKt;
import app.editor.ui.EditorUiKt;
import app.navigation.NavArgs;
import app.state2.StateSource;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import ly.img.editor.catalog.CatalogActivity;

/**
 * The apparel (kind 0), video (1), design (2) and postcard (3) editor pages of the navigation graph
 * (SwitchLambda case 28), built like ScenePickerLambda's photo page (kind 19): the decoded scene
 * argument, the page's engine configuration, whose onCreate (run on the editor scope, like the photo
 * page's ImageLoadTask) loads that scene (see sceneUri) and whose export is the photo page's PngExportTask
 * (the video page's: VideoExportTask, an MP4 with its progress),
 * then the solution's editor (editorScreen with its EditorEventHandler mode); closing it goes back. Not in the first commit (written from its caller).
 */
public final class CatalogPageLambda extends Lambda implements Function3 {
    public final CatalogActivity activity;
    public final SceneCatalogViewModel viewModel;
    public final NavHostController navController;
    public final int kind;

    public CatalogPageLambda(CatalogActivity activity, SceneCatalogViewModel viewModel, NavHostController navController, int kind) {
        super(3);
        this.activity = activity;
        this.viewModel = viewModel;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry, Object composer, Object changed) {
        Bundle arguments = ((NavBackStackEntry) entry).getArguments();
        String sceneArgument = arguments != null ? arguments.getString("scene") : null;
        CatalogHost type = kind == 0 ? ApparelType.INSTANCE : kind == 1 ? VideoType.INSTANCE
                : kind == 2 ? DesignType.INSTANCE : PostcardType.INSTANCE;
        EngineConfiguration configuration = EditorUiKt.rememberVideoPlayer(onCreate(sceneArgument),
                kind == 1 ? (Function2) new VideoExportTask(2, null) : new PngExportTask(2, null), (Composer) composer, 0);
        int mode = kind == 0 ? EditorScreenKt.APPAREL : kind == 1 ? EditorScreenKt.VIDEO
                : kind == 2 ? EditorScreenKt.DESIGN : EditorScreenKt.POSTCARD;
        // The postcard page's palette is its template's (PresetPalettes, keyed by scene name); the blank
        // card and a picked file get the solution's own, "postcard".
        Map palettes = (Map) PresetPalettes.PRESETS.invoke();
        List palette = kind != 3 ? null : (List) palettes.getOrDefault(sceneArgument != null ? NavArgs.decode(sceneArgument) : null, palettes.get("postcard"));
        EditorScreenKt.editorScreen(configuration, viewModel.observeState(null, type, (Composer) composer, palette),
                error -> { navController.popBackStack(); return Unit.INSTANCE; }, mode, (Composer) composer, 0);
        return Unit.INSTANCE;
    }

    /** The page's onCreate for its route's (encoded) scene argument: loads that scene; none, nothing. */
    public static Function2 onCreate(String sceneArgument) {
        Uri scene = sceneArgument != null ? sceneUri(NavArgs.decode(sceneArgument)) : null;
        return (source, continuation) -> scene == null ? Unit.INSTANCE
                : SceneLoadCoroutineKt.loadScene(((StateSource) source).getState().getEngine(), scene,
                        (Continuation) continuation);
    }

    /**
     * A picked scene file (the "custom" card) comes as its URI; a catalog card's scene name, the
     * templates' and blank formats' alike, is a scene file in the app's assets, beside the photo
     * page's file:///android_asset/images/photo-ui-empty.png. The first commit holds no such
     * mapping (its page class is lost): this is the plainest one its callers imply.
     */
    static Uri sceneUri(String scene) {
        Uri uri = Uri.parse(scene);
        return uri.getScheme() != null ? uri : Uri.parse("file:///android_asset/scenes/" + scene + ".scene");
    }
}
