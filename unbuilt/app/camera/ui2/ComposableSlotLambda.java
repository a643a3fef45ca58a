/*
 * Adapts fifteen-plus different composable calls to one two-argument function object: each
 * instance captures four untyped slots, an int of flags named changed, and a kind that picks the
 * branch invoke runs. invoke casts its first argument to n0.r_2 and passes it along with the slots
 * to the call chosen by kind. Kinds 0, 2, 3, 5, 6, 7, 9, 10, 11 and 14 only forward the slots to a
 * named helper. Kinds 1, 4, 8, 12 and 13 build their own content inline and may skip all work on a
 * repeat call. Any other kind value forwards to the slot0 object itself.
 */
package app.camera.ui2;

import app.camera.ui.EditorState;

import app.editor.flow.EditorComponent;
import app.editor.flow.ScenePickerLambda;
import app.state2.StateSource;

import app.editor.ui.ComposeUiHelpers;

import app.asset.Engine;
import app.engine.scene.Scene;

import app.library.SearchResult;
import app.library.SearchState;
import app.library.ui2.LibraryUiUtils;

import app.model.Group;
import app.model.Selection;

import app.orientation.OrientationState;
import app.orientation.control.OrientationController;

import app.ui.anim.TransitionLambda;
import app.ui.buttons.ActionButtons;
import app.ui.groups.GroupViews;
import app.ui.list.ListEntry;
import app.ui.list.ListEntryLambda;
import app.ui.list.state.ListState;
import app.ui.list.views.ListViews;

import app.ui.transition.Orientation;

import androidx.compose.material3.d1_2;
import androidx.compose.material3.u0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.H0_2;
import androidx.compose.ui.platform.d0_2;

import app.compose.b0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.O_2;
import n0.P_2;

import app.ui.util2.ComposeHelpers;

public final class ComposableSlotLambda extends Lambda implements Function2 {
    /**
     * Branch selector for invoke: 0 to 14 each have a case, and every other value, negative ones
     * included, takes the default branch.
     */
    public final int kind;
    /**
     * The four slots are untyped; each case casts them to the types it needs, so a slot holding
     * the wrong type fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object slot0;
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    /**
     * Flag bits captured at construction; cases either set bit 0 and forward it, or cut fixed bit
     * ranges out of it for nested calls, as traced in the cases below.
     */
    public final int changed;

    /**
     * Copies each argument into the field of the same name; the super(2) call declares the
     * lambda's arity as two, matching invoke.
     */
    public ComposableSlotLambda(Object slot0, Object slot1, Object slot2, Object slot3, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.slot0 = slot0;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.changed = changed;
    }

    /**
     * Same field mapping as the first constructor with a different parameter order; only slot3 is
     * typed, as V5.a_2.
     */
    public ComposableSlotLambda(int changed, int kind, V5.a_2 slot3, Object slot0, Object slot1, Object slot2) {
        super(2);
        this.kind = kind;
        this.slot0 = slot0;
        this.changed = changed;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
    }

