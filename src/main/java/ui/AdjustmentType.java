package ui;

import app.asset.EffectKind;
import app.asset.UriConstant;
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
    Sharpness(EffectKind.adjustments, "sharpness", R.string.ly_img_editor_adjustment_sharpness);

    public final UriConstant kind;
    public final String property;
    public final int labelRes;

    /** The property key is the kind's URI and the name, as the engine's effect keys are. */
    AdjustmentType(UriConstant kind, String name, int labelRes) {
        this.kind = kind;
        this.property = kind.uri + "/" + name;
        this.labelRes = labelRes;
    }
}
