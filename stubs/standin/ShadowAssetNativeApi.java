/* Stand-in for the native engine under Robolectric: AssetNativeApi's native methods, over the
 * stand-in's own per-engine asset store (sources by id, the assets added to them). */
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import ly.img.engine.Asset;
import ly.img.engine.AssetColor;
import ly.img.engine.AssetContext;
import ly.img.engine.AssetCredits;
import ly.img.engine.AssetDefinition;
import ly.img.engine.AssetLicense;
import ly.img.engine.AssetPayload;
import ly.img.engine.AssetSource;
import ly.img.engine.CMYKColor;
import ly.img.engine.Color;
import ly.img.engine.FindAssetsQuery;
import ly.img.engine.FindAssetsResult;
import ly.img.engine.RGBAColor;
import ly.img.engine.SortingOrder;
import ly.img.engine.SpotColor;
import ly.img.engine.Source;
import ly.img.engine.internal.api.NativeCallback;
import ly.img.engine.internal.api.asset.AssetNativeApi;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.EngineState.Block;
import standin.EngineState.Fail;

import static standin.EngineState.UBQ;
import static standin.EngineState.call;
import static standin.EngineState.run;

@Implements(AssetNativeApi.class)
public class ShadowAssetNativeApi {

    static List<AssetDefinition> source(EngineState s, String sourceId) {
        List<AssetDefinition> assets = s.sources.get(sourceId);
        if (assets == null) throw new Fail("Unknown asset source " + sourceId);
        return assets;
    }

    static void add(EngineState s, AssetSource source) {
        if (source == null) throw new Fail("No asset source given");
        String id = source.getSourceId();
        if (s.sources.containsKey(id)) throw new Fail("An asset source " + id + " exists already");
        s.sources.put(id, new ArrayList<>());
    }

    static <V> V localized(Map<String, V> values, String locale) {
        if (values == null || values.isEmpty()) return null;
        V v = values.get(locale);
        if (v == null) v = values.get("en");
        return v != null ? v : values.values().iterator().next();
    }

    static Asset asset(AssetDefinition d, String sourceId, String locale) {
        return new Asset(d.getId(), new AssetContext(sourceId), localized(d.getLabel(), locale), locale, localized(d.getTags(), locale),
                d.getGroups(), false, d.getMeta(), d.getPayload(), d.getCredits(), d.getLicense(), d.getUtm());
    }

    static boolean matches(Asset a, FindAssetsQuery q) {
        String text = q.getQuery();
        if (text != null && !text.isBlank()) {
            String t = text.toLowerCase(Locale.ROOT);
            boolean hit = a.getId().toLowerCase(Locale.ROOT).contains(t) || (a.getLabel() != null && a.getLabel().toLowerCase(Locale.ROOT).contains(t));
            if (a.getTags() != null) for (String tag : a.getTags()) hit |= tag.toLowerCase(Locale.ROOT).contains(t);
            if (!hit) return false;
        }
        if (q.getTags() != null && !q.getTags().isEmpty() && (a.getTags() == null || !a.getTags().containsAll(q.getTags()))) return false;
        if (q.getGroups() != null && !q.getGroups().isEmpty() && (a.getGroups() == null || Collections.disjoint(a.getGroups(), q.getGroups()))) return false;
        return q.getExcludeGroups() == null || a.getGroups() == null || Collections.disjoint(a.getGroups(), q.getExcludeGroups());
    }

    static String uri(Asset a) {
        List<Source> set = a.getPayload() == null ? null : a.getPayload().getSourceSet();
        if (set != null && !set.isEmpty()) return set.get(0).getUri().toString();
        return a.getMeta() == null ? null : a.getMeta().get("uri");
    }

    static float dimension(Asset a, boolean width) {
        List<Source> set = a.getPayload() == null ? null : a.getPayload().getSourceSet();
        int fromSet = set == null || set.isEmpty() ? 0 : width ? set.get(0).getWidth() : set.get(0).getHeight();
        if (fromSet > 0) return fromSet;
        try {
            String v = a.getMeta() == null ? null : a.getMeta().get(width ? "width" : "height");
            return v == null ? 100f : Float.parseFloat(v);
        } catch (NumberFormatException e) {
            return 100f;
        }
    }

    static Color color(AssetColor c) {
        if (c instanceof AssetColor.RGB x) return new RGBAColor(x.getR(), x.getG(), x.getB(), 1f);
        if (c instanceof AssetColor.CMYK x) return new CMYKColor(x.getC(), x.getM(), x.getY(), x.getK(), 1f);
        AssetColor.SpotColor x = (AssetColor.SpotColor) c;
        return new SpotColor(x.getName(), 1f, x.getExternalReference());
    }

    static boolean isVideo(Asset a) {
        Map<String, String> meta = a.getMeta() == null ? Map.of() : a.getMeta();
        return meta.getOrDefault("fillType", "").endsWith("video") || meta.getOrDefault("mimeType", "").startsWith("video/");
    }

