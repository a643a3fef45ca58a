package ui;

import app.asset.UriConstant;

/**
 * One adjustment of an image or video block (an effect or blur property). Not in the first commit;
 * the built callers (AdjustmentState) use only its identity, so no constants are written yet: they
 * come with the callers that name them. Each adjustment is a property of a kind: the effect or
 * blur (an EffectBase or BlurBase) whose child block holds it.
 */
public enum AdjustmentType {
    ;

    public final UriConstant kind;
    public final String property;

    AdjustmentType(UriConstant kind, String property) {
        this.kind = kind;
        this.property = property;
    }
}
