package ui;

/**
 * The group an effect kind belongs to in the editor's sheets: the filters (LUT and duotone), the
 * adjustments, and the other effects. Not in the first commit; its callers (the replace handlers
 * of app/effects2) compare a kind's category with Filter and FxEffect.
 */
public enum EffectCategory {
    Filter,
    Adjustment,
    FxEffect
}
