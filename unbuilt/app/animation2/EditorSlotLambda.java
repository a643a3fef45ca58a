/*
 * Holds several four-argument composable bodies in one class, with kind selecting which one runs
 * when X is called. Kinds 0 and 2 render one item of an interval-based lazy list by turning the
 * global index into an index within its interval. Kinds 1, 3 and the default lay out editor
 * controls from an owner and a state object. Each branch first builds a flag word from p3 and the
 * arguments, then either runs its body or calls composer.P() when the flag test and composer.x()
 * allow skipping.
 */
package app.animation2;

import androidx.compose.material3.z1_2;

import app.camera.ui2.ActionDispatcher;
import app.camera.ui3.CameraComponentsKt;
import app.catalog.ui.CatalogContent;
import app.catalog.ui.CatalogInterval;
import app.editor.LibraryEditorPage;
import app.editor.state.EditorUiViewState;
import app.editor.ui2.ComposeUiUtils;
import app.editor.ui2.ComposeUtils;
import app.editor.ui2.EditorUiKt;
import app.editor.ui3.EditorUiDispatcher;
import app.editor2.ToolbarCallbacks;
import app.editor2.ToolbarHolder;
import app.library.ui2.ToolbarButtons;
import app.theme.ThemeColors;

import app.compose.d0_2;

import n0.u0_2;

import kotlin.Unit;

public final class EditorSlotLambda extends k6.l_2 implements j6.g_2 {
    public final int kind;
    /**
     * Its type depends on kind: PageStore for 0 (as LazyItemProvider passes), LibraryEditorPage
     * for 1, c0.C_2 for 2, EditorUiDispatcher for 3 and a state holder of ToolbarHolder otherwise.
     */
    public final Object owner;
    /**
     * Also depends on kind: ItemScope for 0, a state holder of EditorUiViewState for 1 and 3,
     * c0.e_2 for 2 and ToolbarCallbacks otherwise.
     */
    public final Object scope;

    public EditorSlotLambda(Object obj, int i, Object obj2) {
        super(4);
        this.kind = i;
        this.owner = obj;
        this.scope = obj2;
    }

