/*
 * Renders one row of a lazy font list. invoke reads the FontData at the given position from items
 * and marks it selected when it matches the stored name in key, plus weight and style where those
 * are set. It asks the Function3 in source for the row text, then passes the text, the selection
 * result and a ThumbOffsetCalculator carrying the same selection values and onClick to
 * SizeFactory.buildFontItem.
 */
package app.ui.buttons2;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.slider.ThumbOffsetCalculator;

import app.fonts.FontData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ly.img.engine.FontStyle;
import ly.img.engine.FontWeight;

import sizing.SizeFactory;

/**
 * The part of FontListItems that the build uses: kind 2, the font list's rows (AssetListContent
 * variant 2). The whole class, with the search result grid (kind 0) and the section list (kind 1),
 * is still in unbuilt/app/ui/buttons2/FontListItems.java.
 */
public final class FontListItems extends Lambda implements Function4 {

    public final int kind;
    public final List items;
    public final Object key;
    public final Object weight;
    public final Object style;
    public final Object source;
    public final int index;
    public final Function1 onClick;

    public FontListItems(int changed, Function1 onClick, Function3 fontLabel, String selectedName, List list, FontStyle style, FontWeight weight) {
        super(4);
        this.kind = 2;
        this.items = list;
        this.key = selectedName;
        this.weight = weight;
        this.style = style;
        this.source = fontLabel;
        // index holds the caller's change flags, not a row position; invoke shifts them to derive
        // the flags for the label call.
        this.index = changed;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        int i17 = index;
        List list = items;
        Object obj = weight;
        Object obj2 = style;
        Object obj3 = source;
        Object obj4 = key;
        int $dirty1;
        LazyItemScope items = (LazyItemScope) p0;
        int index = ((Number) p1).intValue();
        Composer $composer222 = (Composer) p2;
        int $dirty222 = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // The composer compares the scope itself only when the caller left the bits under mask 14
        // empty, recording 4 for changed or 2 for unchanged; the check under mask 112 does the
        // same for the position with 32 or 16.
        if ((14 & $dirty222) == 0) {
            $dirty1 = $dirty222 | ($composer222.changed(items) ? 4 : 2);
        } else {
            $dirty1 = $dirty222;
        }
        if ((112 & $dirty222) == 0) {
            $dirty1 |= $composer222.changed(index) ? 32 : 16;
        }
        // Skipping needs the masked flags to equal exactly 146 (the unchanged markers 2 and 16
        // plus bit 128, no other masked bit) and a composer that permits skipping.
        if (($dirty1 & 731) == 146 && $composer222.getSkipping()) {
            $composer222.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        FontData item2 = (FontData) list.get(index);
        String name = item2.typeface.getName();
        boolean selected = false;
        // A null weight or style matches any value, so when both are null the name alone decides,
        // and every row with that typeface name counts as selected.
        if (Intrinsics.areEqual((String) obj4, name)) {
            FontWeight fontWeight = (FontWeight) obj;
            if (fontWeight == null || item2.weight.getWeight() == fontWeight.getValue()) {
                FontStyle fontStyle = (FontStyle) obj2;
                if (fontStyle == null || item2.style == fontStyle) {
                    selected = true;
                }
            }
        }
        // Example: flags of 16384 give 16384 >> 9 = 32, masked with 112 to 32, then 32 | 8 = 40.
        Integer flags = ((i17 >> 9) & 112) | 8;
        Function3 c14 = (Function3) obj3;
        String str = (String) c14.invoke(item2, $composer222, flags);
        SizeFactory.buildFontItem(selected, str, null, item2, new ThumbOffsetCalculator(item2, (String) obj4, (FontWeight) obj, (FontStyle) obj2, onClick, 1), $composer222, 4096, 4);
        return Unit.INSTANCE;
    }
}
