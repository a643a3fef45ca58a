/*
 * Holds the arguments of one L0.c.c call and, when invoked with a Composer, repeats that call with
 * them.
 */
package app.ui.buttons;

import kotlin.Unit;

import n0.Composer;

public final class LabeledTextField extends k6.Lambda implements j6.Function2 {
    public final y0.Modifier modifier;
    public final int extraFlags;
    public final String label;
    public final j6.Function0 leadingAction;
    public final float width;
    public final Q0.k_2 contentScale;
    public final j6.Function0 trailingAction;
    public final boolean enabled;
    public final float alpha;
    public final int changedFlags;

    public LabeledTextField(y0.Modifier modifier, String label, j6.Function0 leadingAction, j6.Function0 trailingAction, float width, Q0.k_2 contentScale, boolean enabled, float alpha, int changedFlags, int extraFlags) {
        super(2);
        this.modifier = modifier;
        this.label = label;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.width = width;
        this.contentScale = contentScale;
        this.enabled = enabled;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Only changedFlags gets the lowest bit set and passes through n0.s_2.P; extraFlags goes
        // unchanged as the last argument.
        int changed = n0.s_2.P(this.changedFlags | 1);
        boolean enabled = this.enabled;
        float alpha = this.alpha;
        // The argument order is modifier, label, leadingAction, trailingAction, width,
        // contentScale, enabled and alpha, then the composer and the two flag values.
        L0.c.c(this.modifier, this.label, this.leadingAction, this.trailingAction, this.width, this.contentScale, enabled, alpha, composer, changed, this.extraFlags);
        return Unit.INSTANCE;
    }
}
