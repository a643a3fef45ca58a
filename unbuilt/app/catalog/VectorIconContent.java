package app.catalog;

import D0.N_2;

import H0.S_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import androidx.compose.ui.platform.K_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import n0.L_2;
import n0.P_2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * kind picks one of three bodies for v. Each body calls P() instead of running when the flags
 * masked with 11 equal 2 and composer.x() is true.
 */
public final class VectorIconContent extends k6.l_2 implements j6.e_2 {
    public static final VectorIconContent PRESET_ICON = new VectorIconContent(2, 0);
    public static final VectorIconContent FILLED_ICON = new VectorIconContent(2, 1);
    public static final VectorIconContent OUTLINED_ICON = new VectorIconContent(2, 2);
    public final int kind;

    public VectorIconContent(int i, int kind) {
        super(i);
        this.kind = kind;
    }

    @Override
    public final Object v(Object object, Object object2) {
        try {
            switch (this.kind) {
                case 0: {
                    n0.r_2 composer = (n0.r_2) object;
                    if ((((Number) object2).intValue() & 11) == 2 && composer.x()) {
                        composer.P();
                    } else {
                        P_2 marker = n0.s_2.a;
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    n0.r_2 composer = (n0.r_2) object;
                    if ((((Number) object2).intValue() & 11) == 2 && composer.x()) {
                        composer.P();
                    } else {
                        y0.m_2 modifier = Y7.h_2.H(y0.j_2.X, 8, 0.0F, 2);
                        composer.V(473971343);
                        Context context = (Context) composer.k(K_2.b);
                        Resources resources = W5.E_2.O(composer);
                        // One TypedValue is remembered and reused across passes. getValue
                        // overwrites it on every pass, so nothing from an earlier resolve carries
                        // over.
                        composer.V(-492369756);
                        Object remembered = composer.A();
                        L_2 empty = n0.h_2.a;
                        if (remembered == empty) {
                            remembered = new TypedValue();
                            composer.h0(remembered);
                        }
                        composer.q(false);
                        TypedValue typedValue = (TypedValue) remembered;
                        // With resolveRefs true, references are followed to the final resource, so
                        // string holds that resource's file path, or null when there is none.
                        resources.getValue(R.drawable.icon_empty_state, typedValue, true);
                        CharSequence charSequence = typedValue.string;
                        G0.c painter;
                        // XML resources are parsed as vector drawables and cached per theme; anything else loads as a bitmap.
                        if (charSequence == null || !s6.f.c0(charSequence, ".xml")) {
                            composer.V(-738265172);
                            Integer resourceId = Integer.valueOf(R.drawable.icon_empty_state);
                            Resources.Theme theme = context.getTheme();
                            composer.V(1618982084);
                            boolean stringChanged = composer.e(charSequence);
                            // The non-short-circuit | makes all three e() calls run on every pass;
                            // with || a true earlier result would skip the later ones.
                            boolean changed = composer.e(resourceId) | stringChanged | composer.e(theme);
                            Object rememberedBitmap = composer.A();
                            if (changed || rememberedBitmap == empty) {
                                try {
                                    rememberedBitmap = W5.D_2.t(resources, R.drawable.icon_empty_state);
                                } catch (Throwable error) {
                                    // Any failure while loading becomes this exception, and the
                                    // original cause is not attached.
                                    throw new IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG");
                                }
                                composer.h0(rememberedBitmap);
                            }
                            composer.q(false);
                            D0.d_2 imageBitmap = (D0.d_2) rememberedBitmap;
                            // The painter size comes from the bitmap's pixel width and height.
                            painter = new G0.a_2(imageBitmap, k1.g_2.b, k4.c.b(imageBitmap.a.getWidth(), imageBitmap.a.getHeight()));
                            composer.q(false);
                        } else {
                            composer.V(-738265327);
                            Resources.Theme theme = context.getTheme();
                            int changingConfigurations = typedValue.changingConfigurations;
                            composer.V(21855625);
                            V0.c vectorCache = (V0.c) composer.k(K_2.c);
                            // The cache key is built from the theme alone.
                            V0.b_2 cacheKey = new V0.b_2(theme);
                            HashMap map = vectorCache.a;
                            WeakReference weakReference = (WeakReference) map.get(cacheKey);
                            // Entries are held weakly, so a collected entry reads as null here and
                            // the file is parsed again.
                            V0.a_2 cachedVector = weakReference != null ? (V0.a_2) weakReference.get() : null;
                            if (cachedVector == null) {
                                XmlResourceParser xmlResourceParser = resources.getXml(R.drawable.icon_empty_state);
                                int next;
                                // Skips events until the first START_TAG (2) or END_DOCUMENT (1).
                                // Reaching the end first means the file has no elements.
                                for (next = xmlResourceParser.next(); next != 2 && next != 1; next = xmlResourceParser.next()) {
                                }
                                if (next != 2) {
                                    throw new XmlPullParserException("No start tag found");
                                }
                                // Only a vector root element is accepted; other XML drawables fail
                                // here.
                                if (!k6.k_2.b(xmlResourceParser.getName(), "vector")) {
                                    throw new IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG");
                                }
                                AttributeSet attrs = Xml.asAttributeSet(xmlResourceParser);
                                I0.a_2 attributeParser = new I0.a_2(xmlResourceParser);
                                TypedArray vectorAttributes = attributeParser.c(resources, theme, attrs, I0.b_2.a);
                                // autoMirrored is read only when the attribute appears in the XML;
                                // otherwise it stays false.
                                boolean autoMirrored = !z1.b_2.d(xmlResourceParser, "autoMirrored") ? false : vectorAttributes.getBoolean(5, false);
                                attributeParser.d(vectorAttributes.getChangingConfigurations());
                                float viewportWidth = attributeParser.a(vectorAttributes, "viewportWidth", 7, 0.0f);
                                float viewportHeight = attributeParser.a(vectorAttributes, "viewportHeight", 8, 0.0f);
                                // The viewport defaults are 0, so a missing viewportWidth or
                                // viewportHeight also fails these checks.
                                if (viewportWidth <= 0.0f) {
                                    throw new XmlPullParserException(vectorAttributes.getPositionDescription() + "<VectorGraphic> tag requires viewportWidth > 0");
                                }
                                if (viewportHeight <= 0.0f) {
                                    throw new XmlPullParserException(vectorAttributes.getPositionDescription() + "<VectorGraphic> tag requires viewportHeight > 0");
                                }
                                // getDimension returns pixels; these are divided by density below.
                                float dimension = vectorAttributes.getDimension(3, 0.0f);
                                attributeParser.d(vectorAttributes.getChangingConfigurations());
                                float dimension2 = vectorAttributes.getDimension(2, 0.0f);
                                attributeParser.d(vectorAttributes.getChangingConfigurations());
                                long tintColor = D0.t.j;
                                // The tint stays D0.t.j when it is absent, when it is an
                                // unresolved theme attribute (TYPE_ATTRIBUTE, 2), or when no color
                                // state list resolves.
                                if (vectorAttributes.hasValue(1)) {
                                    TypedValue tintValue = new TypedValue();
                                    vectorAttributes.getValue(1, tintValue);
                                    if (tintValue.type == 2) {
                                        tintColor = D0.t.j;
                                    } else {
                                        ColorStateList tintList = z1.b_2.b(vectorAttributes, xmlResourceParser, theme);
                                        attributeParser.d(vectorAttributes.getChangingConfigurations());
                                        tintColor = tintList != null ? D0.E_2.c(tintList.getDefaultColor()) : D0.t.j;
                                    }
                                }
                                int tintModeValue = vectorAttributes.getInt(6, -1);
                                attributeParser.d(vectorAttributes.getChangingConfigurations());
                                // Tint mode mapping: absent (-1) and 5 keep 5, 3 gives 3, 9 gives
                                // 9, 14 gives 13, 15 gives 14, 16 gives 12. Any other value also
                                // keeps 5.
                                int blendMode = 5;
                                if (tintModeValue != -1) {
                                    if (tintModeValue == 3) {
                                        blendMode = 3;
                                    } else if (tintModeValue != 5) {
                                        if (tintModeValue == 9) {
                                            blendMode = 9;
                                        } else {
                                            switch (tintModeValue) {
                                                case 14:
                                                    blendMode = 13;
                                                    break;
                                                case 15:
                                                    blendMode = 14;
                                                    break;
                                                case 16:
                                                    blendMode = 12;
                                                    break;
                                            }
                                        }
                                    }
                                }
                                // Converts pixels to density-independent units; for example, 72 px
                                // at density 3.0 gives 24.
                                float width = dimension / resources.getDisplayMetrics().density;
                                float height = dimension2 / resources.getDisplayMetrics().density;
                                // The root attributes are fully read by now; the array is not used
                                // after recycling.
                                vectorAttributes.recycle();
                                H0.c imageVectorBuilder = new H0.c(null, width, height, viewportWidth, viewportHeight, tintColor, blendMode, autoMirrored, 1);
                                // Clip paths open extra groups that are closed together with their enclosing group.
                                int clipPathCount = 0;
                                // Walks the rest of the document. It stops at END_DOCUMENT (1), or
                                // at an END_TAG (3) seen at a depth below 1.
                                while (xmlResourceParser.getEventType() != 1 && (xmlResourceParser.getDepth() >= 1 || xmlResourceParser.getEventType() != 3)) {
                                    XmlPullParser parser = attributeParser.a;
                                    int eventType = parser.getEventType();
                                    if (eventType != 2) {
                                        if (eventType == 3 && k6.k_2.b("group", parser.getName())) {
                                            // Closes the group itself plus one level for each
                                            // clip-path opened inside it. A group with two
                                            // clip-paths gives three d() calls. The count then
                                            // restarts at zero.
                                            for (int index = 0; index < clipPathCount + 1; index++) {
                                                imageVectorBuilder.d();
                                            }
                                            clipPathCount = 0;
                                        }
                                    } else {
                                        String name = parser.getName();
                                        if (name != null) {
                                            // The hash only narrows the choice; equals still
                                            // confirms the name, because different strings can
                                            // share a hash.
                                            switch (name.hashCode()) {
                                                case -1649314686:
                                                    if (name.equals("clip-path")) {
                                                        TypedArray clipPathAttributes = attributeParser.c(resources, theme, attrs, I0.b_2.d);
                                                        String clipPathName = clipPathAttributes.getString(0);
                                                        attributeParser.d(clipPathAttributes.getChangingConfigurations());
                                                        // A missing name becomes an empty string, here and
                                                        // for paths and groups.
                                                        if (clipPathName == null) {
                                                            clipPathName = "";
                                                        }
                                                        String clipPathData = clipPathAttributes.getString(1);
                                                        attributeParser.d(clipPathAttributes.getChangingConfigurations());
                                                        List clipPathNodes = H0.L_2.a(clipPathData);
                                                        clipPathAttributes.recycle();
                                                        // A clip-path opens a level with an identity
                                                        // transform (no rotation or translation, scale 1)
                                                        // that carries the clip nodes.
                                                        imageVectorBuilder.a(clipPathName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipPathNodes);
                                                        clipPathCount++;
                                                    }
                                                    break;
                                                case 3433509:
                                                    if (name.equals("path")) {
                                                        TypedArray pathAttributes = attributeParser.c(resources, theme, attrs, I0.b_2.c);
                                                        // A path element without a pathData attribute fails
                                                        // the whole parse.
                                                        if (!z1.b_2.d(parser, "pathData")) {
                                                            throw new IllegalArgumentException("No path data available");
                                                        }
                                                        String pathName = pathAttributes.getString(0);
                                                        attributeParser.d(pathAttributes.getChangingConfigurations());
                                                        if (pathName == null) {
                                                            pathName = "";
                                                        }
                                                        String pathDataString = pathAttributes.getString(2);
                                                        attributeParser.d(pathAttributes.getChangingConfigurations());
                                                        List pathNodes = H0.L_2.a(pathDataString);
                                                        C3.i_2 fillColor = z1.b_2.c(pathAttributes, parser, theme, "fillColor", 1);
                                                        attributeParser.d(pathAttributes.getChangingConfigurations());
                                                        float fillAlpha = attributeParser.a(pathAttributes, "fillAlpha", 12, 1.0f);
                                                        int lineCapValue = attributeParser.b(pathAttributes, "strokeLineCap", 8, -1);
                                                        // Line cap 1 and 2 are kept; any other value,
                                                        // including a missing one (-1), gives 0.
                                                        int strokeLineCap = 0;
                                                        if (lineCapValue == 1) {
                                                            strokeLineCap = 1;
                                                        } else if (lineCapValue == 2) {
                                                            strokeLineCap = 2;
                                                        }
                                                        int lineJoinValue = attributeParser.b(pathAttributes, "strokeLineJoin", 9, -1);
                                                        // Line join 0 and 1 are kept; any other value,
                                                        // including a missing one (-1), gives 2.
                                                        int strokeLineJoin = lineJoinValue != 0 ? lineJoinValue != 1 ? 2 : 1 : 0;
                                                        float strokeMiterLimit = attributeParser.a(pathAttributes, "strokeMiterLimit", 10, 1.0f);
                                                        C3.i_2 strokeColor = z1.b_2.c(pathAttributes, parser, theme, "strokeColor", 3);
                                                        attributeParser.d(pathAttributes.getChangingConfigurations());
                                                        float strokeAlpha = attributeParser.a(pathAttributes, "strokeAlpha", 11, 1.0f);
                                                        float strokeWidth = attributeParser.a(pathAttributes, "strokeWidth", 4, 1.0f);
                                                        float trimPathEnd = attributeParser.a(pathAttributes, "trimPathEnd", 6, 1.0f);
                                                        float trimPathOffset = attributeParser.a(pathAttributes, "trimPathOffset", 7, 0.0f);
                                                        float trimPathStart = attributeParser.a(pathAttributes, "trimPathStart", 5, 0.0f);
                                                        int fillType = attributeParser.b(pathAttributes, "fillType", 13, 0);
                                                        pathAttributes.recycle();
                                                        Shader fillShader = (Shader) fillColor.Y;
                                                        // A shader in Y takes precedence over the color in
                                                        // X. With X equal to 0 and no shader, the brush is
                                                        // null. The stroke brush follows the same rule.
                                                        D0.p_2 fillBrush = (fillColor.X != 0 || fillShader != null) ? fillShader != null ? new D0.q_2(fillShader) : new N_2(D0.E_2.c(fillColor.X)) : null;
                                                        Shader strokeShader = (Shader) strokeColor.Y;
                                                        D0.p_2 strokeBrush = (strokeColor.X != 0 || strokeShader != null) ? strokeShader != null ? new D0.q_2(strokeShader) : new N_2(D0.E_2.c(strokeColor.X)) : null;
                                                        // Any non-zero fillType selects 1.
                                                        boolean evenOdd = fillType != 0;
                                                        imageVectorBuilder.e();
                                                        // The path joins the last entry of groups, the
                                                        // innermost level open at this point.
                                                        ArrayList groups = imageVectorBuilder.i;
                                                        ((H0.b_2) groups.get(groups.size() - 1)).j.add(new S_2(pathName, pathNodes, evenOdd ? 1 : 0, fillBrush, fillAlpha, strokeBrush, strokeAlpha, strokeWidth, strokeLineCap, strokeLineJoin, strokeMiterLimit, trimPathStart, trimPathEnd, trimPathOffset));
                                                    }
                                                    break;
                                                case 98629247:
                                                    if (name.equals("group")) {
                                                        TypedArray groupAttributes = attributeParser.c(resources, theme, attrs, I0.b_2.b);
                                                        float rotation = attributeParser.a(groupAttributes, "rotation", 5, 0.0f);
                                                        float pivotX = groupAttributes.getFloat(1, 0.0f);
                                                        attributeParser.d(groupAttributes.getChangingConfigurations());
                                                        float pivotY = groupAttributes.getFloat(2, 0.0f);
                                                        attributeParser.d(groupAttributes.getChangingConfigurations());
                                                        float scaleX = attributeParser.a(groupAttributes, "scaleX", 3, 1.0f);
                                                        float scaleY = attributeParser.a(groupAttributes, "scaleY", 4, 1.0f);
                                                        float translateX = attributeParser.a(groupAttributes, "translateX", 6, 0.0f);
                                                        float translateY = attributeParser.a(groupAttributes, "translateY", 7, 0.0f);
                                                        String groupName = groupAttributes.getString(0);
                                                        attributeParser.d(groupAttributes.getChangingConfigurations());
                                                        if (groupName == null) {
                                                            groupName = "";
                                                        }
                                                        groupAttributes.recycle();
                                                        int defaultFillType = H0.L_2.a;
                                                        imageVectorBuilder.a(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, W5.v_2.X);
                                                    }
                                                    break;
                                            }
                                        }
                                    }
                                    xmlResourceParser.next();
                                }
                                // Stores the built result together with the changing
                                // configurations taken from the resource's TypedValue.
                                cachedVector = new V0.a_2(imageVectorBuilder.c(), changingConfigurations);
                                map.put(cacheKey, new WeakReference(cachedVector));
                            }
                            composer.q(false);
                            painter = A.l_2.I(cachedVector.a, composer);
                            composer.q(false);
                        }
                        composer.q(false);
                        n4.a_2.d(painter, null, modifier, null, null, 0.0f, null, composer, 440, 120);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    n0.r_2 composer = (n0.r_2) object;
                    if ((((Number) object2).intValue() & 11) == 2 && composer.x()) {
                        composer.P();
                    } else {
                        androidx.compose.material3.l_2.b(ComposableSingletons.titleContent, null, ComposableSingletons.iconContent, null, null, null, composer, 390, 122);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable error) {
            // Every throwable, checked or not, is rethrown unchanged. rethrow never returns; the
            // throw only lets the compiler see that this branch ends.
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions from the XML parser without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail. The original exception object is
        // thrown with its own type and stack trace.
        throw (T) thrown;
    }
}
