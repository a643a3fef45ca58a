/*
 * Function3 with two bodies chosen by kind, and each constructor fixes the kind through its
 * argument order. Kind 0 is a composed-modifier body: it remembers a ComposedModifierState keyed
 * on density, launches ComposedEffect keyed on that state and arg, and returns the state. Any
 * other kind is an applier operation that calls block with the applier's current node and arg.
 */
package compose;

import androidx.compose.ui.platform.H0_2;
import androidx.compose.ui.platform.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.RememberManager;
import runtime.SlotWriter;

import ui.Modifier;

import unit.Density;

public final class ComposedLambda extends Lambda implements Function3 {
    /**
     * For kind 0, the effect body; for other kinds, the update that receives the current node and
     * arg.
     */
    public final Function2 block;
    public final Object arg;
    public final int kind;

    public ComposedLambda(Function2 block, Object arg) {
        super(3);
        this.kind = 1;
        this.block = block;
        this.arg = arg;
    }

    /**
     * Kind 0 ordering, with arg first; ComposedModifiers.composed resolves to this constructor
     * because its key is typed Object.
     */
    public ComposedLambda(Object arg, Function2 block) {
        super(3);
        this.kind = 0;
        this.arg = arg;
        this.block = block;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return switch (this.kind) {
            case 0 -> {
                Modifier modifier = (Modifier) p0;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                composer.startGroup(-906157935);
                final Density density = (Density) composer.consume(d0_2.e);
                final H0_2 viewConfiguration = (H0_2) composer.consume(d0_2.p);
                composer.startGroup(1157296644);
                // Only density keys this remember, so a new view configuration by itself keeps the
                // old state until density changes.
                boolean changed = composer.changed(density);
                Object value = composer.rememberedValue();
                if (changed || value == ComposerEmpty.EMPTY) {
                    value = new ComposedModifierState(viewConfiguration, density);
                    composer.updateRememberedValue(value);
                }
                composer.endGroup(false);
                final ComposedModifierState composedModifierState = (ComposedModifierState) value;
                // The effect restarts whenever the remembered state or arg changes, and runs
                // ComposedEffect over that state and block.
                ComposerKt.launchedEffect(composedModifierState, this.arg, new ComposedEffect(composedModifierState, this.block, null), composer);
                composer.endGroup(false);
                yield composedModifierState;
            }
            default -> {
                final Applier applier = (Applier) p0;
                final SlotWriter slots = (SlotWriter) p1;
                final RememberManager rememberManager = (RememberManager) p2;
                Intrinsics.checkNotNullParameter(applier, "applier");
                Intrinsics.checkNotNullParameter(slots, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(rememberManager, "<anonymous parameter 2>");
                // Only the applier's current node and arg reach block; the slot writer and
                // remember manager are just null-checked.
                this.block.invoke(applier.getCurrent(), this.arg);
                
                yield Unit.INSTANCE;
            }
        };
    }
}
