/* Stand-in for the native engine under Robolectric: SceneNativeApi's native methods (the active
 * scene, pages, scene text save/load, camera zoom and clamping). */
package standin;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import ly.img.engine.internal.api.NativeCallback;
import ly.img.engine.internal.android.ResourceLoaderService;
import ly.img.engine.internal.api.scene.SceneNativeApi;
import ly.img.engine.internal.model.FetchResult;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.EngineState.Block;
import standin.EngineState.En;
import standin.EngineState.Fail;

import static standin.EngineState.UBQ;
import static standin.EngineState.call;
import static standin.EngineState.run;

@Implements(SceneNativeApi.class)
public class ShadowSceneNativeApi {

    static Block scene(EngineState s, int id) {
        Block b = s.block(id);
        if (!b.is("scene")) throw new Fail("Block " + id + " is not a scene");
        return b;
    }

    /** The scene a clamping call names: the block itself, or the scene holding it (a page). */
    static Block clampScene(EngineState s, int id) {
        Block scene = s.sceneOf(s.block(id));
        if (scene == null) throw new Fail("Block " + id + " is in no scene");
        return scene;
    }

    /** The scene a camera call acts on: the one holding the blocks, else the active one. */
    static Block sceneFor(EngineState s, List<Integer> blocks) {
        Block scene = blocks == null || blocks.isEmpty() ? s.activeScene() : s.sceneOf(s.block(blocks.get(0)));
        if (scene == null) throw new Fail("No scene");
        return scene;
    }

    /** Fits the block's frame, less the padding, into the bound view (zoom 1 without a view). */
    static void zoomTo(EngineState s, int block, float left, float top, float right, float bottom) {
        Block b = s.block(block);
        Block scene = sceneFor(s, List.of(block));
        float fw = s.frameWidth(b), fh = s.frameHeight(b);
        float z = s.viewWidth <= 0 || s.viewHeight <= 0 || fw <= 0 || fh <= 0 ? 1f
                : Math.max(0.0001f, Math.min((s.viewWidth - left - right) / fw, (s.viewHeight - top - bottom) / fh));
        float[] clamp = s.zoomClamp.get(scene.id);
        if (clamp != null) z = Math.max(clamp[0], Math.min(clamp[1], z));
        s.zoom.put(scene.id, z);
    }

    /**
     * A file:// path is read directly; any other resource (bundle://, file:///android_asset/,
     * content://) through the platform's ResourceLoaderService, as the engine loads its resources.
     */
    static String read(int ctx, String uri) {
        if (uri == null) throw new Fail("Cannot load the scene resource null");
        try {
            if (uri.startsWith("file:") && !uri.startsWith("file:///android_asset/")) {
                return new String(Files.readAllBytes(Paths.get(new URI(uri))), StandardCharsets.UTF_8);
            }
            FetchResult result = ResourceLoaderService.getInstance(ctx).executeLoad(uri);
            if (result instanceof FetchResult.Failed failed) throw new Fail("Cannot load the scene resource " + uri + ": " + failed.exception);
            File file = ((FetchResult.Success) result).file;
            try {
                return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } finally {
                file.delete();
            }
        } catch (IOException | RuntimeException | java.net.URISyntaxException e) {
            if (e instanceof Fail f) throw f;
            throw new Fail("Cannot load the scene resource " + uri + ": " + e);
        }
    }

    @Implementation
    protected void get(int ctx, NativeCallback<Integer, Unit> callback) {
        call(ctx, callback, s -> s.activeScene >= 0 ? s.activeScene : null);
    }

    @Implementation
    protected void saveToString(int ctx, int scene, List<String> allowedResourceSchemes, NativeCallback<String, Unit> callback) {
        call(ctx, callback, s -> s.save(scene(s, scene), allowedResourceSchemes));
    }

    @Implementation
    protected void load(int ctx, String scene, NativeCallback<Integer, Unit> callback) {
        call(ctx, callback, s -> s.load(scene).id);
    }

    @Implementation
    protected void loadFromResource(int ctx, String uri, NativeCallback<Integer, Unit> callback) {
        call(ctx, callback, s -> s.load(read(ctx, uri)).id);
    }

    /** A new video scene with one page replaces the active scene. */
    @Implementation
    protected void createForVideo(int ctx, NativeCallback<Integer, Unit> callback) {
        call(ctx, callback, s -> {
            Block old = s.activeScene();
            if (old != null) s.destroy(old);
            Block scene = s.create(UBQ + "scene");
            scene.props.put("scene/mode", new En("Video"));
            s.insert(scene, s.create(UBQ + "page"), -1);
            s.setActive(scene.id);
            s.resetHistory();
            return scene.id;
        });
    }

    @Implementation
    protected void getSceneList(int ctx, NativeCallback<List<Integer>, Unit> callback) {
        call(ctx, callback, s -> {
            List<Integer> out = new ArrayList<>();
            for (Block b : s.blocks.values()) if (b.is("scene")) out.add(b.id);
            return out;
        });
    }

