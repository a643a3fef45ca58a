/*
 * Packs eight lambda bodies into one Function3, and invoke picks one by classId. Cases 0, 4 and 6
 * fill card content, case 1 button content, case 2 a lazy-list item, case 3 a navigation bar's
 * items, and the default case a page grid inside an AnimatedVisibility. Case 5 is not composable:
 * it works on an Applier, a slot writer and a remember manager to insert a node. Instance data
 * comes only from _arg0, _arg1 and _flags, which the three constructors fill. _flags is shifted
 * into child change bits in cases 0, 1 and 6, compared with each index in case 3, used as an
 * insert index in case 5, and passed on unchanged elsewhere.
 */
package app.ui.components;

import A0.ContentLambda;

import A7.ActionLambda;

import D0.E_2;

import E3.ChangeStringFormatter;

import M7.LibraryCategory;

import Q0.MeasurePolicy;

import Q7.ThemeColors;

import V7.IconContent;
import V7.IndexCallback;
import V7.TextContent;

import W.ComposeCompat;

import W5.CollectionsKt;

import Y0.TextStyle;

import Y5.ComposableLambdas;

import Y7.EditorUiKt;
import Y7.GridLayouts;
import Y7.LazyStates;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.compose.BoxKt;
import app.compose.ColumnKt;
import app.compose.ColumnScope;
import app.compose.G_2;
import app.compose.RowKt;
import app.compose.RowScope;
import app.compose.W_2;

import c0.C_2;
import c0.LazyItemScope;

import app.ui.fonts.ValueLambda;

import d7.ColorOption;
import d7.ColorOptions;

import d8.ErrorHolder;

import j1.TextAlign;

import j6.Function0;
import j6.Function1;
import j6.Function2;
import j6.Function3;

import k1.Density;
import k1.LayoutDirection;

import k6.Intrinsics;
import k6.Lambda;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import n0.Anchor;
import n0.Applier;
import n0.ComposerImpl;
import n0.L_2;
import n0.O_2;
import n0.RememberManager;
import n0.SlotWriter;
import n0.s_2;

import app.camera.ui3.CameraComponentsKt;

import app.ui.util2.v0_2;

import q8.TextValue;

import app.editor.state.EditorPagesState;
import app.editor.state.StrokeGridBuilder;

import w7.AnimatedVisibilityScope;

import y0.Modifier;

/**
 * Several composable lambda bodies in one class; {@link #classId} selects which one runs.
 */
public final class ComposeScreenLambda extends Lambda implements Function3 {

    /**
     * Selects the branch of invoke: 0 to 6 each have their own case, and any other value falls to
     * the page grid.
     */
    public final int classId;
    /**
     * Its meaning depends on the case: the first argument to IconKt.b, an optional Function2 slot,
     * an ErrorHolder checked for null, a LibraryCategory list, a ColorOption, a node factory, the
     * selected TextValue, or a State.
     */
    public final Object _arg0;
    /**
     * Holds the caller's change bits in cases 0, 1 and 6, the selected index in case 3 and the
     * insert index in case 5; in cases 2, 4 and the default it is passed on unchanged.
     */
    public final int _flags;
    /**
     * A String in case 0, an optional Function2 slot in case 1, an Anchor in case 5, and a
     * Function1 callback in cases 2, 3, 4, 6 and the default.
     */
    public final Object _arg1;

