package app.ui.components;

import app.common.TextValues;
import app.common.VectorIcons;
import app.editor.ui2.ComposeUiUtils;
import app.editor.ui2.EditorUiKt;
import app.fonts.FontData;
import app.ui.menu.SizeFactory;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

/**
 * The part of PropertyItemContent that the build uses: body 0, the font row's content (sizing's
 * SizeFactory.buildFontItem draws it in its row). The whole class, with body 1 (the restart of
 * ComposeComponents.ClipItem, which exists nowhere), is still in
 * unbuilt/app/ui/components/PropertyItemContent.java.
 */
public final class PropertyItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int switchId;

    public final Object content;
    public final Object icon;
    public final String label;
    public final boolean showIcon;
    public final int flags;

    /**
     * content holds FontData and icon holds the trailing icon; either may be null.
     */
    public PropertyItemContent(boolean showIcon, FontData fontData, int flags, ImageVector icon, String label) {
        super(2);
        this.switchId = 0;
        this.showIcon = showIcon;
        this.content = fontData;
        this.flags = flags;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The row is drawn unless changed & 11 equals 2 and the composer may skip.
        if (((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping())) {
            composer.startReplaceableGroup(1815012835);
            Modifier modifierCompanion = Modifier.Companion;
            if (showIcon) {
                VectorIcons.vectorIcon(SizeFactory.getIcon(), null, app.editor.spacing.EditorUiKt.applySymmetricPaddingDefault(modifierCompanion, 16, 0.0f, 2), composer, 48);
            }
            composer.endReplaceableGroup();
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
            composer.startReplaceableGroup(1815013226);
            FontData fontData = (FontData) content;
            // With no FontData, a null font family is passed to the style.
            FontFamily fontFamily = fontData == null ? null : ComposeUiUtils.rememberImageSource(fontData, composer, 0);
            composer.endReplaceableGroup();
            Modifier weighted = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1f, true);
            // Start padding is 0 when the leading icon is shown and 56 when it is not.
            float f10 = showIcon ? (float) 0 : 56;
            ImageVector trailingIcon = (ImageVector) icon;
            // End padding is 24 only without a trailing icon, because that icon adds its
            // own 24 end padding.
            TextValues.materialText(label, EditorUiKt.applyPaddingDefault(weighted, f10, 0.0f, trailingIcon != null ? (float) 0 : 24, 0.0f, 10), null, ComposeUiUtils.withFontFamily(textStyle, fontFamily), composer, 0);
            if (trailingIcon != null) {
                VectorIcons.vectorIcon(trailingIcon, null, EditorUiKt.applyPaddingDefault(modifierCompanion, 16, 0.0f, 24, 0.0f, 10), composer, 48);
            }
        } else composer.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
