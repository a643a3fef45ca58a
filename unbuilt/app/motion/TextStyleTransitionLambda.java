/*
 * A two-argument composable lambda that blends two Typography text styles, j as start and l as
 * stop, by fraction into one TextStyle and renders content with it through ContentHost.render.
 * Span attributes are combined field by field: numeric and color values go through MathUtils.lerp,
 * ColorKt.lerp or LerpUtils.lerpUnit, and object values go through LerpUtils.lerpDiscrete.
 * Paragraph attributes are then combined the same way. The blended style is optionally recoloured
 * with targetColor, and containerColor is passed as the color.
 */
package app.motion;

import androidx.compose.material3.N1_2;
import androidx.compose.material3.Typography;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import internals.Lambda;
import internals.Intrinsics;
import functions.Function2;
import runtime.Composer;
import runtime.CompositionLocal;
import text.TextStyle;
import text.SpanStyle;
import text.ParagraphStyle;
import text.LerpUtils;
import text.Hyphenation;
import text.TextDefaults;
import text.TextDecoration;
import text.TextSpanHolder;
import textstyle.TextForeground;
import textstyle.BrushForeground;
import textstyle.UnsetForeground;
import textstyle.ColorForeground;
import textstyle.LetterSpacing;
import textstyle.TextOffset;
import textstyle.TextAlign;
import textstyle.TextDirection;
import textstyle.TextIndent;
import textstyle.LineBreak;
import textstyle.TextDecorationSpan;
import textstyle.ParagraphLineStyle;
import textstyle.ParagraphBreakStyle;
import textstyle.ParagraphTextMotion;
import font.FontFamily;
import font.FontWeight;
import font.FontStyle;
import font.FontSynthesis;
import graphics.ColorKt;
import graphics.ColorValue;
import graphics.SolidColorBrush;
import graphics.Brush;
import graphics.TextIndent2;
import graphics.ShaderBrush;
import drawing.TextMotion;
import textdraw.TextDrawStyle;
import app.ui.compose3.UiHelpers;
import app.camera.ui3.CameraComponentsKt;
import maths.MathUtils;
import maths.RangeUtils;

public final class TextStyleTransitionLambda extends Lambda implements Function2 {
    /**
     * Blend position used for every interpolation in invoke.
     */
    public final float fraction;
    public final long containerColor;
    public final Function2 content;
    public final int changed;
    /**
     * When true, the blended style is copied with targetColor before rendering.
     */
    public final boolean animate;
    public final long targetColor;

