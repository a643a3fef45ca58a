/*
 * Card body chosen by kind, in three branches. Kind 0 emits a padded full-width row with one
 * CasingToggle per TextCase entry. Kind 1 emits an outer row holding two inner rows of
 * OptionToggles over EditMode.modes and SecondaryEditMode.modes. Any other kind shows a
 * PropertyPickerSheet over AnimationMode.textAnimationModes, plus a LabeledSwitch when the state
 * allows auto-hide. Every control receives an EventMapper wrapping onSelect with its own code; a
 * new wrapper is built only when composer.e reports onSelect as changed or the stored value is
 * n0.h_2.a.
 */
package app.ui.fonts;

import adjustment.EditorComposables;

import app.editor.EventMapper;

import app.editor.ui.EditorUiKt;

import app.ui.util2.ComposeHelpers;

import androidx.compose.ui.platform.H0_2;

import app.compose.B_2;
import app.compose.b0_2;
import app.compose.d0_2;

import compat.ComposeCompat;

import composeutil.ChangeStringFormatter;

import controls.LabeledSwitch;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import ly.img.engine.TextCase;

import n0.L_2;

import toggles.OptionToggles;

public final class FontPickerCardContent extends k6.l_2 implements j6.f {
    /**
     * Fixed at construction. 0 and 1 select the row branches, and every other value selects the
     * animation branch.
     */
    public final int kind;
    /**
     * Read each time the body runs, so the selections shown follow the state object's current
     * fields.
     */
    public final EditorUiState $state;
    public final j6.c $onSelect;

