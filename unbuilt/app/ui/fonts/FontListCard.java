package app.ui.fonts;

import app.asset.loader.AssetListContent;

import app.fonts.FontData;

import app.compose.B_2;

import c0.C_2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import ly.img.engine.FontStyle;
import ly.img.engine.FontWeight;

/**
 * Card content that shows the font list, scrolled to start at the currently named font.
 */
public final class FontListCard extends k6.l_2 implements j6.f {
    public final String $fontName;
    public final List $fonts;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final j6.f labelContent;
    public final int limit;
    public final j6.c onSelected;

    public FontListCard(int limit, j6.c onSelected, j6.f labelContent, String fontName, List fonts, FontStyle fontStyle, FontWeight fontWeight) {
        this.$fontName = fontName;
        this.limit = limit;
        this.$fonts = fonts;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.labelContent = labelContent;
        this.onSelected = onSelected;
        super(3);
    }

    @Override
    public final Object t(Object obj, Object obj2, Object obj3) {
        B_2 columnScope = (B_2) obj;
        n0.r_2 composer = (n0.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        k6.k_2.f(columnScope, "$this$Card");
        // Skips recomposition when the flags show no change and skipping is allowed.
        if ((changed & 81) == 16 && composer.x()) {
            composer.P();
        } else {
            composer.V(1157296644);
            String fontName = this.$fontName;
            boolean nameChanged = composer.e(fontName);
            Object remembered = composer.A();
            int fallbackIndex = 0;
            // Index of the font with the current name, -1 when it is not in the list
            if (nameChanged || remembered == n0.h_2.a) {
                Iterator iterator = this.$fonts.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    // Stops at the first match, so with duplicate names the earliest index wins.
                    if (k6.k_2.b(fontName, ((FontData) iterator.next()).typeface.getName())) {
                        break;
                    }
                    index++;
                }
                remembered = index;
                composer.h0(remembered);
            }
            composer.q(false);
            int selectedIndex = ((Number) remembered).intValue();
            // A missing name starts the list at index 0. For fonts [A, B, C], name "B" gives 1,
            // while name "Z" gives -1 and falls back to 0.
            C_2 listState = Y7.m_2.C(selectedIndex != -1 ? selectedIndex : fallbackIndex, 2, composer);
            int limit = this.limit;
            j6.c onSelected = this.onSelected;
            List fonts = this.$fonts;
            String name = this.$fontName;
            FontWeight fontWeight = this.fontWeight;
            FontStyle fontStyle = this.fontStyle;
            j6.f labelContent = this.labelContent;
            Y7.h_2.d(null, listState, null, false, null, null, null, false, new AssetListContent(limit, onSelected, labelContent, name, fonts, fontStyle, fontWeight), composer, 0, 253);
        }
        return Unit.INSTANCE;
    }
}