    /**
     * Fills the same four fields as the constructor below that takes arg1 before flags; only the
     * parameter order differs.
     */
    public ComposeScreenLambda(Object arg0, int flags, Object arg1, int classId) {
        super(3);
        this.classId = classId;
        this._arg0 = arg0;
        this._flags = flags;
        this._arg1 = arg1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each remember block below rebuilds its value when one of its keys changed, or when the
        // value read back from the composer equals emptySlot.
        L_2 emptySlot = n0.h_2.a;
        y0.j_2 modifierCompanion = y0.j_2.X;
        switch (classId) {
            case 0: {
                ColumnScope CardElevated = (ColumnScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(CardElevated, "$this$Card");
                // Bits 1 to 3 (mask 14) hold the Card scope's state. When they are 0 the composer
                // is asked, giving 4 if the scope changed and 2 if not. For obj3 = 16 and an
                // unchanged scope the bits become 18, 18 & 91 = 18, and the body may be skipped. A
                // changed scope gives 20, 20 & 91 = 16, so the body runs again.
                if ((iIntValue & 14) == 0) {
                    iIntValue |= composer.changed(CardElevated) ? 4 : 2;
                }
                if ((iIntValue & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The column is centered within the card and centers its own children as well,
                    // with 8 of uniform padding.
                    y0.b_2 centerHorizontally = y0.a_2.s0;
                    Modifier modifierApplyUniformPadding = EditorUiKt.applyUniformPadding(CardElevated.align(modifierCompanion, centerHorizontally), 8);
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.a(b0.k_2.c, centerHorizontally, composer);
                    composer.startReplaceableGroup(-1323940314);
                    Density density = (Density) composer.consume(CompositionLocalsKt.LocalDensity);
                    LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.LocalLayoutDirection);
                    ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.LocalViewConfiguration);
                    S0.k_2.f_2.getClass();
                    S0.m_2 nodeConstructor = S0.j_2.b;
                    u0.a_2 materializer = v0_2.z(modifierApplyUniformPadding);
                    // If the composer's applier is not an Applier, s_2.D() is called and the
                    // branch ends by throwing.
                    if (!(composer.applier instanceof Applier)) {
                        s_2.D();
                        throw null;
                    }
                    composer.Y();
                    // A new node is built from the constructor only while inserting; otherwise the
                    // node from the previous composition is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    composer.x = false;
                    // Properties are set in the order measure policy, density, layout direction
                    // and view configuration; composeLayout then takes the materializer built from
                    // the padded modifier.
                    s_2.N(S0.j_2.e, measurePolicyColumnMeasurePolicy, composer);
                    s_2.N(S0.j_2.d, density, composer);
                    s_2.N(S0.j_2.f, layoutDirection, composer);
                    ChangeStringFormatter.composeLayout(0, materializer, ChangeStringFormatter.rememberLayoutState(composer, viewConfiguration, S0.j_2.g, composer), composer, 2058660585);
                    // (_flags >> 3) & 14 moves the caller's bits 4 to 6, which belong to _arg0,
                    // into bits 1 to 3, and 48 fills the second slot. For example, _flags = 80
                    // gives 80 >> 3 = 10, 10 & 14 = 10, and 10 | 48 = 58.
                    IconKt.b((H0.d_2) this._arg0, null, null, 0L, composer, this._flags >> 3 & 14 | 48, 12);
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.LocalTypography)).m;
                    Modifier textModifier = EditorUiKt.applyPaddingDefault(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13);
                    TextAlign textAlign = new TextAlign(3);
                    // _flags & 14 keeps the caller's bits 1 to 3, which belong to the String in
                    // _arg1, in the same place for this call's first argument.
                    TextKt.b((String) this._arg1, textModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, composer, (this._flags & 14) | 48, 0, 65020);
                    ComposeCompat.endGroup(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope Button = (RowScope) obj;
                ComposerImpl composer2 = (ComposerImpl) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                // Unlike case 0 there is no receiver check here: the body is skipped only when the
                // bits under mask 81 equal exactly 16 and the composer is skipping.
                if ((iIntValue2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The column is centered horizontally with 4 of symmetric padding, and it
                    // stacks the two optional slots.
                    y0.b_2 centerHorizontally = y0.a_2.s0;
                    b0.e_2 verticalArrangement = b0.k_2.e;
                    Modifier modifierApplySymmetricPaddingDefault = EditorUiKt.applySymmetricPaddingDefault(modifierCompanion, 4, 0.0f, 2);
                    composer2.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.a(verticalArrangement, centerHorizontally, composer2);
                    composer2.startReplaceableGroup(-1323940314);
                    Density density2 = (Density) composer2.consume(CompositionLocalsKt.LocalDensity);
                    LayoutDirection layoutDirection2 = (LayoutDirection) composer2.consume(CompositionLocalsKt.LocalLayoutDirection);
                    ViewConfiguration viewConfiguration2 = (ViewConfiguration) composer2.consume(CompositionLocalsKt.LocalViewConfiguration);
                    S0.k_2.f_2.getClass();
                    S0.m_2 nodeConstructor2 = S0.j_2.b;
                    u0.a_2 materializer2 = v0_2.z(modifierApplySymmetricPaddingDefault);
                    if (!(composer2.applier instanceof Applier)) {
                        s_2.D();
                        throw null;
                    }
                    composer2.Y();
                    if (composer2.inserting) {
                        composer2.createNode(nodeConstructor2);
                    } else {
                        composer2.useNode();
                    }
                    composer2.x = false;
                    s_2.N(S0.j_2.e, measurePolicyColumnMeasurePolicy2, composer2);
                    s_2.N(S0.j_2.d, density2, composer2);
                    s_2.N(S0.j_2.f, layoutDirection2, composer2);
                    ChangeStringFormatter.composeLayout(0, materializer2, ChangeStringFormatter.rememberLayoutState(composer2, viewConfiguration2, S0.j_2.g, composer2), composer2, 2058660585);
                    // Each optional slot has its own replaceable group, so switching one slot
                    // between null and non-null changes only that group and leaves the other
                    // slot's state in place.
                    composer2.startReplaceableGroup(1020661657);
                    Function2 function2 = (Function2) this._arg0;
                    if (function2 != null) {
                        // (_flags >> 6) & 14 moves the caller's bits 7 to 9 down into bits 1 to 3:
                        // for _flags = 896, 896 >> 6 = 14, and 14 & 14 = 14.
                        function2.invoke(composer2, (this._flags >> 6) & 14);
                    }
                    composer2.end(false);
                    composer2.startReplaceableGroup(-487509229);
                    Function2 function22 = (Function2) this._arg1;
                    if (function22 != null) {
                        // The second slot's bits sit three places higher, so the shift is 9:
                        // _flags = 7168 gives 7168 >> 9 = 14.
                        function22.invoke(composer2, (this._flags >> 9) & 14);
                    }
                    ComposeCompat.endGroup(composer2, false, false, true, false);
                    composer2.end(false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope item = (LazyItemScope) obj;
                ComposerImpl composer3 = (ComposerImpl) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((iIntValue3 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // An outer column and an inner column, both top-arranged and start-aligned.
                    // The locals and setter keys are kept because the inner column reuses them.
                    composer3.startReplaceableGroup(-483455358);
                    b0.d_2 verticalArrangement = b0.k_2.c;
                    y0.b_2 startAlignment = y0.a_2.r0;
                    MeasurePolicy measurePolicyColumnMeasurePolicy3 = ColumnKt.a(verticalArrangement, startAlignment, composer3);
                    composer3.startReplaceableGroup(-1323940314);
                    n0.v0_2 densityLocal = CompositionLocalsKt.LocalDensity;
                    Density density3 = (Density) composer3.consume(densityLocal);
                    n0.v0_2 layoutDirectionLocal = CompositionLocalsKt.LocalLayoutDirection;
                    LayoutDirection layoutDirection3 = (LayoutDirection) composer3.consume(layoutDirectionLocal);
                    n0.v0_2 viewConfigurationLocal = CompositionLocalsKt.LocalViewConfiguration;
                    ViewConfiguration viewConfiguration3 = (ViewConfiguration) composer3.consume(viewConfigurationLocal);
                    S0.k_2.f_2.getClass();
                    S0.m_2 nodeConstructor3 = S0.j_2.b;
                    u0.a_2 materializer3 = v0_2.z(modifierCompanion);
                    // The applier test is done once and reused for the inner column, because the
                    // applier does not change within this call.
                    boolean z3 = composer3.applier instanceof Applier;
                    if (!z3) {
                        s_2.D();
                        throw null;
                    }
                    composer3.Y();
                    if (composer3.inserting) {
                        composer3.createNode(nodeConstructor3);
                    } else {
                        composer3.useNode();
                    }
                    composer3.x = false;
                    S0.i_2 nodeSetterKey2 = S0.j_2.e;
                    s_2.N(nodeSetterKey2, measurePolicyColumnMeasurePolicy3, composer3);
                    S0.i_2 nodeSetterKey3 = S0.j_2.d;
                    s_2.N(nodeSetterKey3, density3, composer3);
                    S0.i_2 nodeSetterKey4 = S0.j_2.f;
                    s_2.N(nodeSetterKey4, layoutDirection3, composer3);
                    S0.i_2 nodeSetterKey5 = S0.j_2.g;
                    ChangeStringFormatter.composeLayout(0, materializer3, ChangeStringFormatter.rememberLayoutState(composer3, viewConfiguration3, nodeSetterKey5, composer3), composer3, 2058660585);
                    // The inner column's modifier has to be built before its node, because its
                    // materializer is derived from it.
                    Modifier modifierApplyPaddingDefault = EditorUiKt.applyPaddingDefault(b0.d0_2.s(modifierCompanion, null, 3), 0.0f, 0.0f, 0.0f, 8, 7);
                    composer3.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicyColumnMeasurePolicy4 = ColumnKt.a(verticalArrangement, startAlignment, composer3);
                    composer3.startReplaceableGroup(-1323940314);
                    Density density4 = (Density) composer3.consume(densityLocal);
                    LayoutDirection layoutDirection4 = (LayoutDirection) composer3.consume(layoutDirectionLocal);
                    ViewConfiguration viewConfiguration4 = (ViewConfiguration) composer3.consume(viewConfigurationLocal);
                    u0.a_2 materializer4 = v0_2.z(modifierApplyPaddingDefault);
                    if (!z3) {
                        s_2.D();
                        throw null;
                    }
                    composer3.Y();
                    if (composer3.inserting) {
                        composer3.createNode(nodeConstructor3);
                    } else {
                        composer3.useNode();
                    }
                    composer3.x = false;
                    s_2.N(nodeSetterKey2, measurePolicyColumnMeasurePolicy4, composer3);
                    s_2.N(nodeSetterKey3, density4, composer3);
                    s_2.N(nodeSetterKey4, layoutDirection4, composer3);
                    ChangeStringFormatter.composeLayout(0, materializer4, ChangeStringFormatter.rememberLayoutState(composer3, viewConfiguration4, nodeSetterKey5, composer3), composer3, 2058660585);
                    // The first argument is true only when _arg0 is null. rememberComposableLambda
                    // keeps one content-lambda instance across recompositions, built from _flags
                    // and the callback in _arg1.
                    CameraComponentsKt.ContentCard((ErrorHolder) this._arg0 == null, null, 0L, ComposableLambdas.rememberComposableLambda(composer3, 714119130, new ContentLambda(this._flags, (Function1) this._arg1)), composer3, 3120, 4);
                    // Ends the inner column, so the text that follows lands in the outer column,
                    // below the card.
                    ComposeCompat.endGroup(composer3, false, true, false, false);
                    y0.b_2 centerHorizontally = y0.a_2.s0;
                    // centerHorizontally is wrapped in G_2 and passed with the text, while the
                    // outer column aligns its other child to the start.
                    G_2 textAlignment = new G_2(centerHorizontally);
                    TextKt.b(z.f.G(2131820948, composer3), textAlignment, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(TypographyKt.LocalTypography)).n, composer3, 0, 0, 65532);
                    // Closes the outer column opened at the top of this case.
                    ComposeCompat.endGroup(composer3, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope NavigationBar = (RowScope) obj;
                ComposerImpl composer4 = (ComposerImpl) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(NavigationBar, "$this$NavigationBar");
                // Same receiver check as case 0: the NavigationBar scope's bits are filled in when
                // unknown, before the mask 91 skip test.
                if ((iIntValue4 & 14) == 0) {
                    iIntValue4 |= composer4.changed(NavigationBar) ? 4 : 2;
                }
                if ((iIntValue4 & 91) == 18 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Walks the categories with a manual index. If the index wraps below zero
                    // after Integer.MAX_VALUE items, throwIndexOverflow is called before any
                    // further item is emitted.
                    int index = 0;
                    for (Object element : (List) this._arg0) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        LibraryCategory category = (LibraryCategory) element;
                        // An item is selected when its index equals _flags. With _flags = 1 and
                        // three categories only the second item is selected; a value outside 0 to
                        // 2 selects none.
                        boolean z4 = this._flags == index;
                        Integer boxedIndex = index;
                        // The click callback is remembered per item, keyed on the callback and the
                        // boxed index.
                        composer4.startReplaceableGroup(511388516);
                        Function1 onSelect = (Function1) this._arg1;
                        boolean zChangedCallback = composer4.changed(onSelect);
                        // The non-short-circuit | guarantees both changed calls run, since each
                        // one records its key in the composer in order.
                        boolean zChanged = composer4.changed(boxedIndex) | zChangedCallback;
                        Object objRememberedValue2 = composer4.A();
                        if (zChanged || objRememberedValue2 == emptySlot) {
                            objRememberedValue2 = new IndexCallback(index, 1, onSelect);
                            composer4.h0(objRememberedValue2);
                        }
                        composer4.end(false);
                        // The icon and label contents are remembered under fixed keys. The icon
                        // lambda also receives _flags and the index, and (iIntValue4 & 14)
                        // forwards the scope's bits to the item.
                        NavigationBarKt.NavigationBarItem(NavigationBar, z4, (Function0) objRememberedValue2, ComposableLambdas.rememberComposableLambda(composer4, -964497158, new IconContent(this._flags, index, category, 1)), null, false, ComposableLambdas.rememberComposableLambda(composer4, 572451261, new TextContent(category, 1)), false, null, null, composer4, (iIntValue4 & 14) | 1575936, 472);
                        index = nextIndex;
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ColumnScope CardFilled = (ColumnScope) obj;
                ComposerImpl composer5 = (ComposerImpl) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(CardFilled, "$this$Card");
                if ((iIntValue5 & 81) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    ColorOption colorOption = (ColorOption) this._arg0;
                    // The selected colour's position is remembered keyed on selectedColor, so the
                    // scan below reruns only when that value changes.
                    Integer num = colorOption.selectedColor;
                    composer5.startReplaceableGroup(1157296644);
                    boolean zChanged2 = composer5.changed(num);
                    Object objRememberedValue3 = composer5.A();
                    if (zChanged2 || objRememberedValue3 == emptySlot) {
                        // Position of the selected color among the options, or -1.
                        Iterator it = ColorOptions.entries.iterator();
                        // Compares each entry's second value with selectedColor. For entries with
                        // colours 10, 20 and 30 and selectedColor 20 the loop stops at 1. A null
                        // selectedColor, or a colour not among the entries, exhausts the iterator
                        // and yields -1.
                        int i10 = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                i10 = -1;
                                break;
                            }
                            int optionColor = ((Number) ((Pair) it.next()).getSecond()).intValue();
                            Integer selectedColor = colorOption.selectedColor;
                            if (selectedColor != null && selectedColor.intValue() == optionColor) {
                                break;
                            }
                            i10++;
                        }
                        objRememberedValue3 = Integer.valueOf(i10);
                        composer5.h0(objRememberedValue3);
                    }
                    composer5.end(false);
                    // The remembered position, possibly -1, goes with 2 to
                    // LazyStates.rememberSavedInt, and the state it returns is handed to
                    // editorPanelContent.
                    C_2 listState = LazyStates.rememberSavedInt(((Number) objRememberedValue3).intValue(), 2, composer5);
                    // The selection action is remembered keyed on both the option and the
                    // callback, and it is rebuilt if either changes.
                    composer5.startReplaceableGroup(511388516);
                    boolean zChanged3 = composer5.changed(colorOption);
                    Function1 onColorSelected = (Function1) this._arg1;
                    boolean zChanged4 = zChanged3 | composer5.changed(onColorSelected);
                    Object objRememberedValue4 = composer5.A();
                    if (zChanged4 || objRememberedValue4 == emptySlot) {
                        // _flags and the constant 4 are passed into ActionLambda as they stand.
                        objRememberedValue4 = new ActionLambda(colorOption, onColorSelected, this._flags, 4);
                        composer5.h0(objRememberedValue4);
                    }
                    composer5.end(false);
                    EditorUiKt.editorPanelContent(null, listState, null, false, null, null, null, false, (Function1) objRememberedValue4, composer5, 0, 253);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Runs while changes are applied, not during composition, and the remember manager
                // is checked but not used.
                Applier applier = (Applier) obj;
                SlotWriter slots = (SlotWriter) obj2;
                RememberManager rememberManager = (RememberManager) obj3;
                Intrinsics.checkNotNullParameter(applier, "applier");
                Intrinsics.checkNotNullParameter(slots, "slots");
                Intrinsics.checkNotNullParameter(rememberManager, "<anonymous parameter 2>");
                // The factory in _arg0 builds a new node on every run. That node is passed with
                // slots.c(anchor) to slots.L, then inserted top-down at index _flags. applier.down
                // then makes it the current node, so later operations work on its children.
                Object objInvoke = ((Function0) this._arg0).invoke();
                Anchor anchor = (Anchor) this._arg1;
                Intrinsics.checkNotNullParameter(anchor, "anchor");
                slots.L(slots.c(anchor), objInvoke);
                applier.insertTopDown(this._flags, objInvoke);
                applier.down(objInvoke);
                return Unit.INSTANCE;
            }
            case 6: {
                ColumnScope CardOutlined = (ColumnScope) obj;
                ComposerImpl composer6 = (ComposerImpl) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(CardOutlined, "$this$Card");
                if ((iIntValue6 & 81) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Outer row of the card, vertically centered with 16 of symmetric padding. It
                    // holds a text label and an inner row of options.
                    Modifier modifierApplySymmetricPaddingDefault2 = EditorUiKt.applySymmetricPaddingDefault(b0.d0_2.g(modifierCompanion), 16, 0.0f, 2);
                    y0.c centerVertically = y0.a_2.p0;
                    b0.e_2 horizontalArrangement = b0.k_2.g;
                    composer6.startReplaceableGroup(693286680);
                    MeasurePolicy rowMeasurePolicy = RowKt.a(horizontalArrangement, centerVertically, composer6);
                    composer6.startReplaceableGroup(-1323940314);
                    n0.v0_2 densityLocal = CompositionLocalsKt.LocalDensity;
                    Density density5 = (Density) composer6.consume(densityLocal);
                    n0.v0_2 layoutDirectionLocal = CompositionLocalsKt.LocalLayoutDirection;
                    LayoutDirection layoutDirection5 = (LayoutDirection) composer6.consume(layoutDirectionLocal);
                    n0.v0_2 viewConfigurationLocal = CompositionLocalsKt.LocalViewConfiguration;
                    ViewConfiguration viewConfiguration5 = (ViewConfiguration) composer6.consume(viewConfigurationLocal);
                    S0.k_2.f_2.getClass();
                    S0.m_2 nodeConstructor4 = S0.j_2.b;
                    u0.a_2 materializer5 = v0_2.z(modifierApplySymmetricPaddingDefault2);
                    // The applier test is computed once and reused for the inner row.
                    boolean z5 = composer6.applier instanceof Applier;
                    if (!z5) {
                        s_2.D();
                        throw null;
                    }
                    composer6.Y();
                    if (composer6.inserting) {
                        composer6.createNode(nodeConstructor4);
                    } else {
                        composer6.useNode();
                    }
                    composer6.x = false;
                    S0.i_2 nodeSetterKey6 = S0.j_2.e;
                    s_2.N(nodeSetterKey6, rowMeasurePolicy, composer6);
                    S0.i_2 nodeSetterKey7 = S0.j_2.d;
                    s_2.N(nodeSetterKey7, density5, composer6);
                    S0.i_2 nodeSetterKey8 = S0.j_2.f;
                    s_2.N(nodeSetterKey8, layoutDirection5, composer6);
                    S0.i_2 nodeSetterKey9 = S0.j_2.g;
                    ChangeStringFormatter.composeLayout(0, materializer5, ChangeStringFormatter.rememberLayoutState(composer6, viewConfiguration5, nodeSetterKey9, composer6), composer6, 2058660585);
                    TextKt.b(z.f.G(2131820929, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer6.consume(TypographyKt.LocalTypography)).j, composer6, 0, 0, 65534);
                    composer6.startReplaceableGroup(693286680);
                    // The inner row uses its own arrangement and alignment and no extra modifier.
                    MeasurePolicy innerRowMeasurePolicy = RowKt.a(b0.k_2.a, y0.a_2.o0, composer6);
                    composer6.startReplaceableGroup(-1323940314);
                    Density density6 = (Density) composer6.consume(densityLocal);
                    LayoutDirection layoutDirection6 = (LayoutDirection) composer6.consume(layoutDirectionLocal);
                    ViewConfiguration viewConfiguration6 = (ViewConfiguration) composer6.consume(viewConfigurationLocal);
                    u0.a_2 materializer6 = v0_2.z(modifierCompanion);
                    if (!z5) {
                        s_2.D();
                        throw null;
                    }
                    composer6.Y();
                    if (composer6.inserting) {
                        composer6.createNode(nodeConstructor4);
                    } else {
                        composer6.useNode();
                    }
                    composer6.x = false;
                    s_2.N(nodeSetterKey6, innerRowMeasurePolicy, composer6);
                    s_2.N(nodeSetterKey7, density6, composer6);
                    s_2.N(nodeSetterKey8, layoutDirection6, composer6);
                    ChangeStringFormatter.composeLayout(0, materializer6, ChangeStringFormatter.rememberLayoutState(composer6, viewConfiguration6, nodeSetterKey9, composer6), composer6, 2058660585);
                    // The loop over all TextValue values sits inside one replaceable group. Its
                    // per-value remember groups therefore keep their positions as long as the
                    // number of values stays the same.
                    composer6.startReplaceableGroup(1684054327);
                    for (TextValue textValue : TextValue.values()) {
                        // Each value gets its own remembered callback, keyed only on _arg1, and
                        // every one is built from that callback and the constant 13.
                        composer6.startReplaceableGroup(1157296644);
                        Function1 onValueSelected = (Function1) this._arg1;
                        boolean zChanged5 = composer6.changed(onValueSelected);
                        Object objRememberedValue6 = composer6.A();
                        if (zChanged5 || objRememberedValue6 == emptySlot) {
                            objRememberedValue6 = new ValueLambda(13, onValueSelected);
                            composer6.h0(objRememberedValue6);
                        }
                        composer6.end(false);
                        Function1 selectCallback = (Function1) objRememberedValue6;
                        // (_flags << 3) & 112 moves the caller's bits 1 to 3 into bits 4 to 6 for
                        // the second argument, _arg0: _flags = 6 gives 48, and 48 & 112 = 48.
                        Y0.C_2.e(textValue, (TextValue) this._arg0, selectCallback, composer6, (this._flags << 3) & 112);
                    }
                    // The two endGroup calls and the final end close the inner row, the outer row
                    // and the group opened around the loop.
                    ComposeCompat.endGroup(composer6, false, false, true, false);
                    ComposeCompat.endGroup(composer6, false, false, true, false);
                    composer6.end(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
                ComposerImpl composer7 = (ComposerImpl) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                // Nothing is emitted while the State in _arg0 holds null.
                EditorPagesState editorPagesState = (EditorPagesState) ((O_2) this._arg0).getValue();
                if (editorPagesState != null) {
                    // The box is painted with the theme's surface colour from the current
                    // ColorScheme, and it aligns its child to the top start.
                    Modifier modifierBackgroundWithColor = L0.c.l(modifierCompanion, ThemeColors.getSurfaceColor((ColorScheme) composer7.consume(ColorSchemeKt.LocalColorScheme), composer7), E_2.a);
                    composer7.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicyBox = BoxKt.c(y0.a_2.X, false, composer7);
                    composer7.startReplaceableGroup(-1323940314);
                    Density density7 = (Density) composer7.consume(CompositionLocalsKt.LocalDensity);
                    LayoutDirection layoutDirection7 = (LayoutDirection) composer7.consume(CompositionLocalsKt.LocalLayoutDirection);
                    ViewConfiguration viewConfiguration7 = (ViewConfiguration) composer7.consume(CompositionLocalsKt.LocalViewConfiguration);
                    S0.k_2.f_2.getClass();
                    S0.m_2 nodeConstructor5 = S0.j_2.b;
                    u0.a_2 materializer7 = v0_2.z(modifierBackgroundWithColor);
                    if (!(composer7.applier instanceof Applier)) {
                        s_2.D();
                        throw null;
                    }
                    composer7.Y();
                    if (composer7.inserting) {
                        composer7.createNode(nodeConstructor5);
                    } else {
                        composer7.useNode();
                    }
                    composer7.x = false;
                    s_2.N(S0.j_2.e, measurePolicyBox, composer7);
                    s_2.N(S0.j_2.d, density7, composer7);
                    s_2.N(S0.j_2.f, layoutDirection7, composer7);
                    // Here the materializer is invoked directly on the node returned by
                    // ComposeCompat.createLayoutNode, not through composeLayout as in the other
                    // cases.
                    materializer7.invoke(ComposeCompat.createLayoutNode(composer7, viewConfiguration7, S0.j_2.g, composer7, composer7), composer7, 0);
                    Object objRememberSaved2 = ChangeStringFormatter.rememberSaved(2058660585, -492369756, composer7);
                    // Both shapes are remembered without keys, so each is built only while its
                    // slot reads emptySlot and then stays the same for the life of the
                    // composition.
                    if (objRememberSaved2 == emptySlot) {
                        // smallCornerShape is built from 12 and largeCornerShape from 18, and
                        // StrokeGridBuilder receives them in that order.
                        objRememberSaved2 = h0.f.a(12);
                        composer7.h0(objRememberSaved2);
                    }
                    composer7.end(false);
                    h0.e_2 smallCornerShape = (h0.e_2) objRememberSaved2;
                    composer7.startReplaceableGroup(-492369756);
                    Object objRememberedValue7 = composer7.A();
                    if (objRememberedValue7 == emptySlot) {
                        objRememberedValue7 = h0.f.a(18);
                        composer7.h0(objRememberedValue7);
                    }
                    composer7.end(false);
                    h0.e_2 largeCornerShape = (h0.e_2) objRememberedValue7;
                    // The grid fills the box's height, with 24 of content padding on each side and
                    // two columns requested through gridCells.
                    Modifier modifierFillMaxHeight = b0.d0_2.f(modifierCompanion);
                    float contentPadding = 24;
                    W_2 paddingValues = new W_2(contentPadding, contentPadding, contentPadding, contentPadding);
                    d0.b_2 gridCells = new d0.b_2(2);
                    b0.f topArrangement = b0.k_2.a;
                    // The same spacing of 20 is used for the gaps in both directions.
                    float itemSpacing = 20;
                    // StrokeGridBuilder receives the page state, the callback from _arg1, _flags
                    // and both shapes, in that order.
                    GridLayouts.GridContent(gridCells, modifierFillMaxHeight, null, paddingValues, false, new b0.h_2(itemSpacing), new b0.h_2(itemSpacing), null, false, new StrokeGridBuilder(editorPagesState, (Function1) this._arg1, this._flags, smallCornerShape, largeCornerShape), composer7, 1772592, 404);
                    // Closes the background box.
                    ComposeCompat.endGroup(composer7, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same fields as the first constructor, with arg1 placed before flags.
     */
    public ComposeScreenLambda(Object arg0, Object arg1, int flags, int classId) {
        super(3);
        this.classId = classId;
        this._arg0 = arg0;
        this._arg1 = arg1;
        this._flags = flags;
    }

    /**
     * Always sets up case 3, whatever classId is passed: _arg0 holds the categories, _flags the
     * selected index and _arg1 the selection callback.
     */
    public ComposeScreenLambda(List list, int flags, Function1 function1, int classId) {
        super(3);
        this.classId = 3;
        this._arg0 = list;
        this._flags = flags;
        this._arg1 = function1;
    }
}