    public TextStyleTransitionLambda(float fraction, long containerColor, Function2 content, int changed, boolean animate, long targetColor) {
        super(2);
        this.fraction = fraction;
        this.containerColor = containerColor;
        this.content = content;
        this.changed = changed;
        this.animate = animate;
        this.targetColor = targetColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int parametersSize = ((Number) obj2).intValue();

        // Skips when the masked bits equal 2 and the composer is skipping.
        if ((parametersSize & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Interpolates between the two typography styles by fraction.
            CompositionLocal localTypography = N1_2.a;
            TextStyle textStyleA = ((Typography) composer.consume(localTypography)).j;
            TextStyle textStyleB = ((Typography) composer.consume(localTypography)).l;

            Intrinsics.checkNotNullParameter(textStyleA, "start");
            Intrinsics.checkNotNullParameter(textStyleB, "stop");
            Object textStyle = TextStyle.DEFAULT;
            SpanStyle spanStyleA = textStyleA.spanStyle;
            SpanStyle spanStyleB = textStyleB.spanStyle;
            int i = LerpUtils.lerpFlags;
            Intrinsics.checkNotNullParameter(spanStyleA, "start");
            Intrinsics.checkNotNullParameter(spanStyleB, "stop");
            TextForeground textForegroundA = spanStyleA.textForeground;
            Intrinsics.checkNotNullParameter(textForegroundA, "start");
            TextForeground textForegroundB = spanStyleB.textForeground;
            Intrinsics.checkNotNullParameter(textForegroundB, "stop");
            // Three cases follow. When neither foreground is a brush, the colors are blended. When
            // both are brushes, the brush goes through lerpDiscrete and the alpha is blended
            // linearly. A mixed pair goes through lerpDiscrete as whole foregrounds.
            boolean startIsBrush = textForegroundA instanceof BrushForeground;
            TextForeground textForegroundC = UnsetForeground.UNSPECIFIED;
            if (!startIsBrush && !(textForegroundB instanceof BrushForeground)) {
                long lerpedColor = ColorKt.lerp(textForegroundA.color(), textForegroundB.color(), fraction);
                // A blended color equal to ColorValue.UNSPECIFIED leaves the foreground as
                // UnsetForeground.UNSPECIFIED.
                if (lerpedColor != ColorValue.UNSPECIFIED) {
                    textForegroundC = new ColorForeground(lerpedColor);
                }
            } else if (startIsBrush && textForegroundB instanceof BrushForeground) {
                BrushForeground brushForegroundA = (BrushForeground) textForegroundA;
                BrushForeground brushForegroundB = (BrushForeground) textForegroundB;
                Brush brush = (Brush) LerpUtils.lerpDiscrete(brushForegroundA.brush, brushForegroundB.brush, fraction);
                float alpha = MathUtils.lerp(textForegroundA.alpha(), textForegroundB.alpha(), fraction);
                // A null brush leaves the foreground as UNSPECIFIED.
                if (brush != null) {
                    if (brush instanceof SolidColorBrush) {
                        SolidColorBrush solidColorBrush = (SolidColorBrush) brush;
                        boolean naN = Float.isNaN(alpha);
                        long brushColor = solidColorBrush.color;
                        // Alpha scales the brush color only when it is a number below 1; NaN or 1
                        // and above keep the color. For example, a color alpha of 0.8 with a
                        // blended alpha of 0.5 becomes 0.4.
                        if (!naN && !(alpha >= 1.0F)) {
                            brushColor = ColorValue.withAlpha(ColorValue.alpha(brushColor) * alpha, brushColor);
                        }
                        if (brushColor != ColorValue.UNSPECIFIED) {
                            textForegroundC = new ColorForeground(brushColor);
                        }
                    } else {
                        // Only SolidColorBrush and ShaderBrush are handled. Any other brush type
                        // throws NoWhenBranchMatchedException.
                        if (!(brush instanceof ShaderBrush)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ShaderBrush shaderBrush = (ShaderBrush) brush;
                        textForegroundC = new BrushForeground(shaderBrush, alpha);
                    }
                }
            } else {
                textForegroundC = (TextForeground) LerpUtils.lerpDiscrete(textForegroundA, textForegroundB, fraction);
            }
            FontFamily fontFamily = (FontFamily) LerpUtils.lerpDiscrete(spanStyleA.fontFamily, spanStyleB.fontFamily, fraction);
            long colorlong = LerpUtils.lerpUnit(spanStyleA.fontSize, spanStyleB.fontSize, fraction);
            FontWeight fw = spanStyleA.fontWeight;
            // A missing weight on either side counts as FontWeight.DEFAULT before blending.
            if (fw == null) {
                fw = FontWeight.DEFAULT;
            }
            FontWeight fw2 = spanStyleB.fontWeight;
            if (fw2 == null) {
                fw2 = FontWeight.DEFAULT;
            }
            Intrinsics.checkNotNullParameter(fw, "start");
            Intrinsics.checkNotNullParameter(fw2, "stop");
            // The weight is start + round((stop - start) * fraction), kept within 1..1000. For
            // example, 400 to 700 at 0.5 gives round(150) + 400 = 550.
            FontWeight fw3 = new FontWeight(RangeUtils.coerceIn(UiHelpers.roundToInt((double) (fw2.weight - fw.weight) * fraction) + fw.weight, 1, 1000));
            FontStyle fontStyle = (FontStyle) LerpUtils.lerpDiscrete(spanStyleA.fontStyle, spanStyleB.fontStyle, fraction);
            FontSynthesis fontSynthesis = (FontSynthesis) LerpUtils.lerpDiscrete(spanStyleA.fontSynthesis, spanStyleB.fontSynthesis, fraction);
            String fontStyle2 = (String) LerpUtils.lerpDiscrete(spanStyleA.fontFeatureSettings, spanStyleB.fontFeatureSettings, fraction);
            long letterSpacing = LerpUtils.lerpUnit(spanStyleA.letterSpacing, spanStyleB.letterSpacing, fraction);
            LetterSpacing weight = spanStyleA.letterSpacingStyle;
            // A null letterSpacingStyle counts as 0 on its side.
            float startWeight = weight != null ? weight.value : 0.0f;
            LetterSpacing weight2 = spanStyleB.letterSpacingStyle;
            float lerpedWeight = MathUtils.lerp(startWeight, weight2 != null ? weight2.value : 0.0f, fraction);
            TextOffset targetOffset = TextOffset.DEFAULT;
            TextOffset textOffset = spanStyleA.textOffset;
            // Null offsets fall back to TextOffset.DEFAULT, and then horizontal and vertical are
            // blended separately.
            if (textOffset == null) {
                textOffset = targetOffset;
            }
            TextOffset textOffset2 = spanStyleB.textOffset;
            if (textOffset2 == null) {
                textOffset2 = targetOffset;
            }
            TextOffset lerpedOffset = new TextOffset(MathUtils.lerp(textOffset.horizontal, textOffset2.horizontal, fraction), MathUtils.lerp(textOffset.vertical, textOffset2.vertical, fraction));
            TextDrawStyle drawStyle = (TextDrawStyle) LerpUtils.lerpDiscrete(spanStyleA.drawStyle, spanStyleB.drawStyle, fraction);
            // The two background colors are blended with ColorKt.lerp.
            long shadowColor = ColorKt.lerp(spanStyleA.backgroundColor, spanStyleB.backgroundColor, fraction);
            TextAlign textAlign = (TextAlign) LerpUtils.lerpDiscrete(spanStyleA.textAlign, spanStyleB.textAlign, fraction);
            TextIndent2 texts = spanStyleA.indent;
            // Null indents become new TextIndent2 instances, so their color, offset and radius can
            // always be blended.
            if (texts == null) {
                texts = new TextIndent2();
            }
            TextIndent2 texts2 = spanStyleB.indent;
            if (texts2 == null) {
                texts2 = new TextIndent2();
            }
            Object defaultIndent2 = TextIndent2.DEFAULT;
            TextIndent2 paragraphStyle = new TextIndent2(ColorKt.lerp(texts.color, texts2.color, fraction), CameraComponentsKt.lerpOffset(texts.offset, texts2.offset, fraction), MathUtils.lerp(texts.radius, texts2.radius, fraction));
            TextDecoration textDecoration = spanStyleA.decoration;
            // Both null keeps the decoration null. A null start with a set stop gives
            // TextDecoration.DEFAULT. Otherwise the start's decoration is kept.
            if (textDecoration == null && spanStyleB.decoration == null) {
                textDecoration = null;
            } else if (textDecoration == null) {
                textDecoration = TextDecoration.DEFAULT;
            }
            // The constructor takes the blended values in this order; motion is blended inline
            // with lerpDiscrete.
            SpanStyle spanStyle = new SpanStyle(textForegroundC, colorlong, fw3, fontStyle, fontSynthesis, fontFamily, fontStyle2, letterSpacing, new LetterSpacing(lerpedWeight), lerpedOffset, drawStyle, shadowColor, textAlign, paragraphStyle, textDecoration, (TextMotion) LerpUtils.lerpDiscrete(spanStyleA.motion, spanStyleB.motion, fraction));
            int i2 = TextDefaults.paragraphFlags;
            ParagraphStyle paragraphStartStyle = textStyleA.paragraphStyle;
            Intrinsics.checkNotNullParameter(paragraphStartStyle, "start");
            ParagraphStyle paragraphEndStyle = textStyleB.paragraphStyle;
            Intrinsics.checkNotNullParameter(paragraphEndStyle, "stop");
            LineBreak lineBreak = (LineBreak) LerpUtils.lerpDiscrete(paragraphStartStyle.lineBreak, paragraphEndStyle.lineBreak, fraction);
            TextDirection textDirection = (TextDirection) LerpUtils.lerpDiscrete(paragraphStartStyle.textDirection, paragraphEndStyle.textDirection, fraction);
            // Line height is blended with lerpUnit like the other unit values.
            long textDirectionAsStyleLong = LerpUtils.lerpUnit(paragraphStartStyle.lineHeight, paragraphEndStyle.lineHeight, fraction);
            TextIndent textIndent = paragraphStartStyle.textIndent;
            // Null text indents fall back to TextIndent.DEFAULT, and then firstLine and restLine
            // are blended with lerpUnit.
            if (textIndent == null) {
                textIndent = TextIndent.DEFAULT;
            }
            TextIndent textIndent2 = paragraphEndStyle.textIndent;
            if (textIndent2 == null) {
                textIndent2 = TextIndent.DEFAULT;
            }
            Intrinsics.checkNotNullParameter(textIndent, "start");
            Intrinsics.checkNotNullParameter(textIndent2, "stop");
            Object defaultIndent = TextIndent.DEFAULT;
            TextIndent textIndentMergedAsLong = new TextIndent(LerpUtils.lerpUnit(textIndent.firstLine, textIndent2.firstLine, fraction), LerpUtils.lerpUnit(textIndent.restLine, textIndent2.restLine, fraction));
            // Hyphenation is only interpolated when at least one side sets it.
            Hyphenation hyphenationA = paragraphStartStyle.hyphenation;
            Hyphenation hyphenationB = paragraphEndStyle.hyphenation;
            if (hyphenationA != null || hyphenationB != null) {
                if (hyphenationA == null) {
                    hyphenationA = Hyphenation.DEFAULT;
                }
                Hyphenation hyphenationDefault = Hyphenation.DEFAULT;
                if (hyphenationB == null) {
                    hyphenationB = hyphenationDefault;
                }
                boolean alignBaseline = hyphenationA.enabled;
                boolean basicStyle = hyphenationB.enabled;
                // A new Hyphenation is built only when the two enabled flags differ. When they
                // match, hyphenationA, possibly defaulted, is used as is, and with both sides null
                // it stays null.
                if (alignBaseline != basicStyle) {
                    hyphenationA = new Hyphenation(((TextSpanHolder) LerpUtils.lerpDiscrete(new TextSpanHolder(hyphenationA.mode), new TextSpanHolder(hyphenationB.mode), fraction)).value, (Boolean) LerpUtils.lerpDiscrete(Boolean.valueOf(alignBaseline), Boolean.valueOf(basicStyle), fraction));
                }
            }
            TextDecorationSpan textDecorationSpan = (TextDecorationSpan) LerpUtils.lerpDiscrete(paragraphStartStyle.decorationSpan, paragraphEndStyle.decorationSpan, fraction);
            ParagraphLineStyle lineStyle = (ParagraphLineStyle) LerpUtils.lerpDiscrete(paragraphStartStyle.lineStyle, paragraphEndStyle.lineStyle, fraction);
            ParagraphBreakStyle breakStyle = (ParagraphBreakStyle) LerpUtils.lerpDiscrete(paragraphStartStyle.breakStyle, paragraphEndStyle.breakStyle, fraction);
            ParagraphTextMotion textMotion = (ParagraphTextMotion) LerpUtils.lerpDiscrete(paragraphStartStyle.textMotion, paragraphEndStyle.textMotion, fraction);
            ParagraphStyle paragraphStyle2 = new ParagraphStyle(lineBreak, textDirection, textDirectionAsStyleLong, textIndentMergedAsLong, hyphenationA, textDecorationSpan, lineStyle, breakStyle, textMotion);

            TextStyle textStyle2 = new TextStyle(spanStyle, paragraphStyle2);
            long contentColorLong = containerColor;
            // When animate is set, the copy takes targetColor; 4194302 is passed as the final mask
            // argument of TextStyle.copy. Otherwise the blended style is used unchanged.
            TextStyle textStyle3 = animate ? TextStyle.copy(textStyle2, targetColor, 0L, null, null, 0L, 0L, null, 4194302) : textStyle2;
            Function2 function2P = content;
            // Moves bits 7 to 9 of changed into bits 1 to 3. For example, changed = 0x80 gives
            // 0x80 >> 6 = 2, and 2 & 14 = 2.
            ContentHost.render(contentColorLong, textStyle3, function2P, composer, ((changed >> 6) & 14), 0);
        }
        return Unit.INSTANCE;
    }
}
