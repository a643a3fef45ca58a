/*
 * Two-argument content callback with two bodies, chosen by switchId. Body 0, set by the FontData
 * constructor, draws an optional leading icon, the label in a style carrying the font family from
 * FontData, and an optional trailing icon. Body 1, set by the modifier-and-Clip constructor, calls
 * ComposeComponents.ClipItem again with the stored values and flags | 1. The fields content and
 * icon change type with switchId: content holds a modifier or a FontData, and icon holds a Clip or
 * a trailing icon.
 */
package app.ui.components;

import adjustment.ComposeComponents;
import app.clip.Clip;
import app.editor.ui2.ComposeUiUtils;
import app.editor.ui2.EditorUiKt;
import app.fonts.FontData;
import app.ui.menu.SizeFactory;

import Y0.D_2;

import androidx.compose.material3.K1_2;
import androidx.compose.material3.M1_2;
import androidx.compose.material3.N1_2;
import androidx.compose.material3.Z_2;

import app.compose.c0_2;

import d1.w_2;

import n0.r_2;
import n0.s_2;

public final class PropertyItemContent extends k6.l_2 implements j6.e_2 {
    public final int switchId;

    public final Object content;
    public final Object icon;
    public final String label;
    public final boolean showIcon;
    public final int flags;

    public PropertyItemContent(y0.m_2 modifier, Clip clip, String label, boolean showIcon, int flags) {
        super(2);
        switchId = 1;

        this.content = modifier;
        this.icon = clip;
        this.label = label;
        this.showIcon = showIcon;
        this.flags = flags;
    }

    public PropertyItemContent(boolean showIcon, FontData fontData, int flags, H0.d_2 icon, String label) {
        super(2);
        this.switchId = 0;
        this.showIcon = showIcon;
        this.content = fontData;
        this.flags = flags;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        switch (switchId) {
            case 0:
                r_2 composer = (r_2) composerArg;
                // The body draws unless changed & 11 equals 2 and x() is true; changed 6 may skip,
                // while changed 3 draws.
                if (((((Number) changedArg).intValue() & 11) != 2 || !composer.x())) {
                    composer.V(1815012835);
                    y0.j_2 modifierCompanion = y0.j_2.X;
                    if (showIcon) {
                        Z_2.b(SizeFactory.getIcon(), null, EditorUiKt.applySymmetricPaddingDefault(modifierCompanion, 16, 0.0f, 2), 0L, composer, 432, 8);
                    }
                    composer.q(false);
                    D_2 textStyle = ((M1_2) composer.k(N1_2.a)).j;
                    composer.V(1815013226);
                    FontData fontData = (FontData) content;
                    // A null FontData yields a null fontFamily, which D_2.a then receives along
                    // with the text style.
                    w_2 fontFamily = fontData == null ? null : ComposeUiUtils.rememberImageSource(fontData, composer);
                    composer.q(false);
                    y0.m_2 weighted = c0_2.b(c0_2.a, modifierCompanion);
                    // Start padding is 0 when the leading icon is drawn and 56 without it.
                    float f10 = showIcon ? (float) 0 : 56;
                    H0.d_2 trailingIcon = (H0.d_2) icon;
                    // End padding is 24 only when there is no trailing icon. Bits 4 to 6 of flags
                    // become bits 1 to 3: flags 16 gives 2.
                    K1_2.b(label, EditorUiKt.applyPaddingDefault(weighted, f10, 0.0f, trailingIcon != null ? (float) 0 : 24, 0.0f, 10), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, D_2.a(textStyle, 0L, 0L, null, fontFamily, 0L, 0L, null, 4194271), composer, (flags >> 3) & 14, 0, 65532);
                    if (trailingIcon != null) {
                        // flags 128 gives (128 >> 6) & 14 = 2, so 434 is passed.
                        Z_2.b(trailingIcon, null, EditorUiKt.applyPaddingDefault(modifierCompanion, 16, 0.0f, 24, 0.0f, 10), 0L, composer, ((flags >> 6) & 14) | 432, 8);
                    }
                } else composer.P();
                return kotlin.Unit.INSTANCE;
            default:
                r_2 restartComposer = (r_2) composerArg;
                ((Number) changedArg).intValue();
                // flags | 1 sets the low bit before s_2.P; changedArg is read as a number and
                // dropped.
                ComposeComponents.ClipItem((y0.m_2) content, (Clip) icon, label, showIcon, restartComposer, s_2.P(flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
