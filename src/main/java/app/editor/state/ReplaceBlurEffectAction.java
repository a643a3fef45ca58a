/*
 * EditorAction pairing a design block id with an optional BlurBase effect, with value equality,
 * hash and text over both.
 */
package app.editor.state;

import app.asset.BlurBase;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceBlurEffectAction implements EditorAction {

    public final BlurBase effect;

    public final int designBlock;


    /**
     * The id comes first; effect is stored without a null check and may be null.
     */
    public ReplaceBlurEffectAction(int i, BlurBase blurbase) {
        super();
        this.designBlock = i;
        this.effect = blurbase;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ReplaceBlurEffectAction)) {
            return false;
        } else {
            ReplaceBlurEffectAction replaceblureffectaction = (ReplaceBlurEffectAction) o;
            if (this.designBlock != replaceblureffectaction.designBlock) {
                return false;
            } else if (!Intrinsics.areEqual(this.effect, replaceblureffectaction.effect)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int i = Integer.hashCode(this.designBlock);
        BlurBase blurbase = this.effect;

        int j = 0;
        if (blurbase != null) {
            j = blurbase.hashCode();
        }
        // A null effect adds 0, so block 4 with no effect hashes to 4*31 = 124.
        return j + i * 31;
    }

    @Override
    public String toString() {
        // Printed with the label OnReplaceBlurEffect; a missing effect shows as null.
        return "OnReplaceBlurEffect(designBlock=" + this.designBlock + ", effect=" + this.effect + ")";
    }
}
