/*
 * Composable slot lambda whose kind, fixed by the constructor used, picks one of three bodies
 * around content. Kinds 0 and 1 open a node with S0.j_2.b as factory, store on it a measure policy
 * from t.c and three values read through composer.k, then call content inside; kind 1 first pads
 * modifier and attaches a W0.k_2 remembered per text. Kind 2 calls content, or i0.b_2.b when
 * content is null, each in its own group. Each kind hands content a three-bit slice of changed
 * taken from its own position.
 */
package app.ui.components;

import Q0.B_2;

import androidx.compose.material3.q0_2;
import androidx.compose.material3.u1_2;
import androidx.compose.ui.platform.H0_2;
import androidx.compose.ui.platform.d0_2;

import app.compose.t;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n0.P_2;
import n0.r_2;
import n0.s_2;

import app.ui.util2.v0_2;

/**
 * Slot content lambdas: kinds 0 and 1 place {@code content} inside a box,
 * kind 2 falls back to a default composable when {@code content} is null.
 */
public final class LayoutSlotContent extends Lambda implements Function2 {

    public final int kind;

    public final Function2 content;

    public final y0.m_2 modifier;

    public final int changed;

    /**
     * The three constructors differ only in parameter order: (content, modifier, changed) gives
     * kind 2, (modifier, changed, content) kind 0 and (modifier, content, changed) kind 1, so
     * swapping arguments changes behaviour.
     */
    public LayoutSlotContent(Function2 content, y0.m_2 modifier, int changed) {
        super(2);
        this.kind = 2;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.m_2 modifier = this.modifier;
        Function2 content = this.content;
        int changed = this.changed;
        switch (this.kind) {
            case 0:
                r_2 composer = (r_2) obj;
                // Same skip rule in every kind: only flags whose bits 0, 1 and 3 read 2, such as 2
                // or 6, allow skipping, and then only if composer.x() is true.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    y0.d_2 alignment = y0.a_2.j0;
                    composer.V(733328855);
                    B_2 measurePolicy = t.c(alignment, false, composer);
                    composer.V(-1323940314);
                    k1.b_2 density = (k1.b_2) composer.k(d0_2.e);
                    k1.j_2 layoutDirection = (k1.j_2) composer.k(d0_2.k);
                    H0_2 viewConfiguration = (H0_2) composer.k(d0_2.p);
                    S0.m_2 nodeFactory = S0.j_2.b;
                    u0.a_2 materialized = v0_2.z(modifier);
                    // The node steps below run only when composer.a is an n0.a_2; otherwise
                    // s_2.D() is called and the branch ends by throwing.
                    if (!(composer.a instanceof n0.a_2)) {
                        s_2.D();
                        throw null;
                    }
                    composer.Y();
                    // composer.L chooses between l(nodeFactory) and j0(); both paths then store
                    // the same three values.
                    if (composer.L) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    composer.x = false;
                    s_2.N(S0.j_2.e, measurePolicy, composer);
                    s_2.N(S0.j_2.d, density, composer);
                    s_2.N(S0.j_2.f, layoutDirection, composer);
                    E3.a_2.n(0, materialized, E3.a_2.l(composer, viewConfiguration, S0.j_2.g, composer), composer, 2058660585);
                    // content receives bits 16–18 of changed as bits 1–3: changed 0x38000 shifts
                    // to 7, and the 0xe mask drops bit 0, leaving 6.
                    content.invoke(composer, changed >> 15 & 0xe);
                    // The four q calls follow content in the order false, true, false, false; kind
                    // 1 passes the same sequence to W.m_2.z.
                    composer.q(false);
                    composer.q(true);
                    composer.q(false);
                    composer.q(false);
                }
                return Unit.INSTANCE;
            case 1:
                r_2 composer2 = (r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.x()) {
                    composer2.P();
                } else {
                    String text = q0_2.s(u1_2.i, composer2);
                    float startPadding = androidx.compose.material3.g_2.a;
                    float endPadding = androidx.compose.material3.g_2.b;
                    // Only the second and fourth float slots get g_2.a and g_2.b; the other two
                    // are 0.
                    y0.m_2 paddedModifier = b0.d0_2.n(this.modifier, startPadding, 0.0F, endPadding, 0.0F, 10);
                    y0.j_2 baseModifier = y0.j_2.X;
                    composer2.V(1157296644);
                    boolean textChanged = composer2.e(text);
                    Object cached = composer2.A();
                    // W0.k_2 is rebuilt only when text changed or the stored value is n0.h_2.a, so
                    // a new text never reuses an old instance.
                    if (textChanged || cached == n0.h_2.a) {
                        cached = new W0.k_2(text, 2);
                        composer2.h0(cached);
                    }
                    composer2.q(false);
                    y0.m_2 boxModifier = paddedModifier.f0(Z4.b_2.N(baseModifier, false, (Function1) cached));
                    composer2.V(733328855);
                    B_2 measurePolicy2 = t.c(y0.a_2.X, true, composer2);
                    composer2.V(-1323940314);
                    k1.b_2 density2 = (k1.b_2) composer2.k(d0_2.e);
                    k1.j_2 layoutDirection2 = (k1.j_2) composer2.k(d0_2.k);
                    H0_2 viewConfiguration2 = (H0_2) composer2.k(d0_2.p);
                    S0.m_2 nodeFactory2 = S0.j_2.b;
                    u0.a_2 materialized2 = v0_2.z(boxModifier);
                    if (!(composer2.a instanceof n0.a_2)) {
                        s_2.D();
                        throw null;
                    }
                    composer2.Y();
                    if (composer2.L) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.j0();
                    }
                    composer2.x = false;
                    s_2.N(S0.j_2.e, measurePolicy2, composer2);
                    s_2.N(S0.j_2.d, density2, composer2);
                    s_2.N(S0.j_2.f, layoutDirection2, composer2);
                    materialized2.t(W.m_2.r(composer2, viewConfiguration2, S0.j_2.g, composer2, composer2), composer2, 0);
                    composer2.V(2058660585);
                    // Here content gets bits 10–12 of changed as bits 1–3; e.g. changed 0x1C00
                    // gives 0xe.
                    content.invoke(composer2, changed >> 9 & 0xe);
                    W.m_2.z(composer2, false, true, false, false);
                }
                return Unit.INSTANCE;
            default:
                r_2 composer3 = (r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.x()) {
                    composer3.P();
                } else {
                    P_2 marker = s_2.a;
                    // A null content falls back to i0.b_2.b with modifier and bits 4–6 of changed,
                    // while a present content gets bits 7–9; the two branches pass different group
                    // keys to V.
                    if (content == null) {
                        composer3.V(1275643833);
                        i0.b_2.b(modifier, composer3, changed >> 3 & 0xe);
                        composer3.q(false);
                    } else {
                        composer3.V(1275643903);
                        content.invoke(composer3, changed >> 6 & 0xe);
                        composer3.q(false);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public LayoutSlotContent(y0.m_2 modifier, int changed, Function2 content) {
        super(2);
        this.kind = 0;
        this.modifier = modifier;
        this.changed = changed;
        this.content = content;
    }

    public LayoutSlotContent(y0.m_2 modifier, Function2 content, int changed) {
        super(2);
        this.kind = 1;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }
}
