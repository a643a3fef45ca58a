/*
 * Runs one of four bodies, chosen by kind, on three objects captured at construction. Kind 2
 * forwards an export progress report to the engine, kind 27 cuts the selected timeline clip in two
 * at the playhead, kind 28 fills a navigation graph, and any other kind turns a Uri into a route
 * string. Each body casts the captured objects and the argument to its own types, so a kind paired
 * with objects of other types fails with ClassCastException.
 */
package app.animation;

import android.content.Context;
import android.net.Uri;
import app.asset.Engine;
import app.canvas.toolbar.StateDelegate;
import app.catalog.ApparelUiRoute;
import app.catalog.CatalogHost;
import app.catalog.CatalogRoute;
import app.catalog.ColorUiRoute;
import app.catalog.DesignUiRoute;
import app.catalog.SceneCatalogViewModel;
import app.catalog.CatalogPageLambda;
import app.catalog.ShapeUiRoute;
import app.catalog.TypographyUiRoute;
import app.clip.Clip;
import app.clip.ClipType;
import app.common.ValueText;
import app.editor.flow.ScenePickerLambda;
import app.editor.state.OnSplit;
import app.engine.nativecalls.BlockPropertyApi;
import app.engine.nativecalls.SetTrimOffsetCoroutineKt;
import app.timeline.TimelineBlocks;
import app.timeline.TimelineDefaults;
import app.bringintoview.ComposeLambda;
import app.navigation.RouteKt;
import app.engine.nativecalls.ExportVideoCoroutine;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.time.DurationUnit;
import ly.img.editor.catalog.CatalogActivity;
import ly.img.engine.ExportVideoProgress;
import toolbar.ToolbarStateAccess;

/*
 * Build piece of SwitchLambda: the video export's progress (case 2: the observer that
 * app/media/MediaTasks.kt's exportVideo hands the engine; its flag is the export's end), the
 * timeline's split at the playhead (case 27; its argument the
 * option bar's OnSplit, its timeline and engine read through ToolbarStateAccess, the playhead the
 * track editor's player, the clip its selected one, the history step the editor's commit), the
 * navigation graph (case 28) and the scene-file result (default).
 * The whole class, with its other cases, stands in unbuilt/app/animation/SwitchLambda.java.
 */
/**
 * One-argument lambda that holds several bodies; {@code kind} selects the body that
 * {@link #invoke(Object)} runs on the three captured values.
 */