    public FontPickerCardContent(EditorUiState editorUiState, j6.c onSelect, int flags, int kind) {
        super(3);
        this.kind = kind;
        this.$state = editorUiState;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object t(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                B_2 columnScope = (B_2) obj;
                n0.r_2 composer = (n0.r_2) obj2;
                int changed = ((Number) obj3).intValue();
                k6.k_2.f(columnScope, "$this$Card");
                // Skip rule on the mask. changed = 16 gives 16 & 81 = 16, and with composer.x()
                // true the branch calls composer.P() instead of emitting the row. changed = 17
                // gives 17, so the row is emitted.
                if ((changed & 81) == 16 && composer.x()) {
                    composer.P();
                } else {
                    // The outer row modifier gets 16 and 0 through Y7.h_2.H, and b0.k_2.g is its
                    // arrangement; the inner rows of kind 1 use b0.k_2.a instead.
                    y0.m_2 rowModifier = Y7.h_2.H(d0_2.g(y0.j_2.X), 16, 0.0F, 2);
                    b0.e_2 arrangement = b0.k_2.g;
                    composer.V(693286680);
                    Q0.B_2 measurePolicy = b0_2.a(arrangement, y0.a_2.o0, composer);
                    composer.V(-1323940314);
                    k1.b_2 density = (k1.b_2) composer.k(androidx.compose.ui.platform.d0_2.e);
                    k1.j_2 layoutDirection = (k1.j_2) composer.k(androidx.compose.ui.platform.d0_2.k);
                    H0_2 viewConfiguration = (H0_2) composer.k(androidx.compose.ui.platform.d0_2.p);
                    S0.k_2.f_2.getClass();
                    S0.m_2 nodeFactory = S0.j_2.b;
                    u0.a_2 rowContent = ComposeHelpers.withModifierContent(rowModifier);
                    // If composer.a is not an n0.a_2, n0.s_2.D() is called and throw null ends the
                    // branch, so nothing below runs unless this check passes.
                    if (!(composer.a instanceof n0.a_2)) {
                        n0.s_2.D();
                        throw null;
                    }
                    composer.Y();
                    // composer.L decides between composer.l(nodeFactory) and composer.j0(). The
                    // same choice is made for every node this class emits.
                    if (composer.L) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    composer.x = false;
                    // The measure policy, density and layout direction go to the node through
                    // n0.s_2.N with the setters from S0.j_2. The view configuration goes in
                    // through applyViewConfiguration before invokeContent runs the row content.
                    n0.s_2.N(S0.j_2.e, measurePolicy, composer);
                    n0.s_2.N(S0.j_2.d, density, composer);
                    n0.s_2.N(S0.j_2.f, layoutDirection, composer);
                    ChangeStringFormatter.invokeContent(0, rowContent, ChangeStringFormatter.applyViewConfiguration(composer, viewConfiguration, S0.j_2.g, composer), composer, 2058660585);
                    composer.V(1584022010);
                    // One CasingToggle is emitted per TextCase entry, with the same selected case
                    // from $state passed to each.
                    for (TextCase textCase : (Iterable<TextCase>) TextCases.textCases) {
                        TextCase selectedCase = this.$state.textCase;
                        composer.V(1157296644);
                        j6.c onSelect = this.$onSelect;
                        boolean callbackChanged = composer.e(onSelect);
                        Object callback = composer.A();
                        // Stored wrapper for each toggle. A new EventMapper(20, onSelect) replaces
                        // the stored value when composer.e(onSelect) is true or composer.A()
                        // returned n0.h_2.a, and composer.h0 receives it; otherwise the value from
                        // A() is reused.
                        if (callbackChanged || callback == n0.h_2.a) {
                            callback = new EventMapper(20, onSelect);
                            composer.h0(callback);
                        }
                        composer.q(false);
                        EditorComposables.CasingToggle(textCase, selectedCase, null, (j6.c) callback, composer, 0, 4);
                    }
                    // The endGroups call and composer.q(false) after the loop pair with the setup
                    // before it, so they must stay after the loop.
                    ComposeCompat.endGroups(composer, false, false, true, false);
                    composer.q(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                B_2 columnScope = (B_2) obj;
                n0.r_2 composer = (n0.r_2) obj2;
                int changed = ((Number) obj3).intValue();
                k6.k_2.f(columnScope, "$this$Card");
                // The same skip rule written the other way round: the body runs unless the masked
                // value is 16 and composer.x() is true.
                if ((changed & 81) != 16 || !composer.x()) {
                    // y0.j_2.X is kept unpadded for the two inner rows; only the outer row gets
                    // the width and padding.
                    y0.j_2 modifierCompanion = y0.j_2.X;
                    y0.m_2 rowModifier = Y7.h_2.H(d0_2.g(modifierCompanion), 16, 0.0F, 2);
                    b0.e_2 arrangement = b0.k_2.g;
                    composer.V(693286680);
                    y0.c verticalAlignment = y0.a_2.o0;
                    Q0.B_2 measurePolicy = b0_2.a(arrangement, verticalAlignment, composer);
                    composer.V(-1323940314);
                    n0.v0_2 localDensity = androidx.compose.ui.platform.d0_2.e;
                    k1.b_2 density = (k1.b_2) composer.k(localDensity);
                    n0.v0_2 localLayoutDirection = androidx.compose.ui.platform.d0_2.k;
                    k1.j_2 layoutDirection = (k1.j_2) composer.k(localLayoutDirection);
                    n0.v0_2 localViewConfiguration = androidx.compose.ui.platform.d0_2.p;
                    H0_2 viewConfiguration = (H0_2) composer.k(localViewConfiguration);
                    S0.k_2.f_2.getClass();
                    S0.m_2 nodeFactory = S0.j_2.b;
                    u0.a_2 rowContent = ComposeHelpers.withModifierContent(rowModifier);
                    // The check on composer.a is done once here, and its result is reused for the
                    // two inner nodes.
                    boolean validApplier = composer.a instanceof n0.a_2;
                    if (!validApplier) {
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
                    S0.i_2 setMeasurePolicy = S0.j_2.e;
                    n0.s_2.N(setMeasurePolicy, measurePolicy, composer);
                    S0.i_2 setDensity = S0.j_2.d;
                    n0.s_2.N(setDensity, density, composer);
                    S0.i_2 setLayoutDirection = S0.j_2.f;
                    n0.s_2.N(setLayoutDirection, layoutDirection, composer);
                    S0.i_2 setViewConfiguration = S0.j_2.g;
                    ChangeStringFormatter.invokeContent(0, rowContent, ChangeStringFormatter.applyViewConfiguration(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585);
                    // First inner row, arranged with b0.k_2.a. It holds one OptionToggles.Toggle
                    // per EditMode entry, with editMode as the selection and wrapper code 23.
                    composer.V(693286680);
                    Q0.B_2 innerPolicy = b0_2.a(b0.k_2.a, verticalAlignment, composer);
                    composer.V(-1323940314);
                    k1.b_2 innerDensity = (k1.b_2) composer.k(localDensity);
                    k1.j_2 innerLayoutDirection = (k1.j_2) composer.k(localLayoutDirection);
                    H0_2 innerViewConfiguration = (H0_2) composer.k(localViewConfiguration);
                    u0.a_2 innerContent = ComposeHelpers.withModifierContent(modifierCompanion);
                    if (!validApplier) {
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
                    n0.s_2.N(setMeasurePolicy, innerPolicy, composer);
                    n0.s_2.N(setDensity, innerDensity, composer);
                    n0.s_2.N(setLayoutDirection, innerLayoutDirection, composer);
                    ChangeStringFormatter.invokeContent(0, innerContent, ChangeStringFormatter.applyViewConfiguration(composer, innerViewConfiguration, setViewConfiguration, composer), composer, 2058660585);
                    composer.V(727415062);
                    Iterator iterator = EditMode.modes.iterator();
                    L_2 empty;
                    EditorUiState state;
                    j6.c onSelect;
                    // empty, state and onSelect are assigned before the hasNext test on every
                    // pass, including the last, so the second inner row can reuse them after the
                    // loop.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        empty = n0.h_2.a;
                        state = this.$state;
                        onSelect = this.$onSelect;
                        if (!hasNext) {
                            break;
                        }
                        EditMode mode = (EditMode) iterator.next();
                        EditMode selectedMode = state.editMode;
                        composer.V(1157296644);
                        boolean callbackChanged = composer.e(onSelect);
                        Object callback = composer.A();
                        if (callbackChanged || callback == empty) {
                            callback = new EventMapper(23, onSelect);
                            composer.h0(callback);
                        }
                        composer.q(false);
                        OptionToggles.Toggle(mode, selectedMode, (j6.c) callback, composer, 0);
                    }
                    // The first inner row ends here, before the second begins, so the two rows are
                    // siblings inside the outer row.
                    ComposeCompat.endGroups(composer, false, false, true, false);
                    composer.q(false);
                    // Second inner row. Its locals and node factory are read again, and its
                    // toggles come from SecondaryEditMode.modes, with secondaryEditMode as the
                    // selection and wrapper code 24.
                    composer.V(693286680);
                    Q0.B_2 secondaryPolicy = b0_2.a(b0.k_2.a, verticalAlignment, composer);
                    composer.V(-1323940314);
                    k1.b_2 secondaryDensity = (k1.b_2) composer.k(androidx.compose.ui.platform.d0_2.e);
                    k1.j_2 secondaryLayoutDirection = (k1.j_2) composer.k(androidx.compose.ui.platform.d0_2.k);
                    H0_2 secondaryViewConfiguration = (H0_2) composer.k(androidx.compose.ui.platform.d0_2.p);
                    S0.k_2.f_2.getClass();
                    S0.m_2 secondaryFactory = S0.j_2.b;
                    u0.a_2 secondaryContent = ComposeHelpers.withModifierContent(modifierCompanion);
                    if (!validApplier) {
                        n0.s_2.D();
                        throw null;
                    }
                    composer.Y();
                    if (composer.L) {
                        composer.l(secondaryFactory);
                    } else {
                        composer.j0();
                    }
                    composer.x = false;
                    n0.s_2.N(S0.j_2.e, secondaryPolicy, composer);
                    n0.s_2.N(S0.j_2.d, secondaryDensity, composer);
                    n0.s_2.N(S0.j_2.f, secondaryLayoutDirection, composer);
                    ChangeStringFormatter.invokeContent(0, secondaryContent, ChangeStringFormatter.applyViewConfiguration(composer, secondaryViewConfiguration, S0.j_2.g, composer), composer, 2058660585);
                    composer.V(727415758);
                    for (SecondaryEditMode secondaryMode : (Iterable<SecondaryEditMode>) SecondaryEditMode.modes) {
                        SecondaryEditMode selectedSecondary = state.secondaryEditMode;
                        composer.V(1157296644);
                        boolean callbackChanged = composer.e(onSelect);
                        Object callback = composer.A();
                        if (callbackChanged || callback == empty) {
                            callback = new EventMapper(24, onSelect);
                            composer.h0(callback);
                        }
                        composer.q(false);
                        OptionToggles.Toggle(secondaryMode, selectedSecondary, (j6.c) callback, composer, 0);
                    }
                    // Two endGroups calls: one pairs with the second inner row, and one with the
                    // outer row opened at the start of the branch.
                    ComposeCompat.endGroups(composer, false, false, true, false);
                    ComposeCompat.endGroups(composer, false, false, true, false);
                    composer.q(false);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            // Animation branch, taken for every kind other than 0 and 1, with the same mask rule
            // as the row branches.
            default: {
                B_2 columnScope = (B_2) obj;
                n0.r_2 composer = (n0.r_2) obj2;
                int changed = ((Number) obj3).intValue();
                k6.k_2.f(columnScope, "$this$Card");
                if ((changed & 81) != 16 || !composer.x()) {
                    String title = z.f.G(2131820907, composer);
                    EditorUiState state = this.$state;
                    // The picker receives the current selectedAnimation index together with the
                    // full AnimationMode.textAnimationModes list.
                    int animationIndex = state.selectedAnimation;
                    ArrayList animationModes = AnimationMode.textAnimationModes;
                    composer.V(1157296644);
                    j6.c onSelect = this.$onSelect;
                    boolean callbackChanged = composer.e(onSelect);
                    Object callback = composer.A();
                    L_2 empty = n0.h_2.a;
                    // The picker's wrapper uses EventMapper code 25 and is built under the same
                    // rule as the toggle wrappers: new when onSelect is reported changed or the
                    // stored value is empty.
                    if (callbackChanged || callback == empty) {
                        callback = new EventMapper(25, onSelect);
                        composer.h0(callback);
                    }
                    composer.q(false);
                    EditorUiKt.PropertyPickerSheet(title, animationIndex, false, animationModes, (j6.c) callback, composer, 4096, 4);
                    // The switch is emitted only when labelAutoHideAvailable is true; otherwise
                    // the card holds just the picker. Its wrapper uses code 26 under the same
                    // stored-value rule, and it shows labelAutoHide as its current value.
                    if (state.labelAutoHideAvailable) {
                        String switchLabel = z.f.G(2131820908, composer);
                        composer.V(1157296644);
                        boolean switchCallbackChanged = composer.e(onSelect);
                        Object switchCallback = composer.A();
                        if (switchCallbackChanged || switchCallback == empty) {
                            switchCallback = new EventMapper(26, onSelect);
                            composer.h0(switchCallback);
                        }
                        composer.q(false);
                        j6.c onToggle = (j6.c) switchCallback;
                        // The resource id passed to z.f.G above is also passed here as the second
                        // argument.
                        LabeledSwitch.render(switchLabel, 2131820908, false, state.labelAutoHide, onToggle, composer, 0, 4);
                    }
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