    // kind selects which of the merged composable lambda bodies runs
    @Override
    public final Object X(Object p0, Object p1, Object p2, Object p3) {
        int $changed;
        switch (kind) {
            case 0:
                CatalogInterval catalogInterval = (CatalogInterval) p0;
                int i = ((Number) p1).intValue();
                n0.r_2 composer = (n0.r_2) p2;
                int i2 = ((Number) p3).intValue();
                k6.k_2.f(catalogInterval, "interval");
                // Bits under mask 14 belong to the interval and bits under 112 to the index. A
                // group the caller left at zero is filled with 4 or 2 for the interval and 32 or
                // 16 for the index, depending on the composer checks.
                if ((i2 & 14) == 0) {
                    $changed = (composer.e(catalogInterval) ? 4 : 2) | i2;
                } else {
                    $changed = i2;
                }
                if ((i2 & 112) == 0) {
                    $changed |= composer.c(i) ? 32 : 16;
                }
                // Example: with p3 = 0 and both checks false, $changed is 2 | 16 = 18, and 18 &
                // 731 = 18 is not 146, so the body runs. Skipping needs exactly 146 under the mask
                // and composer.x() true.
                if (($changed & 731) != 146 || !composer.x()) {
                    // Local index within the interval: an interval starting at 10 with global
                    // index 13 gives 3. Both the content lookup and the ComposeContentLambda use
                    // this local index, while ToolbarButtons.Content still gets the global one.
                    int i3 = i - catalogInterval.startIndex;
                    j6.c content = ((ItemContentHolder) catalogInterval.content).content;
                    // Only the index bits (mask 112) of $changed go on, ORed with the constant
                    // 3592.
                    ToolbarButtons.Content(content != null ? content.d(Integer.valueOf(i3)) : null, i, ((PageStore) owner).pages, Y5.a_2.r(composer, 1470879171, new ComposeContentLambda(catalogInterval, (ItemScope) scope, i3, 0)), composer, ($changed & 112) | 3592);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            case 1:
                k6.k_2.f((b0.u_2) p0, "$this$EditorUi");
                k6.k_2.f((app.compose.V_2) p1, "it");
                n0.r_2 composer2 = (n0.r_2) p2;
                $changed = ((Number) p3).intValue();
                // Only the first argument's flag group is computed here, and the mask 651 tested
                // against 130 ignores the second argument's bits.
                if (($changed & 14) == 0) {
                    $changed |= composer2.e((b0.u_2) p0) ? 4 : 2;
                }
                if (($changed & 651) != 130 || !composer2.x()) {
                    // The library button is left out entirely while the view state reports preview
                    // mode.
                    if (!((EditorUiViewState) ((u0_2) scope).getValue()).isInPreviewMode) {
                        CameraComponentsKt.LibraryButton(EditorUiKt.applyUniformPadding(((b0.u_2) p0).a(y0.j_2.X, y0.a_2.l0), 16), new ActionDispatcher(1, (LibraryEditorPage) owner, LibraryEditorPage.class, "send", "send(Lly/img/editor/core/event/EditorEvent;)V", 0, 2), composer2, 0);
                    }
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
            case 2:
                e0.f lazyInterval = (e0.f) p0;
                int i4 = ((Number) p1).intValue();
                n0.r_2 composer3 = (n0.r_2) p2;
                int i5 = ((Number) p3).intValue();
                k6.k_2.f(lazyInterval, "interval");
                if ((i5 & 14) == 0) {
                    $changed = (composer3.e(lazyInterval) ? 4 : 2) | i5;
                } else {
                    $changed = i5;
                }
                if ((i5 & 112) == 0) {
                    $changed |= composer3.c(i4) ? 32 : 16;
                }
                if (($changed & 731) != 146 || !composer3.x()) {
                    // Same index conversion as kind 0, with the interval's field a as its start
                    // and a different key and lambda kind.
                    int i6 = i4 - lazyInterval.a;
                    j6.c content2 = ((c0.i_2) lazyInterval.c).a;
                    EditorUiKt.pinnedItemProvider(content2 != null ? content2.d(Integer.valueOf(i6)) : null, i4, ((c0.C_2) owner).q, Y5.a_2.r(composer3, 1210565839, new ComposeContentLambda(lazyInterval, (c0.e_2) scope, i6, 28)), composer3, ($changed & 112) | 3592);
                } else {
                    composer3.P();
                }
                return Unit.INSTANCE;
            case 3:
                b0.u_2 drawScopeBase = (b0.u_2) p0;
                app.compose.V_2 drawEvent = (app.compose.V_2) p1;
                n0.r_2 composer4 = (n0.r_2) p2;
                int i7 = ((Number) p3).intValue();
                k6.k_2.f(drawScopeBase, "$this$EditorUi");
                k6.k_2.f(drawEvent, "it");
                if ((i7 & 14) == 0) {
                    $changed = (composer4.e(drawScopeBase) ? 4 : 2) | i7;
                } else {
                    $changed = i7;
                }
                if ((i7 & 112) == 0) {
                    $changed |= composer4.e(drawEvent) ? 32 : 16;
                }
                if (($changed & 731) != 146 || !composer4.x()) {
                    y0.j_2 companion = y0.j_2.X;
                    y0.m_2 composeWithInspector = ComposeUtils.composeWithInspector(companion, androidx.compose.ui.platform.o_2.v0, new app.compose.L_2(3, 10));
                    float topInset = drawEvent.c();
                    float bottomInset = drawEvent.b();
                    EditorUiDispatcher editorUiDispatcher = (EditorUiDispatcher) owner;
                    u0_2 viewState = (u0_2) scope;
                    // Bottom padding adds 84 to the value of drawEvent.b(), and top padding comes
                    // from drawEvent.c().
                    ComposeUtils.showScaffoldContent(d0_2.f(EditorUiKt.applyPaddingDefault(composeWithInspector, 0.0F, topInset, 0.0F, bottomInset + 84, 5)), ((EditorUiViewState) viewState.getValue()).pagesState, new ActionDispatcher(1, editorUiDispatcher, EditorUiDispatcher.class, "send", "send(Lly/img/editor/core/event/EditorEvent;)V", 0, 10), composer4, 64);
                    // The overlay is padded at the bottom by drawEvent.b() alone and aligned with
                    // y0.a_2.l0 inside drawScopeBase. Its dispatcher differs from the scaffold's
                    // only in the last constructor argument, 11 instead of 10.
                    ComposeUiUtils.AnimatedOverlay(d0_2.h(EditorUiKt.applyPaddingDefault(drawScopeBase.a(companion, y0.a_2.l0), 0.0F, 0.0F, 0.0F, drawEvent.b(), 7), 84), ((EditorUiViewState) viewState.getValue()).pagesState, new ActionDispatcher(1, editorUiDispatcher, EditorUiDispatcher.class, "send", "send(Lly/img/editor/core/event/EditorEvent;)V", 0, 11), composer4, 64);
                } else {
                    composer4.P();
                }
                return Unit.INSTANCE;
            default:
                k6.k_2.f((b0.u_2) p0, "$this$EditorUi");
                k6.k_2.f((app.compose.V_2) p1, "it");
                n0.r_2 composer5 = (n0.r_2) p2;
                $changed = ((Number) p3).intValue();
                if (($changed & 14) == 0) {
                    $changed |= composer5.e((b0.u_2) p0) ? 4 : 2;
                }
                if (($changed & 651) != 130 || !composer5.x()) {
                    u0_2 toolbarState = (u0_2) owner;
                    // The surface is drawn only while the toolbar state's visible flag is false,
                    // using 0.95 with the theme's surface color.
                    if (!((ToolbarHolder) toolbarState.getValue()).state.visible) {
                        z1_2.a(d0_2.h(((b0.u_2) p0).a(d0_2.g(y0.j_2.X), y0.a_2.l0), 84), null, D0.t.b(0.95F, ThemeColors.getSurfaceColor((androidx.compose.material3.x_2) composer5.k(androidx.compose.material3.z_2.a), composer5)), 0L, 0.0F, 0.0F, null, Y5.a_2.r(composer5, 231021346, new CatalogContent(toolbarState, 18, (ToolbarCallbacks) scope)), composer5, 12582912, 122);
                    }
                } else {
                    composer5.P();
                }
                return Unit.INSTANCE;
        }
    }
}
