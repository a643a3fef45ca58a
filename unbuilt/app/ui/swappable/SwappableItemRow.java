/*
 * Builds one list row for the item at index. A modifier is assembled from swapState, items,
 * itemIds and onItemClick, a layout node is emitted with it, and the boolean second argument picks
 * the values for an elevation and a scale that feed ClipItemKt.clipItem and a graphics layer. All
 * inputs are fixed at construction, and index must be a valid position in items.
 */
package app.ui.swappable;

import androidx.compose.ui.platform.H0_2;
import androidx.compose.ui.platform.d0_2;
import androidx.compose.ui.platform.o_2;

import app.animation2.AnimationSetupLambda;
import app.camera.ui2.StateValueLambda;
import app.clip.Clip;
import app.editor.ui2.ClipItemKt;
import app.editor.ui2.ComposeUtils;
import app.editor.ui2.EditorComposeUtils;
import app.format.ChangeStringFormatter;
import app.motion2.ScopedModifierLambda;
import app.motion2.SwitchLambda;
import app.timeline.EngineTrackEditor;
import app.ui.motion.SwappableItemScope;
import app.ui.util2.ComposeCompat;

import Q0.B_2;

import app.compose.b0_2;

import java.util.List;

import k6.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.h_2;
import n0.r_2;
import n0.s_2;
import n0.u0_2;

import app.ui.util2.v0_2;

import w0.p_2;

import y0.j_2;
import y0.m_2;

public final class SwappableItemRow extends Lambda implements Function4 {

	public final w_2 swapState;
	public final p_2 items;
	public final List itemIds;
    public final Function1 onItemClick;
	public final int index;
	public final EngineTrackEditor resources;

	public SwappableItemRow(w_2 swapState, p_2 items, List list, Function1 onItemClick, int i, EngineTrackEditor engineTrackEditor) {
		super(4);
		this.swapState = swapState;
		this.items = items;
		this.itemIds = list;
		this.onItemClick = onItemClick;
		this.index = i;
		this.resources = engineTrackEditor;
	}

	@Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		SwappableItemScope scope = (SwappableItemScope) obj;
		boolean booleanValue = ((Boolean) obj2).booleanValue();
		r_2 composer = (r_2) obj3;
		((Number) obj4).intValue();
		Intrinsics.checkNotNullParameter(scope, "$this$SwappableItem");
		j_2 modifierCompanion = j_2.X;
		// Both helper lambdas receive the same swapState instance that LazyItemsContent passed in,
		// and ScopedModifierLambda combines them with the scope into the row modifier.
		SwitchLambda created = new SwitchLambda(15, this.swapState);
		AnimationSetupLambda times2 = new AnimationSetupLambda(this.items, this.itemIds, this.onItemClick, this.swapState, 4);
		m_2 composeWithInspector = ComposeUtils.composeWithInspector(modifierCompanion, o_2.v0, 
            new ScopedModifierLambda(true, scope, created, times2, 2));

		// Row layout node
		composer.V(693286680);
		B_2 boxMeasurePolicy = b0_2.a(b0.k_2.a, y0.a_2.o0, composer);
		composer.V(-1323940314);
		k1.b_2 density = (k1.b_2) composer.k(d0_2.e);
		k1.j_2 layoutDirection = (k1.j_2) composer.k(d0_2.k);
		H0_2 viewConfiguration = (H0_2) composer.k(d0_2.p);
		S0.k_2.f_2.getClass();
		S0.m_2 composeNodeFactory = S0.j_2.b;
		u0.a_2 withModifierContent = v0_2.z(composeWithInspector);
		// Execution continues only when composer.a is an n0.a_2; otherwise s_2.D() runs and a
		// NullPointerException is thrown.
		if (!(composer.a instanceof n0.a_2)) {
            s_2.D();
            throw null;
        }
        composer.Y();

        if (composer.L) {
            composer.l(composeNodeFactory);
        } else {
            composer.j0();
        }

        composer.x = false;
        s_2.N(S0.j_2.e, boxMeasurePolicy, composer);
        s_2.N(S0.j_2.d, density, composer);
        s_2.N(S0.j_2.f, layoutDirection, composer);
        ChangeStringFormatter.applyContent(0, withModifierContent,
            ChangeStringFormatter.updateNode(composer, viewConfiguration, S0.j_2.g, composer), composer, 2058660585);

		// The second argument picks the targets: true gives 4 to X.f.a and 1.1f to X.f.b, while
		// false gives 0 and 1.0f.
		u0_2 elevation = 
		X.f.a(booleanValue ? (float) 4 : 0, null, null, composer, 0, 14);
		u0_2 old = 
		X.f.b(booleanValue ? 1.1f : 1.0f, null, null, null, composer, 0, 30);
		composer.V(1157296644);
		boolean changed = composer.e(old);
		Object layerBlock = composer.A();
		// The layer block is rebuilt only when composer.e(old) is true or the slot read by A()
		// holds h_2.a; otherwise the stored StateValueLambda is reused.
		if (changed || layerBlock == h_2.a) {
			layerBlock = new StateValueLambda(old, 6);
			composer.h0(layerBlock);
		}
		composer.q(false);
		// The layer is built on the bare companion modifier, not on the row modifier, so only the
		// clip receives it.
		m_2 graphicsLayer = androidx.compose.ui.graphics.a_2.a(
            modifierCompanion, 
            (Function1) layerBlock
        );
        // Passes the X field of the elevation value as the third argument, so the current value of
        // the state returned by X.f.a reaches clipItem each time this body runs.
        ClipItemKt.clipItem((Clip) this.items.get(this.index), this.resources, ((k1.d_2) elevation.getValue()).X, 
            graphicsLayer, composer, 72, 0);
        composer.V(-22985002);

		if (this.index < this.items.size()) {
            EditorComposeUtils.spacer(composer, 
                b0.d0_2.o(modifierCompanion, 12));
        }

		ComposeCompat.endGroups(composer, false, false, true, false);
        composer.q(false);
        return Unit.INSTANCE;
	}
}
