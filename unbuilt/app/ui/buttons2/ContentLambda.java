package app.ui.buttons2;

import Q0.B_2;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.compose.A_2;
import app.compose.c0_2;
import app.compose.d0_2;
import app.compose.t;
import app.compose.u_2;

import k6.k_2;
import k6.l_2;

import kotlin.Unit;

import n0.r_2;
import n0.s_2;

import app.ui.util2.v0_2;

import y0.m_2;

/**
 * One class serves four composable content lambdas, and $opcode picks the body. Arity 3 means t
 * receives the receiver scope, the composer and the change flags.
 */
public final class ContentLambda extends l_2 implements j6.f {
    public static final ContentLambda buttonLabel = new ContentLambda(3, 0);
    public static final ContentLambda gradientCardContent = new ContentLambda(3, 1);
    public static final ContentLambda gradientCardButton = new ContentLambda(3, 2);
    public static final ContentLambda outlinedButtonLabel = new ContentLambda(3, 3);
    public final int $opcode;

    public ContentLambda(int arity, int opcode) {
        super(arity);
        this.$opcode = opcode;
    }

    @Override
    public final Object t(Object p0, Object p1, Object p2) {
        // Opcode 3 and any unknown opcode fall to the default branch.
        switch (this.$opcode) {
            case 0: {
                c0_2 $this$Button = (c0_2) p0;
                r_2 composer = (r_2) p1;
                int $changed = ((Number) p2).intValue();
                k_2.f($this$Button, "$this$Button");
                // The body is skipped through composer.P() only when the masked change flags equal
                // 16 and composer.x() allows it. Otherwise it recomposes.
                if (($changed & 81) != 16 || !composer.x()) {
                    // This string resource is also used by cases 2 and TextLambda case 0, so
                    // changing it changes all three labels.
                    TextKt.b(z.f.G(2131820729, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                u_2 $this$GradientCard = (u_2) p0;
                r_2 composer = (r_2) p1;
                int $changed = ((Number) p2).intValue();
                k_2.f($this$GradientCard, "$this$GradientCard");
                if (($changed & 81) != 16 || !composer.x()) {
                    // Cases 1 and 2 emit one layout node by hand. The opened groups, node creation
                    // and property writes must stay in this order and stay balanced.
                    m_2 cardModifier = d0_2.f(y0.j_2.X);
                    composer.V(733328855);
                    // The measure policy comes from t.c with y0.a_2.X alignment. The icon below is
                    // then placed by its own alignment modifier.
                    B_2 measurePolicy = t.c(y0.a_2.X, false, composer);
                    composer.V(-1323940314);
                    k1.b_2 density$iv = (k1.b_2) composer.k(CompositionLocalsKt.e);
                    k1.j_2 layoutDirection$iv = (k1.j_2) composer.k(CompositionLocalsKt.k);
                    ViewConfiguration viewConfiguration$iv = (ViewConfiguration) composer.k(CompositionLocalsKt.p);
                    S0.k_2.f_2.getClass();
                    S0.m_2 factory$iv = S0.j_2.b;
                    u0.a_2 modifiedContent = v0_2.z(cardModifier);
                    // Content is emitted only into an applier of type n0.a_2. Any other applier
                    // stops the method before a node is created.
                    if (!(composer.a instanceof n0.a_2)) {
                        s_2.D();
                        throw null;
                    }
                    composer.Y();
                    // A new node is built from factory$iv only while composer.L is set. Otherwise
                    // composer.j0() is called.
                    if (composer.L) {
                        composer.l(factory$iv);
                    } else {
                        composer.j0();
                    }
                    composer.x = false;
                    // Measure policy, density and layout direction are written to the node under
                    // separate S0.j_2 keys before the content runs.
                    s_2.N(S0.j_2.e, measurePolicy, composer);
                    s_2.N(S0.j_2.d, density$iv, composer);
                    s_2.N(S0.j_2.f, layoutDirection$iv, composer);
                    // 2058660585 is passed here as a group key. Case 2 opens the same key with
                    // composer.V.
                    E3.a_2.n(0, modifiedContent, E3.a_2.l(composer, viewConfiguration$iv, S0.j_2.g, composer), composer, 2058660585);
                    y0.d_2 alignment = y0.a_2.j0;
                    b0.m_2 alignedModifier = new b0.m_2(alignment, false);
                    IconKt.b(m6.b_2.o(), null, alignedModifier, 0L, composer, 48, 8);
                    // This closes the groups opened above. Adding or removing a composer.V call
                    // needs a matching change here.
                    W.m_2.z(composer, false, true, false, false);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                u_2 $this$GradientCard = (u_2) p0;
                r_2 composer = (r_2) p1;
                int $changed = ((Number) p2).intValue();
                k_2.f($this$GradientCard, "$this$GradientCard");
                if (($changed & 81) != 16 || !composer.x()) {
                    y0.j_2 modifierCompanion = y0.j_2.X;
                    m_2 cardModifier = d0_2.f(modifierCompanion);
                    y0.b_2 horizontalAlignment = y0.a_2.s0;
                    b0.e_2 verticalArrangement = b0.k_2.e;
                    composer.V(-483455358);
                    // The measure policy is built from the vertical arrangement and horizontal
                    // alignment chosen above, so the icon and the text below are laid out by it.
                    B_2 measurePolicy = A_2.a(verticalArrangement, horizontalAlignment, composer);
                    composer.V(-1323940314);
                    k1.b_2 density$iv = (k1.b_2) composer.k(CompositionLocalsKt.e);
                    k1.j_2 layoutDirection$iv = (k1.j_2) composer.k(CompositionLocalsKt.k);
                    ViewConfiguration viewConfiguration$iv = (ViewConfiguration) composer.k(CompositionLocalsKt.p);
                    S0.k_2.f_2.getClass();
                    S0.m_2 factory$iv = S0.j_2.b;
                    u0.a_2 modifiedContent = v0_2.z(cardModifier);
                    if (!(composer.a instanceof n0.a_2)) {
                        s_2.D();
                        throw null;
                    }
                    composer.Y();
                    if (composer.L) {
                        composer.l(factory$iv);
                    } else {
                        composer.j0();
                    }
                    composer.x = false;
                    s_2.N(S0.j_2.e, measurePolicy, composer);
                    s_2.N(S0.j_2.d, density$iv, composer);
                    s_2.N(S0.j_2.f, layoutDirection$iv, composer);
                    modifiedContent.t(E3.a_2.l(composer, viewConfiguration$iv, S0.j_2.g, composer), composer, 0);
                    composer.V(2058660585);
                    IconKt.b(m6.b_2.o(), null, null, 0L, composer, 48, 12);
                    m_2 textModifier = Y7.h_2.H(modifierCompanion, 0.0F, 2, 1);
                    // The text style is read from the current Typography's i field, so it follows
                    // the theme.
                    TextKt.b(z.f.G(2131820729, composer), textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.k(TypographyKt.a)).i, composer, 48, 0, 65532);
                    W.m_2.z(composer, false, true, false, false);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            default: {
                c0_2 $this$Button = (c0_2) p0;
                r_2 composer = (r_2) p1;
                int $changed = ((Number) p2).intValue();
                k_2.f($this$Button, "$this$Button");
                // Opcode 3 shows a different string resource from opcode 0 but the same skip rule.
                if (($changed & 81) != 16 || !composer.x()) {
                    TextKt.b(z.f.G(2131820954, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
