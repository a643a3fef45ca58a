package ui;

import app.asset.BlurKind;
import app.asset.EffectKind;
import app.asset.UriConstant;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import ly.img.editor.R;

/**
 * One adjustment of an image or video block (an effect or blur property). Not in the first commit;
 * no first-commit file names a constant: the callers read only `kind` and `property`
 * (EngineActionHandler case 0, the engine write of OnChangeEffectSettings) and `labelRes` (the
 * slider's and the effect card's label: adjustment/EditorComposables.kt AdjustmentsContent,
 * app/effects/EffectCardContent.java). The constants are the float properties of the engine's
 * adjustments effect, which the adjustments sheet shows, each on the -1..1 slider of
 * AdjustmentsContent. Each adjustment is a property of a kind: the effect or blur (an EffectBase
 * or BlurBase) whose child block holds it.
 */
public enum AdjustmentType {
    Brightness(EffectKind.adjustments, "brightness", R.string.ly_img_editor_adjustment_brightness),
    Saturation(EffectKind.adjustments, "saturation", R.string.ly_img_editor_adjustment_saturation),
    Contrast(EffectKind.adjustments, "contrast", R.string.ly_img_editor_adjustment_contrast),
    Gamma(EffectKind.adjustments, "gamma", R.string.ly_img_editor_adjustment_gamma),
    Clarity(EffectKind.adjustments, "clarity", R.string.ly_img_editor_adjustment_clarity),
    Exposure(EffectKind.adjustments, "exposure", R.string.ly_img_editor_adjustment_exposure),
    Shadows(EffectKind.adjustments, "shadows", R.string.ly_img_editor_adjustment_shadows),
    Highlights(EffectKind.adjustments, "highlights", R.string.ly_img_editor_adjustment_highlights),
    Blacks(EffectKind.adjustments, "blacks", R.string.ly_img_editor_adjustment_blacks),
    Whites(EffectKind.adjustments, "whites", R.string.ly_img_editor_adjustment_whites),
    Temperature(EffectKind.adjustments, "temperature", R.string.ly_img_editor_adjustment_temperature),
    Sharpness(EffectKind.adjustments, "sharpness", R.string.ly_img_editor_adjustment_sharpness),
    // The parameters of the effects, filters and blurs the effect sheets offer (their adjustments
    // screen, EffectOptions), with the ranges the engine takes them in.
    LutIntensity(EffectKind.lutFilter, "intensity", R.string.ly_img_editor_effect_intensity, new FloatRangeDefault(RangesKt.rangeTo(0f, 1f), 0f, 1f)),
    DuotoneIntensity(EffectKind.duotoneFilter, "intensity", R.string.ly_img_editor_effect_intensity, new FloatRangeDefault(RangesKt.rangeTo(-1f, 1f), 0f, 0f)),
    DuotoneLightColor(EffectKind.duotoneFilter, "lightColor", R.string.ly_img_editor_effect_light_color, new ColorDefault(0L)),
    DuotoneDarkColor(EffectKind.duotoneFilter, "darkColor", R.string.ly_img_editor_effect_dark_color, new ColorDefault(0L)),
    PixelizeHorizontal(EffectKind.pixelize, "horizontalPixelSize", R.string.ly_img_editor_effect_horizontal_pixel_size, new IntRangeDefault(new IntRange(5, 50), 20)),
    PixelizeVertical(EffectKind.pixelize, "verticalPixelSize", R.string.ly_img_editor_effect_vertical_pixel_size, new IntRangeDefault(new IntRange(5, 50), 20)),
    VignetteOffset(EffectKind.vignette, "offset", R.string.ly_img_editor_effect_offset, new FloatRangeDefault(RangesKt.rangeTo(0f, 5f), 0f, 1f)),
    VignetteDarkness(EffectKind.vignette, "darkness", R.string.ly_img_editor_effect_darkness, new FloatRangeDefault(RangesKt.rangeTo(0f, 5f), 0f, 1f)),
    HalfToneAngle(EffectKind.halfTone, "angle", R.string.ly_img_editor_effect_angle, new FloatRangeDefault(RangesKt.rangeTo(0f, 1f), 0f, 0f)),
    HalfToneScale(EffectKind.halfTone, "scale", R.string.ly_img_editor_effect_scale, new FloatRangeDefault(RangesKt.rangeTo(0f, 1f), 0f, 0.5f)),
    UniformBlurIntensity(BlurKind.uniform, "intensity", R.string.ly_img_editor_effect_intensity, new FloatRangeDefault(RangesKt.rangeTo(0f, 1f), 0f, 0.5f));

    public final UriConstant kind;
    public final String property;
    public final int labelRes;
    /** The value's kind and range (a FloatRangeDefault, an IntRangeDefault or a ColorDefault). */
    public final AdjustmentSpec spec;

    /** The property key is the kind's URI and the name, as the engine's effect keys are. */
    AdjustmentType(UriConstant kind, String name, int labelRes) {
        this(kind, name, labelRes, new FloatRangeDefault(RangesKt.rangeTo(-1f, 1f), 0f, 0f));
    }

    AdjustmentType(UriConstant kind, String name, int labelRes, AdjustmentSpec spec) {
        this.kind = kind;
        this.property = kind.uri + "/" + name;
        this.labelRes = labelRes;
        this.spec = spec;
    }
}
