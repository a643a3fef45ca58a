/*
 * Implements a one-argument function whose behaviour is picked by the integer tag Y, with the
 * captured value Z cast to whatever type the chosen branch needs. The argument p1 is cast per
 * branch as well. The branches cover scroll deltas that keep a carried fraction, two drag handlers
 * that also schedule prefetch work ahead of the scroll, a lazily cached vector icon, restoring
 * navigation state from a Bundle, shutdown handling when the recomposer's effect job completes,
 * and small setters. Y and Z are fixed at construction, so a tag paired with the wrong Z type only
 * fails with a ClassCastException when invoked. Tags 0 to 28 have their own branches, and every
 * other value falls through to the final else branch.
 */
package Y

import android.content.Context
import android.os.Bundle
import android.view.View
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * Single-argument function whose behaviour is selected by [Y]; [Z] holds the captured value.
 */
class s0_2(@JvmField val Y: Int, @JvmField val Z: Any) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Selects tag 16 and captures the controller as Z; the args parameter is not kept.
     */
    constructor(controller: f3.K_2, args: f3.A_2) : this(16, controller)

    override fun invoke(p1: Any?): Any? {
        return when (Y) {
            0 -> {
                (Z as x6.T_2).g(Unit)
                Unit
            }

            // Adds the delta and the carried fraction e to g(), passes the sum through Y7.f.t with
            // bounds 0 and f(), and stores the integer part of the consumed amount into a.
            1 -> {
                val delta = (p1 as Number).toFloat()
                val state = Z as S0_2
                val absolute = state.g() + delta + state.e
                val newValue = Y7.f.t(absolute, 0.0f, state.f())
                // changed is true only when Y7.f.t returned something other than the unadjusted
                // target; in that case the caller gets the consumed amount, otherwise the full
                // delta.
                val changed = absolute != newValue
                val consumed = newValue - state.g()
                val consumedInt = m6.b_2.E(consumed)
                state.a.value = state.g() + consumedInt
                // Keep the fractional part for the next call.
                state.e = consumed - consumedInt
                if (changed) consumed else delta
            }

            2 -> {
                (Z as Z.e_2).l0 = p1 as Q0.q_2?
                Unit
            }

            // Returns null when the collection in e is empty; otherwise returns the icon held in
            // the static field L0.c.d.
            3 -> {
                var icon: Any? = null
                if (((Z as a7.e_2).e as Collection<*>).isNotEmpty()) {
                    // The icon is built once and cached.
                    var cached = L0.c.d
                    if (cached == null) {
                        // Every coordinate in the path below stays inside a 32-unit square, which
                        // matches the four 32.0f builder arguments.
                        val builder = H0.c("FilterAdjustments", 32.0f, 32.0f, 32.0f, 32.0f, 0L, 0, false, 224)
                        val fill = D0.N_2(D0.E_2.e(4294967295L))
                        val path = E3.a_2.c(10.666f, 17.3333f)
                        path.o(8.186f, 17.3333f, 6.1193f, 19.04f, 5.5194f, 21.3333f)
                        path.t(2.666f)
                        path.B(24.0f)
                        path.t(5.5194f)
                        path.o(6.1193f, 26.2933f, 8.186f, 28.0f, 10.666f, 28.0f)
                        path.o(13.146f, 28.0f, 15.2127f, 26.2933f, 15.8127f, 24.0f)
                        path.t(29.3327f)
                        path.B(21.3333f)
                        path.t(15.8127f)
                        path.o(15.2127f, 19.04f, 13.146f, 17.3333f, 10.666f, 17.3333f)
                        // m() ends the first of three subpaths, and each later subpath starts at
                        // the point passed to w().
                        path.m()
                        path.w(10.666f, 25.3333f)
                        path.o(9.1994f, 25.3333f, 7.9994f, 24.1333f, 7.9994f, 22.6667f)
                        path.o(7.9994f, 21.2f, 9.1994f, 20.0f, 10.666f, 20.0f)
                        path.o(12.1327f, 20.0f, 13.3327f, 21.2f, 13.3327f, 22.6667f)
                        path.o(13.3327f, 24.1333f, 12.1327f, 25.3333f, 10.666f, 25.3333f)
                        path.m()
                        path.w(26.4794f, 8.0f)
                        path.o(25.8794f, 5.7067f, 23.8127f, 4.0f, 21.3327f, 4.0f)
                        path.o(18.8527f, 4.0f, 16.786f, 5.7067f, 16.186f, 8.0f)
                        path.t(2.666f)
                        path.B(10.6667f)
                        path.t(16.186f)
                        path.o(16.786f, 12.96f, 18.8527f, 14.6667f, 21.3327f, 14.6667f)
                        path.o(23.8127f, 14.6667f, 25.8794f, 12.96f, 26.4794f, 10.6667f)
                        path.t(29.3327f)
                        path.B(8.0f)
                        path.t(26.4794f)
                        path.m()
                        path.w(21.3327f, 12.0f)
                        path.o(19.866f, 12.0f, 18.666f, 10.8f, 18.666f, 9.3333f)
                        path.o(18.666f, 7.8667f, 19.866f, 6.6667f, 21.3327f, 6.6667f)
                        path.o(22.7993f, 6.6667f, 23.9993f, 7.8667f, 23.9993f, 9.3333f)
                        path.o(23.9993f, 10.8f, 22.7993f, 12.0f, 21.3327f, 12.0f)
                        path.m()
                        // The finished path is added with fill and a 4.0f argument, and the built
                        // result is stored in L0.c.d so that later calls skip this whole
                        // construction.
                        H0.c.b(builder, path.b, 0, fill, 0.0f, 0, 4.0f)
                        cached = builder.c()
                        L0.c.d = cached
                    }
                    icon = cached
                }
                icon
            }

            4 -> {
                (Z as v.p_2).j
            }

            // Registers the node with delegate.d.snapshotObserver, passing delegate.F and a q_2
            // callback.
            5 -> {
                val node = p1 as androidx.compose.ui.platform.B0_2
                val delegate = Z as androidx.compose.ui.platform.D_2
                // The observation is registered only while the node's own Y collection still
                // contains it.
                if (node.Y.contains(node)) {
                    delegate.d.snapshotObserver.a(node, delegate.F, androidx.compose.ui.platform.q_2(node, 1, delegate))
                }
                Unit
            }

            6 -> {
                androidx.compose.ui.platform.I_2(Z as androidx.compose.ui.platform.g0_2)
            }

            7 -> {
                (Z as w6.h_2).n(Unit)
                Unit
            }

            // Drag handler: it negates the delta, adds it to the pending scroll e, and returns the
            // negated consumed amount, or 0 when that direction is blocked.
            8 -> {
                var delta = -(p1 as Number).toFloat()
                val state = Z as c0.C_2
                var consumed = 0.0f
                // a() must hold for negative deltas and b() for positive ones, so a zero delta
                // always passes.
                if ((!(delta < 0.0f) || state.a()) && (!(delta > 0.0f) || state.b())) {
                    // Pending scroll must be within ±0.5 on entry, and the reset at the end of
                    // this branch keeps that true for the next call.
                    check(Math.abs(state.e) <= 0.5f) { "entered drag with non-zero pending scroll: " + state.e }
                    state.e += delta
                    // Only once pending passes half a unit is the value in l invoked and prefetch
                    // considered; smaller drags just accumulate in e.
                    if (Math.abs(state.e) > 0.5f) {
                        val pending = state.e
                        (state.l.value as Q0.U_2?)?.a()
                        val prefetchEnabled = state.h
                        if (prefetchEnabled) {
                            // scrolled is the change in e across the a() call above, and its sign
                            // gives the direction.
                            val scrolled = pending - state.e
                            if (prefetchEnabled) {
                                val layoutInfo = state.f()
                                if (!(layoutInfo.b() as Collection<*>).isEmpty()) {
                                    val scrollingForward = scrolled < 0.0f
                                    // Forward scrolling targets the index after the last entry of
                                    // b(), backward the one before the first; a last index of 9
                                    // gives 10.
                                    val index = if (scrollingForward) {
                                        (W5.n_2.g0(layoutInfo.b()) as c0.j_2).index + 1
                                    } else {
                                        (W5.n_2.a0(layoutInfo.b()) as c0.j_2).index - 1
                                    }
                                    // A request is skipped when that index is already the target
                                    // in i or falls outside 0 until d().
                                    if (index != state.i && index >= 0 && index < layoutInfo.d()) {
                                        // A change of direction cancels the outstanding handle j
                                        // before a new one replaces it.
                                        if (state.k != scrollingForward) {
                                            state.j?.cancel()
                                        }
                                        state.k = scrollingForward
                                        state.i = index
                                        val constraints = (state.p.value as k1.a_2).a
                                        state.j = state.t.a(constraints, index)
                                    }
                                }
                            }
                        }
                    }
                    // Any pending amount beyond half a unit comes off the consumed delta and is
                    // cleared; a negated delta of 3 with 1 left pending consumes 2 and returns -2.
                    if (!(Math.abs(state.e) <= 0.5f)) {
                        delta -= state.e
                        state.e = 0.0f
                    }
                    consumed = delta
                }
                -consumed
            }

            // Same drag protocol as tag 8, using pending d, but prefetch works per line and may
            // request several items, keeping every handle in k.
            9 -> {
                var delta = -(p1 as Number).toFloat()
                val state = Z as d0.G_2
                var consumed = 0.0f
                if ((!(delta < 0.0f) || state.a()) && (!(delta > 0.0f) || state.b())) {
                    check(Math.abs(state.d) <= 0.5f) { "entered drag with non-zero pending scroll: " + state.d }
                    state.d += delta
                    if (Math.abs(state.d) > 0.5f) {
                        val pending = state.d
                        (state.m.value as Q0.U_2?)?.a()
                        val prefetchEnabled = state.i
                        if (prefetchEnabled) {
                            val scrolled = pending - state.d
                            if (prefetchEnabled) {
                                val layoutInfo = state.b.value as d0.u_2
                                if (!(layoutInfo.b() as Collection<*>).isEmpty()) {
                                    val scrollingForward = scrolled < 0.0f
                                    val vertical = state.g
                                    val lineIndex: Int
                                    val itemIndex: Int
                                    if (scrollingForward) {
                                        val item = W5.n_2.g0(layoutInfo.b()) as d0.z_2
                                        // The line index comes from d or e of the edge item,
                                        // depending on the Boolean in g, while itemIndex uses b;
                                        // both step one past the edge.
                                        lineIndex = (if (vertical.value as Boolean) item.d else item.e) + 1
                                        itemIndex = (W5.n_2.g0(layoutInfo.b()) as d0.z_2).b + 1
                                    } else {
                                        val item = W5.n_2.a0(layoutInfo.b()) as d0.z_2
                                        lineIndex = (if (vertical.value as Boolean) item.d else item.e) - 1
                                        itemIndex = (W5.n_2.a0(layoutInfo.b()) as d0.z_2).b - 1
                                    }
                                    // The line must differ from the last one stored in j, but the
                                    // range check applies the item index against d().
                                    if (lineIndex != state.j && itemIndex >= 0 && itemIndex < layoutInfo.d()) {
                                        val handles = state.k
                                        // A change of direction cancels all count handles in the
                                        // first positions of handles.X; handles.g() runs either
                                        // way.
                                        if (state.l != scrollingForward) {
                                            val count = handles.Z
                                            if (count > 0) {
                                                val content = handles.X
                                                var position = 0
                                                do {
                                                    (content[position] as e0.s_2).cancel()
                                                } while (++position < count)
                                            }
                                        }
                                        state.l = scrollingForward
                                        state.j = lineIndex
                                        handles.g()
                                        // The function in p maps the line to a list of (index,
                                        // constraints) pairs, and each pair gets its own handle
                                        // added through handles.c.
                                        val prefetched = (state.p.value as (Any?) -> Any?).invoke(d0.I_2(lineIndex)) as List<*>
                                        for (position in 0 until prefetched.size) {
                                            val pair = prefetched[position] as Pair<*, *>
                                            val index = (pair.first as Number).toInt()
                                            val constraints = (pair.second as k1.a_2).a
                                            handles.c(state.u.a(constraints, index))
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (!(Math.abs(state.d) <= 0.5f)) {
                        delta -= state.d
                        state.d = 0.0f
                    }
                    consumed = delta
                }
                -consumed
            }

            10 -> {
                val request = p1 as d1.P_2
                // The lookup runs on a copy of the request whose first field is null, while the
                // remaining four fields are kept.
                val resolved = d1.P_2(null, request.b, request.c, request.d, request.e)
                (Z as d1.u_2).a(resolved).value
            }

            11 -> {
                C7.l_2(7, Z as e0.n_2)
            }

            12 -> {
                C7.l_2(8, Z as e0.r_2)
            }

            // Linear search for p1 by equality over positions 0 until f(); returns -1 when it is
            // absent or when f() is 0.
            13 -> {
                val items = Z as e0.p_2
                var found = -1
                for (position in 0 until items.f()) {
                    if (items.a(position) == p1) {
                        found = position
                        break
                    }
                }
                found
            }

            14 -> {
                val index = (p1 as Number).toInt()
                ((Z as w0.p_2).get(index) as k7.a_2).a
            }

            15 -> {
                (Z as k6.w_2).X = p1 as Int
                Unit
            }

            // Returns null unless the entry's Y is an f3.t and c() maps it to a non-null
            // destination. The same destination returns the entry itself, and a different one
            // yields a new entry built with the arguments from e(backStackEntry.Z).
            16 -> {
                val backStackEntry = p1 as f3.i_2
                var result: Any? = null
                val destination = backStackEntry.Y as? f3.t
                if (destination != null) {
                    val navigator = Z as f3.K_2
                    val navigated = navigator.c(destination)
                    if (navigated != null) {
                        if (navigated == destination) {
                            result = backStackEntry
                        } else {
                            val navigatorState = navigator.b()
                            val arguments = navigated.e(backStackEntry.Z)
                            val controller = navigatorState.h
                            result = F5.e_2.o(controller.a, navigated, arguments, controller.e(), controller.p)
                        }
                    }
                }
                result
            }

            17 -> {
                val receiver = p1 as W0.h_2
                W0.p_2.y.a(receiver, W0.r_2.a[16], Z as X0.a_2)
                Unit
            }

            18 -> {
                // Restores the navigation controller from its saved bundle.
                val bundle = p1 as Bundle
                // The class loader is set before any parcelable is read so that the stored types
                // can be resolved.
                val controller = Y0.A_2.j(Z as Context)
                bundle.classLoader = controller.a.classLoader
                controller.d = bundle.getBundle("android-support-nav:controller:navigatorState")
                controller.e = bundle.getParcelableArray("android-support-nav:controller:backStack")
                val backStackStates = controller.m
                // The map is cleared first, so a restore replaces earlier states instead of
                // merging with them.
                backStackStates.clear()
                val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                val ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                if (destIds != null && ids != null) {
                    var index = 0
                    // Pairs each destination id with the string at the same position in ids.
                    for (destId in destIds) {
                        controller.l.put(destId, ids[index])
                        index++
                    }
                }
                val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                if (stateIds != null) {
                    for (id in stateIds) {
                        // Each state id has its own parcelable array under the shared key prefix
                        // plus that id; ids with no array are skipped.
                        val states = bundle.getParcelableArray("android-support-nav:controller:backStackStates:" + id)
                        if (states != null) {
                            val length = states.size
                            val deque = W5.j_2(0)
                            val elements: Array<Any?>
                            // An empty array reuses the shared empty backing array i0; otherwise
                            // the capacity equals the state count, so the adds below fill it
                            // exactly.
                            if (length == 0) {
                                elements = W5.j_2.i0
                            } else {
                                if (length <= 0) {
                                    throw IllegalArgumentException(i.x_2.e(length, "Illegal Capacity: "))
                                }
                                elements = arrayOfNulls(length)
                            }
                            deque.Y = elements
                            for (parcelable in states) {
                                deque.addLast(parcelable as f3.j_2)
                            }
                            backStackStates.put(id, deque)
                        }
                    }
                }
                controller.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                controller
            }

            19 -> {
                Z as View
            }

            20 -> {
                val coordinates = p1 as Q0.q_2
                (Z as k6.t).X = C0.c.e(n4.a_2.G(coordinates))
                Unit
            }

            21 -> {
                C7.l_2(11, Z as j0.v_2)
            }

            // Limits the delta so that a() + delta stays within 0 to b. For example, a()=90, b=100
            // and delta=25 moves by only 10, which is also returned.
            22 -> {
                var delta = (p1 as Number).toFloat()
                val state = Z as i0.s0_2
                val target = state.a() + delta
                val max = state.b
                if (target > (max.value as Number).toFloat()) {
                    delta = (max.value as Number).toFloat() - state.a()
                } else if (target < 0.0f) {
                    delta = -state.a()
                }
                state.a.value = state.a() + delta
                delta
            }

            23 -> {
                (Z as S0.D_2).V(p1 as k1.b_2)
                Unit
            }

            // Completion handler: it wraps the cause in a CancellationException and, while holding
            // lock b, handles one of two cases.
            24 -> {
                val cause = p1 as Throwable?
                val exception = CancellationException("Recomposer effect job completed")
                exception.initCause(cause)
                val recomposer = Z as n0.e0_2
                synchronized(recomposer.b) {
                    val job = recomposer.c
                    // With a running job c, the state becomes ShuttingDown, the job gets the
                    // exception, m is cleared and the cause is passed along through a7.c. With no
                    // job, the exception is kept in d and the state becomes ShutDown.
                    if (job != null) {
                        recomposer.o.l(n0.Z_2.ShuttingDown)
                        job.f(exception)
                        recomposer.m = null
                        (job as u6.o0_2).Z(a7.c(recomposer, 27, cause))
                    } else {
                        recomposer.d = exception
                        recomposer.o.l(n0.Z_2.ShutDown)
                    }
                }
                Unit
            }

            25 -> {
                (Z as n0.x_2).v(p1)
                Unit
            }

            26 -> {
                (Z as MutableSet<Any?>).add(p1)
                Unit
            }

            27 -> {
                (Z as Z4.e_2).cancel(false)
                Unit
            }

            // Reads the Boolean in owner.j0 and passes its inverse, together with owner.X and the
            // api from owner.Y, in a J1_2 to app.pipeline.D_2.z.
            28 -> {
                val owner = (Z as o7.f).g
                val api = (owner.Y as app.asset.B_2).h
                val enabled = !((owner.j0 as n0.S_2).value as Boolean)
                val id = owner.X
                app.pipeline.D_2.z(C8.J1_2(api, null, api, id, enabled))
                app.asset.B_2.h(api.a as app.asset.B_2)
                Unit
            }

            else -> {
                // Receives every tag other than 0 to 28: it scales a() by the fraction and stores
                // Y7.f.t of that with bounds b and c_2 into d.
                val fraction = (p1 as Number).toFloat()
                val state = Z as o7.g_2
                state.d.value = Y7.f.t(state.a() * fraction, state.b, state.c_2)
                Unit
            }
        }
    }
}
