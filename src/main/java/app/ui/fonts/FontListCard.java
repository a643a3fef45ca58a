/*
 * Card body for a font list. It finds the position of the font named fontName in fonts, opens a
 * lazy list state at that position, and draws a LazyColumn whose items come from an
 * AssetListContent built from the same captured fonts, limit, label function and selection
 * callback. The position search is remembered per font name, so it reruns when the name changes
 * rather than on every recomposition.
 */
package app.ui.fonts;

import app.asset.loader.AssetListContent;

import app.fonts.FontData;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import ly.img.engine.FontStyle;
import ly.img.engine.FontWeight;

public final class FontListCard extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final String $fontName;
    public final List $fonts;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final kotlin.jvm.functions.Function3 labelContent;
    public final int limit;
    public final kotlin.jvm.functions.Function1 onSelected;

    /**
     * The arity 3 matches invoke's receiver scope, composer and change mask. The constructor only
     * captures its arguments.
     */
    public FontListCard(int limit, kotlin.jvm.functions.Function1 onSelected, kotlin.jvm.functions.Function3 labelContent, String fontName, List fonts, FontStyle fontStyle, FontWeight fontWeight) {
        super(3);
        this.$fontName = fontName;
        this.limit = limit;
        this.$fonts = fonts;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.labelContent = labelContent;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // Skip check on the change mask. With changed = 16, 16 & 81 = 16, so a skipping composer
        // keeps the previous output. With changed = 17, 17 & 81 = 17, so the body runs again.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The search is remembered with fontName as its key. composer.changed records the
            // name, and the search reruns when the name differs from the last composition or when
            // nothing has been stored yet.
            composer.startReplaceableGroup(1157296644);
            String fontName = this.$fontName;
            boolean nameChanged = composer.changed(fontName);
            Object remembered = composer.rememberedValue();
            int fallbackIndex = 0;
            // Index of the font with the current name, -1 when it is not in the list
            if (nameChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                Iterator iterator = this.$fonts.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (kotlin.jvm.internal.Intrinsics.areEqual(fontName, ((FontData) iterator.next()).typeface.getName())) {
                        break;
                    }
                    index++;
                }
                remembered = index;
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            int selectedIndex = ((Number) remembered).intValue();
            // The stored -1 becomes fallbackIndex 0 before it reaches the list state. With fonts
            // named A, B and C and fontName C, the list opens at item 2; with fontName Z, it opens
            // at item 0. rememberLazyListState uses this index only when the state is first
            // created, so a later name change does not scroll a list that already exists.
            LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(selectedIndex != -1 ? selectedIndex : fallbackIndex, 0, composer, 0, 2);
            int limit = this.limit;
            kotlin.jvm.functions.Function1 onSelected = this.onSelected;
            List fonts = this.$fonts;
            String name = this.$fontName;
            FontWeight fontWeight = this.fontWeight;
            FontStyle fontStyle = this.fontStyle;
            kotlin.jvm.functions.Function3 labelContent = this.labelContent;
            // The column receives the remembered listState. Its content is an AssetListContent
            // holding all seven captured values, so per-item selection and labels are handled
            // there.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(null, listState, null, false, null, null, null, false, new AssetListContent(limit, onSelected, labelContent, name, fonts, fontStyle, fontWeight), composer, 0, 253);
        }
        return Unit.INSTANCE;
    }
}
