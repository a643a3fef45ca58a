/*
 * Packs many composable call sites into one Function2. The constructor stores three objects and an
 * int, and index chooses the branch that invoke runs when it is called with a composer and an int.
 * Most branches cast the three objects to that branch's types, forward them with the composer and
 * flags derived from the stored int to one function, then return Unit. Branches 2 and 11 build
 * their node trees inline instead, writing node properties in a fixed order before running nested
 * content. Branch 15 keeps its own skip test and bit shift. All fields are final, so an instance
 * repeats the same branch with the same values.
 */
package app.catalog.ui;

import O6.i0_2;

import Q0.a0_2;

import S0.Z_2;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.H0_2;
import androidx.compose.ui.platform.S_2;
import androidx.compose.ui.platform.d0_2;

import app.compose.V_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ly.img.engine.EngineException;

import n0.P_2;

import app.ui.util2.v0_2;

import app.editor.state.H1_2;

public final class ComposableLambda extends Lambda implements Function2 {
    /**
     * Chooses the invoke branch: values 0 to 27 have their own case, and any other value, negative
     * ones included, runs the default branch.
     */
    public final int index;
    /**
     * Forwarded first by most branches. Its type is fixed by index, so a wrong pairing fails with
     * ClassCastException only when invoke runs, never at construction.
     */
    public final Object target;
    /**
     * Second value forwarded. Branch 11 reads it only when target is non-null, as the extra
     * argument to Y6.c.n.
     */
    public final Object argument;
    /**
     * Filled from the constructor's extra parameter. Branches 2 and 11 invoke it as nested content
     * inside the node they build, and branch 11 accepts null here.
     */
    public final Object backStackEntry;
    /**
     * Holds the constructor's changed int. Every branch derives the int it passes on from this
     * value, mostly as n0.s_2.P(changed | 1).
     */
    public final int _serializer;

