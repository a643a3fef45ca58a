/*
 * One four-argument lambda that draws a single entry for three different lists, chosen by kind.
 * Each constructor fixes kind and puts its own values into the same generic fields, so key,
 * weight, style and source hold different types per kind. Kind 0 draws a SearchResult cell, kind 1
 * picks a view for a ScreenState section by its subtype, and kind 2 draws a FontData row with a
 * selection check. Every branch first merges the caller's change flags, skips when nothing
 * changed, and casts the shared fields back to the types its constructor stored.
 */
package app.ui.buttons2;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import app.editor.EventMapper;
import app.editor.ui2.ComposeUiUtils;
import app.editor.ui2.ComposeUtils;
import app.editor.ui2.ContentLoadingState;
import app.editor.ui2.ContentState;
import app.editor.ui2.EditorComposeUtils;
import app.editor.ui2.EditorUiKt;
import app.editor.ui2.ErrorState;
import app.editor.ui2.HeaderState;
import app.editor.ui2.LoadingState;
import app.editor.ui2.ScreenState;

import app.library.ui.BlockKind;

import app.media.player.PlayerProvider;

import app.slider.ThumbOffsetCalculator;

import app.ui.buttons.EventHandler;

import app.ui.util2.ComposeHelpers;

import app.fonts.FontData;

import fontsearch.FontSearchModel;
import fontsearch.SearchResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ly.img.engine.FontStyle;
import ly.img.engine.FontWeight;

import n0.L_2;
import n0.P_2;

import playback.PlayerSource;

import sizing.SizeFactory;

public final class FontListItems extends Lambda implements Function4 {

    /**
     * kind is fixed by whichever constructor ran and picks the branch in invoke; any value other
     * than 0 or 1 takes the font-row branch.
     */
    public final int kind;
    public final List items;
    public final Object key;
    public final Object weight;
    public final Object style;
    public final Object source;
    /**
     * index holds the caller's change flags, not a list position; each branch shifts and masks it
     * to build flags for the calls it makes.
     */
    public final int index;
    public final Function1 onClick;

    /**
     * Kind 0 layout: key holds the BlockKind filter, weight the selection callback, style a
     * MutableState and source the PlayerSource.
     */
    public FontListItems(List list, BlockKind filter, Function1 onClick, Function1 onItemSelect, int changed, MutableState state, PlayerSource source) {
        super(4);
        this.kind = 0;
        this.items = list;
        this.key = filter;
        this.onClick = onClick;
        this.weight = onItemSelect;
        this.index = changed;
        this.style = state;
        this.source = source;
    }

    /**
     * Kind 1 layout: key holds a Function2 content, weight the section-click callback, style the
     * event callback and source the FontSearchModel.
     */
    public FontListItems(List list, Function2 content, Function1 onClick, int changed, Function1 onSectionClick, Function1 onEvent, FontSearchModel model) {
        super(4);
        this.kind = 1;
        this.items = list;
        this.key = content;
        this.onClick = onClick;
        this.index = changed;
        this.weight = onSectionClick;
        this.style = onEvent;
        this.source = model;
    }

