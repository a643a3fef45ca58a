/*
 * Draws a menu label from a string resource inside a composable lambda with two bodies, chosen by
 * a stored selector. Selector 0 renders the text with horizontal padding, the large label
 * typography and the extended scheme's white. Any other value renders it with a minimum width and
 * a leftward shift and leaves color and style unset. Both bodies skip drawing when the masked
 * flags and the composer allow it.
 */
package app.sidemenu;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.common.TextValues;
import app.common.ValueText;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.theme.ExtendedColorScheme;
import app.theme.ExtendedColorSchemes;

import androidx.compose.ui.Modifier;

public final class SideMenuLabelContent extends Lambda implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged lambda bodies runs in v()
    public final int $$changed;
    public final int $labelRes;

    /**
     * The third argument goes into $$changed and picks the body in invoke; the second argument is
     * not kept.
     */
    public SideMenuLabelContent(int labelRes, int changed, int variant) {
        super(2);
        this.$$changed = variant;
        this.$labelRes = labelRes;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch ($$changed) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // The body is skipped only when the masked flags equal 2 and the composer
                    // reports skipping. For example, flags 6 give 6 & 0xb = 2 and may skip, while
                    // flags 4 give 0 and always redraw.
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier paddedModifier = TextValues.paddingHorizontal(Modifier.Companion, 8);
                        String label = StringResources_androidKt.stringResource($labelRes, composer, 0);
                        // Typography is read from the composition local, so the label style
                        // follows the surrounding theme.
                        TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                        TextValues.materialText(label, paddedModifier,
                                ValueText.boxColor(((ExtendedColorScheme) composer.consume(ExtendedColorSchemes.DEFAULT_SCHEME_HOLDER)).white),
                                textStyle, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Unlike variant 0, this one passes no color and no text style, and its
                        // own modifier chain (at least 96 wide, offset -4 on x).
                        TextValues.materialText(StringResources_androidKt.stringResource($labelRes, composer, 0), TextValues.offsetX(TextValues.widthMin(Modifier.Companion, 96), -4),
                                null, null, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
