package app.editor.state;

import app.bringintoview.ComposeLambda;
import app.editor.layout.ComposeLayoutKt;
import app.editor.util2.EditorUiKt;
import app.library.ui2.LibraryUiUtils;
import app.library.ui2.ToolbarButtons;
import app.motion.Spacing;
import app.motion.SurfaceColors;
import app.motion2.OutlineStroke;
import app.ui.buttons.IndexCallback;
import app.ui.cards.ClickableCard;
import app.ui.compat.ComposeCompat;
import app.ui.layout.ChangeStringFormatter;
import app.ui.style.CardStyles;
import app.ui.util2.ComposeHelpers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Item content for one grid cell. An index below pages.size() renders a page card with a 1-based
 * number label. The index equal to pages.size() renders the trailing add card. With no pages,
 * index 0 is the add card.
 */
public final class StrokeGridItemContent extends Lambda implements Function4 {

    public final h0.e_2 $borderInteractionSource;
    public final h0.e_2 $interactionSource;
    public final Function1 $onItemClick;
    public final EditorPagesState $state;

    public StrokeGridItemContent(EditorPagesState editorPagesState, Function1 function1, int i, h0.e_2 interactionSource, h0.e_2 interactionSource2) {
        this.$state = editorPagesState;
        this.$onItemClick = function1;
        this.$interactionSource = interactionSource;
        this.$borderInteractionSource = interactionSource2;
        super(4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive untyped in the order item scope, index, composer, flags. The casts
        // depend on that order.
        d0.q_2 itemScope = (d0.q_2) obj;
        int i = ((Number) obj2).intValue();
        n0.r_2 composer = (n0.r_2) obj3;
        int i2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // Skip recomposition when the index is unchanged and the composer allows skipping.
        if ((((i2 & 0x70) == 0 ? i2 | (composer.c(i) ? 32 : 16) : i2) & 0x2d1) == 144 && composer.x()) {
            composer.P();
        } else {
            final EditorPagesState editorPagesState = this.$state;
            int pageCount = editorPagesState.pages.size();
            n0.L_2 emptySlot = n0.h_2.a;
            y0.j_2 modifier = y0.j_2.X;
            float aspectRatio = editorPagesState.pageAspectRatio;
            Function1 function1 = this.$onItemClick;
            // Anything at or past pages.size() takes the add-card branch, so pages.get(i) is only
            // reached for valid indexes.
            if (i < pageCount) {
                composer.V(-820000239);
                final Page page = (Page) editorPagesState.pages.get(i);
                composer.V(-492369756);
                Object remembered = composer.A();
                n0.L_2 policy = n0.L_2.j0;
                // The boolean state is created only when the slot still holds emptySlot, so later
                // passes reuse the same object and its current value.
                if (remembered == emptySlot) {
                    remembered = n0.s_2.F(Boolean.FALSE, policy);
                    composer.h0(remembered);
                }
                composer.q(false);
                n0.O_2 mutableState = (n0.O_2) remembered;
                composer.V(-492369756);
                Object remembered2 = composer.A();
                // The counter starts at 0. PollFlagJob and the card content share it with the
                // boolean state.
                if (remembered2 == emptySlot) {
                    remembered2 = n0.s_2.F(0, policy);
                    composer.h0(remembered2);
                }
                composer.q(false);
                final n0.O_2 mutableState2 = (n0.O_2) remembered2;
                Integer numValueOf = ((Number) mutableState2.getValue()).intValue();
                Function1 composableFunction13 = this.$onItemClick;
                // The counter goes in as its current value next to the page. PollFlagJob gets the
                // click callback, the page and both remembered states.
                n0.s_2.e(page, numValueOf, new PollFlagJob(composableFunction13, page, mutableState2, mutableState, null), composer);
                y0.m_2 columnModifier = b0.d0_2.g(EditorUiKt.applyTweenAnimation(modifier));
                composer.V(-483455358);
                Q0.B_2 columnMeasurePolicy = app.compose.A_2.a(b0.k_2.c, y0.a_2.r0, composer);
                composer.V(-1323940314);
                n0.v0_2 compositionLocal = androidx.compose.ui.platform.d0_2.e;
                k1.b_2 density = (k1.b_2) composer.k(compositionLocal);
                n0.v0_2 compositionLocal2 = androidx.compose.ui.platform.d0_2.k;
                k1.j_2 layoutDirection = (k1.j_2) composer.k(compositionLocal2);
                n0.v0_2 compositionLocal3 = androidx.compose.ui.platform.d0_2.p;
                androidx.compose.ui.platform.H0_2 viewConfiguration = (androidx.compose.ui.platform.H0_2) composer.k(compositionLocal3);
                S0.m_2 nodeFactory = S0.j_2.b;
                u0.a_2 columnContent = ComposeHelpers.withModifierContent(columnModifier);
                boolean hasApplier = composer.a instanceof n0.a_2;
                // If the applier check fails, this branch ends in throw null and no node is set
                // up. The box below repeats the same check.
                if (!hasApplier) {
                    n0.s_2.D();
                    throw null;
                }
                composer.Y();
                if (composer.L) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                composer.x = false;
                // Measure policy, density, layout direction and view configuration are applied in
                // this order for the column and again for the box. Keep the two sequences alike.
                S0.i_2 setMeasurePolicy = S0.j_2.e;
                n0.s_2.N(setMeasurePolicy, columnMeasurePolicy, composer);
                S0.i_2 setDensity = S0.j_2.d;
                n0.s_2.N(setDensity, density, composer);
                S0.i_2 setLayoutDirection = S0.j_2.f;
                n0.s_2.N(setLayoutDirection, layoutDirection, composer);
                S0.i_2 setViewConfiguration = S0.j_2.g;
                ChangeStringFormatter.applyMaterializer(0, columnContent, ChangeStringFormatter.setViewConfiguration(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585);
                composer.V(1146629788);
                Page selectedPage = editorPagesState.selectedPage;
                // Only a page equal to selectedPage gets the highlighted border. The test uses
                // Page.equals, so two equal pages would both be highlighted.
                long borderColor = Intrinsics.areEqual(page, selectedPage) ? ((androidx.compose.material3.x_2) composer.k(androidx.compose.material3.z_2.a)).s() : D0.t.i_3;
                composer.q(false);
                // The value 2 is both the border padding and the two spacing arguments of
                // rememberSpacing.
                final float f = 2;
                y0.m_2 borderModifier = ToolbarButtons.withBorder(b0.d0_2.g(EditorUiKt.applyUniformPadding(modifier, f)), 3, borderColor, this.$borderInteractionSource);
                composer.V(733328855);
                Q0.B_2 boxMeasurePolicy = b0.t.c(y0.a_2.X, false, composer);
                composer.V(-1323940314);
                k1.b_2 density2 = (k1.b_2) composer.k(compositionLocal);
                k1.j_2 layoutDirection2 = (k1.j_2) composer.k(compositionLocal2);
                androidx.compose.ui.platform.H0_2 viewConfiguration2 = (androidx.compose.ui.platform.H0_2) composer.k(compositionLocal3);
                u0.a_2 boxContent = ComposeHelpers.withModifierContent(borderModifier);
                if (!hasApplier) {
                    n0.s_2.D();
                    throw null;
                }
                composer.Y();
                if (composer.L) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                composer.x = false;
                n0.s_2.N(setMeasurePolicy, boxMeasurePolicy, composer);
                n0.s_2.N(setDensity, density2, composer);
                n0.s_2.N(setLayoutDirection, layoutDirection2, composer);
                ChangeStringFormatter.applyMaterializer(0, boxContent, ChangeStringFormatter.setViewConfiguration(composer, viewConfiguration2, setViewConfiguration, composer), composer, 2058660585);
                composer.V(-492369756);
                Object remembered4 = composer.A();
                if (remembered4 == emptySlot) {
                    // Pair(0, 0L) is the starting value handed to PageClickHandler with the
                    // callback, page and index.
                    remembered4 = n0.s_2.F(new Pair(0, 0L), policy);
                    composer.h0(remembered4);
                }
                composer.q(false);
                n0.O_2 mutableState4 = (n0.O_2) remembered4;
                // Padding 6 plus pageAspectRatio keeps every page card the same shape. The add
                // card uses padding 8 with the same ratio.
                y0.m_2 cardModifier = ComposeLayoutKt.withRelativeSize(b0.d0_2.g(EditorUiKt.applyUniformPadding(modifier, 6)), aspectRatio);
                Spacing spacing = CardStyles.rememberSpacing(f, f, composer, 60);
                PageClickHandler onPageClick = new PageClickHandler(function1, page, i, mutableState4);
                u0.a_2 cardContent = ComposeLayoutKt.composableLambda(composer, -1308591206, new androidx.compose.material3.d1_2(editorPagesState, mutableState2, page, mutableState, 4));
                ClickableCard.renderClickableCard(onPageClick, cardModifier, false, this.$interactionSource, null, spacing, null, null, cardContent, composer, 100666368, 212);
                ComposeCompat.endGroups(composer, false, true, false, false);
                y0.m_2 paddedModifier = EditorUiKt.applySidePadding(modifier, 0.0F, 12, 0.0F, 0.0F, 13);
                y0.b_2 alignment = y0.a_2.s0;
                y0.m_2 labelModifier = paddedModifier.f0(new app.compose.G_2(alignment));
                Y0.D_2 textStyle = ((androidx.compose.material3.M1_2) composer.k(androidx.compose.material3.N1_2.a)).k;
                long textColor;
                // The label colour follows the same selection test as the border.
                if (Intrinsics.areEqual(page, selectedPage)) {
                    composer.V(1146635843);
                    textColor = ((androidx.compose.material3.x_2) composer.k(androidx.compose.material3.z_2.a)).s();
                    composer.q(false);
                } else {
                    composer.V(1146635970);
                    textColor = ((androidx.compose.material3.x_2) composer.k(androidx.compose.material3.z_2.a)).m();
                    composer.q(false);
                }
                // Labels are 1-based, so index 0 shows "1".
                androidx.compose.material3.K1_2.b(String.valueOf(i + 1), labelModifier, textColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                ComposeCompat.endGroups(composer, false, true, false, false);
                composer.q(false);
            } else {
                composer.V(-819992648);
                y0.m_2 addModifier = ComposeLayoutKt.withRelativeSize(EditorUiKt.applyTweenAnimation(b0.d0_2.g(EditorUiKt.applyUniformPadding(modifier, 8))), aspectRatio);
                OutlineStroke outlineStroke = LibraryUiUtils.createBorderStroke(1, ((androidx.compose.material3.x_2) composer.k(androidx.compose.material3.z_2.a)).r());
                SurfaceColors surfaceColors = CardStyles.rememberColors(D0.t.i_3, composer, 6, 14);
                Integer index = i;
                composer.V(511388516);
                boolean onItemClickChanged = composer.e(function1);
                // The bitwise | runs both change checks. The callback is rebuilt when the index or
                // onItemClick changes, or on first composition.
                boolean changed = composer.e(index) | onItemClickChanged;
                Object remembered = composer.A();
                if (changed || remembered == emptySlot) {
                    // For the add cell, i equals pages.size(), and that index goes to the
                    // callback.
                    remembered = new IndexCallback(i, 2, function1);
                    composer.h0(remembered);
                }
                composer.q(false);
                Function0 onAddClick = (Function0) remembered;
                final h0.e_2 interactionSource = this.$interactionSource;
                // The card and its content lambda get the same interaction source.
                ClickableCard.renderClickableCard(onAddClick, addModifier, false, interactionSource, surfaceColors, null, outlineStroke, null, ComposeLayoutKt.composableLambda(composer, 1051216807, new ComposeLambda(17, interactionSource)), composer, 100666368, 164);
                composer.q(false);
            }
        }
        return Unit.INSTANCE;
    }
}
