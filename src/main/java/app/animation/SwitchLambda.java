package app.animation;

import android.content.Context;
import android.net.Uri;
import app.catalog.ApparelUiRoute;
import app.catalog.CatalogHost;
import app.catalog.CatalogRoute;
import app.catalog.ColorUiRoute;
import app.catalog.DesignUiRoute;
import app.catalog.SceneCatalogViewModel;
import app.catalog.CatalogPageLambda;
import app.catalog.ShapeUiRoute;
import app.catalog.TypographyUiRoute;
import app.editor.flow.ScenePickerLambda;
import app.bringintoview.ComposeLambda;
import app.navigation.RouteKt;
import app.asset.Engine;
import app.engine.nativecalls.BlockPropertyApi;
import app.engine.nativecalls.ExportVideoCoroutine;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ly.img.editor.catalog.CatalogActivity;
import ly.img.engine.ExportVideoProgress;

/*
 * Build piece of SwitchLambda: the video export's progress (case 2: the observer that
 * app/media/MediaTasks.kt's exportVideo hands the engine; its flag is the export's end), the
 * navigation graph (case 28) and the scene-file result (default).
 * The whole class, with its other cases, stands in unbuilt/app/animation/SwitchLambda.java.
 */
/**
 * One-argument lambda that holds several bodies; {@code kind} selects the body that
 * {@link #invoke(Object)} runs on the three captured values.
 */
public final class SwitchLambda extends Lambda implements Function1 {
    /**
     * Set once in a constructor. It decides which case of invoke runs and how first, second and
     * third are cast.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Each case casts obj and the captured values to its own types, so a mismatch fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 2: {
                ExportVideoProgress exportVideoProgress = (ExportVideoProgress) obj;
                Intrinsics.checkNotNullParameter(exportVideoProgress, "progress");
                Engine engine = (Engine) ((BlockPropertyApi) this.first).engine;
                Ref.BooleanRef exportSession = (Ref.BooleanRef) this.second;
                Function1 onProgress = (Function1) this.third;
                engine.launchAction(new ExportVideoCoroutine(exportSession, onProgress, exportVideoProgress, null));
                return Unit.INSTANCE;
            }
            case 28: {
                androidx.navigation.NavGraphBuilder navGraphBuilder = (androidx.navigation.NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
                CatalogRoute catalogRoute = CatalogRoute.INSTANCE;
                androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.first;
                // The typography page is built by ScenePickerLambda; the other pages share
                // CatalogPageLambda, with the last argument running from 0 to 3.
                RouteKt.composable(navGraphBuilder, catalogRoute, ComposableLambdaKt.composableLambdaInstance(-750938691, true, new ComposeLambda(19, navController)));
                ApparelUiRoute apparelUiRoute = ApparelUiRoute.INSTANCE;
                CatalogActivity activity = (CatalogActivity) this.second;
                SceneCatalogViewModel catalogDeps = (SceneCatalogViewModel) this.third;
                RouteKt.composable(navGraphBuilder, apparelUiRoute, ComposableLambdaKt.composableLambdaInstance(-1943135194, true, new CatalogPageLambda(activity, catalogDeps, navController, 0)));
                RouteKt.composable(navGraphBuilder, ColorUiRoute.INSTANCE, ComposableLambdaKt.composableLambdaInstance(-2113974651, true, new CatalogPageLambda(activity, catalogDeps, navController, 1)));
                RouteKt.composable(navGraphBuilder, DesignUiRoute.INSTANCE, ComposableLambdaKt.composableLambdaInstance(2010153188, true, new CatalogPageLambda(activity, catalogDeps, navController, 2)));
                RouteKt.composable(navGraphBuilder, TypographyUiRoute.INSTANCE, ComposableLambdaKt.composableLambdaInstance(1839313731, true, new ScenePickerLambda(catalogDeps, 19, navController)));
                RouteKt.composable(navGraphBuilder, ShapeUiRoute.INSTANCE, ComposableLambdaKt.composableLambdaInstance(1668474274, true, new CatalogPageLambda(activity, catalogDeps, navController, 3)));
                return Unit.INSTANCE;
            }
            // Any kind not matched above, including 29 and higher, runs this branch.
            default: {
                Uri uri = (Uri) obj;
                // A null URI does nothing: no permission, no save and no callback. Flag 1 is
                // Intent.FLAG_GRANT_READ_URI_PERMISSION, and persisting it keeps read access after
                // restarts. The call throws SecurityException if the URI was not granted as
                // persistable.
                if (uri != null) {
                    ((Context) this.first).getContentResolver().takePersistableUriPermission(uri, 1);
                    String result = ((CatalogHost) this.third).route.withArgs(new Pair<>("scene", uri));
                    ((Function1) this.second).invoke(result);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * kind is not checked here; any value without its own case runs the default branch.
     */
    public SwitchLambda(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