    @Implementation
    protected void getPages(int ctx, NativeCallback<List<Integer>, Unit> callback) {
        call(ctx, callback, s -> s.activeScene() == null ? new ArrayList<>() : s.pages(s.activeScene()));
    }

    /** The page of the first selected block, else the scene's first page. */
    @Implementation
    protected void getCurrentPage(int ctx, int scene, NativeCallback<Integer, Unit> callback) {
        call(ctx, callback, s -> {
            Block sc = scene(s, scene);
            for (int id : s.selected) {
                Block page = s.pageOf(s.blocks.get(id));
                if (page != null && s.sceneOf(page) == sc) return page.id;
            }
            List<Integer> pages = s.pages(sc);
            if (pages.isEmpty()) throw new Fail("Scene " + scene + " has no pages");
            return pages.get(0);
        });
    }

    @Implementation
    protected void getMode(int ctx, int scene, NativeCallback<Integer, Unit> callback) {
        call(ctx, callback, s -> "Video".equals(s.get(scene(s, scene), "scene/mode", En.class).v()) ? 1 : 0);
    }

    @Implementation
    protected void getZoomLevel(int ctx, int scene, NativeCallback<Float, Unit> callback) {
        call(ctx, callback, s -> s.zoom.getOrDefault(scene(s, scene).id, 1f));
    }

    @Implementation
    protected void zoomToBlock(int ctx, int block, float paddingLeft, float paddingTop, float paddingRight, float paddingBottom,
                               NativeCallback<Unit, Unit> callback) {
        run(ctx, callback, s -> zoomTo(s, block, paddingLeft, paddingTop, paddingRight, paddingBottom));
    }

    @Implementation
    protected void immediateZoomToBlock(int ctx, int block, float paddingLeft, float paddingTop, float paddingRight, float paddingBottom,
                                        boolean clampToLimits, NativeCallback<Unit, Unit> callback) {
        // clampToLimits is ignored in this stub: the zoom is set exactly as zoomToBlock sets it,
        // and it is clamped whenever zoom limits are stored.
        run(ctx, callback, s -> zoomTo(s, block, paddingLeft, paddingTop, paddingRight, paddingBottom));
    }

    @Implementation
    protected void enableCameraPositionClamping(int ctx, List<Integer> blocks, float paddingLeft, float paddingTop, float paddingRight,
                                                float paddingBottom, float minPaddingLeft, float minPaddingTop, float minPaddingRight,
                                                float minPaddingBottom, NativeCallback<Unit, Unit> callback) {
        // This stub only records the scene's id; the paddings and minimum paddings are ignored and
        // the camera position is never moved. The engine keeps the camera on the blocks within
        // those paddings.
        run(ctx, callback, s -> s.positionClamp.add(sceneFor(s, blocks).id));
    }

    @Implementation
    protected void disableCameraPositionClamping(int ctx, int scene, NativeCallback<Unit, Unit> callback) {
        run(ctx, callback, s -> s.positionClamp.remove(clampScene(s, scene).id));
    }

    @Implementation
    protected void isCameraPositionClampingEnabled(int ctx, int scene, NativeCallback<Boolean, Unit> callback) {
        call(ctx, callback, s -> s.positionClamp.contains(clampScene(s, scene).id));
    }

    @Implementation
    protected void enableCameraZoomClamping(int ctx, List<Integer> blocks, float minZoom, float maxZoom, float paddingLeft, float paddingTop,
                                            float paddingRight, float paddingBottom, NativeCallback<Unit, Unit> callback) {
        // The paddings are ignored here; only the zoom range is kept. The current zoom is pulled
        // into the range at once, so a zoom of 1 with limits 2 to 4 becomes 2.
        run(ctx, callback, s -> {
            if (minZoom > maxZoom) throw new Fail("minZoom " + minZoom + " exceeds maxZoom " + maxZoom);
            Block scene = sceneFor(s, blocks);
            s.zoomClamp.put(scene.id, new float[] {minZoom, maxZoom});
            float z = s.zoom.getOrDefault(scene.id, 1f);
            s.zoom.put(scene.id, Math.max(minZoom, Math.min(maxZoom, z)));
        });
    }

    @Implementation
    protected void disableCameraZoomClamping(int ctx, int scene, NativeCallback<Unit, Unit> callback) {
        run(ctx, callback, s -> s.zoomClamp.remove(clampScene(s, scene).id));
    }

    @Implementation
    protected void isCameraZoomClampingEnabled(int ctx, int scene, NativeCallback<Boolean, Unit> callback) {
        call(ctx, callback, s -> s.zoomClamp.containsKey(clampScene(s, scene).id));
    }

    @Implementation
    protected int onActiveChanged(int ctx, NativeCallback<Unit, Unit> callback) {
        return EngineState.subscribe(ctx, EngineState.ACTIVE, null, callback);
    }
}
