/*
 * A two-argument Compose function that, depending on mode, either replays one stored call with the
 * arguments captured at construction or, in mode 4, assembles a modifier, an exit value and a body
 * from a transition and a transitionSpec and passes them to Y0.x_2.b. Six untyped Object slots
 * plus flags carry the arguments. Each constructor fills them in its own order, and invoke casts
 * them back per mode, so a slot's type is fixed by the mode. Mode 4 also keeps three remembered
 * values in the composer.
 */
package app.ui.buttons;

import X.f0_2;

import app.library.ui.BlockKind;
import app.library.ui.SectionsDefaults;

import java.util.List;

import kotlin.Unit;

import n0.Composer;
import n0.L_2;
import n0.S_2;

public final class ContentLambda extends k6.Lambda implements j6.Function2 {
    public final int flags;
    /**
     * The six Object slots hold different types in each mode, and the casts in invoke record
     * which. A constructor that fills a slot must match the cast its mode applies.
     */
    public final Object data;
    public final Object scope;
    public final Object callback;
    public final Object action;
    public final Object transform;
    public final Object modifier;
    public final int mode;

    public ContentLambda(Object data, Object callback, Object action, Object transform, Object scope, Object modifier, int flags, int mode) {
        super(2);
        this.mode = mode;
        this.data = data;
        this.callback = callback;
        this.action = action;
        this.transform = transform;
        this.scope = scope;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = n0.s_2.P(this.flags | 1);
                // Mode 0 argument order is data, callback, scope, action, then modifier as a
                // Function2 and transform as a Function1.
                j6.Function2 content = (j6.Function2) this.modifier;
                j6.Function1 onTransform = (j6.Function1) this.transform;
                A.l_2.e((d8.a_2) this.data, (j6.Function1) this.callback, (j6.Function2) this.scope, (j6.Function1) this.action, content, onTransform, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // Modes 1 and 3 pass flags | 1 directly, without the n0.s_2.P step used by modes
                // 0, 2 and the default case.
                int changed = this.flags | 1;
                W.s_2 style = (W.s_2) this.scope;
                j6.Function3 content = (j6.Function3) this.modifier;
                W.k_2.a((f0_2) this.data, (j6.Function1) this.callback, (y0.Modifier) this.action, (W.r_2) this.transform, style, content, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = n0.s_2.P(this.flags | 1);
                j6.Function1 onTransform = (j6.Function1) this.transform;
                BlockKind kind = (BlockKind) this.modifier;
                Z4.AppUiUtils.b((List) this.data, (SectionsDefaults) this.scope, (j6.Function1) this.callback, (j6.Function1) this.action, onTransform, kind, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                k6.Intrinsics.f(composer, "nc");
                int changed = this.flags | 1;
                // The stored data must be a u0.a_2. Its method a receives callback, action,
                // transform, scope and modifier in that order, then the composer and the changed
                // bits.
                Object fourth = this.scope;
                Object fifth = this.modifier;
                ((u0.a_2) this.data).a(this.callback, this.action, this.transform, fourth, fifth, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                // When changed & 11 equals 2 and composer.x() is true, only composer.P() runs;
                // otherwise the three remembered blocks below run in order, each opened with V and
                // closed with q(false).
                if ((((Number) changedObject).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    composer.V(-492369756);
                    Object remembered = composer.A();
                    L_2 empty = n0.h_2.a;
                    w7.f transitionScope = (w7.f) this.transform;
                    j6.Function1 transitionSpec = (j6.Function1) this.callback;
                    // The transform from transitionSpec is built only when composer.A() returns
                    // n0.h_2.a and is then stored with h0. Later compositions reuse this first
                    // result even if transitionSpec would now return something else.
                    if (remembered == empty) {
                        remembered = (w7.j_2) transitionSpec.invoke(transitionScope);
                        composer.h0(remembered);
                    }

                    composer.q(false);
                    w7.j_2 contentTransform = (w7.j_2) remembered;
                    x7.D_2 transition = (x7.D_2) this.data;
                    Object targetState = transition.c().c();
                    Object state = this.action;
                    // isTarget is the k6.Intrinsics.b result for the transition's c().c() and this
                    // child's state. It is the key checked with composer.e before the stored exit
                    // value is reused.
                    Boolean isTarget = k6.Intrinsics.b(targetState, state);
                    composer.V(1157296644);
                    boolean targetChanged = composer.e(isTarget);
                    Object exitValue = composer.A();
                    if (targetChanged || exitValue == empty) {
                        // When the key changed or nothing is stored, a child whose state matches
                        // gets x7.l_2.b, and any other child gets the b field of a freshly built
                        // transform.
                        exitValue = k6.Intrinsics.b(transition.c().c(), state) ? x7.l_2.b : ((w7.j_2) transitionSpec.invoke(transitionScope)).b;
                        composer.h0(exitValue);
                    }

                    composer.q(false);
                    x7.l_2 exit = (x7.l_2) exitValue;
                    composer.V(-492369756);
                    Object sizeValue = composer.A();
                    S_2 currentState = transition.c;
                    if (sizeValue == empty) {
                        boolean isCurrent = k6.Intrinsics.b(state, currentState.getValue());
                        sizeValue = new w7.d_2();
                        ((w7.d_2) sizeValue).X = isCurrent;
                        composer.h0(sizeValue);
                    }

                    composer.q(false);
                    w7.d_2 sizeModifier = (w7.d_2) sizeValue;
                    x7.k_2 enter = contentTransform.a;
                    y0.Modifier layoutModifier = androidx.compose.ui.layout.a_2.b(y0.j_2.X, new D7.i_2(21, contentTransform));
                    // X is first set when the w7.d_2 is created and is refreshed here on each
                    // composition, so it follows currentState even though the object itself is
                    // reused.
                    sizeModifier.X = k6.Intrinsics.b(state, currentState.getValue());
                    layoutModifier = layoutModifier.f0(sizeModifier);
                    B7.H_2 visibility = new B7.H_2(5, state);
                    int flagsValue = this.flags;
                    w0.p_2 contentList = (w0.p_2) this.modifier;
                    w7.f scopeValue = (w7.f) this.transform;
                    j6.Function4 content = (j6.Function4) this.scope;
                    u0.a_2 body = Y5.a_2.r(composer, 319593357, new C7.q_2(flagsValue, 3, content, scopeValue, state, contentList));
                    // Keeps bits 1 to 3 of flags (mask 14) and sets bits 16 and 17; for flags 22
                    // this is 6 | 0x30000 = 0x30006.
                    int changedFlags = this.flags & 14 | 0x30000;
                    Y0.x_2.b((x7.D_2) this.data, visibility, layoutModifier, enter, exit, body, composer, changedFlags, 0);
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int changed = n0.s_2.P(this.flags | 1);
                x7.l_2 exit = (x7.l_2) this.scope;
                j6.Function3 content = (j6.Function3) this.modifier;
                // Default mode argument order is data as x7.D_2, callback, action as y0.Modifier,
                // transform as x7.k_2, scope as x7.l_2, then modifier as a Function3.
                Y0.x_2.a((x7.D_2) this.data, (j6.Function1) this.callback, (y0.Modifier) this.action, (x7.k_2) this.transform, exit, content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public ContentLambda(d8.a_2 data, j6.Function1 callback, j6.Function2 scope, j6.Function1 action, j6.Function2 modifier, j6.Function1 transform, int flags) {
        super(2);
        this.mode = 0;
        this.data = data;
        this.callback = callback;
        this.scope = scope;
        this.action = action;
        this.modifier = modifier;
        this.transform = transform;
        this.flags = flags;
    }

    /**
     * Mode 4 slots: transition goes in data, state in action, transitionSpec in callback,
     * transitionScope in transform, content in scope and contentList in modifier.
     */
    public ContentLambda(x7.D_2 transition, Object state, int flags, j6.Function1 transitionSpec, w7.f transitionScope, j6.Function4 content, w0.p_2 contentList) {
        super(2);
        this.mode = 4;
        this.data = transition;
        this.action = state;
        this.flags = flags;
        this.callback = transitionSpec;
        this.transform = transitionScope;
        this.scope = content;
        this.modifier = contentList;
    }

    /**
     * Mode 2 slots: kind goes in modifier and defaults in scope. invoke passes them as the sixth
     * and second arguments of Z4.AppUiUtils.b.
     */
    public ContentLambda(int flags, BlockKind kind, SectionsDefaults defaults, j6.Function1 callback, j6.Function1 action, j6.Function1 transform, List data) {
        super(2);
        this.mode = 2;
        this.modifier = kind;
        this.scope = defaults;
        this.callback = callback;
        this.action = action;
        this.transform = transform;
        this.data = data;
        this.flags = flags;
    }
}
