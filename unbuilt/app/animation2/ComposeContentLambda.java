/*
 * Runs one of the bodies for cases 0 to 28, chosen by caseId121, or the default body for any other
 * id, each working on the two captured objects and the captured flags. The composable cases that
 * test obj2 & 0xb skip when it equals 2 and composer.x() is true. Cases 1, 3, 5 to 8, 13 to 15,
 * 17, 18, 25 and the default read obj2, drop it, and call a composable again with n0.s_2.P(changed
 * | 1). Cases 4, 9, 21 and 22 emit a layout node in fixed order: measure policy, locals, node
 * create or reuse, setters, modifier, children, group ends. Case 27 is a measure body that wraps
 * case 26 around a new b0.x_2.
 */
package app.animation2;

import android.net.Uri;

import androidx.compose.material3.A0_2;
import androidx.compose.material3.K0_2;
import androidx.compose.material3.K1_2;
import androidx.compose.material3.M1_2;
import androidx.compose.material3.N1_2;
import androidx.compose.material3.Z_2;
import androidx.compose.material3.h1_2;
import androidx.compose.material3.l0_2;
import androidx.compose.material3.q0_2;
import androidx.compose.material3.u0_2;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.H0_2;
import androidx.compose.ui.platform.d0_2;

import app.compose.W_2;
import app.compose.b0_2;
import app.compose.c0_2;
import app.compose.j0_2;
import app.compose.m0_2;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;

import n0.X_2;

import app.ui.util2.v0_2;

/**
 * Composable content lambdas; the case id selects which body runs.
 */
public final class ComposeContentLambda extends k6.Lambda implements j6.Function2 {
    /**
     * Ids 0 to 28 each have their own case; any other id, negative ones included, falls to the
     * default pass-through call.
     */
    public final int caseId121;
    public final Object capturedA;
    /**
     * What both captured values hold depends on the case; in case 27, capturedB is handed to a
     * nested lambda with id 26, so there it must be a Function3.
     */
    public final Object capturedB;
    /**
     * Each case shifts or masks these flags into the flags of its call: case 2 turns 0x3 into (0x3
     * << 3 & 0x70) | 8 = 0x18.
     */
    public final int changed;

    /**
     * Differs from the next constructor only in where the flags argument sits; both pass arity 2
     * to match invoke.
     */
    public ComposeContentLambda(Object first, int changedFlags, Object second, int caseId) {
        super(2);
        this.caseId121 = caseId;
        this.capturedA = first;
        this.changed = changedFlags;
        this.capturedB = second;
    }

