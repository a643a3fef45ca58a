/*
 * Reads a JSON manifest file and turns each entry of its top-level "assets" array into an
 * AssetDefinition, returning the list in file order. It runs as a coroutine body: invoke builds a
 * fresh instance through create and runs invokeSuspend at once, which has no suspension points and
 * so returns the finished list directly. Optional sections are read with opt* calls and become
 * null when absent or empty, while required fields use get* calls that throw. A non-null baseUrl
 * replaces the {{base_url}} placeholder in meta values and font URIs and is passed on to
 * AssetLoader.parseSource. Any failure outside a single source entry aborts the whole parse.
 */
package app.assets;

import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;

import android.net.Uri;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import ly.img.engine.AssetColor;
import ly.img.engine.AssetCredits;
import ly.img.engine.AssetDefinition;
import ly.img.engine.AssetLicense;
import ly.img.engine.AssetPayload;
import ly.img.engine.AssetUTM;
import ly.img.engine.Font;
import ly.img.engine.FontStyle;
import ly.img.engine.FontWeight;
import ly.img.engine.Source;
import ly.img.engine.Typeface;

import kotlin.ResultKt;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlinx.coroutines.CoroutineScope;

public final class AssetManifestParser extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Path of the manifest, read whole as UTF-8 text on each run.
     */
    public final String filePath;
    public final AssetLoader parser;
    /**
     * May be null, in which case {{base_url}} placeholders in meta values and font URIs stay as
     * written.
     */
    public final String baseUrl;

    public AssetManifestParser(String filePath, AssetLoader parser, String baseUrl, Continuation completion) {
        super(2, completion);
        this.filePath = filePath;
        this.parser = parser;
        this.baseUrl = baseUrl;
    }

    /**
     * The incoming value is ignored and only the three fields are copied, so each run starts from
     * a new instance with no leftover state.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        AssetLoader parser = this.parser;
        String baseUrl = this.baseUrl;
        return new AssetManifestParser(filePath, parser, baseUrl, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows a failure passed in as the resume value before any work is done; invoke
            // passes Unit, which is never a failure.
            ResultKt.throwOnFailure(result);
            String text = FilesKt.readText(new File(filePath), Charsets.UTF_8);
            // Throws JSONException when the text is not an object or lacks an "assets" array; an
            // empty array yields an empty list.
            JSONArray assetsJson = new JSONObject(text).getJSONArray("assets");
            ArrayList<AssetDefinition> assets = new ArrayList<>();
            int length = assetsJson.length();
            for (int i = 0; i < length; i++) {
                JSONObject assetJson = assetsJson.getJSONObject(i);
                Intrinsics.checkNotNullExpressionValue(assetJson, "assetsJson.getJSONObject(i)");
                parser.getClass();
                String id = assetJson.getString("id");
                Intrinsics.checkNotNullExpressionValue(id, "getString(\"id\")");
                JSONObject labelJson = assetJson.optJSONObject("label");
                Map labels;
                // A label object with no entries becomes null, the same as a missing one, so there
                // is a single representation for "no labels".
                if (labelJson == null || (labels = AssetLoader.parseStringMap(labelJson)).isEmpty()) {
                    labels = null;
                }
                JSONObject tagsJson = assetJson.optJSONObject("tags");
                Map tags;
                // Every tag value must be a JSON array, since getJSONArray throws for anything
                // else; for example "tags": {"en": "x"} aborts the whole parse.
                if (tagsJson != null) {
                    // LinkedHashMap keeps the tag keys in the order the key iterator yields them.
                    tags = new LinkedHashMap<>();
                    Iterator<String> keys = tagsJson.keys();
                    Intrinsics.checkNotNullExpressionValue(keys, "keys()");
                    while (keys.hasNext()) {
                        String key = keys.next();
                        Intrinsics.checkNotNullExpressionValue(key, "key");
                        JSONArray tagsArray = tagsJson.getJSONArray(key);
                        Intrinsics.checkNotNullExpressionValue(tagsArray, "getJSONArray(key)");
                        ArrayList<String> values = new ArrayList<>();
                        int tagCount = tagsArray.length();
                        for (int tagIndex = 0; tagIndex < tagCount; tagIndex++) {
                            String value = tagsArray.getString(tagIndex);
                            Intrinsics.checkNotNullExpressionValue(value, "getString(i)");
                            values.add(value);
                        }
                        tags.put(key, values);
                    }
                    // An empty tags object is stored as null, matching the label rule.
                    if (tags.isEmpty()) {
                        tags = null;
                    }
                } else {
                    tags = null;
                }
                JSONArray groupsJson = assetJson.optJSONArray("groups");
                ArrayList<String> groups;
                // Groups follow the same rule: a missing or empty array gives null, otherwise the
                // strings in array order.
                if (groupsJson != null) {
                    groups = new ArrayList<>();
                    int groupCount = groupsJson.length();
                    for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                        String group = groupsJson.getString(groupIndex);
                        Intrinsics.checkNotNullExpressionValue(group, "getString(i)");
                        groups.add(group);
                    }
                    if (groups.isEmpty()) {
                        groups = null;
                    }
                } else {
                    groups = null;
                }
                JSONObject metaJson = assetJson.optJSONObject("meta");
                // Local copy used for meta values, source entries and font URIs of this asset.
                String baseUrl = this.baseUrl;
                Map meta;
                if (metaJson != null) {
                    meta = AssetLoader.parseStringMap(metaJson);
                    if (meta.isEmpty()) {
                        meta = null;
                    }
                    if (meta != null) {
                        if (baseUrl != null) {
                            // Resolve the {{base_url}} placeholder in every meta value
                            Map replaced = new LinkedHashMap<>(MapsKt.mapCapacity(meta.size()));
                            for (Map.Entry entry : (Set<Map.Entry>) meta.entrySet()) {
                                // The last argument makes the match ignore case, so {{BASE_URL}}
                                // is replaced too; for example "{{base_url}}/a.png" with baseUrl
                                // "assets" becomes "assets/a.png". Key order is kept.
                                replaced.put(entry.getKey(), StringsKt.replace((String) entry.getValue(), "{{base_url}}", baseUrl, true));
                            }
                            meta = replaced;
                        }
                    } else {
                        meta = null;
                    }
                } else {
                    meta = null;
                }
                JSONObject payloadJson = assetJson.optJSONObject("payload");
                AssetPayload payload;
                // A missing payload is left null here and replaced by an all-null payload further
                // down.
                if (payloadJson == null) {
                    payload = null;
                } else {
                    JSONObject colorJson = payloadJson.optJSONObject("color");
                    AssetColor color;
                    if (colorJson == null) {
                        color = null;
                    } else {
                        color = AssetLoader.parseColor(colorJson);
                    }
                    JSONArray sourceSetJson = payloadJson.optJSONArray("sourceSet");
                    ArrayList<Source> sourceSet;
                    // Unlike tags and groups, a present sourceSet stays a list even when empty or
                    // when every entry is dropped.
                    if (sourceSetJson == null) {
                        sourceSet = null;
                    } else {
                        sourceSet = new ArrayList<>();
                        Iterator iterator = RangesKt.until(0, sourceSetJson.length()).iterator();
                        while (iterator.hasNext()) {
                            int index = ((IntIterator) iterator).nextInt();
                            Object parsed;
                            try {
                                JSONObject sourceJson = sourceSetJson.getJSONObject(index);
                                Intrinsics.checkNotNullExpressionValue(sourceJson, "getJSONObject(index)");
                                // baseUrl is passed as is and may be null.
                                parsed = AssetLoader.parseSource(sourceJson, baseUrl);
                            } catch (Throwable e) {
                                parsed = ResultKt.createFailure(e);
                            }
                            // A source that fails to parse is skipped
                            if (parsed instanceof Result.Failure) {
                                parsed = null;
                            }
                            Source source = (Source) parsed;
                            // A null from parseSource also drops the entry.
                            if (source == null) {
                                continue;
                            }
                            sourceSet.add(source);
                        }
                    }
                    JSONObject typefaceJson = payloadJson.optJSONObject("typeface");
                    Typeface typeface;
                    if (typefaceJson == null) {
                        typeface = null;
                    } else {
                        // Once a typeface object exists, "name" and "fonts" are both required;
                        // missing either throws and aborts the whole manifest.
                        String typefaceName = typefaceJson.getString("name");
                        Intrinsics.checkNotNullExpressionValue(typefaceName, "getString(\"name\")");
                        JSONArray fontsJson = typefaceJson.getJSONArray("fonts");
                        ArrayList<Font> fonts = new ArrayList<>();
                        int fontCount = fontsJson.length();
                        for (int fontIndex = 0; fontIndex < fontCount; fontIndex++) {
                            JSONObject fontJson = fontsJson.getJSONObject(fontIndex);
                            Intrinsics.checkNotNullExpressionValue(fontJson, "it.getJSONObject(i)");
                            String uriString = fontJson.getString("uri");
                            // Font URIs get the same case-insensitive {{base_url}} replacement as
                            // meta values.
                            if (baseUrl != null) {
                                Intrinsics.checkNotNullExpressionValue(uriString, "");
                                uriString = StringsKt.replace(uriString, "{{base_url}}", baseUrl, true);
                            }
                            Uri uri = Uri.parse(uriString);
                            Intrinsics.checkNotNullExpressionValue(uri, "getString(\"uri\").run {\n \u2026        }.let(Uri::parse)");
                            String subFamily = fontJson.getString("subFamily");
                            Intrinsics.checkNotNullExpressionValue(subFamily, "getString(\"subFamily\")");
                            Object weightValue = fontJson.opt("weight");
                            String weightName;
                            // Only a string weight is considered; a number or a missing key leads
                            // to NORMAL below.
                            if (weightValue instanceof String) {
                                weightName = (String) weightValue;
                            } else {
                                weightName = null;
                            }
                            FontWeight weight;
                            if (weightName == null) {
                                weight = null;
                            } else {
                                // Matching is exact and case-sensitive: "Bold" or "regular" fall
                                // to the default and become NORMAL.
                                switch (weightName) {
                                    case "medium":
                                        weight = FontWeight.MEDIUM;
                                        break;
                                    case "extraBold":
                                        weight = FontWeight.EXTRA_BOLD;
                                        break;
                                    case "bold":
                                        weight = FontWeight.BOLD;
                                        break;
                                    case "thin":
                                        weight = FontWeight.THIN;
                                        break;
                                    case "heavy":
                                        weight = FontWeight.HEAVY;
                                        break;
                                    case "light":
                                        weight = FontWeight.LIGHT;
                                        break;
                                    case "extraLight":
                                        weight = FontWeight.EXTRA_LIGHT;
                                        break;
                                    case "semiBold":
                                        weight = FontWeight.SEMI_BOLD;
                                        break;
                                    default:
                                        weight = FontWeight.NORMAL;
                                        break;
                                }
                            }
                            if (weight == null) {
                                weight = FontWeight.NORMAL;
                            }
                            Object styleValue = fontJson.opt("style");
                            String styleName;
                            // Only the exact string "italic" gives ITALIC; a missing, non-string
                            // or other value ends as NORMAL.
                            if (styleValue instanceof String) {
                                styleName = (String) styleValue;
                            } else {
                                styleName = null;
                            }
                            FontStyle style;
                            if (styleName == null) {
                                style = null;
                            } else if (Intrinsics.areEqual(styleName, "italic")) {
                                style = FontStyle.ITALIC;
                            } else {
                                style = FontStyle.NORMAL;
                            }
                            if (style == null) {
                                style = FontStyle.NORMAL;
                            }
                            fonts.add(new Font(uri, subFamily, weight, style));
                        }
                        // Fonts keep their array order inside the typeface.
                        typeface = new Typeface(typefaceName, fonts);
                    }
                    payload = new AssetPayload(color, sourceSet, typeface);
                }
                // AssetDefinition always receives a payload; a missing one becomes a payload whose
                // three parts are null.
                AssetPayload assetPayload = payload == null ? new AssetPayload(null, null, null) : payload;
                JSONObject creditsJson = assetJson.optJSONObject("credits");
                AssetCredits credits;
                if (creditsJson == null) {
                    credits = null;
                } else {
                    // The credits name is required; the url is optional and is parsed without any
                    // {{base_url}} replacement.
                    String creditsName = creditsJson.getString("name");
                    Intrinsics.checkNotNullExpressionValue(creditsName, "getString(\"name\")");
                    Object urlValue = creditsJson.opt("url");
                    String url;
                    if (urlValue instanceof String) {
                        url = (String) urlValue;
                    } else {
                        url = null;
                    }
                    // A non-string url, such as a number, counts as absent and gives a null Uri.
                    Uri uri = url == null ? null : Uri.parse(url);
                    credits = new AssetCredits(creditsName, uri);
                }
                JSONObject licenseJson = assetJson.optJSONObject("license");
                AssetLicense license;
                if (licenseJson == null) {
                    license = null;
                } else {
                    // License uses the same rules as credits: required name, optional string url
                    // with no placeholder replacement.
                    String licenseName = licenseJson.getString("name");
                    Intrinsics.checkNotNullExpressionValue(licenseName, "getString(\"name\")");
                    Object urlValue = licenseJson.opt("url");
                    String url;
                    if (urlValue instanceof String) {
                        url = (String) urlValue;
                    } else {
                        url = null;
                    }
                    Uri uri = url == null ? null : Uri.parse(url);
                    license = new AssetLicense(licenseName, uri);
                }
                JSONObject utmJson = assetJson.optJSONObject("utm");
                Object utmSource;
                Object utmMedium;
                // A UTM object is created whenever "utm" exists, even if both source and medium
                // are missing or non-string and thus null.
                AssetUTM utm = utmJson == null ? null
                        : new AssetUTM((utmSource = utmJson.opt("source")) instanceof String ? (String) utmSource : null,
                        (utmMedium = utmJson.opt("medium")) instanceof String ? (String) utmMedium : null);
                assets.add(new AssetDefinition(id, labels, tags, groups, meta, assetPayload, credits, license, utm));
            }
            // Each array entry produced exactly one definition, so the list size equals the array
            // length.
            return assets;
        } catch (Throwable thrown) {
            // The caught throwable reaches the caller unchanged, so a JSONException or IOException
            // is seen as itself and not wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Each call builds a fresh instance, so one parser can be invoked more than once; the return
     * value is the list itself because invokeSuspend never suspends.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((AssetManifestParser) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so nothing is verified at runtime; the method never
        // returns normally and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
