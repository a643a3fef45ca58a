/* Stand-in for the native engine under Robolectric: BlockNativeApi's native methods, answered
 * synchronously from the in-memory EngineState. */
package standin;

import android.graphics.RectF;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import ly.img.engine.Color;
import ly.img.engine.ExportOptions;
import ly.img.engine.ExportVideoOptions;
import ly.img.engine.ExportVideoProgress;
import ly.img.engine.Font;
import ly.img.engine.GradientColorStop;
import ly.img.engine.RGBAColor;
import ly.img.engine.Typeface;
import ly.img.engine.VideoThumbnailResult;
import ly.img.engine.internal.api.NativeCallback;
import ly.img.engine.internal.api.block.BlockNativeApi;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.EngineState.Block;
import standin.EngineState.Fail;

import static standin.EngineState.UBQ;
import static standin.EngineState.call;
import static standin.EngineState.run;

@Implements(BlockNativeApi.class)
public class ShadowBlockNativeApi {

    /** What each kind of block supports. */
    static boolean supports(EngineState s, Block b, String what) {
        Block fill = b.fill >= 0 ? s.blocks.get(b.fill) : null;
        switch (what) {
            case "fill": case "stroke": return b.is("graphic") || b.is("text") || b.is("page");
            case "shape": case "placeholder controls": return b.is("graphic");
            case "effects": return b.is("graphic") || b.is("page");
            case "blur": return b.is("graphic") || b.is("page") || b.is("text");
            case "opacity": case "blend mode": return b.is("graphic") || b.is("text") || b.is("page") || b.is("group") || b.is("cutout");
            case "crop": return (b.is("graphic") || b.is("page")) && fill != null && (fill.is("fill/image") || fill.is("fill/video"));
            // A page takes a trim offset too: the library's add to the background track sets one on it.
            case "trim": return b.is("audio") || b.is("fill/video") || b.is("page") || (fill != null && fill.is("fill/video"));
            default: return false;
        }
    }

    static Block need(EngineState s, int id, String what) {
        Block b = s.block(id);
        if (!supports(s, b, what)) throw new Fail("Block " + id + " (" + b.type + ") does not support " + what);
        return b;
    }

    static Block of(EngineState s, int id, String category) {
        Block b = s.block(id);
        if (!b.type.startsWith(UBQ + category)) throw new Fail("Block " + id + " is not a " + category + " block");
        return b;
    }

    static Block text(EngineState s, int id) {
        Block b = s.block(id);
        if (!b.is("text")) throw new Fail("Block " + id + " is not a text block");
        return b;
    }

    static int linked(int id, String what) {
        if (id < 0) throw new Fail("The block has no " + what);
        return id;
    }

    /** 0 to the front, 1 one forward, 2 one backward, 3 to the back. */
    static void reorder(EngineState s, int id, int how) {
        Block b = s.block(id);
        if (b.parent < 0) return;
        Block p = s.blocks.get(b.parent);
        int i = p.children.indexOf(id), last = p.children.size() - 1;
        int j = how == 0 ? last : how == 1 ? Math.min(i + 1, last) : how == 2 ? Math.max(i - 1, 0) : 0;
        if (i == j) return;
        p.children.remove(i);
        p.children.add(j, id);
        s.changed(p);
    }

    /** The font of the block's typeface that toggling bold (or italic) switches to, or null. */
    static Font toggled(EngineState s, Block b, boolean bold) {
        if (!(b.props.get("text/typeface") instanceof Typeface t)) return null;
        int weight = s.i(b, "text/fontWeight"), style = s.i(b, "text/fontStyle");
        int wantWeight = bold ? (weight >= 600 ? 400 : 700) : weight, wantStyle = bold ? style : 1 - style;
        for (Font f : t.getFonts()) if (f.getWeight().getValue() == wantWeight && f.getStyle().ordinal() == wantStyle) return f;
        return null;
    }

    static void useFont(EngineState s, Block b, Font f) {
        s.set(b, "text/fontFileUri", f.getUri().toString());
        s.set(b, "text/fontWeight", f.getWeight().getValue());
        s.set(b, "text/fontStyle", f.getStyle().ordinal());
    }

    static void setTypeface(EngineState s, Block b, Typeface t, String uri) {
        s.set(b, "text/typeface", t);
        Font pick = null;
        for (Font f : t.getFonts()) {
            if (uri != null ? f.getUri().toString().equals(uri)
                    : f.getWeight().getValue() == s.i(b, "text/fontWeight") && f.getStyle().ordinal() == s.i(b, "text/fontStyle")) pick = f;
        }
        if (pick == null && uri == null && !t.getFonts().isEmpty()) pick = t.getFonts().get(0);
        if (pick != null) useFont(s, b, pick);
        else if (uri != null) s.set(b, "text/fontFileUri", uri);
    }

    static void setLink(EngineState s, int block, int target, String what, String category) {
        Block b = need(s, block, what);
        of(s, target, category);
        if (what.equals("fill")) b.fill = target; else if (what.equals("shape")) b.shape = target; else b.blur = target;
        s.changed(b);
    }