    public ComposableLambda(Object target, Object argument, Object extra, int changed, int index) {
        // Arity 2 matches invoke(p1, p2).
        super(2);
        this.index = index;
        this.target = target;
        this.argument = argument;
        this.backStackEntry = extra;
        this._serializer = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Shared base modifier for the inline trees of branches 2 and 11.
        y0.j_2 modifier = y0.j_2.X;
        Object target = this.target;
        Object backStackEntry = this.backStackEntry;
        Object argument = this.argument;
        int changed = this._serializer;
        switch (index) {
            case 0:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    // Sets bit 0 of the stored int before n0.s_2.P, so changed 6 becomes 7 and
                    // changed 0 becomes 1. Branches 22 and 27 pass changed | 1 without this call.
                    int flags = n0.s_2.P(changed | 1);
                    o_2 item = (o_2) argument;
                    a0_2 layout = (a0_2) backStackEntry;
                    // target, argument and backStackEntry go to U8.l_2.e in that order as x_2, o_2
                    // and a0_2. Branch 20 has the same shape with Y7.i_2.e and an e0.o_2 item.
                    U8.l_2.e((x_2) target, item, layout, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    int flags = n0.s_2.P(changed | 1);
                    // argument is forwarded uncast as the first parameter of M_2.a, so its type is
                    // left to that method. Branch 21 and the default branch follow this shape with
                    // e0.B_2 and v0.g_2 targets.
                    Function2 content = (Function2) backStackEntry;
                    ((M_2) target).a(argument, content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    // Skip test: p2 masked with 0xb must equal exactly 2, and composer.x() must
                    // return true. For example, p2 = 2 gives 2 and can skip, p2 = 3 gives 3 and
                    // always builds, and p2 = 6 gives 2 again.
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.x()) {
                        composer.P();
                    } else {
                        // The base modifier and the string "Container" go to
                        // androidx.compose.ui.layout.a_2.c, and the result starts the chain that
                        // the drawing modifier is added to.
                        y0.m_2 container = androidx.compose.ui.layout.a_2.c(modifier, "Container");
                        // target is read as n0.O_2 state, its value is cast to C0.f and its long
                        // field a is taken. This read is repeated on each call that does not skip.
                        long packedSize = ((C0.f) ((n0.O_2) target).getValue()).a;
                        float offset = E7.y.a;
                        V_2 paddingValues = (V_2) argument;
                        // A null argument throws here, before any composer call in this branch is
                        // made.
                        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                        // The size and the padding values are captured, with 0, in a new E7.x_2,
                        // which androidx.compose.ui.draw.a_2.c attaches to the container modifier.
                        y0.m_2 drawModifier = androidx.compose.ui.draw.a_2.c(container, new E7.x_2(packedSize, paddingValues, 0));
                        composer.V(733328855);
                        // b0.t.c gets the alignment y0.a_2.X and true; branch 11 passes false for
                        // both of its boxes.
                        Q0.B_2 measurePolicy = b0.t.c(y0.a_2.X, true, composer);
                        composer.V(-1323940314);
                        // Density, layout direction and view configuration are read from the
                        // composer through the d0_2 keys e, k and p. Each is later written onto
                        // the node.
                        k1.b_2 density = (k1.b_2) composer.k(d0_2.e);
                        k1.j_2 layoutDirection = (k1.j_2) composer.k(d0_2.k);
                        H0_2 viewConfiguration = (H0_2) composer.k(d0_2.p);
                        S0.k_2.f_2.getClass();
                        S0.m_2 nodeFactory = S0.j_2.b;
                        // v0_2.z wraps the finished drawing modifier; the result is handed to
                        // E3.a_2.n once the node's properties are set.
                        u0.a_2 skippableContent = v0_2.z(drawModifier);
                        // If composer.a is not an n0.a_2, n0.s_2.D() is called and then null is
                        // thrown; in Java, throw null raises a NullPointerException if D returns
                        // normally.
                        if (!(composer.a instanceof n0.a_2)) {
                            n0.s_2.D();
                            throw null;
                        }
                        composer.Y();
                        // composer.L selects between composer.l(nodeFactory) and composer.j0().
                        // The property writes after it run in both cases.
                        if (composer.L) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        composer.x = false;
                        // Each n0.s_2.N call pairs an S0.j_2 key with a value: e with the measure
                        // policy, d with density and f with layout direction. Key g goes with the
                        // view configuration inside the E3.a_2.l call below.
                        n0.s_2.N(S0.j_2.e, measurePolicy, composer);
                        n0.s_2.N(S0.j_2.d, density, composer);
                        n0.s_2.N(S0.j_2.f, layoutDirection, composer);
                        // The composer is passed as both the first and the last argument of
                        // E3.a_2.l. That result feeds E3.a_2.n together with skippableContent and
                        // the key 2058660585, which branch 11 also uses.
                        E3.a_2.n(0, skippableContent, E3.a_2.l(composer, viewConfiguration, S0.j_2.g, composer), composer, 2058660585);
                        // Moves bits 22 to 24 of changed to positions 1 to 3 and boxes the result
                        // for the Object parameter. For example, changed = 0x600000 gives 3 after
                        // the shift and 2 after the mask, because bit 21 is dropped.
                        Integer contentChanged = changed >> 21 & 0xe;
                        ((Function2) backStackEntry).invoke(composer, contentChanged);
                        // The closing sequence is q(false), q(true), q(false), q(false), run after
                        // the content returns.
                        composer.q(false);
                        composer.q(true);
                        composer.q(false);
                        composer.q(false);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    int flags = n0.s_2.P(changed | 1);
                    // Branches 3 and 4 differ only in types: here it is H7.k_2.f with an H7.j_2
                    // item, and in branch 4 it is H7.g_2.f with an H7.h_2 item. Both take a W.i_2
                    // value.
                    H7.j_2 item = (H7.j_2) argument;
                    W.i_2 state = (W.i_2) backStackEntry;
                    ((H7.k_2) target).f(item, state, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    int flags = n0.s_2.P(changed | 1);
                    H7.h_2 item = (H7.h_2) argument;
                    W.i_2 state = (W.i_2) backStackEntry;
                    ((H7.g_2) target).f(item, state, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    int flags = n0.s_2.P(changed | 1);
                    // target and argument are both cast to L6.o_2 and passed as the first two
                    // parameters of Z4.a_2.h. Branches 19 and 24 repeat this shape with c7.a_2 and
                    // q8.a_2.
                    L6.o_2 selected = (L6.o_2) argument;
                    Function1 onSelect = (Function1) backStackEntry;
                    Z4.a_2.h((L6.o_2) target, selected, onSelect, composer, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    int flags = n0.s_2.P(changed | 1);
                    // Branches 6, 7 and 8 call methods b, e and f on the same O6.F_2 target, each
                    // with an H1_2 value. They differ in the argument type: EngineException,
                    // O6.K_2 and i0_2.
                    EngineException exception = (EngineException) argument;
                    H1_2 handler = (H1_2) backStackEntry;
                    ((O6.F_2) target).b(exception, handler, composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    int flags = n0.s_2.P(changed | 1);
                    O6.K_2 item = (O6.K_2) argument;
                    H1_2 handler = (H1_2) backStackEntry;
                    ((O6.F_2) target).e(item, handler, composer, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    int flags = n0.s_2.P(changed | 1);
                    i0_2 item = (i0_2) argument;
                    H1_2 handler = (H1_2) backStackEntry;
                    ((O6.F_2) target).f(item, handler, composer, flags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    int flags = n0.s_2.P(changed | 1);
                    H0.d_2 icon = (H0.d_2) argument;
                    j6.a_2 onClick = (j6.a_2) backStackEntry;
                    // target is cast to String here and in branch 10, so these two indexes need a
                    // String as the constructor's first argument.
                    Z4.b_2.a((String) target, icon, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    int flags = n0.s_2.P(changed | 1);
                    j6.a_2 firstAction = (j6.a_2) argument;
                    j6.a_2 secondAction = (j6.a_2) backStackEntry;
                    v0_2.h((String) target, firstAction, secondAction, composer, flags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    // Same skip test as branch 2: p2 & 0xb equal to 2, with composer.x() returning
                    // true.
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.x()) {
                        composer.P();
                    } else {
                        composer.V(-492369756);
                        // When composer.A() returns the n0.h_2.a value, a new D0.y is built and
                        // handed to composer.h0. Any other returned object is used directly as the
                        // brush.
                        Object remembered = composer.A();
                        if (remembered == n0.h_2.a) {
                            D0.t[] colors = new D0.t[2];
                            long firstColor = D0.E_2.c(352254975);
                            colors[0] = new D0.t(firstColor);
                            long secondColor = D0.E_2.c(337320735);
                            colors[1] = new D0.t(secondColor);
                            // The two D0.t colors are listed in order, and the D0.y takes them
                            // with null, the C0.c.b and C0.c.c offsets, and 0.
                            List colorList = W5.o_2.N(colors);
                            long start = C0.c.b;
                            long end = C0.c.c;
                            remembered = new D0.y(colorList, null, start, end, 0);
                            composer.h0(remembered);
                        }
                        composer.q(false);
                        D0.p_2 brush = (D0.p_2) remembered;
                        // The outer box starts from the base modifier passed through L0.c.l with a
                        // D0.E_2.c color and D0.E_2.a.
                        y0.m_2 background = L0.c.l(modifier, D0.E_2.c(699181743), D0.E_2.a);
                        j6.a_2 onClick = (j6.a_2) target;
                        // With a null target, the outer modifier is the background alone and
                        // argument is never read. Otherwise Y6.c.n wraps the background with
                        // argument and target.
                        y0.m_2 outerModifier = onClick != null ? Y6.c.n(background, (j6.a_2) argument, onClick) : background;
                        composer.V(733328855);
                        y0.d_2 alignment = y0.a_2.X;
                        Q0.B_2 outerPolicy = b0.t.c(alignment, false, composer);
                        composer.V(-1323940314);
                        n0.v0_2 localDensity = d0_2.e;
                        k1.b_2 outerDensity = (k1.b_2) composer.k(localDensity);
                        n0.v0_2 localLayoutDirection = d0_2.k;
                        k1.j_2 outerLayoutDirection = (k1.j_2) composer.k(localLayoutDirection);
                        n0.v0_2 localViewConfiguration = d0_2.p;
                        H0_2 outerViewConfiguration = (H0_2) composer.k(localViewConfiguration);
                        S0.k_2.f_2.getClass();
                        S0.m_2 nodeFactory = S0.j_2.b;
                        u0.a_2 outerContent = v0_2.z(outerModifier);
                        // composer.a is tested once, and the inner node reuses this result rather
                        // than testing again.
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
                        n0.s_2.N(setMeasurePolicy, outerPolicy, composer);
                        S0.i_2 setDensity = S0.j_2.d;
                        n0.s_2.N(setDensity, outerDensity, composer);
                        S0.i_2 setLayoutDirection = S0.j_2.f;
                        n0.s_2.N(setLayoutDirection, outerLayoutDirection, composer);
                        S0.i_2 setViewConfiguration = S0.j_2.g;
                        E3.a_2.n(0, outerContent, E3.a_2.l(composer, outerViewConfiguration, setViewConfiguration, composer), composer, 2058660585);
                        // A second node is started inside the first. Its modifier is built from
                        // the brush by L0.c.k with null and 6.
                        y0.m_2 innerModifier = L0.c.k(modifier, brush, null, 6);
                        composer.V(733328855);
                        // The same alignment and false flag as the outer box, with the same d0_2
                        // keys read again for the inner node.
                        Q0.B_2 innerPolicy = b0.t.c(alignment, false, composer);
                        composer.V(-1323940314);
                        k1.b_2 innerDensity = (k1.b_2) composer.k(localDensity);
                        k1.j_2 innerLayoutDirection = (k1.j_2) composer.k(localLayoutDirection);
                        H0_2 innerViewConfiguration = (H0_2) composer.k(localViewConfiguration);
                        u0.a_2 innerContent = v0_2.z(innerModifier);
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
                        E3.a_2.n(0, innerContent, E3.a_2.l(composer, innerViewConfiguration, setViewConfiguration, composer), composer, 2058660585);
                        b0.v_2 boxScope = b0.v_2.a;
                        composer.V(1721296689);
                        Function3 content = (Function3) backStackEntry;
                        Unit unit;
                        // content may be null. unit records whether it ran, so the check after
                        // group 1267812359 can tell the two cases apart.
                        if (content == null) {
                            unit = null;
                        } else {
                            // The flags are 6 ORed with bits 12 to 14 of changed, moved to
                            // positions 3 to 5. For example, changed = 0x3000 shifts to 0x18,
                            // masks to 0x10 and becomes 0x16.
                            content.invoke(boxScope, composer, 6 | changed >> 9 & 0x70);
                            unit = Unit.INSTANCE;
                        }
                        composer.q(false);
                        composer.V(1267812359);
                        // Without content, fill the box with an empty placeholder.
                        if (unit == null) {
                            Y7.m_2.k(composer, b0.d0_2.f(modifier));
                        }
                        // Two identical W.m_2.z calls and a final q(false) run whether or not
                        // content ran.
                        W.m_2.z(composer, false, false, true, false);
                        W.m_2.z(composer, false, false, true, false);
                        composer.q(false);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    int flags = n0.s_2.P(changed | 1);
                    Function1 firstCallback = (Function1) argument;
                    Function1 secondCallback = (Function1) backStackEntry;
                    // Branches 12, 14 and 17 pass two Function1 values in
                    // argument-then-backStackEntry order; swapping the stored fields swaps which
                    // callback fills which parameter.
                    v0_2.m((d8.g_2) target, firstCallback, secondCallback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    int flags = n0.s_2.P(changed | 1);
                    M7.f item = (M7.f) argument;
                    Function2 content = (Function2) backStackEntry;
                    W5.E_2.a((N7.e_2) target, item, content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    int flags = n0.s_2.P(changed | 1);
                    Function1 firstCallback = (Function1) argument;
                    Function1 secondCallback = (Function1) backStackEntry;
                    Y7.g_2.f((a7.e_2) target, firstCallback, secondCallback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.x()) {
                        composer.P();
                    } else {
                        P_2 composition = n0.s_2.a;
                        S_2 owner = (S_2) argument;
                        Function2 content = (Function2) backStackEntry;
                        // Unlike the other forwarding branches, this one does not call n0.s_2.P.
                        // The flags are changed shifted left by 3, masked to 0x380 and ORed with
                        // 0x48, so changed 0x10 gives 0xC8 and 0x70 gives 0x3C8.
                        d0_2.a((AndroidComposeView) target, owner, content, composer, changed << 3 & 0x380 | 0x48);
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    int flags = n0.s_2.P(changed | 1);
                    S_2 owner = (S_2) argument;
                    Function2 content = (Function2) backStackEntry;
                    // Same d0_2.a call as branch 15, but with a Z_2 target, n0.s_2.P flags and no
                    // skip test.
                    d0_2.a((Z_2) target, owner, content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    int flags = n0.s_2.P(changed | 1);
                    Function1 firstCallback = (Function1) argument;
                    Function1 secondCallback = (Function1) backStackEntry;
                    Y6.b_2.d((b7.d_2) target, firstCallback, secondCallback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    int flags = n0.s_2.P(changed | 1);
                    Function1 callback = (Function1) argument;
                    j6.a_2 action = (j6.a_2) backStackEntry;
                    // Here argument is a Function1 and backStackEntry a j6.a_2, the reverse of
                    // branch 25's mix of a Function1 and a j6.g_2.
                    Y7.f.k((b7.i_2) target, callback, action, composer, flags);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    int flags = n0.s_2.P(changed | 1);
                    c7.a_2 selected = (c7.a_2) argument;
                    Function1 onSelect = (Function1) backStackEntry;
                    k4.c.a((c7.a_2) target, selected, onSelect, composer, flags);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    int flags = n0.s_2.P(changed | 1);
                    e0.o_2 item = (e0.o_2) argument;
                    a0_2 layout = (a0_2) backStackEntry;
                    Y7.i_2.e((x_2) target, item, layout, composer, flags);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    int flags = n0.s_2.P(changed | 1);
                    Function2 content = (Function2) backStackEntry;
                    ((e0.B_2) target).a(argument, content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    v0.b_2 holder = (v0.b_2) argument;
                    Function2 content = (Function2) backStackEntry;
                    // Passes changed | 1 as is, without n0.s_2.P, as branch 27 also does.
                    Y0.x_2.g((f3.i_2) target, holder, content, composer, changed | 1);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    int flags = n0.s_2.P(changed | 1);
                    j0.v_2 state = (j0.v_2) argument;
                    Function2 content = (Function2) backStackEntry;
                    i0.Z_2.g((y0.m_2) target, state, content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    int flags = n0.s_2.P(changed | 1);
                    q8.a_2 selected = (q8.a_2) argument;
                    Function1 onSelect = (Function1) backStackEntry;
                    Y0.C_2.e((q8.a_2) target, selected, onSelect, composer, flags);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    int flags = n0.s_2.P(changed | 1);
                    Function1 callback = (Function1) argument;
                    j6.g_2 content = (j6.g_2) backStackEntry;
                    Y0.A_2.f((o7.f) target, callback, content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    int flags = n0.s_2.P(changed | 1);
                    c0.C_2 listState = (c0.C_2) argument;
                    Function1 callback = (Function1) backStackEntry;
                    // Branches 25 and 26 both take an o7.f target; here the argument is a c0.C_2
                    // and the callback comes from backStackEntry.
                    k4.c.f((o7.f) target, listState, callback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    // A null composer throws here, before target.e is called.
                    Intrinsics.checkNotNullParameter(composer, "nc");
                    ((u0.a_2) target).e(argument, backStackEntry, composer, changed | 1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    n0.r_2 composer = (n0.r_2) p1;
                    ((Number) p2).intValue();
                    int flags = n0.s_2.P(changed | 1);
                    // As in branches 1 and 21, argument reaches the target's method uncast, and
                    // backStackEntry must be a Function2.
                    Function2 content = (Function2) backStackEntry;
                    ((v0.g_2) target).a(argument, content, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
