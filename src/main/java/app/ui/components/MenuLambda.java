/*
 * Supplies composable content for three host scopes, and tag picks which one: a row per Property
 * in a drop-down column, one card in a lazy list item, or a fill/stroke editor inside a card. The
 * constructors fill four loosely typed fields whose meaning depends on the tag, and invoke casts
 * them back. A field holding a type other than the one the branch expects therefore fails with
 * ClassCastException only when invoke runs. Every branch works in the same order: it casts the
 * three arguments, tests the change flags, and then either emits UI or calls skipToGroupEnd.
 * Callbacks handed to child composables are cached in composer slots keyed on the values they
 * capture.
 */
package app.ui.components;

import app.editor.EventMapper;
import app.editor.ValueMapper;
import app.editor.palette.EditorUi;
import app.editor.spacing.EditorUiKt;
import app.effects.EffectLambda;
import app.ui.fillstroke.FillStroke;
import app.ui.fillstroke.FillStrokeDefaults;
import app.ui.fillstroke.StrokeCardBridges;
import app.ui.menu.SizeFactory;
import app.bringintoview.BringIntoViewLambda;
import app.library.ui.AssetType;
import app.library.ui.SectionsDefaults;
import app.state.ActionLambda;
import app.ui.AppUiUtils;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import ui.ComposeHelpers;

/*
 * Build piece of MenuLambda: case 0, a picker's menu entries (app.editor.ui.EditorUiKt.PropertyPickerSheet's
 * drop-down), tag 1, the "more" card that ends an asset row (AssetListContent variant 1, for a section
 * with contents to drill down into), and case 4, the stroke card (ui/fillstroke/FillStrokePanel shows it in a Card). The whole class,
 * with its other cases, stands in unbuilt/app/ui/components/MenuLambda.java.
 */
public final class MenuLambda extends Lambda implements Function3 {
    /**
     * Selects the branch of invoke; 0, 1 and 4 have bodies, and any other value makes invoke throw
     * UnsupportedOperationException.
     */
    public final int tag;

    /**
     * Payload that depends on the tag: a List of Property for tag 0, an AssetType for tag 1, a
     * FillStroke for tag 4.
     */
    public final Object items;
    /**
     * For tag 0 this is compared with each Property's textRes, so it must carry the chosen item's
     * text resource id rather than a list position; for tags 1 and 4 some of its bits are shifted
     * into the flags given to the child composable.
     */
    public final int selectedIndex;
    /**
     * Cast to Function1 in every branch and used as a key of every cached callback, so passing a
     * new instance rebuilds them all.
     */
    public final Object onSelect;
    /**
     * Companion that depends on the tag: a MutableState for tag 0, a SectionsDefaults for tag 1, a
     * Function0 handed to the colour palette for tag 4.
     */
    public final Object menuState;

    /**
     * The caller chooses the tag here and must supply field types that match the casts in that
     * branch.
     */
    public MenuLambda(Object items, int selectedIndex, Function1 onSelect, Object menuState, int tag) {
        super(3);
        this.tag = tag;

        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.menuState = menuState;
    }

    /**
     * Fixes tag 0 and puts the list and the MutableState in the two slots that the drop-down
     * branch casts back.
     */
    public MenuLambda(int selectedIndex, int unusedIndex, Function1 onSelect, List list, MutableState mutableState) {
        super(3);
        tag = 0;

        this.selectedIndex = selectedIndex;
        items = list;
        this.onSelect = onSelect;
        menuState = mutableState;
    }

    /**
     * Fixes tag 4; the FillStroke goes into items and the Function0 into menuState, which the card
     * branch passes to the palette.
     */
    public MenuLambda(FillStroke fillStroke, Function1 onSelect, int selectedIndex, Function0 action) {
        super(3);
        tag = 4;

        items = fillStroke;
        this.onSelect = onSelect;
        this.selectedIndex = selectedIndex;
        menuState = action;
    }