    public ComposeContentLambda(Object first, Object second, int changedFlags, int caseId) {
        super(2);
        this.caseId121 = caseId;
        this.capturedA = first;
        this.capturedB = second;
        this.changed = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Hoisted for several cases: rowScope serves cases 4 and 22, shape serves 12 and 22, and
        // modifierCompanion serves 4, 9, 12 and 22.
        c0_2 rowScope = c0_2.a;
        g0.a_2 shape = g0.a_2.Y;
        y0.j_2 modifierCompanion = y0.j_2.X;
        int intValue = changed;
        switch (caseId121) {
            case 0: {
                n0.r_2 composer = (n0.r_2) obj;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    n0.P_2 composeMarker = n0.s_2.a;
                    // Pulls a Function4 out of capturedA's nested fields and calls it with
                    // capturedB, the captured flags as a plain argument and 0 as its own flags.
                    j6.Function4 content = ((k_2) ((C7.g_2) capturedA).c).c;
                    content.invoke((g_2) capturedB, Integer.valueOf(intValue), composer, Integer.valueOf(0));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                n0.r_2 composer = (n0.r_2) obj;
                ((Number) obj2).intValue();
                // The incoming int is dropped; changed | 1 goes through n0.s_2.P, so stored flags
                // 0x6 become 0x7 before that call.
                Z4.a_2.g((r_2) capturedA, (Q_2) capturedB, composer, n0.s_2.P(intValue | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                n0.r_2 composer = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    // Stores a value computed from the composer into model.b before capturedB runs
                    // with (changed << 3 & 0x70) | 8.
                    v0.g_2 newValue = Y0.x_2.E(composer);
                    C7.M_2 model = (C7.M_2) capturedA;
                    model.b.setValue(newValue);
                    ((j6.Function3) capturedB).invoke(model, composer, Integer.valueOf(intValue << 3 & 0x70 | 8));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                n0.r_2 composer = (n0.r_2) obj;
                ((Number) obj2).intValue();
                ((H7.g_2) capturedA).g((H7.h_2) capturedB, composer, n0.s_2.P(intValue | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                n0.r_2 composer = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    // Pads modifierCompanion, then wraps it with W5.E_2.C and a value from
                    // W5.E_2.N(composer); item.b then supplies the arrangement from capturedB and
                    // changed & 0xe.
                    y0.m_2 modifier = W5.E_2.C(Y7.h_2.H(modifierCompanion, 0.0F, 10, 1), W5.E_2.N(composer));
                    y0.c alignment = y0.a_2.p0;
                    H7.k_2 item = (H7.k_2) capturedA;
                    j6.Function3 arrangementFactory = item.b;
                    b0.g_2 arrangement = (b0.g_2) arrangementFactory.invoke((H7.j_2) capturedB, composer,
                            Integer.valueOf(intValue & 0xe));
                    // Every composer.V below has an end later in this branch (composer.q(false)
                    // and W.m_2.z), so add or remove starts and ends only in pairs.
                    composer.V(693286680);
                    Q0.B_2 measurePolicy = b0_2.a(arrangement, alignment, composer);
                    composer.V(-1323940314);
                    k1.b_2 density = (k1.b_2) composer.k(d0_2.e);
                    k1.j_2 layoutDirection = (k1.j_2) composer.k(d0_2.k);
                    H0_2 viewConfiguration = (H0_2) composer.k(d0_2.p);
                    S0.k_2.f_2.getClass();
                    S0.m_2 nodeFactory = S0.j_2.b;
                    u0.a_2 modifierContent = v0_2.z(modifier);
                    // When composer.a is not an n0.a_2, n0.s_2.D is called and `throw null` then
                    // raises NullPointerException, so no node is emitted.
                    if (!(composer.a instanceof n0.a_2)) {
                        n0.s_2.D();
                        throw null;
                    }
                    composer.Y();
                    // composer.L chooses between building a node from nodeFactory and reusing the
                    // current one through j0.
                    if (composer.L) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    composer.x = false;
                    // Applied after the node is chosen: measure policy, density and layout
                    // direction, then E3.a_2 adds the view configuration and modifier content.
                    n0.s_2.N(S0.j_2.e, measurePolicy, composer);
                    n0.s_2.N(S0.j_2.d, density, composer);
                    n0.s_2.N(S0.j_2.f, layoutDirection, composer);
                    E3.a_2.n(0, modifierContent, E3.a_2.l(composer, viewConfiguration, S0.j_2.g, composer), composer,
                            2058660585);
                    composer.V(250171686);
                    // caption.a.d is called with caption before its queue b is read, and the
                    // results are gathered in queue order.
                    H7.C_2 caption = item.a.a;
                    caption.getClass();
                    composer.V(-431501041);
                    LinkedList linkedList = new LinkedList<>();
                    caption.a.d(caption);
                    G7.a_2 scope = (G7.a_2) composer.k(G7.c.a);
                    LinkedList pending = caption.b;
                    Iterator it = pending.iterator();
                    while (it.hasNext()) {
                        linkedList.add(((j6.Function3) it.next()).invoke(scope, composer, Integer.valueOf(0)));
                    }
                    // Emptying the queue means each listener runs once; a listener added
                    // afterwards waits for the next pass through this case.
                    pending.clear();
                    composer.q(false);
                    // Results are drawn only after every listener has run; each one is cast to
                    // H7.g_2, and any other type throws ClassCastException.
                    Iterator it2 = linkedList.iterator();
                    while (it2.hasNext()) {
                        Z4.b_2.f(rowScope, (H7.g_2) it2.next(), composer, 6);
                    }
                    W.m_2.z(composer, false, false, true, false);
                    composer.q(false);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                n0.r_2 composer = (n0.r_2) obj;
                ((Number) obj2).intValue();
                Z4.b_2.f((c0_2) capturedA, (H7.E_2) capturedB, composer, n0.s_2.P(intValue | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                n0.r_2 composer = (n0.r_2) obj;
                ((Number) obj2).intValue();
                Z4.b_2.d((H7.E_2) capturedA, (j6.i_2) capturedB, composer, n0.s_2.P(intValue | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                n0.r_2 composer = (n0.r_2) obj;
                ((Number) obj2).intValue();
                A.l_2.b((Throwable) capturedA, (j6.Function0) capturedB, composer, n0.s_2.P(intValue | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                n0.r_2 composer = (n0.r_2) obj;
                ((Number) obj2).intValue();
                m6.b_2.e((y0.m_2) capturedA, (j6.Function0) capturedB, composer, n0.s_2.P(intValue | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                n0.r_2 composer = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    W_2 padding = androidx.compose.material3.n_2.b;
                    // Pads capturedA by material3 n_2.b, then emits a node laid out with b0.k_2.a
                    // and alignment y0.a_2.p0.
                    y0.m_2 modifier = Y7.h_2.E((y0.m_2) capturedA, padding);
                    y0.c alignment = y0.a_2.p0;
                    composer.V(693286680);
                    Q0.B_2 measurePolicy = b0_2.a(b0.k_2.a, alignment, composer);
                    composer.V(-1323940314);
                    k1.b_2 density = (k1.b_2) composer.k(d0_2.e);
                    k1.j_2 layoutDirection = (k1.j_2) composer.k(d0_2.k);
                    H0_2 viewConfiguration = (H0_2) composer.k(d0_2.p);
                    S0.k_2.f_2.getClass();
                    S0.m_2 nodeFactory = S0.j_2.b;
                    u0.a_2 modifierContent = v0_2.z(modifier);
                    if (!(composer.a instanceof n0.a_2)) {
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
                    n0.s_2.N(S0.j_2.e, measurePolicy, composer);
                    n0.s_2.N(S0.j_2.d, density, composer);
                    n0.s_2.N(S0.j_2.f, layoutDirection, composer);
                    E3.a_2.n(0, modifierContent, E3.a_2.l(composer, viewConfiguration, S0.j_2.g, composer), composer,
                            2058660585);
                    composer.V(-1146410024);
                    // When capturedB is null no text is emitted, but the group opened just above
                    // is still ended, so the group structure stays the same either way.
                    String text = (String) capturedB;
                    if (text != null) {
                        // Text flags are (changed >> 3 & 0xe) | 0x30: stored 0x30 gives 0x6 | 0x30
                        // = 0x36.
                        K1_2.b(text, Y7.h_2.H(modifierCompanion, 10, 0.0F, 2), 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, ((M1_2) composer.k(N1_2.a)).m, composer,
                                intValue >> 3 & 0xe | 0x30, 0, 65532);
                    }
                    composer.q(false);
                    // Emitted whether or not text was, with flags 48.
                    Z_2.b(W5.D_2.l(), null, null, 0L, composer, 48, 12);
                    W.m_2.z(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                n0.r_2 composer = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    n0.P_2 composeMarker = n0.s_2.a;
                    M1_2 typography = Q7.h_2.a;
                    j6.Function2 content = (j6.Function2) capturedB;
                    // Flags are (changed << 6 & 0x1c00) | 0x180: stored 0x30 gives 0xc00 | 0x180 =
                    // 0xd80.
                    q0_2.l((androidx.compose.material3.x_2) capturedA, null, typography, content, composer,
                            intValue << 6 & 0x1c00 | 0x180, 2);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                N7.e_2 assetSource = (N7.e_2) obj;
                Uri uri = (Uri) obj2;
                // Not composable: obj is the asset source and obj2 the Uri; a null throws before
                // e8.k_2 is built, and capturedB runs only after capturedA.l has received it.
                k6.Intrinsics.checkNotNullParameter(assetSource, "assetSource");
                k6.Intrinsics.checkNotNullParameter(uri, "uri");
                e8.k_2 selection = new e8.k_2(assetSource, uri, intValue);
                ((U7.K_2) capturedA).l(selection);
                ((j6.Function0) capturedB).invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                n0.r_2 composer = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    y0.m_2 modifier = Z4.b_2.N(b0.d0_2.h(m0_2.a(b0.d0_2.g(modifierCompanion), (j0_2) capturedA), 80),
                            false, shape);
                    // The one spacing value of 8 sets both the horizontal content padding and the
                    // b0.h_2 passed as the arrangement.
                    float spacing = 8;
                    W_2 contentPadding = Y7.h_2.j(spacing, 0.0F, 2);
                    b0.f defaultArrangement = b0.k_2.a;
                    // Flags are (changed << 9 & 0xe000000) | 0x6180: stored 0x70000 gives
                    // 0xe000000 | 0x6180.
                    Y7.h_2.g(modifier, null, contentPadding, false, new b0.h_2(spacing), null, null, false,
                            (j6.c) capturedB, composer, intValue << 9 & 0xe000000 | 0x6180, 234);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                n0.r_2 composer = (n0.r_2) obj;
                ((Number) obj2).intValue();
                U8.d_2.a((e8.n_2) capturedA, (j6.Function0) capturedB, composer, n0.s_2.P(intValue | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                n0.r_2 composer = (n0.r_2) obj;
                ((Number) obj2).intValue();
                Z4.a_2.i((M7.f) capturedA, (j6.Function0) capturedB, composer, n0.s_2.P(intValue | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                n0.r_2 composer = (n0.r_2) obj;
                ((Number) obj2).intValue();
                m6.b_2.d((X6.n_2) capturedA, (j6.c) capturedB, composer, n0.s_2.P(intValue | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                n0.r_2 composer = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    // The icon keeps bits 1 to 3 of changed and adds 0x30: stored 0x16 gives 0x6 |
                    // 0x30 = 0x36, and the text below gets (0x16 >> 3 & 0xe) | 0x30 = 0x32.
                    int iconFlags = intValue & 0xe | 0x30;
                    Z_2.b((H0.d_2) capturedA, null, null, 0L, composer, iconFlags, 12);
                    Y0.D_2 textStyle = ((M1_2) composer.k(N1_2.a)).m;
                    y0.m_2 modifier = Y7.h_2.J(y0.j_2.X, 0.0F, 4, 0.0F, 16, 5);
                    K1_2.b((String) capturedB, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, textStyle, composer, intValue >> 3 & 0xe | 0x30, 0, 65532);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                n0.r_2 composer = (n0.r_2) obj;
                ((Number) obj2).intValue();
                Y6.b_2.a((Y6.d_2) capturedA, (j6.c) capturedB, composer, n0.s_2.P(intValue | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                n0.r_2 composer = (n0.r_2) obj;
                ((Number) obj2).intValue();
                Y7.h_2.b((Z6.c) capturedA, (j6.c) capturedB, composer, n0.s_2.P(intValue | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                n0.r_2 composer = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    // Reads a state from capturedA through a(composer) and takes its field a;
                    // capturedB gets (changed << 6 & 0x380) | 0x30, so stored 0x6 gives 0x1b0.
                    l0_2.c(((D0.t) ((androidx.compose.material3.c0_2) capturedA).a(composer).getValue()).a, m0.n_2.e,
                            (j6.Function2) capturedB, composer, intValue << 6 & 0x380 | 0x30);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                n0.r_2 composer = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    n0.P_2 composeMarker = n0.s_2.a;
                    // Passes capturedA's field j with capturedB; flags are changed >> 6 & 0x70, so
                    // 0x1c00 gives 0x70.
                    K1_2.a(((M1_2) capturedA).j, (j6.Function2) capturedB, composer, intValue >> 6 & 0x70);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                n0.r_2 composer = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    float bottomPadding = u0_2.c;
                    y0.m_2 modifier = W5.E_2.Y(Y7.f.N(Y7.h_2.H((y0.m_2) capturedA, 0.0F, bottomPadding, 1)),
                            W5.E_2.N(composer));
                    // Keeps bits 10 to 12, which later become (contentFlags >> 6 & 0x70) | 6:
                    // stored 0x1c00 gives 0x76.
                    int contentFlags = intValue & 0x1c00;
                    composer.V(-483455358);
                    Q0.B_2 measurePolicy = app.compose.A_2.a(b0.k_2.c, y0.a_2.r0, composer);
                    composer.V(-1323940314);
                    k1.b_2 density = (k1.b_2) composer.k(d0_2.e);
                    k1.j_2 layoutDirection = (k1.j_2) composer.k(d0_2.k);
                    H0_2 viewConfiguration = (H0_2) composer.k(d0_2.p);
                    S0.k_2.f_2.getClass();
                    S0.m_2 nodeFactory = S0.j_2.b;
                    u0.a_2 modifierContent = v0_2.z(modifier);
                    if (!(composer.a instanceof n0.a_2)) {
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
                    n0.s_2.N(S0.j_2.e, measurePolicy, composer);
                    n0.s_2.N(S0.j_2.d, density, composer);
                    n0.s_2.N(S0.j_2.f, layoutDirection, composer);
                    // Here modifierContent.t is called directly with W.m_2.r's result, and the
                    // next composer.V follows before capturedB's content runs in columnScope.
                    modifierContent.t(W.m_2.r(composer, viewConfiguration, S0.j_2.g, composer, composer), composer, 0);
                    composer.V(2058660585);
                    app.compose.B_2 columnScope = app.compose.B_2.a;
                    ((j6.Function3) capturedB).invoke(columnScope, composer,
                            Integer.valueOf(contentFlags >> 6 & 0x70 | 6));
                    W.m_2.z(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                n0.r_2 composer = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    y0.m_2 modifier = Z4.b_2.N(b0.d0_2.h(m0_2.a(b0.d0_2.g(modifierCompanion), (j0_2) capturedA),
                            A0_2.a), false, shape);
                    b0.f defaultArrangement = b0.k_2.a;
                    float spacing = A0_2.b;
                    b0.h_2 arrangement = new b0.h_2(spacing);
                    // Two steps: (changed >> 6 & 0x1c00) | 0x30, then (>> 6 & 0x70) | 6 at the
                    // call; stored 0x70000 gives 0x1c30, then 0x76, with the 0x30 shifted away.
                    int contentFlags = intValue >> 6 & 0x1c00 | 0x30;
                    composer.V(693286680);
                    Q0.B_2 measurePolicy = b0_2.a(arrangement, y0.a_2.o0, composer);
                    composer.V(-1323940314);
                    k1.b_2 density = (k1.b_2) composer.k(d0_2.e);
                    k1.j_2 layoutDirection = (k1.j_2) composer.k(d0_2.k);
                    H0_2 viewConfiguration = (H0_2) composer.k(d0_2.p);
                    S0.k_2.f_2.getClass();
                    S0.m_2 nodeFactory = S0.j_2.b;
                    u0.a_2 modifierContent = v0_2.z(modifier);
                    if (!(composer.a instanceof n0.a_2)) {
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
                    n0.s_2.N(S0.j_2.e, measurePolicy, composer);
                    n0.s_2.N(S0.j_2.d, density, composer);
                    n0.s_2.N(S0.j_2.f, layoutDirection, composer);
                    modifierContent.t(W.m_2.r(composer, viewConfiguration, S0.j_2.g, composer, composer), composer, 0);
                    composer.V(2058660585);
                    ((j6.Function3) capturedB).invoke(rowScope, composer,
                            Integer.valueOf(contentFlags >> 6 & 0x70 | 6));
                    W.m_2.z(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                n0.r_2 composer = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    // Passes a one-element array from K0_2.a.G0(capturedA) along with capturedB;
                    // flags are (changed >> 15 & 0x70) | 8, so 0x380000 gives 0x78.
                    n0.s_2.a(new X_2[]{K0_2.a.G0((I1.r_2) capturedA)}, (j6.Function2) capturedB, composer,
                            intValue >> 15 & 0x70 | 8);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                n0.r_2 composer = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    n0.P_2 composeMarker = n0.s_2.a;
                    h1_2 clearAction = (h1_2) capturedB;
                    // A null capturedB throws here, before capturedA runs with flags changed >> 3
                    // & 0x70.
                    k6.Intrinsics.checkNotNull(clearAction);
                    ((j6.Function3) capturedA).invoke(clearAction, composer, Integer.valueOf(intValue >> 3 & 0x70));
                }
                return Unit.INSTANCE;
            }
            case 25: {
                n0.r_2 composer = (n0.r_2) obj;
                ((Number) obj2).intValue();
                androidx.compose.ui.platform.K_2.a((AndroidComposeView) capturedA, (j6.Function2) capturedB, composer,
                        n0.s_2.P(intValue | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                n0.r_2 composer = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    // capturedB is the b0.x_2 that case 27 built; the flags are changed >> 6 &
                    // 0x70.
                    n0.P_2 composeMarker = n0.s_2.a;
                    ((j6.Function3) capturedA).invoke((b0.x_2) capturedB, composer,
                            Integer.valueOf(intValue >> 6 & 0x70));
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // A measure body, not a composable: obj is the measure scope and obj2 boxes the
                // packed constraints long.
                Q0.v_2 measureScope = (Q0.v_2) obj;
                long constraints = ((k1.a_2) obj2).a;
                k6.Intrinsics.checkNotNullParameter(measureScope, "$this$SubcomposeLayout");
                // A fresh b0.x_2 is built from the constraints and the scope, then captured with
                // capturedB and the same flags into a nested lambda with id 26.
                b0.x_2 boxScope = new b0.x_2(constraints, measureScope);
                Unit unit = Unit.INSTANCE;
                // That nested lambda, wrapped by Y5.a_2.s with a fixed key, goes to measureScope.a
                // with Unit; the returned list is passed to capturedA's e with the same
                // constraints, and e's result is what invoke returns.
                List measurables = measureScope.a(Y5.a_2.s(-1945019079, true,
                        new ComposeContentLambda((j6.Function3) capturedB, boxScope, intValue, 26)), unit);
                return ((Q0.B_2) capturedA).e(measureScope, measurables, constraints);
            }
            case 28: {
                n0.r_2 composer = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    n0.P_2 composeMarker = n0.s_2.a;
                    // Same shape as case 0: a Function4 from capturedA's nested fields gets
                    // capturedB, the flags as an argument and 0.
                    j6.Function4 content = ((c0.i_2) ((e0.f) capturedA).c).c;
                    content.invoke((c0.e_2) capturedB, Integer.valueOf(intValue), composer, Integer.valueOf(0));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any id not matched above lands here, so a stray id shows up as a
                // ClassCastException at these casts when the captured types differ, not as an
                // error of its own.
                n0.r_2 composer = (n0.r_2) obj;
                ((Number) obj2).intValue();
                Y7.i_2.h((c0.p_2) capturedA, (c0.C_2) capturedB, composer, n0.s_2.P(intValue | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
