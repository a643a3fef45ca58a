package app.editor.util;

import app.asset.EffectBase;
import app.asset.EffectKind;
import ui.EffectCategory;

/**
 * The category of an effect kind. Not in the first commit (its callers, the replace handlers of
 * app/effects2, name only effectCategory): replacing a filter keeps the other effects and the
 * adjustments, and replacing an effect keeps the filters.
 */
public final class Constraints {
    private Constraints() {
    }

    public static EffectCategory effectCategory(EffectBase effect) {
        if (effect == EffectKind.lutFilter || effect == EffectKind.duotoneFilter) {
            return EffectCategory.Filter;
        }
        if (effect == EffectKind.adjustments) {
            return EffectCategory.Adjustment;
        }
        return EffectCategory.FxEffect;
    }
}