    /**
     * Swaps two slots: the Modifier parameter, third in the list, is stored in field slot1, and
     * the second parameter goes to field slot2, which is the layout kind 5 reads back (Modifier
     * from slot1, OrientationState from slot2).
     */
    public ComposableSlotLambda(Object slot0, Object slot1, Modifier slot2, Object slot3, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.slot0 = slot0;
        this.slot2 = slot1;
        this.slot1 = slot2;
        this.slot3 = slot3;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0: {
                // The second argument's int value is read and dropped, but the Number cast still
                // throws if a caller passes anything else.
                n0.r_2 composer = (n0.r_2) composerValue;
                ((Number) changedValue).intValue();
                // Sets bit 0 of the captured flags before passing them through n0.s_2.P; for
                // example changed 6 becomes 7 ahead of that call. Kinds 2, 3, 5, 6, 7, 9, 10, 11
                // and 14 repeat this same step.
                int updatedChanged = n0.s_2.P(1 | this.changed);
                ComposeHelpers.renderCameraScreen((b0.u_2) this.slot0, (Modifier) this.slot1, (androidx.camera.lifecycle.c) this.slot2, (EditorState) this.slot3, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                n0.r_2 composer = (n0.r_2) composerValue;
                // Skip test: when the second argument masked with 11 equals 2 (e.g. 2 or 6, since
                // 6 & 11 = 2) and x() returns true, only P() runs and no content is built; a value
                // such as 3 gives 3 & 11 = 3 and always builds.
                if ((((Number) changedValue).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    // slot0 supplies the visibility function and slot2 the enter and exit values
                    // and the content, both evaluated against the StateSource in slot1, each with
                    // a flag argument of 0.
                    Function3 isVisible = ((EditorComponent) this.slot0).isVisible();
                    Integer num = 0;
                    StateSource stateSource = (StateSource) this.slot1;
                    Boolean visible = (Boolean) isVisible.invoke(stateSource, composer, num);
                    boolean booleanValue = visible;
                    EditorComponent editorComponent = (EditorComponent) this.slot2;
                    W.r_2 enter = (W.r_2) editorComponent.enterContent().invoke(stateSource, composer, 0);
                    W.s_2 exit = (W.s_2) editorComponent.exitContent().invoke(stateSource, composer, 0);
                    // When enter and exit equal the two fixed values W.r_2.b and W.s_2.b, the
                    // Function6 in slot3 is bypassed and the content is emitted directly, and only
                    // while visible is true; any other pair routes through slot3, which then
                    // receives the visibility itself.
                    if (Intrinsics.areEqual(enter, W.r_2.b) && Intrinsics.areEqual(exit, W.s_2.b)) {
                        composer.V(905151842);
                        if (booleanValue) {
                            composer.V(1365010568);
                            editorComponent.content(stateSource, null, composer);
                            composer.q(false);
                        }
                        composer.q(false);
                    } else {
                        composer.V(905151944);
                        // Content is wrapped in a ScenePickerLambda over the same component and
                        // state, so slot3 decides when it runs.
                        u0.a_2 content = Y5.a_2.r(composer, 1570293514, new ScenePickerLambda(editorComponent, 0, stateSource));
                        // Moves bits 4 to 6 of changed up to bits 13 to 15 and always sets 0xc00;
                        // e.g. changed 0x10 gives 0x2000 | 0xc00 = 0x2c00, while changed 0x7 gives
                        // just 0xc00 because its bits fall outside the mask.
                        Integer flags = this.changed << 9 & 0xe000 | 0xc00;
                        ((Function6) this.slot3).invoke(visible, enter, exit, content, composer, flags);
                        composer.q(false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                n0.r_2 composer = (n0.r_2) composerValue;
                ((Number) changedValue).intValue();
                int updatedChanged = n0.s_2.P(1 | this.changed);
                app.ui.common.ComposeHelpers.renderEngineScene((Engine) this.slot0, (Scene) this.slot1, (Function0) this.slot2, (Function1) this.slot3, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 3: {
                n0.r_2 composer = (n0.r_2) composerValue;
                ((Number) changedValue).intValue();
                int updatedChanged = n0.s_2.P(1 | this.changed);
                LibraryUiUtils.SearchBar((SearchState) this.slot0, (Function1) this.slot1, (Function0) this.slot2, (Function0) this.slot3, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 4: {
                n0.r_2 composer = (n0.r_2) composerValue;
                if ((((Number) changedValue).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    composer.V(-1338768149);
                    X.i0_2 converter = X.k0.a;
                    composer.V(-142660079);
                    // slot0 must be an X.f0_2 and slot2 is the value compared against both its
                    // current state b() and its target state c.
                    X.f0_2 transition = (X.f0_2) this.slot0;
                    Object currentState = transition.b();
                    composer.V(-438678252);
                    // Maps state equality to a float: 1.0 when the state equals slot2, 0.0
                    // otherwise, so the animation runs between 0 and 1, or stays put when both
                    // states agree.
                    float initialValue = Intrinsics.areEqual(currentState, this.slot2) ? 1.0F : 0.0F;
                    composer.q(false);
                    Float initial = initialValue;
                    Object targetState = transition.c.getValue();
                    composer.V(-438678252);
                    float targetValue = Intrinsics.areEqual(targetState, this.slot2) ? 1.0F : 0.0F;
                    composer.q(false);
                    Float target = targetValue;
                    Intrinsics.checkNotNullParameter(transition.c(), "$this$animateFloat");
                    composer.V(438406499);
                    composer.q(false);
                    // slot1 is passed through as the X.z_2 argument alongside the float converter
                    // X.k0.a and the label FloatAnimation.
                    X.c0_2 animation = LibraryUiUtils.animateTransitionValue(transition, initial, target, (X.z_2) this.slot1, converter, "FloatAnimation", composer);
                    composer.q(false);
                    composer.q(false);
                    composer.V(1157296644);
                    boolean animationChanged = composer.e(animation);
                    Object layerBlock = composer.A();
                    // The StateValueLambda is rebuilt only when e(animation) reports true or A()
                    // returns the marker n0.h_2.a; otherwise the object from A() is reused, so a
                    // new block is not made on every pass.
                    if (animationChanged || layerBlock == n0.h_2.a) {
                        layerBlock = new StateValueLambda(animation, 2);
                        composer.h0(layerBlock);
                    }
                    composer.q(false);
                    Modifier modifier = androidx.compose.ui.graphics.a_2.a(y0.j_2.X, (Function1) layerBlock);
                    // Inline box layout: measure policy, composition locals and node creation
                    composer.V(733328855);
                    Q0.B_2 measurePolicy = b0.t.c(y0.a_2.X, false, composer);
                    composer.V(-1323940314);
                    k1.b_2 density = (k1.b_2) composer.k(d0_2.e);
                    k1.j_2 layoutDirection = (k1.j_2) composer.k(d0_2.k);
                    H0_2 viewConfiguration = (H0_2) composer.k(d0_2.p);
                    S0.k_2.f_2.getClass();
                    S0.m_2 factory = S0.j_2.b;
                    u0.a_2 boxContent = ComposeHelpers.materializerOf(modifier);
                    // If the first argument's field a is not an n0.a_2, D() is called and throw
                    // null then raises a NullPointerException, so no node is set up below; kinds 8
                    // and 13 make the same check.
                    if (!(composer.a instanceof n0.a_2)) {
                        n0.s_2.D();
                        throw null;
                    }
                    composer.Y();
                    if (composer.L) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    composer.x = false;
                    n0.s_2.N(S0.j_2.e, measurePolicy, composer);
                    n0.s_2.N(S0.j_2.d, density, composer);
                    n0.s_2.N(S0.j_2.f, layoutDirection, composer);
                    boxContent.invoke(W.m_2.r(composer, viewConfiguration, S0.j_2.g, composer, composer), composer, 0);
                    composer.V(2058660585);
                    composer.V(-2137368960);
                    // Inverse of kind 1's shift: bits 13 to 15 of changed move down to bits 4 to
                    // 6, so changed 0xe000 yields 0x70, passed with slot2 to the Function3 in
                    // slot3.
                    Integer contentFlags = this.changed >> 9 & 0x70;
                    ((Function3) this.slot3).invoke(this.slot2, composer, contentFlags);
                    W.m_2.z(composer, false, false, true, false);
                    composer.q(false);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                n0.r_2 composer = (n0.r_2) composerValue;
                ((Number) changedValue).intValue();
                int updatedChanged = n0.s_2.P(1 | this.changed);
                app.ui.common.ComposeHelpers.renderOrientation((Orientation) this.slot0, (OrientationState) this.slot2, (Modifier) this.slot1, (OrientationController) this.slot3, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 6: {
                n0.r_2 composer = (n0.r_2) composerValue;
                ((Number) changedValue).intValue();
                int updatedChanged = n0.s_2.P(1 | this.changed);
                L0.c.a((List) this.slot0, (Selection) this.slot1, (Function1) this.slot2, (Function1) this.slot3, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 7: {
                n0.r_2 composer = (n0.r_2) composerValue;
                ((Number) changedValue).intValue();
                int updatedChanged = n0.s_2.P(1 | this.changed);
                LibraryUiUtils.SearchResultRow((SearchResult) this.slot0, (Selection) this.slot1, (Function1) this.slot2, (Function1) this.slot3, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 8: {
                n0.r_2 composer = (n0.r_2) composerValue;
                if ((((Number) changedValue).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    y0.j_2 companion = y0.j_2.X;
                    // Three nested nodes follow: an outer box with this padded modifier, a row
                    // holding the button and the entries, and a row of entries inside it, each
                    // built with the same lookup-and-create sequence.
                    Modifier fillModifier = b0.d0_2.g(companion);
                    float horizontalPadding = 16;
                    float verticalPadding = 10;
                    Modifier paddedModifier = Y7.h_2.J(fillModifier, horizontalPadding, verticalPadding, 0.0F, verticalPadding, 4);
                    composer.V(733328855);
                    Q0.B_2 boxPolicy = b0.t.c(y0.a_2.X, false, composer);
                    composer.V(-1323940314);
                    n0.v0_2 localDensity = d0_2.e;
                    k1.b_2 density = (k1.b_2) composer.k(localDensity);
                    n0.v0_2 localLayoutDirection = d0_2.k;
                    k1.j_2 layoutDirection = (k1.j_2) composer.k(localLayoutDirection);
                    n0.v0_2 localViewConfiguration = d0_2.p;
                    H0_2 viewConfiguration = (H0_2) composer.k(localViewConfiguration);
                    S0.k_2.f_2.getClass();
                    S0.m_2 factory = S0.j_2.b;
                    u0.a_2 boxContent = ComposeHelpers.materializerOf(paddedModifier);
                    // The instanceof result is computed once here and reused for the row and
                    // entries nodes instead of being tested again.
                    boolean validApplier = composer.a instanceof n0.a_2;
                    if (!validApplier) {
                        n0.s_2.D();
                        throw null;
                    }
                    composer.Y();
                    if (composer.L) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    composer.x = false;
                    S0.i_2 setMeasurePolicy = S0.j_2.e;
                    n0.s_2.N(setMeasurePolicy, boxPolicy, composer);
                    S0.i_2 setDensity = S0.j_2.d;
                    n0.s_2.N(setDensity, density, composer);
                    S0.i_2 setLayoutDirection = S0.j_2.f;
                    n0.s_2.N(setLayoutDirection, layoutDirection, composer);
                    S0.i_2 setViewConfiguration = S0.j_2.g;
                    E3.a_2.n(0, boxContent, E3.a_2.l(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585);
                    // rowHeight and buttonWidth are reused below for the button size and, with
                    // horizontalPadding, for the gradient strip at the end.
                    float rowHeight = 64;
                    float buttonWidth = 48;
                    y0.c centerVertically = y0.a_2.p0;
                    composer.V(693286680);
                    b0.f horizontalArrangement = b0.k_2.a;
                    Q0.B_2 rowPolicy = b0_2.a(horizontalArrangement, centerVertically, composer);
                    composer.V(-1323940314);
                    k1.b_2 rowDensity = (k1.b_2) composer.k(localDensity);
                    k1.j_2 rowLayoutDirection = (k1.j_2) composer.k(localLayoutDirection);
                    H0_2 rowViewConfiguration = (H0_2) composer.k(localViewConfiguration);
                    u0.a_2 rowContent = ComposeHelpers.materializerOf(companion);
                    if (!validApplier) {
                        n0.s_2.D();
                        throw null;
                    }
                    composer.Y();
                    if (composer.L) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    composer.x = false;
                    n0.s_2.N(setMeasurePolicy, rowPolicy, composer);
                    n0.s_2.N(setDensity, rowDensity, composer);
                    n0.s_2.N(setLayoutDirection, rowLayoutDirection, composer);
                    E3.a_2.n(0, rowContent, E3.a_2.l(composer, rowViewConfiguration, setViewConfiguration, composer), composer, 2058660585);
                    Modifier buttonSize = b0.d0_2.m(companion, buttonWidth, rowHeight);
                    float buttonPadding = 4;
                    Modifier buttonModifier = Y7.h_2.I(buttonSize, buttonPadding, 2, buttonPadding, 6);
                    // Bits 6 and up of changed, shifted down once and masked twice: & 0xe keeps
                    // bits 7 to 9 for the button and & 0x70 keeps bits 10 to 12 for each entry;
                    // e.g. changed 0x1c0 gives 7, then 7 & 0xe = 6.
                    int shiftedChanged = this.changed >> 6;
                    // slot0 is the button's click function; the trailing 4 and null are passed as
                    // is.
                    ActionButtons.ActionButton((Function0) this.slot0, buttonModifier, null, composer, shiftedChanged & 0xe, 4);
                    x7.F_2 tween = Y6.c.G(400, 0, i8.c.a, 2);
                    ListEntryLambda entryLambda = ListEntryLambda.DEFAULT;
                    // Enter combines a TransitionLambda built from 20 and the default entry lambda
                    // with the tween above; exit is the fixed x7.l_2.b.
                    x7.k_2 enter = x7.j_2.h(new TransitionLambda(20, entryLambda), tween);
                    x7.l_2 exit = x7.l_2.b;
                    // slot1 must be a w7.g_2; getClass() on it throws NullPointerException at once
                    // if the slot is null.
                    w7.g_2 visibilityScope = (w7.g_2) this.slot1;
                    visibilityScope.getClass();
                    Intrinsics.checkNotNullParameter(exit, "exit");
                    Modifier entriesModifier = W5.E_2.C(b0.d0_2.g(Y7.i_2.p(companion, androidx.compose.ui.platform.o_2.v0,
                            new d1_2(visibilityScope, enter, exit, "animateEnterExit", 5))), W5.E_2.N(composer));
                    composer.V(693286680);
                    Q0.B_2 entriesPolicy = b0_2.a(horizontalArrangement, y0.a_2.o0, composer);
                    composer.V(-1323940314);
                    k1.b_2 entriesDensity = (k1.b_2) composer.k(localDensity);
                    k1.j_2 entriesLayoutDirection = (k1.j_2) composer.k(localLayoutDirection);
                    H0_2 entriesViewConfiguration = (H0_2) composer.k(localViewConfiguration);
                    u0.a_2 entriesContent = ComposeHelpers.materializerOf(entriesModifier);
                    if (!validApplier) {
                        n0.s_2.D();
                        throw null;
                    }
                    composer.Y();
                    if (composer.L) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    composer.x = false;
                    n0.s_2.N(setMeasurePolicy, entriesPolicy, composer);
                    n0.s_2.N(setDensity, entriesDensity, composer);
                    n0.s_2.N(setLayoutDirection, entriesLayoutDirection, composer);
                    E3.a_2.n(0, entriesContent, E3.a_2.l(composer, entriesViewConfiguration, setViewConfiguration, composer), composer, 2058660585);
                    // slot2 holds an O_2 whose current value is read on each pass; a null
                    // ListState yields a null list, and the loop below then emits no entries.
                    ListState listState = (ListState) ((O_2) this.slot2).getValue();
                    List entries;
                    if (listState != null) {
                        entries = listState.items;
                    } else {
                        entries = null;
                    }
                    composer.V(-1697130519);
                    if (entries != null) {
                        // Each entry is emitted in list order with the Function1 from slot3, so an
                        // empty list leaves only the row node.
                        for (ListEntry entry : (List<ListEntry>) entries) {
                            ListViews.EntryItem(entry, (Function1) this.slot3, composer, shiftedChanged & 0x70);
                        }
                    }
                    W.m_2.z(composer, false, false, true, false);
                    W.m_2.z(composer, false, false, true, false);
                    composer.q(false);
                    // Reads the color from the value looked up with
                    // androidx.compose.material3.z_2.a; it is wrapped in D0.t so the cached
                    // gradient can be compared by color.
                    long surfaceColor = ((androidx.compose.material3.x_2) composer.k(androidx.compose.material3.z_2.a)).w();
                    D0.t colorKey = new D0.t(surfaceColor);
                    composer.V(1157296644);
                    boolean colorChanged = composer.e(colorKey);
                    Object gradient = composer.A();
                    // The two-color gradient is recreated only when e(colorKey) reports true or no
                    // gradient has been cached yet, matching the caching pattern used for the
                    // animation block in kind 4.
                    if (colorChanged || gradient == n0.h_2.a) {
                        // Gradient from the color to its fully transparent form
                        D0.t[] colors = new D0.t[2];
                        colors[0] = new D0.t(surfaceColor);
                        long transparent = D0.t.b(0.0F, surfaceColor);
                        colors[1] = new D0.t(transparent);
                        gradient = F5.e_2.u(W5.o_2.N(colors));
                        composer.h0(gradient);
                    }
                    composer.q(false);
                    D0.p_2 brush = (D0.p_2) gradient;
                    // Emits a strip painted with the gradient, sized by the same m call used for
                    // the button but with 16 and 64 in place of 48 and 64, after B applied with 48
                    // to the plain modifier.
                    b0.t.a(L0.c.k(b0.d0_2.m(Y7.g_2.B(companion, buttonWidth), horizontalPadding, rowHeight), brush, null, 6), composer, 0);
                    composer.q(false);
                    composer.q(true);
                    composer.q(false);
                    composer.q(false);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                n0.r_2 composer = (n0.r_2) composerValue;
                ((Number) changedValue).intValue();
                int updatedChanged = n0.s_2.P(this.changed | 1);
                ComposeUiHelpers.SearchContent((SearchState) this.slot0, (Function1) this.slot1, (Function2) this.slot2, (Function1) this.slot3, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 10: {
                n0.r_2 composer = (n0.r_2) composerValue;
                ((Number) changedValue).intValue();
                int updatedChanged = n0.s_2.P(this.changed | 1);
                Y7.g_2.i((Y7.n_2) this.slot0, (Function1) this.slot1, (Function1) this.slot2, (Function1) this.slot3, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 11: {
                n0.r_2 composer = (n0.r_2) composerValue;
                ((Number) changedValue).intValue();
                int updatedChanged = n0.s_2.P(this.changed | 1);
                Y7.m_2.g((Y7.q_2) this.slot0, (Function1) this.slot1, (Function2) this.slot2, (Function1) this.slot3, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 12: {
                n0.r_2 composer = (n0.r_2) composerValue;
                if ((((Number) changedValue).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    P_2 marker = n0.s_2.a;
                    Modifier modifier = (Modifier) this.slot1;
                    Function3 content = (Function3) this.slot3;
                    // Flag bits: changed & 0x380 keeps bits 7 to 9, 0x30 is always set, and
                    // changed >> 6 & 0x1c00 moves bits 16 to 18 down to 10 to 12; e.g. changed
                    // 0x70000 gives 0x1c30, changed 0x80 gives 0xb0.
                    u0_2.a((X.L_2) this.slot0, (O_2) this.slot2, modifier, content, composer, this.changed & 0x380 | 0x30 | this.changed >> 6 & 0x1c00, 0);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                n0.r_2 composer = (n0.r_2) composerValue;
                if ((((Number) changedValue).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    // Horizontal padding only on the sides that have a slot
                    Modifier modifier = Y7.h_2.J(b0.c0_2.b((b0.c0_2) this.slot0, y0.j_2.X), (Function2) this.slot1 != null ? u0_2.b : 0, 0.0F,
                            (Function2) this.slot2 != null ? u0_2.b : 0, 0.0F, 10);
                    // The box uses the modifier just built, so a null slot1 or slot2 gives zero
                    // padding on that side rather than an exception.
                    composer.V(733328855);
                    Q0.B_2 measurePolicy = b0.t.c(y0.a_2.X, false, composer);
                    composer.V(-1323940314);
                    k1.b_2 density = (k1.b_2) composer.k(d0_2.e);
                    k1.j_2 layoutDirection = (k1.j_2) composer.k(d0_2.k);
                    H0_2 viewConfiguration = (H0_2) composer.k(d0_2.p);
                    S0.k_2.f_2.getClass();
                    S0.m_2 factory = S0.j_2.b;
                    u0.a_2 boxContent = ComposeHelpers.materializerOf(modifier);
                    if (!(composer.a instanceof n0.a_2)) {
                        n0.s_2.D();
                        throw null;
                    }
                    composer.Y();
                    if (composer.L) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    composer.x = false;
                    n0.s_2.N(S0.j_2.e, measurePolicy, composer);
                    n0.s_2.N(S0.j_2.d, density, composer);
                    n0.s_2.N(S0.j_2.f, layoutDirection, composer);
                    boxContent.invoke(W.m_2.r(composer, viewConfiguration, S0.j_2.g, composer, composer), composer, 0);
                    composer.V(2058660585);
                    // Only bits 1 to 3 of changed reach the Function2 in slot3; for changed 0xff
                    // the content receives 0xe.
                    Integer contentFlags = this.changed & 0xe;
                    ((Function2) this.slot3).invoke(composer, contentFlags);
                    W.m_2.z(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                n0.r_2 composer = (n0.r_2) composerValue;
                ((Number) changedValue).intValue();
                int updatedChanged = n0.s_2.P(this.changed | 1);
                // slot1 must be a String or null; any other type fails this cast when invoke runs.
                GroupViews.GroupList((Group) this.slot0, (String) this.slot1, (List) this.slot2, (Function1) this.slot3, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind outside 0 to 14 lands here: slot0 is cast to u0.a_2 and receives the
                // other three slots, the first argument and changed with bit 0 set;
                // checkNotNullParameter fails fast when that first argument is null, before slot0
                // is called.
                n0.r_2 composer = (n0.r_2) composerValue;
                ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(composer, "nc");
                ((u0.a_2) this.slot0).c(this.slot1, this.slot2, this.slot3, composer, this.changed | 1);
                return Unit.INSTANCE;
            }
        }
    }
}
