/*
 * Implements a one-argument function. Its d call switches on kind and casts both the argument and
 * the captured owner to the types that branch needs, so each construction site must pair a kind
 * with a matching owner and later pass a matching argument. Kinds 0 to 28 each have a branch, and
 * any other value, negative or larger, reaches the default branch, which treats the argument as a
 * packed size. Most branches act on owner and return Unit.INSTANCE; the others return a result
 * such as a Boolean, an index, a Float, a String, a new C7.l_2 or NavigationBarRestore, an
 * animation value or spec, or a converted color. BringIntoViewNode builds kind 0 to receive its
 * target coordinates.
 */
package app.animation;

import android.content.Context;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.Window;

import androidx.camera.lifecycle.LifecycleCamera;

import app.asset.Engine;
import app.camera.preview.CameraController;
import app.library.ui.BlockKind;
import app.library.ui.SectionsDefaults;
import app.media.player.ComposableSingletons;
import app.text.input.TextInputView;
import app.window.NavigationBarRestore;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Single-argument lambda whose behaviour is selected by {@code kind}; {@code owner} is the captured value.
 */
public final class DispatchLambda extends k6.l_2 implements j6.c {

    /**
     * Selects the branch in d; values outside 0 to 28 go to the default branch.
     */
    public final int kind;
    /**
     * Cast per branch, so a non-null owner of the wrong type for kind fails with
     * ClassCastException when d runs.
     */
    public final Object owner;

