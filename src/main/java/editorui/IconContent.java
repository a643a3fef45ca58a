/*
 * Draws one vector icon inside a composition through VectorIcons.vectorIcon. The variant decides
 * which string resource becomes the description, whether a fixed-size modifier is applied, and
 * whether the tint is read from the current color scheme. Every branch first checks the incoming
 * changed bits and skips its group when nothing needs redrawing. The icon and the caller's changed
 * bits are captured at construction, and the composer and the current changed bits arrive on each
 * invoke.
 */
package editorui;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;

import app.common.TextValues;
import app.common.VectorIcons;
import app.theme.ThemeValues;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Draws the icon; the variant picks the description, modifier and tint.
 */
public final class IconContent extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke; variants 0, 3, 4 and any value other than 1, 2 or 5 all draw
     * the same described, untinted icon.
     */
    public final int variant;
    public final ImageVector icon;
    /**
     * Changed bits of the enclosing call; each branch keeps only bits 1 to 3 after an optional
     * shift and passes them on as the icon call's flags.
     */
    public final int changedFlags;

    public IconContent(int changedFlags, int variant, ImageVector icon) {
        // Arity 2 matches the two invoke arguments, the composer and the changed bits.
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
                    Composer composer = (Composer) composerObject;
                    // Masking with 0xb and comparing to 2 skips the body only while the composer
                    // is also skipping: for changed bits 2 or 6 the masked value is 2 and the
                    // group is skipped, while for 3 it is 3 and the icon is drawn.
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String description = StringResources_androidKt.stringResource(2131820758, composer, 0);
                        // Keeps bits 1 to 3 only, so changedFlags 0x1b becomes 0xa.
                        int flags = changedFlags & 0xe;
                        // No modifier and a 0L tint are passed; the trailing 12 goes with both
                        // being unset, as 8 goes with only the tint unset and 4 with only the
                        // modifier unset in the other branches.
                        VectorIcons.vectorIcon(icon, description, null, 0L, 12, composer, flags);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This is the only variant using this second string resource for its
                        // description.
                        String description = StringResources_androidKt.stringResource(2131820785, composer, 0);
                        // Shifts right by 9 before masking, so changedFlags 0x400 gives 0x2 and
                        // the low bits are ignored.
                        int flags = changedFlags >> 9 & 0xe;
                        VectorIcons.vectorIcon(icon, description, null, 0L, 12, composer, flags);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This is the only variant with a modifier, sizing the icon to 8, and it
                        // leaves the description null.
                        Modifier modifier = TextValues.sizeDp(Modifier.Companion, 8);
                        // Shifts by 3, masks, then ORs in the constant bits 0x1b0, so changedFlags
                        // 0x10 gives 0x2 and then 0x1b2.
                        int flags = changedFlags >> 3 & 0xe | 0x1b0;
                        VectorIcons.vectorIcon(icon, null, modifier, 0L, 8, composer, flags);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same resource, flags and call as variant 0.
                        String description = StringResources_androidKt.stringResource(2131820758, composer, 0);
                        int flags = changedFlags & 0xe;
                        VectorIcons.vectorIcon(icon, description, null, 0L, 12, composer, flags);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same resource, flags and call as variant 0.
                        String description = StringResources_androidKt.stringResource(2131820758, composer, 0);
                        int flags = changedFlags & 0xe;
                        VectorIcons.vectorIcon(icon, description, null, 0L, 12, composer, flags);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String description = StringResources_androidKt.stringResource(2131820758, composer, 0);
                        // tint taken from the current color scheme
                        long tint = ThemeValues.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        int flags = changedFlags & 0xe;
                        // This is the only branch passing a real tint, and its trailing mask is 4
                        // rather than 12.
                        VectorIcons.vectorIcon(icon, description, null, tint, 4, composer, flags);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Any variant not listed above, including negative ones, draws the
                        // variant-0 icon.
                        String description = StringResources_androidKt.stringResource(2131820758, composer, 0);
                        int flags = changedFlags & 0xe;
                        VectorIcons.vectorIcon(icon, description, null, 0L, 12, composer, flags);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
