package editorui;

import androidx.compose.material3.Z_2;
import androidx.compose.material3.x_2;
import androidx.compose.material3.z_2;

import composition.UiComposer;

import functions.TwoArgFunction;

import kotlin.Unit;

import lambdas.LambdaBase;

import modifier.EmptyModifier;
import modifier.UiModifier;

import resources.Strings;

import sizing.SizeModifiers;

import vector.VectorIcon;

/**
 * Draws the icon; the variant picks the description, modifier and tint.
 */
public final class IconContent extends LambdaBase implements TwoArgFunction {
    public final int variant;
    public final VectorIcon icon;
    public final int changedFlags;

    /**
     * The parameter order (changedFlags, variant, icon) differs from the field order, so callers
     * must pass changedFlags first.
     */
    public IconContent(int changedFlags, int variant, VectorIcon icon) {
        super(2);
        this.variant = variant;
        this.icon = icon;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    // When the changed mask reports no change (masked with 0xb it equals 2) and
                    // the composer is skipping, the earlier output is kept by jumping to the group
                    // end. Otherwise the icon is emitted again. Every case repeats this check.
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The text is read through the composer by resource id. Variants 0, 3, 4,
                        // 5 and the default share one id; variant 1 uses another.
                        String description = Strings.get(2131820758, composer);
                        // Only the 0xe bits of the caller's mask are passed on. For example,
                        // 0x1234 & 0xe is 0x4.
                        int flags = changedFlags & 0xe;
                        Z_2.b(icon, description, null, 0L, composer, flags, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String description = Strings.get(2131820785, composer);
                        // Variant 1 takes its bits from further up the mask before keeping 0xe.
                        // For changedFlags 0x1234: 0x1234 >> 9 is 0x9, and 0x9 & 0xe is 0x8.
                        int flags = changedFlags >> 9 & 0xe;
                        Z_2.b(icon, description, null, 0L, composer, flags, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This is the only variant without a description. It instead passes a
                        // modifier sized 8 on top of EmptyModifier.
                        UiModifier modifier = SizeModifiers.ofSize(EmptyModifier.INSTANCE, 8);
                        // The bits are shifted by 3, then 0x1b0 is forced on. For changedFlags
                        // 0x1234: 0x1234 >> 3 is 0x246, 0x246 & 0xe is 0x6, and 0x6 | 0x1b0 is
                        // 0x1b6.
                        int flags = changedFlags >> 3 & 0xe | 0x1b0;
                        Z_2.b(icon, null, modifier, 0L, composer, flags, 8);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String description = Strings.get(2131820758, composer);
                        int flags = changedFlags & 0xe;
                        Z_2.b(icon, description, null, 0L, composer, flags, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String description = Strings.get(2131820758, composer);
                        int flags = changedFlags & 0xe;
                        Z_2.b(icon, description, null, 0L, composer, flags, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String description = Strings.get(2131820758, composer);
                        // tint taken from the current color scheme
                        long tint = ((x_2) composer.current(z_2.a)).n();
                        int flags = changedFlags & 0xe;
                        // This is the only variant that passes a tint read from the composer. All
                        // the others pass 0L.
                        Z_2.b(icon, description, null, tint, composer, flags, 4);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String description = Strings.get(2131820758, composer);
                        int flags = changedFlags & 0xe;
                        Z_2.b(icon, description, null, 0L, composer, flags, 12);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
