/*
 * A single function object whose behavior is chosen by caseIndex. d dispatches over twelve
 * branches, 0 to 10 plus default, and each branch casts the captured object and the argument to
 * the types it expects. Branch 1 builds the page grid key from an EditorPagesState. The other
 * branches slice a captured character sequence by a range, query a registry, hand a state to a
 * target under a lock, look up a stored size, choose transitions for enter and exit segments,
 * build an offset, and resize edge effects when a packed size changes.
 */
package app.editor.actions;

import kotlin.Unit;
import kotlin.ranges.IntRange;

import app.editor.state.EditorPagesState;
import app.editor.state.Page;
import n0.C_2;

import w0.u_2;

import x7.D_2;
import x7.p_2;
import x7.s_2;
import x7.t;
import x7.y;

public final class SwitchLambda extends k6.l_2 implements j6.c {
    public final int caseIndex;
    public final Object captured;

    public SwitchLambda(int i, Object obj) {
        super(1);
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override
    public final Object d(Object obj) {
        // caseIndex is fixed at construction, so an instance always runs the same branch, and any
        // value outside 0 to 10 falls to default.
        switch (this.caseIndex) {
            case 0:
                k6.k_2.f((IntRange) obj, "it");
                return s6.f.u0((CharSequence) this.captured, (IntRange) obj);
            case 1:
                int intValue = ((Number) obj).intValue();
                // The key is sessionId followed by the page's block, or -1 when no page exists at
                // that index; for example, sessionId 3 with block 12 gives "312".
                EditorPagesState editorPagesState = (EditorPagesState) this.captured;
                Page page = (Page) W5.n_2.c0(intValue, editorPagesState.pages);
                int i = page != null ? page.block : -1;
                StringBuilder sb = new StringBuilder();
                sb.append(editorPagesState.sessionId);
                sb.append(i);
                return sb.toString();
            case 2:
                k6.k_2.f(obj, "it");
                v0.j_2 registry = ((v0.g_2) this.captured).c_2;
                // With no registry present, the argument is accepted as true.
                return Boolean.valueOf(registry != null ? registry.b(obj) : true);
            case 3:
                k6.k_2.f(obj, "state");
                g2.l_2 holder = (g2.l_2) this.captured;
                // Nothing happens while flag b is set. Otherwise the hand-off to target runs while
                // holding the lock on holder.g, so it can't interleave with other code that
                // synchronizes on that object.
                if (!holder.b) {
                    synchronized (((o0.f) holder.g)) {
                        u_2 target = (u_2) holder.i;
                        k6.k_2.c(target);
                        target.c(obj);
                        Unit unit = Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Unit unit2 = Unit.INSTANCE;
                ((u6.j_2) this.captured).h(unit2);
                return unit2;
            case 5:
                // A key with no entry gives a size of 0.
                n0.u0_2 state = (n0.u0_2) ((w7.f) this.captured).d.get(obj);
                long size = state != null ? ((k1.i_2) state.getValue()).a : 0L;
                return new k1.i_2(size);
            case 6:
                ((x3.f) this.captured).p0 = true;
                return Unit.INSTANCE;
            case 7:
                y segment = (y) obj;
                k6.k_2.f(segment, "$this$null");
                p_2 transition = null;
                w7.k_2 preEnter = w7.k_2.PreEnter;
                w7.k_2 visible = w7.k_2.Visible;
                // Entering (PreEnter to Visible) uses the enter value's transition, and exiting
                // (Visible to PostExit) uses the exit value's. Any other segment, a missing value
                // or a null transition falls back to x7.j_2.e.
                if (segment.b(preEnter, visible)) {
                    x7.f enterValue = (x7.f) ((x7.n_2) this.captured).Z.getValue();
                    if (enterValue != null) {
                        transition = enterValue.c;
                    }
                } else if (segment.b(visible, w7.k_2.PostExit)) {
                    x7.f exitValue = (x7.f) ((x7.n_2) this.captured).i0.getValue();
                    if (exitValue != null) {
                        transition = exitValue.c;
                    }
                } else {
                    transition = x7.j_2.e;
                }
                return transition == null ? x7.j_2.e : transition;
            case 8:
                y segment2 = (y) obj;
                k6.k_2.f(segment2, "$this$null");
                w7.k_2 preEnter2 = w7.k_2.PreEnter;
                w7.k_2 visible2 = w7.k_2.Visible;
                // Same shape as case 7, but it reads Y and Z and falls back to x7.j_2.d, including
                // when the chosen spec or its b field is null.
                if (segment2.b(preEnter2, visible2)) {
                    s_2 enterSpec = (s_2) ((t) this.captured).Y.getValue();
                    return (enterSpec == null || enterSpec.b == null) ? x7.j_2.d : enterSpec.b;
                }
                if (segment2.b(visible2, w7.k_2.PostExit)) {
                    s_2 exitSpec = (s_2) ((t) this.captured).Z.getValue();
                    return (exitSpec == null || exitSpec.b == null) ? x7.j_2.d : exitSpec.b;
                }
                p_2 fallback = x7.j_2.d;
                return fallback;
            case 9:
                k6.k_2.f((C_2) obj, "$this$DisposableEffect");
                return new C7.l_2(15, (D_2) this.captured);
            case 10:
                k6.k_2.f((k1.b_2) obj, "$this$offset");
                long pack = Y0.C_2.d(0, m6.b_2.E(((y7.u_2) this.captured).b.j()));
                return new k1.g_2(pack);
            default:
                // The packed size holds the width in its high 32 bits and the height in its low
                // 32; for example, 0x00000400_00000300 gives width 1024 and height 768.
                long packedSize = ((k1.i_2) obj).a;
                long low = packedSize & 4294967295L;
                long high = packedSize >> 32;
                z7.d_2 overscrollEffect = (z7.d_2) this.captured;
                // The new size is stored before the check, so o always holds the latest size. The
                // resizing and the two follow-up calls run only when the size differs from the
                // previous one.
                boolean sizeChanged = !C0.f.a(k4.c.D(packedSize), overscrollEffect.o);
                overscrollEffect.o = k4.c.D(packedSize);
                if (sizeChanged) {
                    int width = (int) high;
                    int height = (int) low;
                    // Four effects get (width, height) and the other four get the values swapped,
                    // (height, width).
                    overscrollEffect.c_2.setSize(width, height);
                    overscrollEffect.d.setSize(width, height);
                    overscrollEffect.e.setSize(height, width);
                    overscrollEffect.f_2.setSize(height, width);
                    overscrollEffect.h.setSize(width, height);
                    overscrollEffect.i.setSize(width, height);
                    overscrollEffect.j.setSize(height, width);
                    overscrollEffect.k.setSize(height, width);
                }
                if (sizeChanged) {
                    overscrollEffect.i();
                    overscrollEffect.e();
                }
                return Unit.INSTANCE;
        }
    }
}