    /**
     * The three arguments are the receiver scope, the Composer and the packed change flags; the
     * call must happen inside composition.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        MutableState mutableState;
        Modifier modifierCompanion = Modifier.Companion;
        // Composer.Empty is what rememberedValue returns for a slot never written, so comparing
        // against it builds each cached value on the first pass.
        Object emptySlot = Composer.Companion.getEmpty();
        int index = selectedIndex;
        Object menu = menuState;

        switch (tag) {
            case 0:
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                // The body is skipped only when changed & 81 equals 16 and the composer allows
                // skipping: changed 16 or 18 gives 16 and may skip, while changed 17 gives 17 and
                // always draws.
                if ((changed & 81) != 16 || !composer.getSkipping()) {
                    List<Property> list = (List<Property>) items;
                    // Each iteration opens a group with the same key in turn, so a cached click
                    // lambda belongs to a list position; because property is a key and Property
                    // compares by value, a different Property in that position rebuilds the
                    // lambda, while an equal one reuses it.
                    for (Property property : list) {
                        int textRes = property.textRes;
                        // Example: with rows whose textRes is 10 and 20 and selectedIndex 20, only
                        // the second row is marked; if no textRes matches, no row is marked.
                        boolean selected = textRes == index;

                        String text = ComposeHelpers.getStringById(textRes, composer);
                        composer.startReplaceableGroup(1618982084);
                        Function1 selectCallback = (Function1) onSelect;
                        boolean keysChanged = composer.changed(selectCallback) | composer.changed(property);
                        mutableState = (MutableState) menu;
                        boolean anyChanged = keysChanged | composer.changed(mutableState);
                        Object remembered = composer.rememberedValue();
                        // The lambda is rebuilt when the callback, the property or the state
                        // object differs from the last pass, or when the slot is still empty.
                        if (anyChanged || remembered == emptySlot) {
                            remembered = new BringIntoViewLambda(selectCallback, property, mutableState, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        // The group must be closed before DropdownMenuItem emits, or the next
                        // iteration's slot lookup would read the wrong position.
                        composer.endReplaceableGroup();
                        SizeFactory.DropdownMenuItem(selected, text, property.icon, null, (Function0) remembered, composer, 0, 8);
                    }
                } else composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer itemComposer = (Composer) composerArg;
                int itemChanged = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((itemChanged & 81) != 16 || !itemComposer.getSkipping()) {
                    Function1 onSelectFn = (Function1) onSelect;
                    // (index >> 15) & 14 moves bits 16 to 18 of selectedIndex into bits 1 to 3:
                    // index 65536 yields 2, and any index below 65536 yields 0. The ActionLambda
                    // is created anew on each pass.
                    AppUiUtils.moreAssetsCard((AssetType) items, new ActionLambda(onSelectFn, 14, (SectionsDefaults) menu), itemComposer, (index >> 15) & 14);
                } else itemComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 4:
                ColumnScope cardScope = (ColumnScope) scopeArg;
                Composer cardComposer = (Composer) composerArg;
                int cardChanged = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((cardChanged & 81) != 16 || !cardComposer.getSkipping()) {
                    FillStroke fillStroke = (FillStroke) items;
                    boolean expanded = fillStroke.expanded;
                    cardComposer.startReplaceableGroup(1157296644);
                    Function1 changeCallback = (Function1) onSelect;
                    boolean callbackChanged = cardComposer.changed(changeCallback);
                    Object toggleAction = cardComposer.rememberedValue();
                    // The toggle lambda depends only on the callback, so a new FillStroke keeps
                    // the cached one.
                    if (callbackChanged || toggleAction == emptySlot) {
                        toggleAction = new EventMapper(27, changeCallback);
                        cardComposer.updateRememberedValue(toggleAction);
                    }
                    cardComposer.endReplaceableGroup();
                    Function0 toggle = (Function0) toggleAction;
                    // The flags keep the constant 18350080 and add bits 7 to 9 of selectedIndex
                    // moved up to bits 13 to 15: index 128 gives 128 << 6 = 8192, so 18358272 is
                    // passed. The EffectLambda capturing fillStroke is made fresh on each pass.
                    EditorUi.renderColorPalette(expanded, fillStroke.selection, toggle, new EffectLambda(changeCallback, 4, fillStroke), (Function0) menu, false, true, fillStroke.entries, cardComposer, 18350080 | ((index << 6) & 57344), 32);
                    // The dividers, the slider and the three pickers are composed only while
                    // fillStroke.expanded is true.
                    if (fillStroke.expanded) {
                        StrokeCardBridges.Divider(EditorUiKt.applySymmetricPaddingDefault(modifierCompanion, 16, 0.0f, 2), cardComposer, 6);
                        cardComposer.startReplaceableGroup(1157296644);
                        boolean strokeChanged = cardComposer.changed(fillStroke);
                        Object sliderState = cardComposer.rememberedValue();
                        // The slider value lives in a local state seeded from
                        // fillStroke.sliderValue and reseeded only when an unequal FillStroke
                        // arrives, so between such changes the slider reads this state rather than
                        // the field.
                        if (strokeChanged || sliderState == emptySlot) {
                            float sliderValue = fillStroke.sliderValue;
                            sliderState = SnapshotStateKt.mutableStateOf(Float.valueOf(sliderValue), SnapshotStateKt.structuralEqualityPolicy());
                            cardComposer.updateRememberedValue(sliderState);
                        }
                        cardComposer.endReplaceableGroup();
                        MutableState sliderValueState = (MutableState) sliderState;
                        float floatValue = ((Number) sliderValueState.getValue()).floatValue();
                        // The range is fixed from -3 to 3 whatever sliderValue holds.
                        ClosedFloatingPointRange range = RangesKt.rangeTo(-3.0f, 3.0f);

                        Modifier sliderModifier = EditorUiKt.applySymmetricPaddingDefault(modifierCompanion, 16, 0.0f, 2);
                        cardComposer.startReplaceableGroup(511388516);
                        boolean sliderKeysChanged = cardComposer.changed(sliderValueState) | cardComposer.changed(changeCallback);
                        Object onValueChange = cardComposer.rememberedValue();
                        // Rebuilt when either the state object or the callback changes, since the
                        // lambda captures both.
                        if (sliderKeysChanged || onValueChange == emptySlot) {
                            onValueChange = new SliderCallbackLambda(changeCallback, sliderValueState, 8);
                            cardComposer.updateRememberedValue(onValueChange);
                        }
                        cardComposer.endReplaceableGroup();
                        // The BringIntoViewLambda with tag 11, which captures fillStroke, the
                        // callback and the slider state, is built on every pass rather than
                        // cached.
                        SliderKt.Slider(floatValue, (Function1) onValueChange, sliderModifier, false, range, 0, new BringIntoViewLambda(fillStroke, changeCallback, sliderValueState, 11), null, null, cardComposer, 384, 424);
                        StrokeCardBridges.Divider(EditorUiKt.applySymmetricPaddingDefault(modifierCompanion, 16, 0.0f, 2), cardComposer, 6);
                        // Each picker below follows one pattern: a divider, a title from a string
                        // resource, a ValueMapper callback cached on changeCallback alone, then
                        // PropertyPickerSheet with that FillStroke choice and its option list.
                        String primaryTitle = ComposeHelpers.getStringById(2131820992, cardComposer);
                        cardComposer.startReplaceableGroup(1157296644);
                        boolean primaryChanged = cardComposer.changed(changeCallback);
                        Object primaryCallback = cardComposer.rememberedValue();
                        if (primaryChanged || primaryCallback == emptySlot) {
                            primaryCallback = new ValueMapper(15, changeCallback);
                            cardComposer.updateRememberedValue(primaryCallback);
                        }
                        cardComposer.endReplaceableGroup();
                        // The primary picker passes false where the other two pass their
                        // FillStroke enabled flags, and 4 as its last argument where they pass 0.
                        app.editor.ui.EditorUiKt.PropertyPickerSheet(primaryTitle, fillStroke.primaryChoice, false, FillStrokeDefaults.primaryChoices, (Function1) primaryCallback, cardComposer, 4096, 4);
                        StrokeCardBridges.Divider(EditorUiKt.applySymmetricPaddingDefault(modifierCompanion, 16, 0.0f, 2), cardComposer, 6);
                        String secondaryTitle = ComposeHelpers.getStringById(2131820945, cardComposer);
                        cardComposer.startReplaceableGroup(1157296644);
                        boolean secondaryChanged = cardComposer.changed(changeCallback);
                        Object secondaryCallback = cardComposer.rememberedValue();
                        if (secondaryChanged || secondaryCallback == emptySlot) {
                            // Mapper code 16 sets this callback apart from the primary's 15 and
                            // the tertiary's 17, although all three wrap the same changeCallback.
                            secondaryCallback = new ValueMapper(16, changeCallback);
                            cardComposer.updateRememberedValue(secondaryCallback);
                        }
                        cardComposer.endReplaceableGroup();

                        app.editor.ui.EditorUiKt.PropertyPickerSheet(secondaryTitle, fillStroke.secondaryChoice, fillStroke.secondaryEnabled, FillStrokeDefaults.secondaryChoices, (Function1) secondaryCallback, cardComposer, 4096, 0);
                        StrokeCardBridges.Divider(EditorUiKt.applySymmetricPaddingDefault(modifierCompanion, 16, 0.0f, 2), cardComposer, 6);
                        String tertiaryTitle = ComposeHelpers.getStringById(2131820917, cardComposer);
                        cardComposer.startReplaceableGroup(1157296644);
                        boolean tertiaryChanged = cardComposer.changed(changeCallback);
                        Object tertiaryCallback = cardComposer.rememberedValue();
                        if (tertiaryChanged || tertiaryCallback == emptySlot) {
                            tertiaryCallback = new ValueMapper(17, changeCallback);
                            cardComposer.updateRememberedValue(tertiaryCallback);
                        }
                        cardComposer.endReplaceableGroup();
                        app.editor.ui.EditorUiKt.PropertyPickerSheet(tertiaryTitle, fillStroke.tertiaryChoice, fillStroke.tertiaryEnabled, FillStrokeDefaults.tertiaryChoices, (Function1) tertiaryCallback, cardComposer, 4096, 0);
                    }
                } else cardComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                // Only the general constructor can set another tag, and the exception comes on the
                // first invoke, not at construction.
                throw new UnsupportedOperationException("MenuLambda " + this.tag + " is not in the build");
        }
    }
}
