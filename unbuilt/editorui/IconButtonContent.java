/*
 * Emits, inside a composition, a call to q0_2.j that takes a click handler and an IconContent
 * icon, or emits nothing when hidden. The handler is stored in the composer's remembered slot and
 * rebuilt only on first composition or when the callback changes, so recompositions reuse one
 * handler instance. The variant picks the handler and the IconContent variant together. It pairs
 * DispatchAction 0 with icon 0, ActionDispatchLambda 24 with icon 3, and ActionDispatchLambda 28
 * with icon 4.
 */
package editorui;

import androidx.compose.material3.q0_2;

import composables.LambdaFactory;

import composition.EmptySlot;
import composition.UiComposer;

import editorstate.ActionDispatchLambda;

import functions.NoArgFunction;
import functions.OneArgFunction;
import functions.TwoArgFunction;

import kotlin.Unit;

import lambdas.LambdaBase;

import vector.VectorIcon;

/**
 * Shows an icon button, unless hidden, whose click handler is remembered per callback.
 */
public final class IconButtonContent extends LambdaBase implements TwoArgFunction {
    /**
     * 0 pairs the ResetAction dispatch with icon variant 0, 1 pairs handler 24 with icon 3, and
     * any other value pairs handler 28 with icon 4.
     */
    public final int variant;
    /**
     * When true, the branch neither draws nor touches the remembered slot, so its group is absent
     * from that composition.
     */
    public final boolean hidden;
    public final OneArgFunction onAction;
    /**
     * Forwarded unchanged to IconContent, which extracts the icon's bits from it.
     */
    public final int changedFlags;
    public final VectorIcon icon;

    public IconButtonContent(boolean hidden, OneArgFunction onAction, int changedFlags, VectorIcon icon, int variant) {
        // Arity 2 matches the composer and changed-bits arguments of invoke.
        super(2);
        this.variant = variant;
        this.hidden = hidden;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    // Same skip test as IconContent: masked changed bits of 2 while the composer
                    // is skipping mean the whole group is skipped.
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (!hidden) {
                        // The group keeps the remembered slot at a stable position; all three
                        // branches use the same key.
                        composer.startGroup(1157296644);
                        OneArgFunction onAction = this.onAction;
                        // Records whether the callback differs from the one seen in the previous
                        // composition.
                        boolean changed = composer.changed(onAction);
                        Object remembered = composer.rememberedValue();
                        // EmptySlot.VALUE marks a slot never written, so the first composition
                        // always creates the handler, and later ones create it only after the
                        // callback changes.
                        if (changed || remembered == EmptySlot.VALUE) {
                            remembered = new DispatchAction(0, onAction);
                            composer.updateRememberedValue(remembered);
                        }
                        // Closes the group opened above before emitting the button, keeping the
                        // group nesting balanced.
                        composer.endGroup(false);
                        NoArgFunction onClick = (NoArgFunction) remembered;
                        VectorIcon icon = this.icon;
                        int changedFlags = this.changedFlags;
                        // The icon content is wrapped with a branch-specific key so each variant's
                        // content lambda is tracked separately; the trailing constants are passed
                        // as given.
                        q0_2.j(onClick, null, false, null, null, LambdaFactory.composableLambda(composer, -1621723593, new IconContent(changedFlags, 0, icon)), composer, 196608, 30);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (!hidden) {
                        composer.startGroup(1157296644);
                        OneArgFunction onAction = this.onAction;
                        boolean changed = composer.changed(onAction);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == EmptySlot.VALUE) {
                            // Same remember logic as variant 0, but the handler is
                            // ActionDispatchLambda with variant 24.
                            remembered = new ActionDispatchLambda(24, onAction);
                            composer.updateRememberedValue(remembered);
                        }
                        composer.endGroup(false);
                        NoArgFunction onClick = (NoArgFunction) remembered;
                        VectorIcon icon = this.icon;
                        int changedFlags = this.changedFlags;
                        q0_2.j(onClick, null, false, null, null, LambdaFactory.composableLambda(composer, 1951447357, new IconContent(changedFlags, 3, icon)), composer, 196608, 30);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (!hidden) {
                        composer.startGroup(1157296644);
                        OneArgFunction onAction = this.onAction;
                        boolean changed = composer.changed(onAction);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == EmptySlot.VALUE) {
                            // Any variant other than 0 or 1 lands here, using handler variant 28
                            // and icon variant 4.
                            remembered = new ActionDispatchLambda(28, onAction);
                            composer.updateRememberedValue(remembered);
                        }
                        composer.endGroup(false);
                        NoArgFunction onClick = (NoArgFunction) remembered;
                        VectorIcon icon = this.icon;
                        int changedFlags = this.changedFlags;
                        q0_2.j(onClick, null, false, null, null, LambdaFactory.composableLambda(composer, 1844172734, new IconContent(changedFlags, 4, icon)), composer, 196608, 30);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