    /**
     * A new block of the asset's meta blockType on the current page: an audio block playing its uri;
     * a text block (its label at meta fontSize); else a graphic of meta shapeType (a rect without one)
     * filled by meta fillType: a colour, or an image (or video) from the asset's uri.
     */
    static int applyNew(EngineState s, Asset a) {
        String uri = uri(a);
        Map<String, String> meta = a.getMeta() == null ? Map.of() : a.getMeta();
        String blockType = meta.getOrDefault("blockType", "");
        if (uri == null && !blockType.endsWith("/text") && !meta.getOrDefault("fillType", "").endsWith("/color"))
            throw new Fail("Asset " + a.getId() + " has no uri to apply");
        Block b;
        if (blockType.endsWith("/audio")) {
            b = s.create(UBQ + "audio");
            s.set(b, "audio/fileURI", uri);
        } else if (blockType.endsWith("/text")) {
            b = s.create(UBQ + "text");
            s.set(b, "text/text", a.getLabel() == null ? a.getId() : a.getLabel());
            if (meta.containsKey("fontSize")) s.set(b, "text/fontSize", Float.parseFloat(meta.get("fontSize")));
        } else {
            boolean video = isVideo(a), color = meta.getOrDefault("fillType", "").endsWith("/color");
            b = s.create(UBQ + "graphic");
            b.shape = s.create(EngineState.type("shape/", meta.getOrDefault("shapeType", "rect"), EngineState.SHAPES)).id;
            Block fill = s.create(UBQ + (color ? "fill/color" : video ? "fill/video" : "fill/image"));
            if (!color) s.set(fill, video ? "fill/video/fileURI" : "fill/image/imageFileURI", uri);
            b.fill = fill.id;
            s.set(b, "width", dimension(a, true));
            s.set(b, "height", dimension(a, false));
            s.set(b, "kind", meta.getOrDefault("kind", video ? "video" : "image"));
        }
        Block scene = s.activeScene();
        if (scene != null) {
            Block page = null;
            for (int id : s.selected) if (page == null) page = s.pageOf(s.blocks.get(id));
            List<Integer> pages = s.pages(scene);
            if (page == null && !pages.isEmpty()) page = s.blocks.get(pages.get(0));
            if (page != null) s.insert(page, b, -1);
        }
        return b.id;
    }

    /** Applies the asset's colour, typeface or uri to an existing block. */
    static void applyTo(EngineState s, Asset a, int blockId) {
        Block b = s.block(blockId);
        AssetPayload p = a.getPayload();
        if (p != null && p.getColor() != null) {
            Block fill = b.is("fill/color") ? b : b.fill >= 0 ? s.blocks.get(b.fill) : null;
            if (fill == null || !fill.is("fill/color")) {
                if (!ShadowBlockNativeApi.supports(s, b, "fill")) throw new Fail("Block " + blockId + " takes no colour");
                fill = s.create(UBQ + "fill/color");
                b.fill = fill.id;
                s.changed(b);
            }
            s.set(fill, "fill/color/value", color(p.getColor()));
            return;
        }
        if (p != null && p.getTypeface() != null && b.is("text")) {
            ShadowBlockNativeApi.setTypeface(s, b, p.getTypeface(), null);
            return;
        }
        String uri = uri(a);
        if (uri == null) throw new Fail("Asset " + a.getId() + " cannot be applied to block " + blockId);
        Block target = b.type.startsWith(UBQ + "fill/") ? b : b.fill >= 0 ? s.blocks.get(b.fill) : null;
        if (b.is("audio")) s.set(b, "audio/fileURI", uri);
        else if (target != null && target.is("fill/video")) s.set(target, "fill/video/fileURI", uri);
        else if (target != null && target.is("fill/image")) s.set(target, "fill/image/imageFileURI", uri);
        else if (ShadowBlockNativeApi.supports(s, b, "fill")) {
            boolean video = isVideo(a);
            Block fill = s.create(UBQ + (video ? "fill/video" : "fill/image"));
            s.set(fill, video ? "fill/video/fileURI" : "fill/image/imageFileURI", uri);
            b.fill = fill.id;
            s.changed(b);
        } else throw new Fail("Asset " + a.getId() + " cannot be applied to block " + blockId);
    }