    public DispatchLambda(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object d(Object obj) {
        // Only kind 23 assigns this, to hold the value found for the current transition.
        Object returnValue = null;
        switch (kind) {
            case 0: {
                // Stores the coordinates on the owning BringIntoViewNode, which is what lets its
                // getTargetRect return a rectangle.
                Q0.q_2 coords = (Q0.q_2) obj;
                ((BringIntoViewNode) owner).targetCoordinates = coords;
                return Unit.INSTANCE;
            }
            case 1: {
                // Returns false when the destination is owner itself; otherwise S0.g_2.o(target,
                // 1024) must yield a B0.q_2 or this throws, and the result is z.f.E(target).
                B0.q_2 target = (B0.q_2) obj;
                k6.k_2.f(target, "destination");
                if (k6.k_2.b(target, (B0.q_2) owner)) {
                    return false;
                }
                y0.l_2 ancestor = S0.g_2.o(target, 1024);
                if (!(ancestor instanceof B0.q_2)) {
                    throw new IllegalStateException("Focus search landed at the root.".toString());
                }
                return z.f.E(target);
            }
            case 2: {
                // The argument's sign is flipped into scrollGoal and flipped back on return, so
                // the caller gets the consumed amount in its own sign; when node.a() rejects a
                // negative goal or node.b() a positive one, nothing is consumed and -0.0f is
                // returned.
                float scrollGoal = -((Number) obj).floatValue();
                float consumed = 0.0f;
                B7.Q_2 node = (B7.Q_2) owner;
                if ((!(scrollGoal < 0.0f) || node.a()) && (!(scrollGoal > 0.0f) || node.b())) {
                    // Invariant: node.d holds at most 0.5 of pending scroll between calls;
                    // entering with more throws, and the end of this branch zeroes anything above
                    // 0.5.
                    if (!(Math.abs(node.d) <= 0.5f)) {
                        throw new IllegalStateException(("entered drag with non-zero pending scroll: " + node.d).toString());
                    }
                    node.d += scrollGoal;
                    if (Math.abs(node.d) > 0.5f) {
                        float offsetDiff = node.d;
                        Q0.U_2 overHandle = (Q0.U_2) node.k.getValue();
                        if (overHandle != null) {
                            overHandle.a();
                        }
                        if (node.g) {
                            // targetOffset is offsetDiff minus node.d after overHandle.a() has
                            // run, so it is nonzero only if that call changed node.d; a negative
                            // value means backward.
                            float targetOffset = offsetDiff - node.d;
                            c0.t layoutInfo = node.f();
                            if (!((Collection) layoutInfo.b()).isEmpty()) {
                                boolean backward = targetOffset < 0.0f;
                                // Backward aims one index past the item W5.n_2.g0 returns, forward
                                // one before the item W5.n_2.a0 returns; the index is used only if
                                // it differs from node.h and lies in [0, layoutInfo.d()).
                                int targetIndex = backward ? ((c0.j_2) W5.n_2.g0(layoutInfo.b())).getIndex() + 1 : ((c0.j_2) W5.n_2.a0(layoutInfo.b())).getIndex() - 1;
                                if (targetIndex != node.h && targetIndex >= 0 && targetIndex < layoutInfo.d()) {
                                    // Reversing direction cancels the request held in node.i
                                    // before a new one replaces it.
                                    if (node.j != backward) {
                                        C7.w_2 bringCancelable = node.i;
                                        if (bringCancelable != null) {
                                            bringCancelable.cancel();
                                        }
                                    }
                                    node.j = backward;
                                    node.h = targetIndex;
                                    long viewportState = ((k1.a_2) node.o.getValue()).a;
                                    C7.z_2 scrollState = (C7.z_2) node.s.a.getValue();
                                    C7.w_2 request;
                                    if (scrollState != null) {
                                        request = new C7.y(viewportState, targetIndex);
                                        // The request is queued on scrollState.j0, and scrollState
                                        // is posted to i0 only when m0 was false; while m0 stays
                                        // true, further requests are queued without another post.
                                        scrollState.j0.c(request);
                                        if (!scrollState.m0) {
                                            scrollState.m0 = true;
                                            scrollState.i0.post(scrollState);
                                        }
                                    } else {
                                        // Without a scroll state the request becomes C7.f.a, which
                                        // is still stored in node.i.
                                        request = C7.f.a;
                                    }
                                    node.i = request;
                                }
                            }
                        }
                    }
                    // Worked example: input 10 gives scrollGoal -10 and node.d -10; if
                    // overHandle.a() leaves node.d at -3, scrollGoal becomes -7, node.d resets to
                    // 0 and 7 is returned. Input 0.3 instead leaves -0.3 pending in node.d and
                    // returns 0.3.
                    if (!(Math.abs(node.d) <= 0.5f)) {
                        scrollGoal -= node.d;
                        node.d = 0.0f;
                    }
                    consumed = scrollGoal;
                }
                return -consumed;
            }
            case 3: {
                // Kinds 3, 4 and 10 each return a new C7.l_2 tagged 0, 1 or 2 that wraps owner,
                // one object per call.
                k6.k_2.f((n0.C_2) obj, "$this$DisposableEffect");
                return new C7.l_2(0, (C7.n_2) owner);
            }
            case 4: {
                k6.k_2.f((n0.C_2) obj, "$this$DisposableEffect");
                return new C7.l_2(1, (C7.t) owner);
            }
            case 5: {
                k6.k_2.f(obj, "needle");
                C7.p_2 list = (C7.p_2) owner;
                // Linear search that returns the first index whose element k6.k_2.b matches
                // against the needle, boxed as an Integer, or -1 when none matches or the list is
                // empty.
                int sz = list.f();
                for (int i = 0; i < sz; i++) {
                    if (!k6.k_2.b(list.a(i), obj)) continue;
                    return i;
                }
                return -1;
            }
            case 6: {
                // Any completion, including a null throwable, sets X on the owner.
                Throwable err = (Throwable) obj;
                ((k6.s_2) owner).X = true;
                return Unit.INSTANCE;
            }
            case 7: {
                // Copies the span's fields onto the builder, overwriting what it held; the span is
                // only read.
                D0.I_2 builder = (D0.I_2) obj;
                k6.k_2.f(builder, "$this$null");
                D0.M_2 span = (D0.M_2) owner;
                builder.X = span.p0;
                builder.Y = span.q0;
                builder.Z = span.r0;
                builder.i0 = span.s0;
                builder.j0 = span.t0;
                builder.k0 = span.u0;
                builder.n0 = span.v0;
                builder.o0 = span.w0;
                builder.p0 = span.x0;
                builder.q0 = span.y0;
                builder.r0 = span.z0;
                D0.L_2 plat = span.A0;
                k6.k_2.f(plat, "<set-?>");
                builder.s0 = plat;
                builder.t0 = span.B0;
                builder.w0 = span.C0;
                builder.l0 = span.D0_3;
                builder.m0 = span.E0;
                builder.u0 = span.F0;
                return Unit.INSTANCE;
            }
            case 8: {
                Throwable err = (Throwable) obj;
                ((D6.i_2) owner).b();
                return Unit.INSTANCE;
            }
            case 9: {
                F0.d_2 scope = (F0.d_2) obj;
                k6.k_2.f(scope, "$this$null");
                H0.E_2 holder = (H0.E_2) owner;
                holder.b.a(scope);
                return Unit.INSTANCE;
            }
            case 10: {
                k6.k_2.f((n0.C_2) obj, "$this$DisposableEffect");
                return new C7.l_2(2, (n0.t) owner);
            }
            case 11: {
                // The command goes with the view's nodeId to nativeApi before
                // Engine.scheduleRender is called for the view's engine.
                String text = (String) obj;
                k6.k_2.f(text, "command");
                TextInputView view = (TextInputView) owner;
                view.nativeApi.onTextCommand(view.nodeId, text);
                Engine.scheduleRender(view.engine);
                return Unit.INSTANCE;
            }
            case 12: {
                // Multiplies the value from state.b() by delta and passes it through Y7.f.t with
                // state.c() and state.a() before control.e receives it; for example 2 times 1.5
                // gives 3. A null camera, zoom, live data or state along the way makes the call do
                // nothing.
                float delta = ((Number) obj).floatValue();
                CameraController controller = (CameraController) owner;
                LifecycleCamera camera = controller.lifecycleCamera;
                if (camera != null) {
                    x.t0_2 zoom = camera.Z.v0;
                    if (zoom != null) {
                        androidx.lifecycle.B_2 liveData = zoom.b.o();
                        if (liveData != null) {
                            v.W_2 state = (v.W_2) liveData.d();
                            if (state != null) {
                                float mult = state.b() * delta;
                                float min = state.c();
                                float max = state.a();
                                float clamped = Y7.f.t(mult, min, max);
                                // lifecycleCamera is read a second time, so a camera cleared
                                // between the two reads skips the update.
                                LifecycleCamera cam2 = controller.lifecycleCamera;
                                if (cam2 != null) {
                                    x.s0_2 control = cam2.Z.u0;
                                    if (control != null) {
                                        control.e(clamped);
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Ignores the Context and returns the same captured SurfaceView on every call.
                k6.k_2.f((Context) obj, "it");
                return (SurfaceView) owner;
            }
            case 14: {
                MotionEvent event = (MotionEvent) obj;
                k6.k_2.f(event, "motionEvent");
                // Forwards the event to the owner's X callback; with X unset it calls k6.k_2.l
                // with the property name and then throws null, so nothing is returned.
                j6.c cb = ((N0.q_2) owner).X;
                if (cb != null) {
                    cb.d(event);
                    return Unit.INSTANCE;
                }
                k6.k_2.l("onTouchEvent");
                throw null;
            }
            case 15: {
                Throwable err = (Throwable) obj;
                N0.y session = (N0.y) owner;
                // The stored continuation receives the throwable and is then cleared, so a second
                // call finds Z null and only clears it again.
                u6.j_2 continuation = session.Z;
                if (continuation != null) {
                    continuation.A(err);
                }
                session.Z = null;
                return Unit.INSTANCE;
            }
            case 16: {
                IOException err = (IOException) obj;
                k6.k_2.f(err, "it");
                byte[] sharedBuffer = M8.b_2.a_3;
                N8.h_2 uploaded = (N8.h_2) owner;
                // Marks the owner by setting p0.
                uploaded.p0 = true;
                return Unit.INSTANCE;
            }
            case 17: {
                k6.k_2.f((n0.C_2) obj, "$this$DisposableEffect");
                Window window = (Window) owner;
                // The navigation bar color is read when the effect starts and is handed to
                // NavigationBarRestore together with the window.
                int savedColor = window.getNavigationBarColor();
                return new NavigationBarRestore(window, savedColor);
            }
            case 18: {
                Throwable err = (Throwable) obj;
                // A non-null failure is first posted to l0 as an R1.i_2; then, whether or not
                // there was a failure, the owner's absolute path is removed from the static o0
                // while holding the static p0 lock.
                if (err != null) {
                    ((R1.G_2) owner).l0.l(new R1.i_2(err));
                }
                Object lock = R1.G_2.p0;
                R1.G_2 handle = (R1.G_2) owner;
                synchronized (lock) {
                    R1.G_2.o0.remove(handle.b().getAbsolutePath());
                }
                return Unit.INSTANCE;
            }
            case 19: {
                S0.a_2 layoutNode = (S0.a_2) obj;
                k6.k_2.f(layoutNode, "childOwner");
                // A child whose H() is false contributes nothing; when e().b is set, A() runs
                // before its entries are read.
                if (!layoutNode.H()) {
                    return Unit.INSTANCE;
                }
                if (layoutNode.e().b) {
                    layoutNode.A();
                }
                S0.E_2 parentLines = (S0.E_2) owner;
                for (Object item : layoutNode.e().i.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    // Each line the child reports in e().i is merged into parentLines, with the
                    // child's w() coordinator as the source.
                    S0.E_2.a(parentLines, (Q0.o_2) entry.getKey(), ((Number) entry.getValue()).intValue(), layoutNode.w());
                }
                S0.V_2 inner = layoutNode.w().n0;
                k6.k_2.c(inner);
                // Walk up from the child's inner coordinator to this owner's, merging every alignment line on the way.
                while (!k6.k_2.b(inner, parentLines.a.w())) {
                    for (Q0.o_2 line : (Set<Q0.o_2>) parentLines.c(inner).keySet()) {
                        S0.E_2.a(parentLines, line, parentLines.d(inner, line), inner);
                    }
                    inner = inner.n0;
                    k6.k_2.c(inner);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // Hands every event to the owner's c and always returns true.
                y0.k_2 event2 = (y0.k_2) obj;
                k6.k_2.f(event2, "it");
                ((o0.f) owner).c(event2);
                return true;
            }
            case 21: {
                Stack dataStack = (Stack) obj;
                k6.k_2.f(dataStack, "dataStack");
                // Pushes the same captured SectionsDefaults on each call.
                dataStack.push((SectionsDefaults) owner);
                return Unit.INSTANCE;
            }
            case 22: {
                X.n_2 pt = (X.n_2) obj;
                k6.k_2.f(pt, "it");
                // Each of pt.b, pt.c and pt.d is cubed, so 0.5 becomes 0.125; then rows 0, 1 and 2
                // of W.k_2.b combine the three through W.k_2.g.
                double rInput = pt.b;
                float rLinear = (float) Math.pow(rInput, 3.0f);
                float gLinear = (float) Math.pow(pt.c, 3.0f);
                float bLinear = (float) Math.pow(pt.d, 3.0f);
                float[] m = W.k_2.b;
                float L = W.k_2.g(0, rLinear, gLinear, bLinear, m);
                float A_ok = W.k_2.g(1, rLinear, gLinear, bLinear, m);
                float B_ok = W.k_2.g(2, rLinear, gLinear, bLinear, m);
                // pt.a goes through Y7.f.t with 0 and 1, the other three with -2 and 2; then
                // D0.E_2.b builds the color in E0.d_2.q and D0.t.a converts it for the owner's
                // E0.c.
                float alpha = Y7.f.t(pt.a, 0.0f, 1.0f);
                float cL = Y7.f.t(L, -2.0f, 2.0f);
                float cA = Y7.f.t(A_ok, -2.0f, 2.0f);
                float cB = Y7.f.t(B_ok, -2.0f, 2.0f);
                long c = D0.E_2.b(cL, cA, cB, alpha, E0.d_2.q);
                E0.c target = (E0.c) owner;
                long packed = D0.t.a(c, target);
                return new D0.t(packed);
            }
            case 23: {
                X.b0_2 scope3 = (X.b0_2) obj;
                k6.k_2.f(scope3, "$this$null");
                W.v_2 dataObj = (W.v_2) owner;
                Object result = W.q_2.e;
                W.n_2 prePh = W.n_2.PreEnter;
                W.n_2 visPh = W.n_2.Visible;
                // For PreEnter to Visible the value comes from the owner's Z, and for Visible to
                // PostExit from i0; any other pair, a null holder or a null c keeps W.q_2.e.
                boolean isEntering = scope3.a(prePh, visPh);
                if (isEntering) {
                    W.j_2 enVal = (W.j_2) dataObj.Z.getValue();
                    if (enVal != null) {
                        returnValue = enVal.c;
                    }
                } else if (scope3.a(visPh, W.n_2.PostExit)) {
                    W.j_2 exVal = (W.j_2) dataObj.i0.getValue();
                    if (exVal != null) {
                        returnValue = exVal.c;
                    }
                }
                if (returnValue != null) {
                    result = returnValue;
                }
                return result;
            }
            case 24: {
                X.b0_2 scope4 = (X.b0_2) obj;
                k6.k_2.f(scope4, "$this$null");
                W.H_2 holder2 = (W.H_2) owner;
                X.z_2 baseSpec = W.q_2.d;
                W.n_2 prePh = W.n_2.PreEnter;
                W.n_2 visPh = W.n_2.Visible;
                // Uses the same phase pairs as kind 23: entering reads Y and exiting reads Z, and
                // a missing holder, a null b or any other pair gives W.q_2.d.
                boolean entering = scope4.a(prePh, visPh);
                if (entering) {
                    W.F_2 enSt = (W.F_2) holder2.Y.getValue();
                    if (enSt != null) {
                        X.z_2 sp = enSt.b;
                        if (sp != null) {
                            return sp;
                        }
                    }
                    return baseSpec;
                }
                boolean isExiting = scope4.a(visPh, W.n_2.PostExit);
                if (isExiting) {
                    W.F_2 exSt = (W.F_2) holder2.Z.getValue();
                    if (exSt != null) {
                        X.z_2 sp = exSt.b;
                        if (sp != null) {
                            return sp;
                        }
                    }
                    return baseSpec;
                }
                return baseSpec;
            }
            case 25: {
                W0.h_2 semanticsScope = (W0.h_2) obj;
                k6.k_2.f(semanticsScope, "$this$fakeSemanticsNode");
                // Passes the owner's a into W0.r_2.h for the given scope.
                W0.r_2.h(semanticsScope, ((W0.e_2) owner).a);
                return Unit.INSTANCE;
            }
            case 26: {
                // The owner is detected by identity (==), not equality, and replaced by fixed
                // text; any other element, null included, goes through String.valueOf.
                String str = (obj == (W5.a_2) owner) ? "(this Collection)" : String.valueOf(obj);
                return str;
            }
            case 27: {
                Map.Entry entry = (Map.Entry) obj;
                k6.k_2.f(entry, "it");
                W5.e_2 mapLocal = (W5.e_2) owner;
                Object karg = entry.getKey();
                // Key and value are each checked by identity against the owner map, so key "k"
                // with value 5 gives k=5, while a key or value that is the map itself prints as
                // (this Map).
                String key = (karg == mapLocal) ? "(this Map)" : String.valueOf(karg);
                Object varg = entry.getValue();
                String val = (varg == mapLocal) ? "(this Map)" : String.valueOf(varg);
                StringBuilder sb = new StringBuilder();
                sb.append(key);
                sb.append('=');
                sb.append(val);
                return sb.toString();
            }
            case 28: {
                d0.B_2 grid = (d0.B_2) obj;
                k6.k_2.f(grid, "$this$LazyVerticalGrid");
                BlockKind kind2 = (BlockKind) owner;
                k6.k_2.f(kind2, "assetType");
                int span;
                // Span by ordinal: 0, 2, 3, 8, 9 and 10 give 3; 1, 6 and 7 give 1; 4 and 5 give 4;
                // any other ordinal throws NoWhenBranchMatchedException. The span goes to d0.B_2.b
                // with ComposableSingletons.lambdaCacheD.
                switch (kind2.ordinal()) {
                    case 0:
                    case 2:
                    case 3:
                    case 8:
                    case 9:
                    case 10:
                        span = 3;
                        break;
                    case 1:
                    case 6:
                    case 7:
                        span = 1;
                        break;
                    case 4:
                    case 5:
                        span = 4;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                d0.B_2.b(grid, span, null, ComposableSingletons.lambdaCacheD, 14);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind without its own branch lands here. The high 32 bits become w and the
                // low 32 bits h, so a pack of 1080 high and 1920 low gives w 1080 and h 1920.
                long pack = ((k1.i_2) obj).a;
                long newSize = k4.c.D(pack);
                Y.d_2 effect = (Y.d_2) owner;
                boolean diff = !C0.f.a(newSize, effect.o);
                // effect.o is overwritten on every call, but the size updates and the i() and e()
                // calls run only when the converted size differs from the stored one.
                effect.o = k4.c.D(pack);
                if (diff) {
                    int w = (int) (pack >> 32);
                    int h = (int) (pack & 4294967295L);
                    // c_2, d, h and i get (w, h), while e, f_2, j and k get the swapped (h, w).
                    effect.c_2.setSize(w, h);
                    effect.d.setSize(w, h);
                    effect.e.setSize(h, w);
                    effect.f_2.setSize(h, w);
                    effect.h.setSize(w, h);
                    effect.i.setSize(w, h);
                    effect.j.setSize(h, w);
                    effect.k.setSize(h, w);
                }
                // i() runs before e(), and both run only after all eight sizes are set.
                if (diff) {
                    effect.i();
                    effect.e();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
