/*
 * Editor action pairing an int designBlock with an EffectBase that may be null.
 */
package app.editor.state;

import app.asset.EffectBase;
import kotlin.jvm.internal.Intrinsics;

public final class OnReplaceFxEffect implements EditorAction {
    public final int designBlock;
    public final EffectBase effect;

    /**
     * effectBase is stored without a null check; equals and hashCode both handle a null effect.
     */
    public OnReplaceFxEffect(int designBlock, EffectBase effectBase) {
        this.designBlock = designBlock;
        this.effect = effectBase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnReplaceFxEffect)) {
            return false;
        }
        OnReplaceFxEffect onReplaceFxEffect = (OnReplaceFxEffect) obj;
        if (this.designBlock != onReplaceFxEffect.designBlock) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effect, onReplaceFxEffect.effect)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is designBlock * 31 plus the effect's hash, or plus 0 when effect is null;
        // designBlock 2 with no effect hashes to 62.
        int iHashCode = Integer.hashCode(this.designBlock) * 31;
        EffectBase effectBase = this.effect;
        return iHashCode + (effectBase == null ? 0 : effectBase.hashCode());
    }

    @Override
    public final String toString() {
        return "OnReplaceFxEffect(designBlock=" + this.designBlock + ", effect=" + this.effect + ")";
    }
}
