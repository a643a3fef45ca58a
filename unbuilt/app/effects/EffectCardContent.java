package app.effects;

import app.compat.ComposeCompat;
import app.editor.ui2.EditorUiKt;
import app.formatting.ChangeStringFormatter;
import app.library.ui2.LibraryUiUtils;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.K1_2;
import androidx.compose.material3.M1_2;
import androidx.compose.material3.N1_2;
import androidx.compose.material3.x_2;
import androidx.compose.material3.z_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.d0_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.r_2;
import n0.s_2;

import ui.AdjustmentType;

// ─── CARD CONTENT ───────────────────────────────────────────────────────────

/**
 * Card content: a padded full-width row with the effect's label and its value.
 */
public final class EffectCardContent extends Lambda implements Function3 {
    public final AdjustmentType effectType;
    public final long colorValue;

    public EffectCardContent(AdjustmentType adjustmentType0, long long0) {
        super(3);
        this.effectType = adjustmentType0;
        this.colorValue = long0;
    }

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        ColumnScope cardScope0 = (ColumnScope) object0;
        r_2 composer0 = (r_2) object1;
        int v = ((Number) object2).intValue();
        Intrinsics.checkNotNullParameter(cardScope0, "$this$Card");
        // Only the bits under mask 0x51 are tested, so other bits in v never decide whether the
        // body is skipped.
        if ((v & 0x51) == 16 && composer0.x()) {
            composer0.P();
        } else {
            // Full-width modifier with symmetric padding of 16 and 8, applied to the row as a
            // whole.
            Modifier modifier0 = EditorUiKt.applySymmetricPadding(b0.d0_2.g(y0.j_2.X), 16, 8);
            b0.e_2 arrangement0 = b0.k_2.g;
            y0.c alignment0 = y0.a_2.p0;
            composer0.V(693286680);
            // The measure policy and the three composition locals are read before the node is
            // emitted, so they are ready to be set on it below.
            MeasurePolicy rowMeasurePolicy0 = b0.b0_2.a(arrangement0, alignment0, composer0);
            composer0.V(-1323940314);
            Density density0 = (Density) composer0.k(d0_2.e);
            LayoutDirection layoutDirection0 = (LayoutDirection) composer0.k(d0_2.k);
            ViewConfiguration viewConfiguration0 = (ViewConfiguration) composer0.k(d0_2.p);
            S0.k_2.f_2.getClass();
            S0.m_2 nodeFactory0 = S0.j_2.b;
            u0.a_2 modifierContent0 = n5.v0_2.z(modifier0);
            if (!(composer0.a instanceof n0.a_2)) {
                // Reports an invalid applier; never returns normally.
                s_2.D();
                throw null;
            }
            composer0.Y();
            if (composer0.L) {
                composer0.l(nodeFactory0);
            } else {
                composer0.j0();
            }
            composer0.x = false;
            // The measure policy, density and layout direction are set on the node in this order,
            // before its content is composed.
            s_2.N(S0.j_2.e, rowMeasurePolicy0, composer0);
            s_2.N(S0.j_2.d, density0, composer0);
            s_2.N(S0.j_2.f, layoutDirection0, composer0);
            ChangeStringFormatter.createNodeScope(0, modifierContent0,
                    ChangeStringFormatter.createFactoryNode(composer0, viewConfiguration0, S0.j_2.g, composer0), composer0, 2058660585);
            // The label comes from the adjustment type's resource, so it follows the type given to
            // the constructor.
            String s = z.f.G(this.effectType.labelRes, composer0);
            // The text style is read from the current theme, not fixed here.
            TextStyle textStyle0 = ((M1_2) composer0.k(N1_2.a)).j;
            K1_2.b(s, null, ((x_2) composer0.k(z_2.a)).m(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle0,
                    composer0, 0, 0, 65530);
            // The value bar is drawn after the label and uses the color passed in at construction.
            LibraryUiUtils.ColoredProgress(this.colorValue, null, false, null, composer0, 3072, 6);
            // Closes the groups opened for the row; keep it last so the label and bar stay inside
            // the row.
            ComposeCompat.endNodeGroups(composer0, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