    @Implementation
    protected void addAsset(int context, String sourceId, AssetDefinition assetDefinition, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> {
            List<AssetDefinition> assets = source(s, sourceId);
            assets.removeIf(d -> d.getId().equals(assetDefinition.getId()));
            assets.add(assetDefinition);
        });
    }

    @Implementation
    protected void addLocalSource(int context, AssetSource assetSource, Object onAddAsset, Object formatDuration, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> add(s, assetSource));
    }

    @Implementation
    protected void addSource(int context, AssetSource assetSource, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> add(s, assetSource));
    }

    @Implementation
    protected void applyAssetSourceAsset(int context, String s, Asset asset, NativeCallback<Integer, Unit> callback) {
        call(context, callback, st -> {
            source(st, s);
            return applyNew(st, asset);
        });
    }

    @Implementation
    protected void applyAssetSourceAssetToBlock(int context, String sourceId, Asset asset, int blockId, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> {
            source(s, sourceId);
            applyTo(s, asset, blockId);
        });
    }

    @Implementation
    protected void defaultApplyAsset(int context, Asset asset, NativeCallback<Integer, Unit> callback) {
        call(context, callback, s -> applyNew(s, asset));
    }

    @Implementation
    protected void defaultApplyAssetToBlock(int context, Asset asset, int blockId, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> applyTo(s, asset, blockId));
    }

    @Implementation
    protected void findAllSources(int context, NativeCallback<List<String>, Unit> callback) {
        call(context, callback, s -> new ArrayList<>(s.sources.keySet()));
    }

    /** Filters by text, tags and groups, sorts by id or a meta key, then answers page `page` of `perPage`. */
    @Implementation
    protected void findAssets(int context, String sourceId, FindAssetsQuery query, NativeCallback<FindAssetsResult, Unit> callback) {
        call(context, callback, s -> {
            String locale = query.getLocale() == null ? "en" : query.getLocale();
            List<Asset> hits = new ArrayList<>();
            for (AssetDefinition d : source(s, sourceId)) {
                Asset a = asset(d, sourceId, locale);
                if (matches(a, query)) hits.add(a);
            }
            String key = query.getSortKey();
            Comparator<Asset> order = Comparator.comparing(a -> key == null || key.equals("id") ? a.getId()
                    : a.getMeta() == null ? "" : a.getMeta().getOrDefault(key, ""));
            if (query.getSortingOrder() == SortingOrder.ASCENDING) hits.sort(order);
            if (query.getSortingOrder() == SortingOrder.DESCENDING) hits.sort(order.reversed());
            int per = query.getPerPage() > 0 ? query.getPerPage() : Math.max(1, hits.size());
            int page = Math.max(0, query.getPage()), from = Math.min(hits.size(), page * per), to = Math.min(hits.size(), from + per);
            return new FindAssetsResult(new ArrayList<>(hits.subList(from, to)), page, to < hits.size() ? page + 1 : -1, hits.size());
        });
    }

    @Implementation
    protected void getCredits(int context, String sourceId, NativeCallback<AssetCredits, Unit> callback) {
        // Only checks that the source exists, then always answers null, because add keeps nothing
        // of an AssetSource but its id; the engine instead answers the credits that the source
        // declares.
        call(context, callback, s -> {
            source(s, sourceId);
            return null;
        });
    }

    @Implementation
    protected void getGroups(int context, String sourceId, NativeCallback<List<String>, Unit> callback) {
        call(context, callback, s -> {
            LinkedHashSet<String> groups = new LinkedHashSet<>();
            for (AssetDefinition d : source(s, sourceId)) if (d.getGroups() != null) groups.addAll(d.getGroups());
            return new ArrayList<>(groups);
        });
    }

    @Implementation
    protected void getLicense(int context, String sourceId, NativeCallback<AssetLicense, Unit> callback) {
        // As with getCredits, only checks that the source exists and always answers null, where
        // the engine answers the licence that the source declares.
        call(context, callback, s -> {
            source(s, sourceId);
            return null;
        });
    }

    @Implementation
    protected void removeSource(int context, String sourceId, NativeCallback<Unit, Unit> callback) {
        run(context, callback, s -> {
            if (s.sources.remove(sourceId) == null) throw new Fail("Unknown asset source " + sourceId);
        });
    }

    // The stand-in answers asset queries from its own store and never calls back into an
    // AssetSource, so these answers to such callbacks, and their releases, are accepted as no-ops.
    @Implementation
    protected void onApplyAssetError(int context, int handle, String message) {
    }

    @Implementation
    protected void onApplyAssetSuccess(int context, int handle, Integer assetHandle) {
    }

    @Implementation
    protected void onApplyAssetToBlockError(int context, int handle, String message) {
    }

    @Implementation
    protected void onApplyAssetToBlockSuccess(int context, int handle) {
    }

    @Implementation
    protected void onFindAssetsResultError(int context, int handle, String message) {
    }

    @Implementation
    protected void onFindAssetsResultSuccess(int context, int handle, FindAssetsResult findAssetsResult) {
    }

    @Implementation
    protected void onGetGroupsError(int context, int handle, String message) {
    }

    @Implementation
    protected void onGetGroupsSuccess(int context, int handle, List<String> groups) {
    }

    @Implementation
    protected void releaseApplyAssetCallback(int context, int handle) {
    }

    @Implementation
    protected void releaseApplyAssetToBlockCallback(int context, int handle) {
    }

    @Implementation
    protected void releaseFindAssetsCallback(int context, int handle) {
    }

    @Implementation
    protected void releaseGetGroupsCallback(int context, int handle) {
    }
}