    @Implementation
    protected void adjustCropToFillFrame(int context, int block, float minScaleRatio, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> {
            Block b = need(s, block, "crop");
            s.set(b, "crop/scaleRatio", Math.max(s.f(b, "crop/scaleRatio"), minScaleRatio));
        });
    }

    @Implementation
    protected void appendChild(int context, int block, int child, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.insert(s.block(block), s.block(child), -1));
    }

    @Implementation
    protected void appendEffect(int context, int block, int effect, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> {
            Block b = need(s, block, "effects");
            of(s, effect, "effect/");
            b.effects.remove((Integer) effect);
            b.effects.add(effect);
            s.changed(b);
        });
    }

    @Implementation
    protected void bringForward(int context, int block, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> reorder(s, block, 1));
    }

    @Implementation
    protected void bringToFront(int context, int block, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> reorder(s, block, 0));
    }

    /**
     * The from and to range is ignored here: the check uses the block's single font weight and
     * style, whereas the engine checks the given range of the text.
     */
    @Implementation
    protected void canToggleBoldFont(int context, int block, int from, int to, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> toggled(s, text(s, block), true) != null);
    }

    @Implementation
    protected void canToggleItalicFont(int context, int block, int from, int to, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> toggled(s, text(s, block), false) != null);
    }

    @Implementation
    protected void cancelVideoThumbnailSequenceGeneration(int context, int thumbnailGenerationId) {
        // Thumbnail generation always fails at once here, so there is nothing left to cancel.
    }

    @Implementation
    protected void create(int context, String kind, NativeCallback<Integer, Unit> callback) {
        call(context, callback, s -> s.create(EngineState.type("", kind, EngineState.DESIGN)).id);
    }

    @Implementation
    protected void createBlur(int context, String type, NativeCallback<Integer, Unit> callback) {
        call(context, callback, s -> s.create(EngineState.type("blur/", type, EngineState.BLURS)).id);
    }

    @Implementation
    protected void createEffect(int context, String type, NativeCallback<Integer, Unit> callback) {
        call(context, callback, s -> s.create(EngineState.type("effect/", type, EngineState.EFFECTS)).id);
    }

    @Implementation
    protected void createFill(int context, String type, NativeCallback<Integer, Unit> callback) {
        call(context, callback, s -> s.create(EngineState.type("fill/", type, EngineState.FILLS)).id);
    }

    @Implementation
    protected void createShape(int context, String type, NativeCallback<Integer, Unit> callback) {
        call(context, callback, s -> s.create(EngineState.type("shape/", type, EngineState.SHAPES)).id);
    }

    @Implementation
    protected void destroy(int context, int block, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.destroy(s.block(block)));
    }

    @Implementation
    protected void duplicate(int context, int block, NativeCallback<Integer, Unit> callback) {
        call(context, callback, s -> {
            Block b = s.block(block);
            Block copy = s.duplicate(b);
            if (b.parent >= 0) {
                Block p = s.blocks.get(b.parent);
                s.insert(p, copy, p.children.indexOf(block) + 1);
            }
            return copy.id;
        });
    }

    @Implementation
    protected void enterGroup(int context, int block, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> {
            Block g = s.block(block);
            if (!g.is("group")) throw new Fail("Block " + block + " is not a group");
            if (g.children.isEmpty()) return;
            s.select(g, false);
            s.select(s.block(g.children.get(0)), true);
        });
    }

    @Implementation
    protected void exitGroup(int context, int block, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> {
            Block b = s.block(block);
            Block p = b.parent >= 0 ? s.blocks.get(b.parent) : null;
            if (p == null || !p.is("group")) return;
            s.select(b, false);
            s.select(p, true);
        });
    }

    @Implementation
    protected void export(int context, int block, String mimeType, ExportOptions exportOptions, NativeCallback<ByteBuffer, Unit> callback) {
        call(context, callback, s -> ByteBuffer.wrap(s.export(s.block(block), mimeType, exportOptions)));
    }

    @Implementation
    protected void exportVideo(int context, int block, double timeOffset, double duration, String mimeType, ExportVideoOptions exportOptions,
                               NativeCallback<ExportVideoProgress, Unit> onProgressCallback, NativeCallback<ByteBuffer, Unit> callback) {
        VideoExport.start(context, block, timeOffset, duration, mimeType, exportOptions, onProgressCallback, callback);
    }

    @Implementation
    protected void fillParent(int context, int originBlockId, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> {
            Block b = s.block(originBlockId);
            if (b.parent < 0) throw new Fail("Block " + originBlockId + " has no parent");
            Block p = s.blocks.get(b.parent);
            for (String mode : new String[] {"width/mode", "height/mode", "position/x/mode", "position/y/mode"}) s.set(b, mode, 0);
            s.set(b, "width", s.frameWidth(p));
            s.set(b, "height", s.frameHeight(p));
            s.set(b, "position/x", 0f);
            s.set(b, "position/y", 0f);
        });
    }

    @Implementation
    protected void findAllSelected(int context, NativeCallback<List<Integer>, Unit> callback) {
        call(context, callback, s -> new ArrayList<>(s.selected));
    }

    @Implementation
    protected void findByName(int context, String name, NativeCallback<List<Integer>, Unit> callback) {
        call(context, callback, s -> {
            List<Integer> out = new ArrayList<>();
            for (Block b : s.blocks.values()) if (s.string(b, "name").equals(name)) out.add(b.id);
            return out;
        });
    }

    @Implementation
    protected void findByType(int context, String type, NativeCallback<List<Integer>, Unit> callback) {
        call(context, callback, s -> {
            String full = type.startsWith(UBQ) ? type : UBQ + type;
            List<Integer> out = new ArrayList<>();
            for (Block b : s.blocks.values()) if (b.type.equals(full)) out.add(b.id);
            return out;
        });
    }

    @Implementation
    protected void flipCropHorizontal(int context, int block, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> {
            Block b = need(s, block, "crop");
            s.set(b, "crop/flipHorizontal", !s.bool(b, "crop/flipHorizontal"));
        });
    }

    /**
     * Only checks that the block exists and loads nothing, whereas the engine starts loading the
     * block's audio or video resource.
     */
    @Implementation
    protected void forceLoadAVResource(int context, int block, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.block(block));
    }

    /**
     * The handle is still answered, but its callback only ever gets the failure, whereas the
     * engine delivers the generated thumbnails through it.
     */
    @Implementation
    protected int generateVideoThumbnailSequence(int context, int block, int thumbnailsCount, double timeStart, double timeEnd, int thumbnailHeight,
                                                 NativeCallback<VideoThumbnailResult, Unit> callback) {
        int id = EngineState.HANDLES.getAndIncrement();
        call(context, callback, s -> {
            s.block(block);
            throw new Fail("The stand-in engine decodes no video");
        });
        return id;
    }

    /** The length in seconds of the WAV or MP4 file at [uri], loaded as the engine loads its resources. */
    static double mediaSeconds(int context, String uri) {
        try {
            java.io.File file;
            if (uri.startsWith("file:") && !uri.startsWith("file:///android_asset/")) file = new java.io.File(new java.net.URI(uri));
            else {
                ly.img.engine.internal.model.FetchResult result = ly.img.engine.internal.android.ResourceLoaderService.getInstance(context).executeLoad(uri);
                if (!(result instanceof ly.img.engine.internal.model.FetchResult.Success success)) throw new Fail("Cannot load the resource " + uri);
                file = success.file;
            }
            try {
                if (!uri.endsWith(".wav")) return mp4Seconds(java.nio.file.Files.readAllBytes(file.toPath()));
                javax.sound.sampled.AudioFileFormat format = javax.sound.sampled.AudioSystem.getAudioFileFormat(file);
                return format.getFrameLength() / (double) format.getFormat().getFrameRate();
            } finally {
                if (!uri.startsWith("file:") || uri.startsWith("file:///android_asset/")) file.delete();
            }
        } catch (Exception e) {
            if (e instanceof Fail f) throw f;
            throw new Fail("Cannot read the resource " + uri + ": " + e);
        }
    }

    /** An ISO MP4 file's length: its movie header's (moov > mvhd) duration over its time scale. */
    private static double mp4Seconds(byte[] data) {
        java.nio.ByteBuffer in = java.nio.ByteBuffer.wrap(data);
        for (int at = 0, end = data.length; at + 8 <= end; ) {
            int size = in.getInt(at);
            String type = new String(data, at + 4, 4, java.nio.charset.StandardCharsets.US_ASCII);
            if (type.equals("moov")) { end = at + size; at += 8; continue; }
            if (type.equals("mvhd")) {
                // Version 0: 32-bit times, the time scale after the creation and modification times.
                return data[at + 8] == 0 ? Integer.toUnsignedLong(in.getInt(at + 24)) / (double) in.getInt(at + 20) : in.getLong(at + 32) / (double) in.getInt(at + 28);
            }
            if (size < 8) break;
            at += size;
        }
        throw new Fail("Not a media file the stand-in engine reads");
    }

    @Implementation
    protected void getAVResourceTotalDuration(int context, int block, NativeCallback<Double, Unit> callback) {
        call(context, callback, s -> {
            Block b = s.block(block);
            // A WAV or MP4 file's length is read from its header; the stand-in decodes no media.
            String uri = b.is("audio") ? s.string(b, "audio/fileURI") : b.is("fill/video") ? s.string(b, "fill/video/fileURI") : "";
            return mediaSeconds(context, uri);
        });
    }

    @Implementation
    protected void getBlendMode(int context, int block, NativeCallback<Integer, Unit> callback) {
        call(context, callback, s -> s.i(s.block(block), "blend/mode"));
    }

    @Implementation
    protected void getBlur(int context, int block, NativeCallback<Integer, Unit> callback) {
        // -1 while no blur is attached: the blur sheet reads it so (BlockActionLambda case 2).
        call(context, callback, s -> need(s, block, "blur").blur);
    }

    @Implementation
    protected void getBoolean(int context, int block, String property, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> s.bool(s.block(block), property));
    }

    @Implementation
    protected void getChildren(int context, int block, NativeCallback<List<Integer>, Unit> callback) {
        call(context, callback, s -> new ArrayList<>(s.block(block).children));
    }

    @Implementation
    protected void getColor(int context, int block, String property, NativeCallback<Color, Unit> callback) {
        call(context, callback, s -> s.get(s.block(block), property, Color.class));
    }

    @Implementation
    protected void getContentFillMode(int context, int block, NativeCallback<Integer, Unit> callback) {
        call(context, callback, s -> s.i(s.block(block), "contentFill/mode"));
    }

    @Implementation
    protected void getCropRotation(int context, int block, NativeCallback<Float, Unit> callback) {
        call(context, callback, s -> s.f(need(s, block, "crop"), "crop/rotation"));
    }

    @Implementation
    protected void getCropScaleRatio(int context, int block, NativeCallback<Float, Unit> callback) {
        call(context, callback, s -> s.f(need(s, block, "crop"), "crop/scaleRatio"));
    }

    @Implementation
    protected void getDuration(int context, int block, NativeCallback<Double, Unit> callback) {
        call(context, callback, s -> s.duration(s.block(block)));
    }

    @Implementation
    protected void getEffects(int context, int block, NativeCallback<List<Integer>, Unit> callback) {
        call(context, callback, s -> new ArrayList<>(s.block(block).effects));
    }

    @Implementation
    protected void getEnum(int context, int block, String key, NativeCallback<String, Unit> callback) {
        call(context, callback, s -> s.get(s.block(block), key, EngineState.En.class).v());
    }

    @Implementation
    protected void getFill(int context, int block, NativeCallback<Integer, Unit> callback) {
        call(context, callback, s -> linked(need(s, block, "fill").fill, "fill"));
    }

    @Implementation
    protected void getFillSolidColor(int context, int block, NativeCallback<RGBAColor, Unit> callback) {
        call(context, callback, s -> {
            Block b = s.block(block);
            Block fill = b.fill >= 0 ? s.blocks.get(b.fill) : null;
            Color c = fill != null && fill.is("fill/color") ? s.get(fill, "fill/color/value", Color.class) : s.get(b, "fill/solid/color", Color.class);
            float[] v = EngineState.rgba(c);
            if (v == null) throw new Fail("The fill colour has no RGB value");
            return new RGBAColor(v[0], v[1], v[2], v[3]);
        });
    }

    @Implementation
    protected void getFloat(int context, int block, String property, NativeCallback<Float, Unit> callback) {
        call(context, callback, s -> s.f(s.block(block), property));
    }

    @Implementation
    protected void getFrameHeight(int context, int block, NativeCallback<Float, Unit> callback) {
        call(context, callback, s -> s.frameHeight(s.block(block)));
    }

    @Implementation
    protected void getFrameWidth(int context, int block, NativeCallback<Float, Unit> callback) {
        call(context, callback, s -> s.frameWidth(s.block(block)));
    }

    @Implementation
    protected void getGradientColorStops(int context, int block, String key, NativeCallback<List<GradientColorStop>, Unit> callback) {
        call(context, callback, s -> new ArrayList<>(s.get(s.block(block), key, EngineState.Stops.class).stops()));
    }

    @Implementation
    protected void getHeight(int context, int block, NativeCallback<Float, Unit> callback) {
        call(context, callback, s -> s.f(s.block(block), "height"));
    }

    @Implementation
    protected void getHeightMode(int context, int block, NativeCallback<Integer, Unit> callback) {
        call(context, callback, s -> s.i(s.block(block), "height/mode"));
    }

    @Implementation
    protected void getInt(int context, int block, String key, NativeCallback<Integer, Unit> callback) {
        call(context, callback, s -> s.i(s.block(block), key));
    }

    @Implementation
    protected void getKind(int context, int block, NativeCallback<String, Unit> callback) {
        call(context, callback, s -> s.string(s.block(block), "kind"));
    }

    @Implementation
    protected void getMetadata(int context, int block, String key, NativeCallback<String, Unit> callback) {
        call(context, callback, s -> {
            String v = s.block(block).metadata.get(key);
            if (v == null) throw new Fail("Block " + block + " has no metadata " + key);
            return v;
        });
    }

    @Implementation
    protected void getName(int context, int block, NativeCallback<String, Unit> callback) {
        call(context, callback, s -> s.string(s.block(block), "name"));
    }

    @Implementation
    protected void getOpacity(int context, int block, NativeCallback<Float, Unit> callback) {
        call(context, callback, s -> s.f(s.block(block), "opacity"));
    }

    @Implementation
    protected void getParent(int context, int block, NativeCallback<Integer, Unit> callback) {
        call(context, callback, s -> linked(s.block(block).parent, "parent"));
    }

    @Implementation
    protected void getPlaybackTime(int context, int block, NativeCallback<Double, Unit> callback) {
        call(context, callback, s -> s.d(s.block(block), "playback/time"));
    }

    @Implementation
    protected void getPositionX(int context, int block, NativeCallback<Float, Unit> callback) {
        call(context, callback, s -> s.f(s.block(block), "position/x"));
    }

    @Implementation
    protected void getPositionXMode(int context, int block, NativeCallback<Integer, Unit> callback) {
        call(context, callback, s -> s.i(s.block(block), "position/x/mode"));
    }

    @Implementation
    protected void getPositionY(int context, int block, NativeCallback<Float, Unit> callback) {
        call(context, callback, s -> s.f(s.block(block), "position/y"));
    }

    @Implementation
    protected void getPositionYMode(int context, int block, NativeCallback<Integer, Unit> callback) {
        call(context, callback, s -> s.i(s.block(block), "position/y/mode"));
    }

    @Implementation
    protected void getRotation(int context, int block, NativeCallback<Float, Unit> callback) {
        call(context, callback, s -> s.f(s.block(block), "rotation"));
    }

    @Implementation
    protected void getScreenSpaceBoundingBoxRect(int context, List<Integer> block, NativeCallback<RectF, Unit> callback) {
        call(context, callback, s -> {
            if (block == null || block.isEmpty()) throw new Fail("No blocks given");
            float[] r = null;
            for (int id : block) {
                float[] g = s.globalRect(s.block(id));
                r = r == null ? g : new float[] {Math.min(r[0], g[0]), Math.min(r[1], g[1]), Math.max(r[2], g[2]), Math.max(r[3], g[3])};
            }
            return s.toScreen(s.sceneOf(s.block(block.get(0))), r);
        });
    }

    @Implementation
    protected void getShape(int context, int block, NativeCallback<Integer, Unit> callback) {
        call(context, callback, s -> linked(need(s, block, "shape").shape, "shape"));
    }

    @Implementation
    protected void getString(int context, int block, String property, NativeCallback<String, Unit> callback) {
        call(context, callback, s -> s.string(s.block(block), property));
    }

    @Implementation
    protected void getStrokeColor(int context, int block, NativeCallback<Color, Unit> callback) {
        call(context, callback, s -> s.get(need(s, block, "stroke"), "stroke/color", Color.class));
    }

    @Implementation
    protected void getStrokeCornerGeometry(int context, int block, NativeCallback<Integer, Unit> callback) {
        call(context, callback, s -> s.i(need(s, block, "stroke"), "stroke/cornerGeometry"));
    }

    @Implementation
    protected void getStrokePosition(int context, int block, NativeCallback<Integer, Unit> callback) {
        call(context, callback, s -> s.i(need(s, block, "stroke"), "stroke/position"));
    }

    @Implementation
    protected void getStrokeStyle(int context, int block, NativeCallback<Integer, Unit> callback) {
        call(context, callback, s -> s.i(need(s, block, "stroke"), "stroke/style"));
    }

    @Implementation
    protected void getStrokeWidth(int context, int block, NativeCallback<Float, Unit> callback) {
        call(context, callback, s -> s.f(need(s, block, "stroke"), "stroke/width"));
    }

    // The text attributes hold for the whole text, so each ranged getter answers one value.
    @Implementation
    protected void getTextCases(int context, int block, int from, int to, NativeCallback<List<Integer>, Unit> callback) {
        call(context, callback, s -> List.of(s.i(text(s, block), "text/case")));
    }

    @Implementation
    protected void getTextColors(int context, int block, int from, int to, NativeCallback<List<Color>, Unit> callback) {
        call(context, callback, s -> List.of(s.get(text(s, block), "text/color", Color.class)));
    }

    @Implementation
    protected void getTextFontStyles(int context, int block, int from, int to, NativeCallback<List<Integer>, Unit> callback) {
        call(context, callback, s -> List.of(s.i(text(s, block), "text/fontStyle")));
    }

    @Implementation
    protected void getTextFontWeights(int context, int block, int from, int to, NativeCallback<List<Integer>, Unit> callback) {
        call(context, callback, s -> List.of(s.i(text(s, block), "text/fontWeight")));
    }

    @Implementation
    protected void getTimeOffset(int context, int block, NativeCallback<Double, Unit> callback) {
        call(context, callback, s -> s.timeOffset(s.block(block)));
    }

    @Implementation
    protected void getTrimOffset(int context, int block, NativeCallback<Double, Unit> callback) {
        call(context, callback, s -> s.d(need(s, block, "trim"), "playback/trimOffset"));
    }

    @Implementation
    protected void getType(int context, int block, NativeCallback<String, Unit> callback) {
        call(context, callback, s -> s.block(block).type);
    }

    @Implementation
    protected void getTypeface(int context, int block, NativeCallback<Typeface, Unit> callback) {
        call(context, callback, s -> s.get(text(s, block), "text/typeface", Typeface.class));
    }

    @Implementation
    protected void getVolume(int context, int block, NativeCallback<Float, Unit> callback) {
        call(context, callback, s -> s.f(s.block(block), "playback/volume"));
    }

    @Implementation
    protected void getWidth(int context, int block, NativeCallback<Float, Unit> callback) {
        call(context, callback, s -> s.f(s.block(block), "width"));
    }

    @Implementation
    protected void getWidthMode(int context, int block, NativeCallback<Integer, Unit> callback) {
        call(context, callback, s -> s.i(s.block(block), "width/mode"));
    }

    @Implementation
    protected void hasParent(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> s.block(block).parent >= 0);
    }

    @Implementation
    protected void insertChild(int context, int block, int child, int index, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> {
            if (index < 0) throw new Fail("Child index " + index + " out of range");
            s.insert(s.block(block), s.block(child), index);
        });
    }

    @Implementation
    protected void isAllowedByScope(int context, int block, String key, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> {
            Block b = s.block(block);
            int global = s.globalScopes.getOrDefault(key, 0);
            return global == 0 || (global == 2 && b.scopes.getOrDefault(key, true));
        });
    }

    @Implementation
    protected void isAlwaysOnBottom(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> s.bool(s.block(block), "alwaysOnBottom"));
    }

    @Implementation
    protected void isAlwaysOnTop(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> s.bool(s.block(block), "alwaysOnTop"));
    }

    @Implementation
    protected void isBlurEnabled(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> s.bool(need(s, block, "blur"), "blur/enabled"));
    }

    @Implementation
    protected void isFillEnabled(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> s.bool(need(s, block, "fill"), "fill/enabled"));
    }

    @Implementation
    protected void isLooping(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> s.bool(s.block(block), "playback/looping"));
    }

    @Implementation
    protected void isMuted(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> s.bool(s.block(block), "playback/muted"));
    }

    @Implementation
    protected void isPlaceholderControlsButtonEnabled(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> s.bool(s.block(block), "placeholderControls/showButton"));
    }

    @Implementation
    protected void isPlaceholderControlsOverlayEnabled(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> s.bool(s.block(block), "placeholderControls/showOverlay"));
    }

    @Implementation
    protected void isPlaceholderEnabled(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> s.bool(s.block(block), "placeholder/enabled"));
    }

    @Implementation
    protected void isPlaying(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> s.bool(s.block(block), "playback/playing"));
    }

    @Implementation
    protected void isScopeEnabled(int context, int block, String key, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> s.block(block).scopes.getOrDefault(key, true));
    }

    @Implementation
    protected void isSelected(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> s.selected.contains(s.block(block).id));
    }

    @Implementation
    protected void isStrokeEnabled(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> s.bool(need(s, block, "stroke"), "stroke/enabled"));
    }

    @Implementation
    protected void isTransformLocked(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> s.bool(s.block(block), "transformLocked"));
    }

    @Implementation
    protected void isValid(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> s.blocks.containsKey(block));
    }

    /** Visible, and the page's playback time falls within the block's time span. */
    @Implementation
    protected void isVisibleAtCurrentPlaybackTime(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> {
            Block b = s.block(block);
            if (!s.bool(b, "visible")) return false;
            Block page = s.pageOf(b);
            if (page == null || page == b) return true;
            double t = s.d(page, "playback/time"), start = s.timeOffset(b);
            return t >= start && t < start + s.duration(b);
        });
    }

    @Implementation
    protected int onSelectionChanged(int context, NativeCallback<Unit, Unit> callback) {
        return EngineState.subscribe(context, EngineState.SELECTION, null, callback);
    }

    /** effect is the index in the block's effect list. */
    @Implementation
    protected void removeEffect(int context, int block, int effect, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> {
            Block b = need(s, block, "effects");
            if (effect < 0 || effect >= b.effects.size()) throw new Fail("Effect index " + effect + " out of range");
            b.effects.remove(effect);
            s.changed(b);
        });
    }

    @Implementation
    protected void resetCrop(int context, int block, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> {
            Block b = need(s, block, "crop");
            s.set(b, "crop/scaleRatio", 1f);
            s.set(b, "crop/rotation", 0f);
            s.set(b, "crop/flipHorizontal", false);
        });
    }

    /** The call sites pass (scale factor, anchor x, anchor y), the anchor in 0..1 of the frame. */
    @Implementation
    protected void scale(int context, int block, float width, float height, float anchorX, NativeCallback<Unit, Unit> callback) {
        float factor = width, ax = height, ay = anchorX;
        run(context, callback, s -> {
            Block b = s.block(block);
            float w = s.f(b, "width"), h = s.f(b, "height"), fw = s.frameWidth(b), fh = s.frameHeight(b);
            s.set(b, "position/x", s.f(b, "position/x") - fw * (factor - 1) * ax);
            s.set(b, "position/y", s.f(b, "position/y") - fh * (factor - 1) * ay);
            s.set(b, "width", w * factor);
            s.set(b, "height", h * factor);
        });
    }

    @Implementation
    protected void sendBackward(int context, int block, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> reorder(s, block, 2));
    }

    @Implementation
    protected void sendToBack(int context, int block, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> reorder(s, block, 3));
    }

    @Implementation
    protected void setAlwaysOnBottom(int context, int block, boolean enabled, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), "alwaysOnBottom", enabled));
    }

    @Implementation
    protected void setAlwaysOnTop(int context, int block, boolean enabled, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), "alwaysOnTop", enabled));
    }

    @Implementation
    protected void setBlendMode(int context, int block, int blendMode, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(need(s, block, "blend mode"), "blend/mode", blendMode));
    }

    @Implementation
    protected void setBlur(int context, int block, int blur, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> setLink(s, block, blur, "blur", "blur/"));
    }

    @Implementation
    protected void setBlurEnabled(int context, int block, boolean value, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(need(s, block, "blur"), "blur/enabled", value));
    }

    @Implementation
    protected void setBoolean(int context, int block, String property, boolean value, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), property, value));
    }

    @Implementation
    protected void setClipped(int context, int block, boolean enabled, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), "clipped", enabled));
    }

    @Implementation
    protected void setColor(int context, int block, String property, Color value, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), property, value));
    }

    @Implementation
    protected void setContentFillMode(int context, int block, int contentFillMode, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), "contentFill/mode", contentFillMode));
    }

    @Implementation
    protected void setCropRotation(int context, int block, float rotation, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(need(s, block, "crop"), "crop/rotation", rotation));
    }

    @Implementation
    protected void setDuration(int context, int block, double duration, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> {
            if (duration < 0) throw new Fail("Negative duration");
            s.set(s.block(block), "playback/duration", duration);
        });
    }

    @Implementation
    protected void setEnum(int context, int block, String key, String value, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), key, new EngineState.En(value)));
    }

    @Implementation
    protected void setFill(int context, int block, int fill, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> setLink(s, block, fill, "fill", "fill/"));
    }

    @Implementation
    protected void setFillEnabled(int context, int block, boolean value, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(need(s, block, "fill"), "fill/enabled", value));
    }

    @Implementation
    protected void setFillSolidColor(int context, int fill, RGBAColor color, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> {
            Block b = s.block(fill);
            Block colorFill = b.fill >= 0 ? s.blocks.get(b.fill) : null;
            if (colorFill != null && colorFill.is("fill/color")) s.set(colorFill, "fill/color/value", color);
            else if (b.is("fill/color")) s.set(b, "fill/color/value", color);
            else s.set(b, "fill/solid/color", color);
        });
    }

    @Implementation
    protected void setFloat(int context, int block, String property, float value, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), property, value));
    }

    @Implementation
    protected void setFont(int context, int block, String uri, Typeface typeface, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> setTypeface(s, text(s, block), typeface, uri));
    }

    @Implementation
    protected void setGradientColorStops(int context, int block, String key, List<GradientColorStop> value, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), key, new EngineState.Stops(List.copyOf(value))));
    }

    @Implementation
    protected void setHeight(int context, int block, float value, boolean isRelative, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), "height", value));
    }

    @Implementation
    protected void setHeightMode(int context, int block, int mode, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), "height/mode", mode(mode)));
    }

    static int mode(int mode) {
        if (mode < 0 || mode > 2) throw new Fail("Unknown size or position mode " + mode);
        return mode;
    }

    @Implementation
    protected void setInt(int context, int block, String key, int value, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), key, value));
    }

    @Implementation
    protected void setLooping(int context, int block, boolean looping, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), "playback/looping", looping));
    }

    @Implementation
    protected void setMetadata(int context, int block, String key, String value, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> {
            Block b = s.block(block);
            if (!value.equals(b.metadata.put(key, value))) s.changed(b);
        });
    }

    @Implementation
    protected void setMuted(int context, int block, boolean muted, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), "playback/muted", muted));
    }

    @Implementation
    protected void setName(int context, int block, String name, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), "name", name));
    }

    /** Binds a pixel stream of byteBuffer x size to the block and answers the stream's handle (the texture its frames go to). */
    @Implementation
    protected void setNativePixelBuffer(int context, int block, int byteBuffer, int size, NativeCallback<Integer, Unit> callback) {
        call(context, callback, s -> {
            Block b = s.block(block);
            s.set(b, "pixelStream/width", byteBuffer);
            s.set(b, "pixelStream/height", size);
            return EngineState.HANDLES.getAndIncrement();
        });
    }

    @Implementation
    protected void setOpacity(int context, int block, float opacity, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(need(s, block, "opacity"), "opacity", Math.max(0f, Math.min(1f, opacity))));
    }

    @Implementation
    protected void setPlaceholderEnabled(int context, int block, boolean enabled, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), "placeholder/enabled", enabled));
    }

    @Implementation
    protected void setPlaybackTime(int context, int block, double time, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), "playback/time", Math.max(0.0, time)));
    }

    @Implementation
    protected void setPlaying(int context, int block, boolean playing, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), "playback/playing", playing));
    }

    @Implementation
    protected void setPositionX(int context, int block, float value, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), "position/x", value));
    }

    @Implementation
    protected void setPositionXMode(int context, int block, int mode, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), "position/x/mode", mode(mode)));
    }

    @Implementation
    protected void setPositionY(int context, int block, float value, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), "position/y", value));
    }

    @Implementation
    protected void setPositionYMode(int context, int block, int mode, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), "position/y/mode", mode(mode)));
    }

    @Implementation
    protected void setScopeEnabled(int context, int block, String key, boolean enabled, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> {
            Block b = s.block(block);
            if (!Boolean.valueOf(enabled).equals(b.scopes.put(key, enabled))) s.changed(b);
        });
    }

    @Implementation
    protected void setSelected(int context, int block, boolean selected, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.select(s.block(block), selected));
    }

    @Implementation
    protected void setShape(int context, int block, int shape, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> setLink(s, block, shape, "shape", "shape/"));
    }

    @Implementation
    protected void setString(int context, int block, String property, String value, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> {
            Block b = s.block(block);
            s.set(b, property, value);
            if (property.equals("text/text") && b == s.editedText()) s.textChanged();
        });
    }

    @Implementation
    protected void setStrokeColor(int context, int block, Color value, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(need(s, block, "stroke"), "stroke/color", value));
    }

    @Implementation
    protected void setStrokeCornerGeometry(int context, int block, int geometry, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(need(s, block, "stroke"), "stroke/cornerGeometry", geometry));
    }

    @Implementation
    protected void setStrokeEnabled(int context, int block, boolean value, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(need(s, block, "stroke"), "stroke/enabled", value));
    }

    @Implementation
    protected void setStrokePosition(int context, int block, int position, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(need(s, block, "stroke"), "stroke/position", position));
    }

    @Implementation
    protected void setStrokeStyle(int context, int block, int style, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(need(s, block, "stroke"), "stroke/style", style));
    }

    @Implementation
    protected void setStrokeWidth(int context, int block, float width, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(need(s, block, "stroke"), "stroke/width", width));
    }

    /**
     * The from and to range is ignored, so the case applies to the whole text, whereas the engine
     * sets it on the given range only.
     */
    @Implementation
    protected void setTextCase(int context, int block, int textCase, int from, int to, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> {
            if (textCase < 0 || textCase >= ly.img.engine.TextCase.values().length) throw new Fail("Unknown text case " + textCase);
            s.set(text(s, block), "text/case", textCase);
        });
    }

    /**
     * The from and to range is ignored, so the colour applies to the whole text, whereas the
     * engine colours the given range only.
     */
    @Implementation
    protected void setTextColor(int context, int block, Color color, int from, int to, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(text(s, block), "text/color", color));
    }

    @Implementation
    protected void setTimeOffset(int context, int block, double offset, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), "playback/timeOffset", offset));
    }

    @Implementation
    protected void setTrimLength(int context, int block, double length, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(need(s, block, "trim"), "playback/trimLength", length));
    }

    @Implementation
    protected void setTrimOffset(int context, int block, double offset, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(need(s, block, "trim"), "playback/trimOffset", offset));
    }

    /**
     * The from and to range is ignored, so the typeface and its chosen font apply to the whole
     * text, whereas the engine sets them on the given range only.
     */
    @Implementation
    protected void setTypeface(int context, int block, Typeface typeface, int from, int to, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> setTypeface(s, text(s, block), typeface, null));
    }

    @Implementation
    protected void setVisible(int context, int block, boolean visible, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), "visible", visible));
    }

    @Implementation
    protected void setVolume(int context, int block, float volume, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), "playback/volume", Math.max(0f, Math.min(1f, volume))));
    }

    @Implementation
    protected void setWidth(int context, int block, float width, boolean isRelative, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), "width", width));
    }

    @Implementation
    protected void setWidthMode(int context, int block, int mode, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> s.set(s.block(block), "width/mode", mode(mode)));
    }

    @Implementation
    protected void supportsBlendMode(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> supports(s, s.block(block), "blend mode"));
    }

    @Implementation
    protected void supportsBlur(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> supports(s, s.block(block), "blur"));
    }

    @Implementation
    protected void supportsCrop(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> supports(s, s.block(block), "crop"));
    }

    @Implementation
    protected void supportsEffects(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> supports(s, s.block(block), "effects"));
    }

    @Implementation
    protected void supportsFill(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> supports(s, s.block(block), "fill"));
    }

    @Implementation
    protected void supportsOpacity(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> supports(s, s.block(block), "opacity"));
    }

    @Implementation
    protected void supportsPlaceholderControls(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> supports(s, s.block(block), "placeholder controls"));
    }

    @Implementation
    protected void supportsShape(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> supports(s, s.block(block), "shape"));
    }

    @Implementation
    protected void supportsStroke(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> supports(s, s.block(block), "stroke"));
    }

    @Implementation
    protected void supportsTrim(int context, int block, NativeCallback<Boolean, Unit> callback) {
        call(context, callback, s -> supports(s, s.block(block), "trim"));
    }

    /**
     * The from and to range is ignored, so the whole text switches font, whereas the engine
     * toggles bold on the given range only.
     */
    @Implementation
    protected void toggleBoldFont(int context, int block, int from, int to, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> toggle(s, text(s, block), true));
    }

    /**
     * The from and to range is ignored, so the whole text switches font, whereas the engine
     * toggles italic on the given range only.
     */
    @Implementation
    protected void toggleItalicFont(int context, int block, int from, int to, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> toggle(s, text(s, block), false));
    }

    static void toggle(EngineState s, Block b, boolean bold) {
        Font f = toggled(s, b, bold);
        if (f == null) throw new Fail("The typeface has no " + (bold ? "bold" : "italic") + " counterpart for block " + b.id);
        useFont(s, b, f);
    }
}