public final class SwitchLambda extends Lambda implements Function1 {
    /**
     * Only 2, 27 and 28 have their own case; any other value reaches the Uri body.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // This body only starts work: the progress, the flag and the callback go into an
            // ExportVideoCoroutine handed to the engine's launchAction, and the body returns once
            // that call does.
            case 2: {
                ExportVideoProgress exportVideoProgress = (ExportVideoProgress) obj;
                Intrinsics.checkNotNullParameter(exportVideoProgress, "progress");
                Engine engine = (Engine) ((BlockPropertyApi) this.first).engine;
                // A Ref.BooleanRef is a mutable box, so the coroutine and whoever created this
                // lambda share one boolean.
                Ref.BooleanRef exportSession = (Ref.BooleanRef) this.second;
                Function1 onProgress = (Function1) this.third;
                engine.launchAction(new ExportVideoCoroutine(exportSession, onProgress, exportVideoProgress, null));
                return Unit.INSTANCE;
            }
            case 27: {
                // The OnSplit argument only passes a null check; everything the split needs comes
                // from the two state delegates.
                Intrinsics.checkNotNullParameter((OnSplit) obj, "it");
                StateDelegate stateDelegate = (StateDelegate) this.second;
                long currentTime = ToolbarStateAccess.of(stateDelegate).gestureHandler.getPosition();
                Clip selectedClip = ToolbarStateAccess.of(stateDelegate).getSelectedItem();
                // With no selected clip the body throws IllegalStateException instead of calling
                // onError.
                if (selectedClip == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                // Used as a margin: the playhead must be at least this far from both clip ends.
                long defaultDuration = TimelineDefaults.defaultDuration;
                long clipStart = selectedClip.timeOffset;
                long clipDuration = selectedClip.duration;
                long clipEnd = ValueText.durationPlus(clipStart, clipDuration);
                Function1 onError = (Function1) this.first;
                // The outer test keeps the playhead within [clipStart, clipEnd], both ends
                // included; the inner test shrinks that range by defaultDuration at each end. With
                // start 2 s, end 7 s and a 1 s margin, a playhead at 8 s fails the outer test, 2.5
                // s fails the inner one and 4 s splits. A clip shorter than twice the margin can
                // never pass the inner test.
                if (ValueText.durationCompare(currentTime, clipStart) >= 0 && ValueText.durationCompare(currentTime, clipEnd) <= 0) {
                    if (ValueText.durationCompare(currentTime, ValueText.durationPlus(clipStart, defaultDuration)) >= 0
                            && ValueText.durationCompare(currentTime, ValueText.durationMinus(clipEnd, defaultDuration)) <= 0) {
                        StateDelegate editorState = (StateDelegate) this.third;
                        BlockPropertyApi blockApi = ToolbarStateAccess.blocks(editorState).getBlock();
                        int id = selectedClip.id;
                        // duplicate returns a fresh block id. Example: start 2 s, duration 5 s and
                        // playhead 4 s give offsetInClip 2 s and remainingDuration 3 s; newId gets
                        // the 3 s and id keeps 2 s.
                        int newId = blockApi.duplicate(id);
                        // For video clips the trim goes to newId's fill (getInt); for every other
                        // type it goes to newId itself.
                        int trimTargetId = selectedClip.clipType == ClipType.Video
                                ? ToolbarStateAccess.blocks(editorState).getBlock().getInt(newId)
                                : newId;
                        long offsetInClip = ValueText.durationMinus(currentTime, clipStart);
                        long remainingDuration = ValueText.durationMinus(clipDuration, offsetInClip);
                        DurationUnit seconds = DurationUnit.SECONDS;
                        double remainingSeconds = ValueText.durationToDouble(remainingDuration, seconds);
                        ToolbarStateAccess.blocks(editorState).getBlock().setDoubleValue(remainingSeconds, newId);
                        // Only trimmable clips get a new trim offset, the old trimOffset plus
                        // offsetInClip: a trimOffset of 1 s and an offset of 2 s give 3 s.
                        if (selectedClip.allowsTrimming) {
                            BlockPropertyApi trimApi = ToolbarStateAccess.blocks(editorState).getBlock();
                            double trimOffset = ValueText.durationToDouble(ValueText.durationPlus(selectedClip.trimOffset, offsetInClip), seconds);
                            // getClass() acts as a null check, so a missing block API throws
                            // NullPointerException before the trim is attempted.
                            trimApi.getClass();
                            // setTrimOffset is a suspend function, so it runs inside
                            // TimelineBlocks.blocking with the scope and continuation passed to
                            // the lambda.
                            TimelineBlocks.blocking((scope, cont) -> SetTrimOffsetCoroutineKt.setTrimOffset(trimApi, trimApi, trimTargetId, trimOffset, cont));
                            // Rendering is scheduled once the trim call has returned.
                            Engine.scheduleRender((Engine) trimApi.engine);
                        }
                        ToolbarStateAccess.blocks(editorState).getBlock().setDoubleValue(ValueText.durationToDouble(offsetInClip, seconds), id);
                        // Background-track clips skip this option; other clips give newId
                        // clipStart + offsetInClip in seconds, which equals the playhead time (4 s
                        // in the example).
                        if (!selectedClip.isInBackgroundTrack) {
                            ToolbarStateAccess.blocks(editorState).getBlock().setDoubleOption(ValueText.durationToDouble(ValueText.durationPlus(clipStart, offsetInClip), seconds), newId);
                        }
                        // The selection moves from id to newId, so exactly one of the two blocks
                        // ends up selected.
                        ToolbarStateAccess.blocks(editorState).getBlock().setBooleanOption(id, false);
                        ToolbarStateAccess.blocks(editorState).getBlock().setBooleanOption(newId, true);
                        // Reached only on the success path; both error branches change no block
                        // and commit nothing.
                        ToolbarStateAccess.blocks(editorState).getEditor().commit();
                    } else {
                        // Playhead too close to the clip's start or end.
                        onError.invoke(2131820808);
                    }
                } else {
                    // Playhead outside the selected clip.
                    onError.invoke(2131820807);
                }
                return Unit.INSTANCE;
            }
            // Adds six destinations that all share one navController: the catalog root through a
            // ComposeLambda, four CatalogPageLambda pages numbered 0 to 3, and the typography
            // route through a ScenePickerLambda. Each composableLambdaInstance call gets its own
            // fixed key and true as its tracked flag.
            case 28: {
                androidx.navigation.NavGraphBuilder navGraphBuilder = (androidx.navigation.NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
                CatalogRoute catalogRoute = CatalogRoute.INSTANCE;
                androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.first;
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
            // Runs for every kind other than 2, 27 and 28. A null Uri returns without taking a
            // grant or calling the callback.
            default: {
                Uri uri = (Uri) obj;
                if (uri != null) {
                    ((Context) this.first).getContentResolver().takePersistableUriPermission(uri, 1);
                    // withArgs receives the Uri under the key scene, and its string is what second
                    // receives.
                    String result = ((CatalogHost) this.third).route.withArgs(new Pair<>("scene", uri));
                    ((Function1) this.second).invoke(result);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Arguments come in the order first, second, third, then kind; super(1) sets the lambda's
     * arity to one, matching Function1.
     */
    public SwitchLambda(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