    /**
     * Kind 2 layout: key holds the selected name, and weight or style may be null, in which case
     * any value matches.
     */
    public FontListItems(int changed, Function1 onClick, Function3 fontLabel, String selectedName, List list, FontStyle style, FontWeight weight) {
        super(4);
        this.kind = 2;
        this.items = list;
        this.key = selectedName;
        this.weight = weight;
        this.style = style;
        this.source = fontLabel;
        this.index = changed;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // empty is the sentinel that rememberedValue results are compared with to detect a slot
        // that has never been filled.
        L_2 empty = n0.h_2.a;
        int i17 = index;
        List list = items;
        Object obj = weight;
        Object obj2 = style;
        Object obj3 = source;
        Object obj4 = key;
        int $dirty1;
        switch (kind) {
            case 0: {
                LazyGridItemScope items = (LazyGridItemScope) p0;
                int index = ((Number) p1).intValue();
                ComposerImpl $composer2 = (ComposerImpl) p2;
                int $dirty2 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(items, "$this$items");
                // The composer compares the scope only when the caller left the bits under mask 14
                // empty (4 changed, 2 unchanged), and compares the position only when bits under
                // 112 are empty (32 or 16).
                if ((14 & $dirty2) == 0) {
                    $dirty1 = $dirty2 | ($composer2.changed(items) ? 4 : 2);
                } else {
                    $dirty1 = $dirty2;
                }
                if ((112 & $dirty2) == 0) {
                    $dirty1 |= $composer2.changed(index) ? 32 : 16;
                }
                // Skipping needs the masked flags to equal exactly 146, meaning both unchanged
                // markers plus bit 128, and a composer that allows skipping.
                if (($dirty1 & 731) == 146 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                SearchResult item = (SearchResult) list.get(index);
                // The EventMapper is cached in the composition: it is rebuilt only when the
                // callback in weight changes or the slot is still empty, and end(false) must close
                // this group before anything else is emitted.
                $composer2.startReplaceableGroup(1157296644);
                Function1 c1 = (Function1) obj;
                boolean zChanged = $composer2.changed(c1);
                Object itemInfo = $composer2.rememberedValue();
                if (zChanged || itemInfo == empty) {
                    itemInfo = new EventMapper(10, c1);
                    $composer2.updateRememberedValue(itemInfo);
                }
                $composer2.end(false);
                Function1 function1 = (Function1) itemInfo;
                // A new PlayerProvider is made on each pass and not remembered, so each
                // recomposition passes a fresh one.
                PlayerProvider playerProvider = new PlayerProvider((PlayerSource) obj3, 1);
                BlockKind blockKind = (BlockKind) obj4;
                // Example: flags of 40 give 40 << 3 = 320, masked with 896 to 256, and with 24576
                // added the call receives 24832.
                int i19 = (i17 << 3) & 896;
                Function1 c3 = onClick;
                ComposeHelpers.renderAssetContent(item, blockKind, c3, function1, (MutableState) obj2, playerProvider, $composer2, i19 | 24576, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope items = (LazyItemScope) p0;
                int index = ((Number) p1).intValue();
                ComposerImpl $composer22 = (ComposerImpl) p2;
                int $dirty22 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(items, "$this$items");
                if ((14 & $dirty22) == 0) {
                    $dirty1 = $dirty22 | ($composer22.changed(items) ? 4 : 2);
                } else {
                    $dirty1 = $dirty22;
                }
                if ((112 & $dirty22) == 0) {
                    $dirty1 |= $composer22.changed(index) ? 32 : 16;
                }
                if (($dirty1 & 731) == 146 && $composer22.getSkipping()) {
                    $composer22.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Each section subtype opens its own replaceable group with a distinct key and
                // closes it, so switching an entry from one subtype to another replaces its
                // content rather than reusing it.
                ScreenState sectionState = (ScreenState) list.get(index);
                FontSearchModel model = (FontSearchModel) obj3;
                Function1 c1 = (Function1) obj2;
                if (sectionState instanceof HeaderState) {
                    $composer22.startReplaceableGroup(-1494271467);
                    HeaderState headerState = (HeaderState) sectionState;
                    // This handler is built anew on each pass from the model and the event
                    // callback and is not remembered.
                    EventHandler s2 = new EventHandler(1, model, c1);
                    // Example: flags of 8192 give i20 = 1024; 1024 & 896 = 0 and 1024 & 7168 =
                    // 1024, so drillDownItem gets 8 | 1024 = 1032.
                    int i20 = i17 >> 3;
                    EditorComposeUtils.drillDownItem(headerState, s2, (Function2) obj4, onClick, $composer22, 8 | (i20 & 896) | (i20 & 7168));
                    $composer22.end(false);
                } else if (sectionState instanceof ContentState) {
                    $composer22.startReplaceableGroup(-1494270874);
                    ContentState section = (ContentState) sectionState;
                    // A second cached EventMapper, variant 11, is kept in a group nested inside
                    // the content branch and rebuilt only when the event callback changes or the
                    // slot is empty.
                    $composer22.startReplaceableGroup(1157296644);
                    boolean zChanged2 = $composer22.changed(c1);
                    Object rememberedValue = $composer22.rememberedValue();
                    if (zChanged2 || rememberedValue == empty) {
                        rememberedValue = new EventMapper(11, c1);
                        $composer22.updateRememberedValue(rememberedValue);
                    }
                    $composer22.end(false);
                    Function1 function12 = (Function1) rememberedValue;
                    EventHandler c2 = new EventHandler(2, model, c1);
                    // Only the bits under 112 pass through; for example flags of 48 give 48 & 112
                    // = 48, then 48 | 8 = 56.
                    int i21 = i17 & 112;
                    ComposeUiUtils.SectionItemContent(section, (Function1) obj, function12, c2, $composer22, i21 | 8);
                    $composer22.end(false);
                } else if (sectionState instanceof ContentLoadingState) {
                    $composer22.startReplaceableGroup(-1494270149);
                    // A section still loading shows a loading state for its section's type.
                    EditorUiKt.assetLoadingState(((ContentLoadingState) sectionState).section.type, $composer22, 0);
                    $composer22.end(false);
                } else if (sectionState instanceof ErrorState) {
                    $composer22.startReplaceableGroup(-1494269955);
                    // An error state shows the icon for its asset type.
                    ComposeUtils.showAssetIcon(((ErrorState) sectionState).assetType, $composer22, 0);
                    $composer22.end(false);
                } else if (sectionState instanceof LoadingState) {
                    // LoadingState and any other subtype open and close an empty group, so they
                    // draw nothing but keep the group structure consistent.
                    $composer22.startReplaceableGroup(-1494269796);
                    $composer22.end(false);
                } else {
                    $composer22.startReplaceableGroup(-1494269780);
                    $composer22.end(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope items = (LazyItemScope) p0;
                int index = ((Number) p1).intValue();
                ComposerImpl $composer222 = (ComposerImpl) p2;
                int $dirty222 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(items, "$this$items");
                if ((14 & $dirty222) == 0) {
                    $dirty1 = $dirty222 | ($composer222.changed(items) ? 4 : 2);
                } else {
                    $dirty1 = $dirty222;
                }
                if ((112 & $dirty222) == 0) {
                    $dirty1 |= $composer222.changed(index) ? 32 : 16;
                }
                if (($dirty1 & 731) == 146 && $composer222.getSkipping()) {
                    $composer222.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                P_2 marker = n0.s_2.a;
                FontData item2 = (FontData) list.get(index);
                String name = item2.typeface.getName();
                boolean selected = false;
                // Example: with key equal to the row's typeface name, weight null and style set,
                // only rows of that name whose style is identical to the stored one count as
                // selected, whatever their weight.
                if (Intrinsics.areEqual((String) obj4, name)) {
                    FontWeight fontWeight = (FontWeight) obj;
                    if (fontWeight == null || item2.weight.value == fontWeight.getValue()) {
                        FontStyle fontStyle = (FontStyle) obj2;
                        if (fontStyle == null || item2.style == fontStyle) {
                            selected = true;
                        }
                    }
                }
                // Example: flags of 16384 give 16384 >> 9 = 32, masked with 112 to 32, then 32 | 8
                // = 40 for the label call.
                Integer flags = ((i17 >> 9) & 112) | 8;
                Function3 c14 = (Function3) obj3;
                String str = (String) c14.invoke(item2, $composer222, flags);
                // The row text comes from the label function, and ThumbOffsetCalculator gets the
                // item, the selected name, weight, style and onClick, plus 1.
                SizeFactory.buildFontItem(selected, str, null, item2, new ThumbOffsetCalculator(item2, (String) obj4, (FontWeight) obj, (FontStyle) obj2, onClick, 1), $composer222, 4096, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
