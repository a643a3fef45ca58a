/* Stand-in for the native engine under Robolectric: the in-memory state of every engine context
 * behind the shadows of the *NativeApi classes (blocks, scenes, settings, history, events, export). */
package standin;

import android.graphics.RectF;
import android.net.Uri;
import app.asset.ChangeEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;
import java.awt.image.BufferedImage;
import kotlin.Pair;
import kotlin.Unit;
import ly.img.engine.AssetDefinition;
import ly.img.engine.CMYKColor;
import ly.img.engine.Color;
import ly.img.engine.DesignBlockEvent;
import ly.img.engine.ExportOptions;
import ly.img.engine.Font;
import ly.img.engine.FontStyle;
import ly.img.engine.FontWeight;
import ly.img.engine.GradientColorStop;
import ly.img.engine.RGBAColor;
import ly.img.engine.SpotColor;
import ly.img.engine.Typeface;
import ly.img.engine.internal.api.BaseApi;
import ly.img.engine.internal.api.NativeCallback;
import ly.img.engine.internal.model.TrackingMetadata;
import ly.img.engine.internal.text.TextInputData;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EngineState {
    static final String UBQ = "//ly.img.ubq/";
    static final Set<String> DESIGN = Set.of("scene", "page", "graphic", "text", "audio", "group", "stack", "track", "camera", "cutout");
    static final Set<String> PLAYBACK = Set.of("playback/time", "playback/playing");
    static final Set<String> FILLS = Set.of("color", "gradient/linear", "gradient/radial", "gradient/conical", "image", "video", "pixelStream");
    static final Set<String> SHAPES = Set.of("rect", "line", "ellipse", "polygon", "star", "vector_path");
    static final Set<String> EFFECTS = Set.of("adjustments", "cross_cut", "dot_pattern", "duotone_filter", "extrude_blur", "glow",
            "green_screen", "half_tone", "linocut", "liquid", "lut_filter", "mirror", "outliner", "pixelize", "posterize", "radial_pixel",
            "recolor", "sharpie", "shifter", "tilt_shift", "tv_glitch", "vignette");
    static final Set<String> BLURS = Set.of("uniform", "linear", "mirrored", "radial");
    static final List<String> SCOPES = List.of("appearance/adjustments", "appearance/blur", "appearance/effect", "appearance/filter",
            "editor/select", "fill/change", "layer/blendMode", "layer/clipping", "layer/crop", "layer/flip", "layer/move", "layer/opacity",
            "layer/resize", "layer/rotate", "layer/visibility", "lifecycle/destroy", "lifecycle/duplicate", "shape/change", "stroke/change",
            "text/character", "text/edit");
    static final int SELECTION = 0, STATE = 1, ACTIVE = 2, EVENTS = 3;

    static final Object LOCK = new Object();
    private static final Map<Integer, EngineState> ENGINES = new HashMap<>();
    private static int nextEngine = 0;
    static final AtomicInteger HANDLES = new AtomicInteger(1);

    /** A failed call: its message reaches the caller through NativeCallback.onError. */
    static final class Fail extends RuntimeException {
        Fail(String message) { super(message, null, false, false); }
    }

    interface Op<T> { T run(EngineState s); }

    interface Act { void run(EngineState s); }

    record En(String v) {}

    record Stops(List<GradientColorStop> stops) {}

    record Sub(int kind, Set<Integer> blocks, NativeCallback<Object, ?> cb) {}

    static final class Block {
        final int id;
        final String type;
        int parent = -1, fill = -1, shape = -1, blur = -1;
        final List<Integer> children = new ArrayList<>(), effects = new ArrayList<>();
        final Map<String, Object> props = new LinkedHashMap<>();
        final Map<String, String> metadata = new LinkedHashMap<>();
        final Map<String, Boolean> scopes = new LinkedHashMap<>();

        Block(int id, String type) { this.id = id; this.type = type; }

        boolean is(String shortType) { return type.equals(UBQ + shortType); }

        Block copy(int newId) {
            Block c = new Block(newId, type);
            c.parent = parent; c.fill = fill; c.shape = shape; c.blur = blur;
            c.children.addAll(children); c.effects.addAll(effects);
            c.props.putAll(props); c.metadata.putAll(metadata); c.scopes.putAll(scopes);
            return c;
        }

        boolean same(Block o) {
            return type.equals(o.type) && parent == o.parent && fill == o.fill && shape == o.shape && blur == o.blur
                    && children.equals(o.children) && effects.equals(o.effects) && document(props).equals(document(o.props))
                    && metadata.equals(o.metadata) && scopes.equals(o.scopes);
        }

        /** The properties the history keeps: a page's playback (its time, whether it plays) is no edit. */
        static Map<String, Object> document(Map<String, Object> props) {
            if (!props.containsKey("playback/time") && !props.containsKey("playback/playing")) return props;
            Map<String, Object> kept = new HashMap<>(props);
            kept.keySet().removeAll(PLAYBACK);
            return kept;
        }
    }

    record Snapshot(Map<Integer, Block> blocks, int activeScene) {}

    static final class History {
        final List<Snapshot> steps = new ArrayList<>();
        int index;
    }

    final int id;
    final Map<Integer, Block> blocks = new LinkedHashMap<>();
    int nextBlock = 1, activeScene = -1;
    final LinkedHashSet<Integer> selected = new LinkedHashSet<>();
    String editMode = "Transform", role = "Creator", license = "";
    boolean paused;
    final Map<String, Object> settings = new LinkedHashMap<>();
    final Map<String, Integer> globalScopes = new LinkedHashMap<>();
    TrackingMetadata tracking = new TrackingMetadata(Map.of());
    List<Pair<String, ByteBuffer>> buffers = new ArrayList<>();
    final Map<Integer, History> histories = new LinkedHashMap<>();
    int activeHistory;
    final Map<String, List<AssetDefinition>> sources = new LinkedHashMap<>();
    int viewWidth, viewHeight;
    final Map<Integer, Float> zoom = new HashMap<>();
    final Map<Integer, float[]> zoomClamp = new HashMap<>();
    final Set<Integer> positionClamp = new LinkedHashSet<>();
    final Map<Integer, Sub> subs = new LinkedHashMap<>();
    NativeCallback<Object, ?> textCallback;
    /** The text selection, in graphemes (what the text input calls send and receive). */
    int selectionStart = -1, selectionEnd = -1;
    /** Touch input: the last single-touch point, the two-finger gestures running, their start values. */
    float[] touch;
    final Set<String> gestures = new LinkedHashSet<>();
    final Map<Integer, float[]> pan = new HashMap<>();
    float[] panStart;
    float pinchStart;
    final Map<Integer, Float> rotateStart = new HashMap<>();
    private final LinkedHashSet<Long> events = new LinkedHashSet<>();
    private boolean selectionChanged, stateChanged, activeChanged, textChanged;
    /** An engine update (a frame) ran: block events are bundled until then, as the engine delivers them. */
    boolean updated;

    private EngineState(int id) {
        this.id = id;
        for (String scope : SCOPES) globalScopes.put(scope, 0);
        Object[][] defaults = {{"touch/singlePointPanning", false}, {"touch/dragStartCanSelect", true},
                {"controlGizmo/showMoveHandles", true}, {"controlGizmo/showRotateHandles", true}, {"doubleClickToCropEnabled", false},
                {"ubq://page/dimOutOfPageAreas", true}, {"touch/pinchAction", new En("Zoom")}, {"touch/rotateAction", new En("Rotate")},
                {"camera/clamping/overshootMode", new En("Reverse")}, {"doubleClickSelectionMode", new En("Hierarchical")},
                {"clearColor", new RGBAColor(0f, 0f, 0f, 1f)}, {"highlightColor", new RGBAColor(0.2f, 0.333f, 1f, 1f)},
                {"placeholderHighlightColor", new RGBAColor(0.2f, 0.333f, 1f, 1f)}, {"basePath", ""}};
        for (Object[] d : defaults) settings.put((String) d[0], d[1]);
        activeHistory = newHistory();
    }

    // ---- engine contexts and the call protocol ----

    static int createEngine() {
        synchronized (LOCK) {
            int id = nextEngine++;
            ENGINES.put(id, new EngineState(id));
            return id;
        }
    }

    static void releaseEngine(int ctx) {
        synchronized (LOCK) { ENGINES.remove(ctx); }
    }

    static EngineState engine(int ctx) {
        EngineState s = ENGINES.get(ctx);
        if (s == null) throw new Fail("Invalid engine context " + ctx);
        return s;
    }

    static void setHandle(NativeCallback<?, ?> cb, int handle) {
        if (cb instanceof BaseApi.NativeCallbackImpl<?, ?> impl) impl.setHandle(handle);
    }

    /** Runs op on the engine ctx and answers cb synchronously, then delivers the events op caused. */
    @SuppressWarnings("unchecked")
    static <T> void call(int ctx, NativeCallback<T, ?> cb, Op<? extends T> op) {
        setHandle(cb, HANDLES.getAndIncrement());
        EngineState s = null;
        T result = null;
        String error = null;
        synchronized (LOCK) {
            try {
                s = engine(ctx);
                result = op.run(s);
            } catch (Fail f) {
                error = f.getMessage();
            } catch (RuntimeException e) {
                // A call the stand-in cannot handle (a null argument, say) still gets its answer.
                error = "Stand-in engine error: " + e;
            }
        }
        if (error != null) cb.onError(error); else cb.onSuccess(result);
        if (s != null) s.flush();
    }

    static void run(int ctx, NativeCallback<Unit, ?> cb, Act act) {
        call(ctx, cb, s -> { act.run(s); return Unit.INSTANCE; });
    }

    /** For the calls without a callback: a failure answers fallback. */
    static <T> T direct(int ctx, T fallback, Op<T> op) {
        EngineState s = null;
        T result = fallback;
        synchronized (LOCK) {
            try {
                s = engine(ctx);
                result = op.run(s);
            } catch (RuntimeException ignored) {
            }
        }
        if (s != null) s.flush();
        return result;
    }

    @SuppressWarnings("unchecked")
    static int subscribe(int ctx, int kind, List<Integer> blocks, NativeCallback<?, ?> cb) {
        int handle = HANDLES.getAndIncrement();
        setHandle(cb, handle);
        synchronized (LOCK) {
            EngineState s = ENGINES.get(ctx);
            if (s != null) {
                s.subs.put(handle, new Sub(kind, blocks == null ? Set.of() : new LinkedHashSet<>(blocks), (NativeCallback<Object, ?>) cb));
                return handle;
            }
        }
        cb.onError("Invalid engine context " + ctx);
        return -1;
    }

    void event(int block, ChangeEvent type) {
        if (type == ChangeEvent.UPDATED && (events.contains(key(block, ChangeEvent.CREATED)) || events.contains(key(block, type)))) return;
        events.add(key(block, type));
    }

    private static long key(int block, ChangeEvent type) { return ((long) block << 2) | type.ordinal(); }

    void stateChanged() { stateChanged = true; }

    void textChanged() { textChanged = true; }

    /**
     * Delivers what the last call changed to the subscriptions, outside the lock; block events
     * wait for the end of the next engine update, so a subscription made after a load still gets them.
     */
    void flush() {
        List<Runnable> out = new ArrayList<>();
        synchronized (LOCK) {
            for (Sub sub : subs.values()) {
                if (sub.kind == EVENTS && !events.isEmpty() && updated) {
                    List<DesignBlockEvent> list = new ArrayList<>();
                    for (long e : events) {
                        int block = (int) (e >> 2);
                        if (sub.blocks.isEmpty() || sub.blocks.contains(block)) list.add(new DesignBlockEvent(block, (int) (e & 3)));
                    }
                    if (!list.isEmpty()) out.add(() -> sub.cb.onSuccess(list));
                } else if ((sub.kind == SELECTION && selectionChanged) || (sub.kind == STATE && stateChanged)
                        || (sub.kind == ACTIVE && activeChanged)) {
                    out.add(() -> sub.cb.onSuccess(Unit.INSTANCE));
                }
            }
            Block text = textChanged ? editedText() : null;
            if (text != null && textCallback != null) {
                String t = string(text, "text/text");
                int length = graphemes(t, t.length());
                int end = clamp(selectionEnd < 0 ? length : selectionEnd, 0, length);
                int start = clamp(selectionStart < 0 ? end : selectionStart, 0, end);
                // A range is shown at the text block's box (the stand-in lays out no glyphs).
                RectF rect = start == end ? null : toScreen(sceneOf(text), globalRect(text));
                TextInputData data = new TextInputData(t, start, end, rect, false);
                NativeCallback<Object, ?> cb = textCallback;
                out.add(() -> cb.onSuccess(data));
            }
            if (updated) events.clear();
            updated = false;
            selectionChanged = stateChanged = activeChanged = textChanged = false;
        }
        for (Runnable r : out) {
            try {
                r.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    // ---- blocks ----

    Block block(int id) {
        Block b = blocks.get(id);
        if (b == null) throw new Fail("Invalid block handle " + id);
        return b;
    }

    /** Accepts the full type, or the part after //ly.img.ubq/ and the category. */
    static String type(String category, String type, Set<String> names) {
        String rest = type == null ? "" : type.startsWith(UBQ) ? type.substring(UBQ.length()) : type;
        if (!category.isEmpty() && rest.startsWith(category)) rest = rest.substring(category.length());
        if (!names.contains(rest)) throw new Fail("Unknown " + (category.isEmpty() ? "block/" : category) + " type: " + type);
        return UBQ + category + rest;
    }

    Block create(String fullType) {
        Block b = new Block(nextBlock++, fullType);
        blocks.put(b.id, b);
        event(b.id, ChangeEvent.CREATED);
        if (b.is("scene") && activeScene < 0) {
            setActive(b.id);
            resetHistory();
        }
        if (b.is("page")) {
            Block fill = create(UBQ + "fill/color");
            fill.props.put("fill/color/value", new RGBAColor(1f, 1f, 1f, 1f));
            b.fill = fill.id;
        }
        // A text comes with its colour fill, as in the engine (its colour reads as fill/solid/color's default).
        if (b.is("text")) b.fill = create(UBQ + "fill/color").id;
        return b;
    }

    void setActive(int scene) {
        if (activeScene != scene) activeChanged = true;
        activeScene = scene;
    }

    void changed(Block b) { event(b.id, ChangeEvent.UPDATED); }

    static Object typeDefault(Class<?> cls) {
        if (cls == Boolean.class) return false;
        if (cls == Integer.class) return 0;
        if (cls == Float.class) return 0f;
        if (cls == Double.class) return 0.0;
        if (cls == String.class) return "";
        if (cls == Color.class) return new RGBAColor(0f, 0f, 0f, 1f);
        if (cls == Stops.class) return new Stops(List.of());
        return null;
    }

    /** The value a property has before anything set it. */
    static Object defaultOf(Block b, String key) {
        switch (key) {
            case "kind": return b.is("graphic") ? "" : b.type.substring(b.type.lastIndexOf('/') + 1);
            case "width": case "height": return 100f;
            case "height/mode": return b.is("text") ? 2 : 0;
            case "opacity": case "crop/scaleRatio": case "playback/volume": case "camera/pixelRatio": return 1f;
            case "visible": case "fill/enabled": return true;
            case "blend/mode": return 1;
            case "stroke/width": return 1f;
            case "stroke/style": return 5;
            case "stroke/cornerGeometry": return 1;
            case "playback/duration": return 5.0;
            case "scene/mode": return new En("Design");
            case "scene/designUnit": return new En("Pixel");
            case "scene/dpi": return 300f;
            case "text/fontSize": return 12f;
            case "text/fontWeight": return 400;
            case "text/horizontalAlignment": case "text/verticalAlignment": return new En("Center");
            case "fill/color/value": case "fill/solid/color": return new RGBAColor(1f, 1f, 1f, 1f);
            default: return null;
        }
    }

    <T> T get(Block b, String key, Class<T> cls) {
        Object v = b.props.containsKey(key) ? b.props.get(key) : defaultOf(b, key);
        // Any key with a typed getter reads a zero, false, empty or black value here, even one no
        // block type defines, unlike the engine, which fails a property that does not exist.
        if (v == null) v = typeDefault(cls);
        if (v == null) throw new Fail("Property not found: " + key);
        if (!cls.isInstance(v)) throw new Fail("Property " + key + " is not of type " + cls.getSimpleName());
        return cls.cast(v);
    }

    void set(Block b, String key, Object value) {
        if (value == null) throw new Fail("Null value for property " + key);
        Object old = b.props.containsKey(key) ? b.props.get(key) : defaultOf(b, key);
        // Setting a key that has neither a value nor a default stores it as a new property of
        // whatever type it is given, unlike the engine, which fails an unknown property.
        boolean compatible = old == null || old.getClass() == value.getClass() || (old instanceof Color && value instanceof Color);
        if (!compatible) throw new Fail("Property " + key + " is not of type " + value.getClass().getSimpleName());
        if (!value.equals(old) || !b.props.containsKey(key)) {
            b.props.put(key, value);
            changed(b);
        }
    }

    float f(Block b, String key) { return get(b, key, Float.class); }

    boolean bool(Block b, String key) { return get(b, key, Boolean.class); }

    int i(Block b, String key) { return get(b, key, Integer.class); }

    double d(Block b, String key) { return get(b, key, Double.class); }

    String string(Block b, String key) { return get(b, key, String.class); }

    /** A block's length on the timeline: a track's is the sum of its children's, one after another. */
    double duration(Block b) {
        if (!b.is("track")) return d(b, "playback/duration");
        double length = 0;
        for (int child : b.children) length += duration(blocks.get(child));
        return length;
    }

    /**
     * A block's start on its page's timeline: a track's children play one after another, so each
     * starts where the one before it ends; any other block starts at its own time offset.
     */
    double timeOffset(Block b) {
        Block parent = b.parent >= 0 ? blocks.get(b.parent) : null;
        if (parent == null || !parent.is("track")) return d(b, "playback/timeOffset");
        double start = timeOffset(parent);
        for (int sibling : parent.children) {
            if (sibling == b.id) break;
            start += duration(blocks.get(sibling));
        }
        return start;
    }

    /**
     * One frame of playback: a playing page's time moves on by the frame's length; at the page's
     * end it wraps around when the page loops, else it stops there. Answers whether a page plays on.
     */
    boolean advancePlayback(double frame) {
        boolean playing = false;
        for (Block page : new ArrayList<>(blocks.values())) {
            if (!page.is("page") || !bool(page, "playback/playing")) continue;
            double duration = d(page, "playback/duration"), time = d(page, "playback/time") + frame;
            if (time >= duration) {
                if (bool(page, "playback/looping")) {
                    time = duration > 0 ? time % duration : 0.0;
                } else {
                    time = duration;
                    set(page, "playback/playing", false);
                }
            }
            set(page, "playback/time", time);
            playing |= bool(page, "playback/playing");
        }
        return playing;
    }

    boolean isAncestor(Block a, Block b) {
        for (int p = b.parent; p >= 0; p = blocks.get(p).parent) if (p == a.id) return true;
        return false;
    }

    void detach(Block c) {
        Block p = c.parent >= 0 ? blocks.get(c.parent) : null;
        if (p != null) {
            p.children.remove((Integer) c.id);
            changed(p);
        }
        c.parent = -1;
    }

    void insert(Block p, Block c, int index) {
        if (c.id == p.id || isAncestor(c, p)) throw new Fail("Block " + c.id + " cannot become a child of its own descendant " + p.id);
        if (c.is("scene")) throw new Fail("A scene cannot be a child");
        detach(c);
        if (index < 0) index = p.children.size();
        if (index > p.children.size()) throw new Fail("Child index " + index + " out of range");
        p.children.add(index, c.id);
        c.parent = p.id;
        changed(p);
        changed(c);
        // A track's children play one after another: a moved child moves its siblings' starts too.
        if (p.is("track")) for (int sibling : p.children) changed(blocks.get(sibling));
    }

    void destroy(Block b) {
        detach(b);
        removeTree(b);
    }

    private void removeTree(Block b) {
        if (blocks.remove(b.id) == null) return;
        event(b.id, ChangeEvent.DESTROYED);
        if (selected.remove(b.id)) selectionChanged = true;
        if (activeScene == b.id) setActive(-1);
        for (int c : List.copyOf(b.children)) removeTree(blocks.get(c));
        for (Block o : blocks.values()) {
            if (o.fill == b.id || o.shape == b.id || o.blur == b.id || o.effects.contains(b.id)) {
                if (o.fill == b.id) o.fill = -1;
                if (o.shape == b.id) o.shape = -1;
                if (o.blur == b.id) o.blur = -1;
                o.effects.remove((Integer) b.id);
                changed(o);
            }
        }
        for (int owned : owned(b)) {
            Block o = blocks.get(owned);
            if (o != null && !referenced(owned)) removeTree(o);
        }
    }

    static List<Integer> owned(Block b) {
        List<Integer> l = new ArrayList<>(b.effects);
        for (int x : new int[] {b.fill, b.shape, b.blur}) if (x >= 0) l.add(x);
        return l;
    }

    boolean referenced(int id) {
        for (Block o : blocks.values()) if (o.fill == id || o.shape == id || o.blur == id || o.effects.contains(id)) return true;
        return false;
    }

    /** Copies b with its children, fill, shape, blur and effects; the copy has no parent. */
    Block duplicate(Block b) {
        Block c = b.copy(nextBlock++);
        c.parent = -1;
        c.children.clear();
        c.effects.clear();
        blocks.put(c.id, c);
        event(c.id, ChangeEvent.CREATED);
        for (int child : b.children) {
            Block cc = duplicate(blocks.get(child));
            cc.parent = c.id;
            c.children.add(cc.id);
        }
        if (b.fill >= 0) c.fill = duplicate(blocks.get(b.fill)).id;
        if (b.shape >= 0) c.shape = duplicate(blocks.get(b.shape)).id;
        if (b.blur >= 0) c.blur = duplicate(blocks.get(b.blur)).id;
        for (int e : b.effects) c.effects.add(duplicate(blocks.get(e)).id);
        return c;
    }

    /** A block whose selection changes is reported updated in the block events, as the engine does. */
    void select(Block b, boolean on) {
        if (!(on ? selected.add(b.id) : selected.remove(b.id))) return;
        selectionChanged = true;
        changed(b);
    }

    Block sceneOf(Block b) {
        Block x = b;
        while (x.parent >= 0) x = blocks.get(x.parent);
        return x.is("scene") ? x : null;
    }

    Block activeScene() {
        return activeScene >= 0 ? blocks.get(activeScene) : null;
    }

    List<Integer> pages(Block scene) {
        List<Integer> out = new ArrayList<>();
        collectPages(scene, out);
        return out;
    }

    private void collectPages(Block b, List<Integer> out) {
        for (int c : b.children) {
            Block cb = blocks.get(c);
            if (cb.is("page")) out.add(c); else collectPages(cb, out);
        }
    }

    Block pageOf(Block b) {
        for (Block x = b; x != null; x = x.parent >= 0 ? blocks.get(x.parent) : null) if (x.is("page")) return x;
        return null;
    }

    /** The laid-out size: a PERCENT (1) size is a fraction of the parent's frame. */
    float frameWidth(Block b) {
        float w = f(b, "width");
        return i(b, "width/mode") == 1 && b.parent >= 0 ? w * frameWidth(blocks.get(b.parent)) : w;
    }

    float frameHeight(Block b) {
        float h = f(b, "height");
        return i(b, "height/mode") == 1 && b.parent >= 0 ? h * frameHeight(blocks.get(b.parent)) : h;
    }

    float frameX(Block b) {
        float x = f(b, "position/x");
        return i(b, "position/x/mode") == 1 && b.parent >= 0 ? x * frameWidth(blocks.get(b.parent)) : x;
    }

    float frameY(Block b) {
        float y = f(b, "position/y");
        return i(b, "position/y/mode") == 1 && b.parent >= 0 ? y * frameHeight(blocks.get(b.parent)) : y;
    }

    /** {left, top, right, bottom} in scene space: positions add up below the scene. */
    float[] globalRect(Block b) {
        float x = 0, y = 0;
        for (Block a = b; a != null && !a.is("scene"); a = a.parent >= 0 ? blocks.get(a.parent) : null) {
            x += frameX(a);
            y += frameY(a);
        }
        return new float[] {x, y, x + frameWidth(b), y + frameHeight(b)};
    }

    /** A design-space rect in the view: scaled by the scene's zoom, moved by its camera pan. */
    RectF toScreen(Block scene, float[] r) {
        float z = scene == null ? 1f : zoom.getOrDefault(scene.id, 1f);
        float[] p = scene == null ? new float[2] : pan.getOrDefault(scene.id, new float[2]);
        return new RectF(r[0] * z + p[0], r[1] * z + p[1], r[2] * z + p[0], r[3] * z + p[1]);
    }

    Block editedText() {
        if (!"Text".equals(editMode)) return null;
        for (int id : selected) {
            Block b = blocks.get(id);
            if (b != null && b.is("text")) return b;
        }
        return null;
    }

    static int clamp(int v, int lo, int hi) { return Math.max(lo, Math.min(hi, v)); }

    /** The number of graphemes in the first chars of t. */
    static int graphemes(String t, int chars) {
        java.text.BreakIterator it = java.text.BreakIterator.getCharacterInstance();
        it.setText(t);
        int n = 0;
        for (int b = it.next(); b != java.text.BreakIterator.DONE && b <= chars; b = it.next()) n++;
        return n;
    }

    /** The char offset of grapheme index g of t (clamped to the text). */
    static int chars(String t, int g) {
        java.text.BreakIterator it = java.text.BreakIterator.getCharacterInstance();
        it.setText(t);
        int at = it.first();
        for (int i = 0; i < g && it.next() != java.text.BreakIterator.DONE; i++) at = it.current();
        return at;
    }

    // ---- history ----

    Snapshot snapshot() {
        Map<Integer, Block> copy = new LinkedHashMap<>();
        for (Block b : blocks.values()) copy.put(b.id, b.copy(b.id));
        return new Snapshot(copy, activeScene);
    }

    int newHistory() {
        History h = new History();
        h.steps.add(snapshot());
        int id = HANDLES.getAndIncrement();
        histories.put(id, h);
        return id;
    }

    History history() {
        History h = histories.get(activeHistory);
        if (h == null) throw new Fail("No active history");
        return h;
    }

    /** A new scene starts its history anew. */
    void resetHistory() {
        History h = histories.get(activeHistory);
        if (h == null) return;
        h.steps.clear();
        h.steps.add(snapshot());
        h.index = 0;
        stateChanged = true;
    }

    /** Whether the state differs from the history's current step (changes not yet recorded). */
    boolean dirty(History h) {
        Snapshot step = h.steps.get(h.index);
        if (step.activeScene() != activeScene || step.blocks().size() != blocks.size()) return true;
        for (Block b : blocks.values()) {
            Block o = step.blocks().get(b.id);
            if (o == null || !o.same(b)) return true;
        }
        return false;
    }

    void restore(Snapshot s) {
        for (Block b : blocks.values()) {
            Block o = s.blocks.get(b.id);
            if (o == null) event(b.id, ChangeEvent.DESTROYED);
            else if (!o.same(b)) event(b.id, ChangeEvent.UPDATED);
        }
        for (int id : s.blocks.keySet()) if (!blocks.containsKey(id)) event(id, ChangeEvent.CREATED);
        Map<Integer, Block> live = new HashMap<>(blocks);
        blocks.clear();
        for (Block b : s.blocks.values()) {
            Block c = b.copy(b.id);
            // Undo and redo leave the playback where it is.
            Block now = live.get(b.id);
            c.props.keySet().removeAll(PLAYBACK);
            if (now != null) for (String key : PLAYBACK) if (now.props.containsKey(key)) c.props.put(key, now.props.get(key));
            blocks.put(b.id, c);
        }
        setActive(s.activeScene);
        if (selected.retainAll(blocks.keySet())) selectionChanged = true;
        stateChanged = true;
    }

    // ---- scenes as text ----

    static final String FORMAT = "standin-scene";

    /**
     * The scene is written as JSON in a format of its own (the format name, the block tree and
     * each typed property), not in the engine's scene serialization, so only this stub's load
     * reads it back.
     */
    String save(Block scene, List<String> schemes) {
        List<Block> tree = new ArrayList<>();
        collect(scene, tree);
        try {
            JSONArray list = new JSONArray();
            for (Block b : tree) {
                for (Map.Entry<String, Object> p : b.props.entrySet()) {
                    if (p.getValue() instanceof String v && p.getKey().toLowerCase().endsWith("uri") && v.contains(":") && schemes != null
                            && !schemes.isEmpty() && !schemes.contains(v.substring(0, v.indexOf(':')))) {
                        throw new Fail("Resource scheme not allowed: " + v);
                    }
                }
                list.put(toJson(b));
            }
            return new JSONObject().put("format", FORMAT).put("version", 1).put("scene", scene.id).put("blocks", list).toString();
        } catch (JSONException e) {
            throw new Fail("Cannot save the scene: " + e.getMessage());
        }
    }

    private void collect(Block b, List<Block> out) {
        out.add(b);
        for (int c : b.children) collect(blocks.get(c), out);
        for (int o : owned(b)) if (blocks.containsKey(o)) collect(blocks.get(o), out);
    }

    /** Parses text that save wrote into fresh blocks; the scene becomes the active one. */
    Block load(String text) {
        Map<Integer, Block> made = new LinkedHashMap<>();
        Map<Integer, Integer> ids = new HashMap<>();
        Block root;
        try {
            JSONObject json = new JSONObject(text);
            // Text in any other format fails here, including a scene string the engine itself
            // saved; the engine loads its own serialization instead.
            if (!FORMAT.equals(json.optString("format"))) throw new Fail("Not a scene written by this engine");
            JSONArray list = json.getJSONArray("blocks");
            for (int n = 0; n < list.length(); n++) ids.put(list.getJSONObject(n).getInt("id"), nextBlock + n);
            for (int n = 0; n < list.length(); n++) {
                Block b = fromJson(list.getJSONObject(n), ids);
                made.put(b.id, b);
            }
            Integer rootId = ids.get(json.getInt("scene"));
            root = rootId == null ? null : made.get(rootId);
            if (root == null || !root.is("scene")) throw new Fail("The text holds no scene");
        } catch (Fail f) {
            throw f;
        } catch (JSONException | RuntimeException e) {
            throw new Fail("Cannot parse the scene: " + e);
        }
        nextBlock += made.size();
        Block old = activeScene();
        if (old != null) destroy(old);
        for (Block b : made.values()) {
            blocks.put(b.id, b);
            event(b.id, ChangeEvent.CREATED);
        }
        // A text saved without its colour fill gets one, as a new text does.
        for (Block b : made.values()) if (b.is("text") && b.fill < 0) b.fill = create(UBQ + "fill/color").id;
        root.parent = -1;
        setActive(root.id);
        resetHistory();
        return root;
    }

    static JSONObject toJson(Block b) throws JSONException {
        JSONObject props = new JSONObject();
        for (Map.Entry<String, Object> p : b.props.entrySet()) props.put(p.getKey(), encode(p.getValue()));
        return new JSONObject().put("id", b.id).put("type", b.type).put("parent", b.parent).put("children", new JSONArray(b.children))
                .put("fill", b.fill).put("shape", b.shape).put("blur", b.blur).put("effects", new JSONArray(b.effects))
                .put("props", props).put("metadata", new JSONObject(b.metadata)).put("scopes", new JSONObject(b.scopes));
    }

    static Block fromJson(JSONObject j, Map<Integer, Integer> ids) throws JSONException {
        Block b = new Block(ids.get(j.getInt("id")), j.getString("type"));
        b.parent = ids.getOrDefault(j.getInt("parent"), -1);
        b.fill = ids.getOrDefault(j.getInt("fill"), -1);
        b.shape = ids.getOrDefault(j.getInt("shape"), -1);
        b.blur = ids.getOrDefault(j.getInt("blur"), -1);
        JSONArray children = j.getJSONArray("children"), effects = j.getJSONArray("effects");
        for (int n = 0; n < children.length(); n++) b.children.add(ids.get(children.getInt(n)));
        for (int n = 0; n < effects.length(); n++) b.effects.add(ids.get(effects.getInt(n)));
        JSONObject props = j.getJSONObject("props"), meta = j.getJSONObject("metadata"), scopes = j.getJSONObject("scopes");
        for (Iterator<String> k = props.keys(); k.hasNext(); ) {
            String key = k.next();
            b.props.put(key, decode(props.getJSONArray(key)));
        }
        for (Iterator<String> k = meta.keys(); k.hasNext(); ) {
            String key = k.next();
            b.metadata.put(key, meta.getString(key));
        }
        for (Iterator<String> k = scopes.keys(); k.hasNext(); ) {
            String key = k.next();
            b.scopes.put(key, scopes.getBoolean(key));
        }
        return b;
    }

    static JSONArray encode(Object v) throws JSONException {
        JSONArray a = new JSONArray();
        if (v instanceof Boolean) a.put("bool").put(v);
        else if (v instanceof Integer) a.put("int").put(v);
        else if (v instanceof Float x) a.put("float").put((double) x);
        else if (v instanceof Double x) a.put("double").put((double) x);
        else if (v instanceof String) a.put("string").put(v);
        else if (v instanceof En e) a.put("enum").put(e.v());
        else if (v instanceof Color c) a.put("color").put(encodeColor(c));
        else if (v instanceof Stops s) {
            JSONArray l = new JSONArray();
            for (GradientColorStop stop : s.stops()) l.put(new JSONArray().put((double) stop.getStop()).put(encodeColor(stop.getColor())));
            a.put("stops").put(l);
        } else if (v instanceof Typeface t) {
            JSONArray fonts = new JSONArray();
            for (Font font : t.getFonts()) {
                fonts.put(new JSONObject().put("uri", font.getUri().toString()).put("subFamily", font.getSubFamily())
                        .put("weight", font.getWeight().getValue()).put("style", font.getStyle().ordinal()));
            }
            a.put("typeface").put(new JSONObject().put("name", t.getName()).put("fonts", fonts));
        } else throw new JSONException("Cannot write " + v);
        return a;
    }

    static Object decode(JSONArray a) throws JSONException {
        switch (a.getString(0)) {
            case "bool": return a.getBoolean(1);
            case "int": return a.getInt(1);
            case "float": return (float) a.getDouble(1);
            case "double": return a.getDouble(1);
            case "string": return a.getString(1);
            case "enum": return new En(a.getString(1));
            case "color": return decodeColor(a.getJSONObject(1));
            case "stops": {
                JSONArray l = a.getJSONArray(1);
                List<GradientColorStop> stops = new ArrayList<>();
                for (int n = 0; n < l.length(); n++) {
                    stops.add(new GradientColorStop((float) l.getJSONArray(n).getDouble(0), decodeColor(l.getJSONArray(n).getJSONObject(1))));
                }
                return new Stops(List.copyOf(stops));
            }
            case "typeface": {
                JSONObject t = a.getJSONObject(1);
                JSONArray l = t.getJSONArray("fonts");
                List<Font> fonts = new ArrayList<>();
                for (int n = 0; n < l.length(); n++) {
                    JSONObject font = l.getJSONObject(n);
                    fonts.add(new Font(Uri.parse(font.getString("uri")), font.getString("subFamily"), weight(font.getInt("weight")),
                            FontStyle.values()[font.getInt("style")]));
                }
                return new Typeface(t.getString("name"), fonts);
            }
            default: throw new JSONException("Unknown value type " + a.getString(0));
        }
    }

    static FontWeight weight(int value) {
        for (FontWeight w : FontWeight.values()) if (w.getValue() == value) return w;
        throw new Fail("Unknown font weight " + value);
    }

    static JSONObject encodeColor(Color c) throws JSONException {
        if (c instanceof RGBAColor x) return new JSONObject().put("r", (double) x.getR()).put("g", (double) x.getG()).put("b", (double) x.getB()).put("a", (double) x.getA());
        if (c instanceof CMYKColor x) {
            return new JSONObject().put("c", (double) x.getC()).put("m", (double) x.getM()).put("y", (double) x.getY()).put("k", (double) x.getK())
                    .put("tint", (double) x.getTint());
        }
        if (c instanceof SpotColor x) return new JSONObject().put("spot", x.getName()).put("tint", (double) x.getTint()).put("ref", x.getExternalReference());
        throw new JSONException("Unknown colour " + c);
    }

    static Color decodeColor(JSONObject j) throws JSONException {
        if (j.has("spot")) return new SpotColor(j.getString("spot"), (float) j.getDouble("tint"), j.isNull("ref") ? null : j.optString("ref", null));
        if (j.has("c")) {
            return new CMYKColor((float) j.getDouble("c"), (float) j.getDouble("m"), (float) j.getDouble("y"), (float) j.getDouble("k"),
                    (float) j.getDouble("tint"));
        }
        return new RGBAColor((float) j.getDouble("r"), (float) j.getDouble("g"), (float) j.getDouble("b"), (float) j.getDouble("a"));
    }

    // ---- colours and export ----

    /** {r, g, b, a} in 0..1, or null for a spot colour, which has no definition here. */
    static float[] rgba(Color c) {
        if (c instanceof RGBAColor x) return new float[] {x.getR(), x.getG(), x.getB(), x.getA()};
        if (c instanceof CMYKColor x) {
            float k = 1 - x.getK();
            return new float[] {(1 - x.getC()) * k, (1 - x.getM()) * k, (1 - x.getY()) * k, x.getTint()};
        }
        return null;
    }

    /** The colour a block is filled with: its colour fill, its gradient's first stop, or fill/solid/color. */
    Color fillColor(Block b) {
        if (!bool(b, "fill/enabled")) return null;
        Block fill = b.fill >= 0 ? blocks.get(b.fill) : null;
        if (fill != null && fill.is("fill/color")) return get(fill, "fill/color/value", Color.class);
        if (fill != null && fill.type.startsWith(UBQ + "fill/gradient")) {
            List<GradientColorStop> stops = get(fill, "fill/gradient/colors", Stops.class).stops();
            return stops.isEmpty() ? null : stops.get(0).getColor();
        }
        if (fill == null && b.props.get("fill/solid/color") instanceof Color c) return c;
        return null;
    }

    /** The time export draws at (a video export's frame), or -1: every block, whatever its time span. */
    double paintTime = -1;

    byte[] export(Block b, String mimeType, ExportOptions options) {
        boolean jpeg = "image/jpeg".equals(mimeType);
        // Only PNG, JPEG and raw RGBA bytes are produced; any other mime type fails, unlike the
        // engine, which also exports formats such as PDF.
        if (!jpeg && !"image/png".equals(mimeType) && !"application/octet-stream".equals(mimeType)) {
            throw new Fail("Unsupported export mime type: " + mimeType);
        }
        // A scene renders as its (first) page.
        if (b.is("scene") && !pages(b).isEmpty()) b = blocks.get(pages(b).get(0));
        Float tw = options == null ? null : options.getTargetWidth(), th = options == null ? null : options.getTargetHeight();
        float fw = frameWidth(b), fh = frameHeight(b);
        int w = Math.max(1, Math.round(tw != null && tw > 0 ? tw : fw)), h = Math.max(1, Math.round(th != null && th > 0 ? th : fh));
        int[] px = new int[w * h];
        if (jpeg) java.util.Arrays.fill(px, 0xFFFFFFFF);
        // What paints is only each visible block's frame as a flat rectangle of its fill colour,
        // blended by opacity. Images, videos, shapes, glyphs, strokes, effects, blurs and rotation
        // are not drawn, unlike the engine, which renders the design's actual content.
        paint(px, w, h, b, 0, 0, fw > 0 ? w / fw : 1, fh > 0 ? h / fh : 1, 1f, true);
        if ("application/octet-stream".equals(mimeType)) {
            ByteBuffer raw = ByteBuffer.allocate(w * h * 4);
            for (int p : px) raw.put((byte) (p >> 16)).put((byte) (p >> 8)).put((byte) p).put((byte) (p >>> 24));
            return raw.array();
        }
        BufferedImage img = new BufferedImage(w, h, jpeg ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
        img.setRGB(0, 0, w, h, px, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if (jpeg) {
                ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
                ImageWriteParam param = writer.getDefaultWriteParam();
                param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
                param.setCompressionQuality(Math.max(0f, Math.min(1f, options == null ? 0.9f : options.getJpegQuality())));
                try (ImageOutputStream ios = ImageIO.createImageOutputStream(out)) {
                    writer.setOutput(ios);
                    writer.write(null, new IIOImage(img, null, null), param);
                } finally {
                    writer.dispose();
                }
            } else {
                ImageIO.write(img, "png", out);
            }
        } catch (IOException e) {
            throw new Fail("Cannot encode the image: " + e.getMessage());
        }
        return out.toByteArray();
    }

    /** Paints b's frame in its fill colour, then its visible children on top, scaled by sx, sy. */
    private void paint(int[] px, int w, int h, Block b, float ox, float oy, float sx, float sy, float alpha, boolean root) {
        if (!root && !bool(b, "visible")) return;
        if (!root && paintTime >= 0 && !(paintTime >= d(b, "playback/timeOffset") && paintTime < d(b, "playback/timeOffset") + d(b, "playback/duration"))) return;
        float x = root ? 0 : ox + frameX(b), y = root ? 0 : oy + frameY(b);
        alpha *= b.props.get("opacity") instanceof Float o ? o : 1f;
        // A text's fill colours its glyphs, which the stand-in does not draw, not its frame.
        float[] c = b.is("text") || fillColor(b) == null ? null : rgba(fillColor(b));
        if (c != null) {
            int x0 = clamp(Math.round(x * sx), 0, w), y0 = clamp(Math.round(y * sy), 0, h);
            int x1 = clamp(Math.round((x + frameWidth(b)) * sx), 0, w), y1 = clamp(Math.round((y + frameHeight(b)) * sy), 0, h);
            float sa = Math.max(0, Math.min(1, c[3] * alpha));
            for (int yy = y0; yy < y1; yy++) for (int xx = x0; xx < x1; xx++) px[yy * w + xx] = over(px[yy * w + xx], c, sa);
        }
        for (int child : b.children) paint(px, w, h, blocks.get(child), x, y, sx, sy, alpha, false);
    }

    private static int over(int dst, float[] c, float sa) {
        float da = (dst >>> 24) / 255f, oa = sa + da * (1 - sa);
        if (oa <= 0) return 0;
        int[] out = new int[3];
        for (int n = 0; n < 3; n++) {
            float dc = ((dst >> (16 - 8 * n)) & 0xFF) / 255f, sc = Math.max(0, Math.min(1, c[n]));
            out[n] = Math.round((sc * sa + dc * da * (1 - sa)) / oa * 255f);
        }
        return (Math.round(oa * 255f) << 24) | (out[0] << 16) | (out[1] << 8) | out[2];
    }
}
