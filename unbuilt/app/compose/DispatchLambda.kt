/*
 * Packs an integer kind and six untyped captured slots into one Function1, so one class serves as
 * several unrelated callbacks; invoke switches on kind and casts each slot to the type that branch
 * needs. Kind 0 places an array of placeables, kind 1 adds a header item and a group of entry
 * items, and kind 2 sets a flag, launches an update and forwards an entry's value. Every other
 * kind runs a traced frame loop that drains queued and invalidated compositions and then applies
 * their changes in a fixed order. The first and third constructors fix kind at 1 and 2, while the
 * second accepts any kind, so its caller must fill the slots with the types that branch casts to.
 */
package app.compose

import android.os.Trace
import content.ContentLambda
import items.ItemContent
import kotlin.jvm.internal.Lambda
import lambdas.IndexedLambda
import observers.ObserverLambda
import options.ItemOptions
import rows.LaunchedUpdate
import rows.RowEntry
import rows.RowState

/**
 * One-argument lambda whose behaviour is chosen by [kind]; the captured values
 * mean different things for each kind.
 */
class DispatchLambda : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own branches, and any other value falls
     * through to the frame branch.
     */
    val kind: Int
    /**
     * Meaning and cast of each slot depend on kind, so the slot a constructor writes a value into
     * must match the slot its branch reads.
     */
    val first: Any?
    val third: Any?
    val fourth: Any?
    val second: Any?
    val fifth: Any?
    val sixth: Any?

    constructor(
        row: RowState?,
        callback: Function1<Any?, Any?>?,
        list: List<*>?,
        ref: k6.w_2?,
        options: ItemOptions?,
        items: w0.p_2?,
    ) : super(1) {
        // Slots do not follow parameter order: items goes to first and row to third, matching the
        // casts in the item branch.
        kind = 1
        first = items
        third = row
        fourth = ref
        second = list
        fifth = callback
        sixth = options
    }

    /**
     * Kind is taken as given, with no check that the slot values fit the casts of that branch.
     */
    constructor(
        first: Any?,
        list: List<*>?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        kind: Int,
    ) : super(1) {
        this.kind = kind
        this.first = first
        second = list
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    constructor(
        flag: k6.s_2?,
        scope: app.pipeline.C_2?,
        callback: Function1<Any?, Any?>?,
        entry: RowEntry?,
        amount: k6.t?,
        counter: k6.u_2?,
    ) : super(1) {
        // Counter is stored in fourth and entry in fifth, matching the casts in the kind 2 branch.
        kind = 2
        first = flag
        second = scope
        third = callback
        fifth = entry
        sixth = amount
        fourth = counter
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // A kind other than 0, 1 or 2 does not fail here; it reaches the frame branch, which
        // expects value to be a Number.
        when (kind) {
            0 -> {
                // Places every placeable together with its measurable inside the layout.
                var index = 0
                val scope = value as Q0.P_2
                // Index moves in step with the array, so the i-th placeable pairs with the i-th
                // element of second; second must be at least as long as the array, or get throws
                // IndexOutOfBoundsException.
                val placeables = first as Array<Q0.Q_2?>
                for (placeable in placeables) {
                    // The X values of fourth and fifth and the layout direction of third are read
                    // afresh on each iteration.
                    b0.t.b(
                        scope,
                        placeable as Q0.Q_2,
                        (second as List<*>)[index] as Q0.A_2,
                        (third as Q0.E_2).layoutDirection,
                        (fourth as k6.u_2).X,
                        (fifth as k6.u_2).X,
                        sixth as y0.d_2,
                    )
                    index++
                }
                return Unit
            }
            1 -> {
                val scope = value as B7.J_2
                val row = third as RowState
                // Leading item with key -1 and no content type.
                val headerContent = Y5.a_2.s(640979769, true, ContentLambda(7, row))
                val headerKey = B7.H_2(0, -1)
                val headerType = B7.H_2(1, null)
                val wrappedHeader = Y5.a_2.s(166095284, true, B7.I_2(headerContent, 0))
                val headerItem = B7.k_2(headerKey, headerType, wrappedHeader)
                val intervals = scope.a
                // The header is registered first, with a count of 1, ahead of the entry group.
                intervals.a(1, headerItem)
                // One item per entry of the captured list.
                val count = (first as w0.p_2).size
                val items = first as w0.p_2
                // Each entry's key comes from IndexedLambda kind 14 over the same items, while all
                // entries share the single type value i0.
                val itemKey = IndexedLambda(14, items)
                val callback = fifth as Function1<Any?, Any?>
                val options = sixth as ItemOptions
                val rowState = third as RowState
                val ref = fourth as k6.w_2
                val list = second as List<*>
                // One ItemContent built from all six slots serves every entry in the group.
                val itemContent = Y5.a_2.s(
                    -229407806,
                    true,
                    ItemContent(rowState, callback, list, ref, options, items),
                )
                val itemType = B7.C_2.i0
                intervals.a(count, B7.k_2(itemKey, itemType, itemContent))
                return Unit
            }
            2 -> {
                // The cast only checks the type of value; the value is not used after it.
                value as C0.c
                (first as k6.s_2).X = true
                val counter = fourth as k6.u_2
                val amount = sixth as k6.t
                val entry = fifth as RowEntry
                // The update captures amount, entry and counter and is passed to D_2.u with the
                // captured scope and the fixed arguments null, 0 and 3.
                val update = LaunchedUpdate(amount, entry, counter, null)
                app.pipeline.D_2.u(second as app.pipeline.C_2, null, 0, update, 3)
                // The callback receives entry.value as read once the launch call has returned.
                val entryValue = entry.value
                (third as Function1<Any?, Any?>).invoke(entryValue)
                return Unit
            }
            else -> {
                // Value is the frame time, and a value that is not a Number throws
                // ClassCastException.
                val frameTime = (value as Number).toLong()
                // The animation section runs only when first.a.a() returns true; the recompose
                // section below runs on every call.
                if ((first as n0.e0_2).a.a()) {
                    val recomposer = first as n0.e0_2
                    Trace.beginSection("Recomposer:animation")
                    try {
                        recomposer.a.c(frameTime)
                        // The collection is tested under the lock w0.m_2.b, and w0.m_2.a() is
                        // called only for a non-null, non-empty collection, after the lock is
                        // released.
                        val hasChanges = synchronized(w0.m_2.b) {
                            val changed: Collection<*>? = (w0.m_2.h.get() as w0.b_2).g
                            changed != null && !changed.isEmpty()
                        }
                        if (hasChanges) {
                            w0.m_2.a()
                        }
                    } finally {
                        // EndSection in finally keeps each beginSection matched even when the
                        // calls throw.
                        Trace.endSection()
                    }
                }
                val recomposer = first as n0.e0_2
                // These five collections come from the captured slots, and every failure path
                // passes all five together to n0.d0_2.p.
                val invalidated = second as MutableList<n0.x_2>
                val inserts = third as MutableList<Any?>
                val insertTargets = fourth as MutableSet<n0.x_2>
                val recomposed = fifth as MutableList<n0.x_2>
                val affected = sixth as MutableSet<n0.x_2>
                Trace.beginSection("Recomposer:recompose")
                try {
                    // The queued entries in recomposer.g are copied and g is cleared within a
                    // single hold of the lock, so nothing added under that lock can fall between
                    // the copy and the clear.
                    synchronized(recomposer.b) {
                        n0.e0_2.n(recomposer)
                        val queued = recomposer.g
                        val queuedCount = queued.size
                        for (i in 0 until queuedCount) {
                            invalidated.add(queued[i] as n0.x_2)
                        }
                        recomposer.g.clear()
                    }
                    // ChangedValues is passed to each n0.e0_2.m call and scanned afterwards;
                    // processed records every composition handed to m in this call, so the
                    // dependency scan skips it.
                    val changedValues = o0.b_2()
                    val processed = o0.b_2()
                    // The outer loop alternates two phases: the inner loop handles invalidated
                    // until the scan queues nothing, then the inserts block runs; the loop ends
                    // only through the returns in the apply path and the error paths.
                    while (true) {
                        while (true) {
                            if (invalidated.isEmpty() && inserts.isEmpty()) {
                                // Nothing left to recompose: apply the collected changes.
                                if (!recomposed.isEmpty()) {
                                    // The apply steps run in a fixed order: h() on recomposed,
                                    // then j() on insertTargets, then k() on affected. Both
                                    // earlier sets are first added to affected, so the last step
                                    // covers them too.
                                    try {
                                        affected.addAll(recomposed)
                                        val recomposedCount = recomposed.size
                                        for (i in 0 until recomposedCount) {
                                            recomposed[i].h()
                                        }
                                    } catch (e: Exception) {
                                        // Each failure path reports through recomposer.s, hands
                                        // all five collections to n0.d0_2.p and ends the call
                                        // early.
                                        recomposer.s(e, null)
                                        n0.d0_2.p(invalidated, inserts, recomposed, insertTargets, affected)
                                        return Unit
                                    } finally {
                                        // The finally clears the list on failure as well, so stale
                                        // entries are not carried into the next call.
                                        recomposed.clear()
                                    }
                                }
                                if (!insertTargets.isEmpty()) {
                                    try {
                                        affected.addAll(insertTargets)
                                        for (composition in insertTargets) {
                                            composition.j()
                                        }
                                    } catch (e: Exception) {
                                        recomposer.s(e, null)
                                        n0.d0_2.p(invalidated, inserts, recomposed, insertTargets, affected)
                                        return Unit
                                    } finally {
                                        insertTargets.clear()
                                    }
                                }
                                if (!affected.isEmpty()) {
                                    try {
                                        for (composition in affected) {
                                            composition.k()
                                        }
                                    } catch (e: Exception) {
                                        recomposer.s(e, null)
                                        n0.d0_2.p(invalidated, inserts, recomposed, insertTargets, affected)
                                        return Unit
                                    } finally {
                                        affected.clear()
                                    }
                                }
                                // Once all three apply steps have run, q() runs under the lock,
                                // and w0.m_2.i().l() is called outside it.
                                synchronized(recomposer.b) {
                                    recomposer.q()
                                }
                                w0.m_2.i().l()
                                return Unit
                            }
                            try {
                                // The size is read once, so compositions added during the loop are
                                // not visited here, and the finally then empties the list.
                                val invalidatedCount = invalidated.size
                                for (i in 0 until invalidatedCount) {
                                    val composition = invalidated[i]
                                    processed.add(composition)
                                    val result = n0.e0_2.m(recomposer, composition, changedValues)
                                    // A null result adds nothing to recomposed for this
                                    // composition.
                                    if (result != null) {
                                        recomposed.add(result)
                                    }
                                }
                            } catch (e: Exception) {
                                recomposer.s(e, null)
                                n0.d0_2.p(invalidated, inserts, recomposed, insertTargets, affected)
                                return Unit
                            } finally {
                                invalidated.clear()
                            }
                            // Example: if changedValues holds two values and a known composition
                            // missing from processed matches the second, the scan tests index 0,
                            // then index 1, adds the composition to invalidated and breaks, so it
                            // is queued only once.
                            if (changedValues.X > 0) {
                                // Queue known compositions that observe any changed value.
                                synchronized(recomposer.b) {
                                    val known = recomposer.e
                                    val knownCount = known.size
                                    for (i in 0 until knownCount) {
                                        val composition = known[i] as n0.x_2
                                        if (!processed.contains(composition)) {
                                            var index = 0
                                            while (index < changedValues.X) {
                                                val candidate = changedValues.Y[index]
                                                index++
                                                if (composition.l0.f(candidate) || composition.n0_3.f(candidate)) {
                                                    invalidated.add(composition)
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // If the scan queued nothing, n0.d0_2.r is called with inserts and the
                            // recomposer and the inner loop ends; otherwise the inner loop runs
                            // again on the newly queued compositions.
                            if (invalidated.isEmpty()) {
                                try {
                                    n0.d0_2.r(inserts, recomposer)
                                } catch (e: Exception) {
                                    recomposer.s(e, null)
                                    n0.d0_2.p(invalidated, inserts, recomposed, insertTargets, affected)
                                    return Unit
                                }
                                break
                            }
                        }
                        // The inserts block repeats until inserts is empty, calling n0.d0_2.r
                        // after each round, and any exception takes the same reporting path.
                        try {
                            while (!inserts.isEmpty()) {
                                val grouped = HashMap<n0.x_2, List<Any?>>(inserts.size)
                                if (inserts.size > 0) {
                                    W.m_2.y(inserts[0])
                                    throw NullPointerException()
                                }
                                for (entry in grouped.entries) {
                                    val composition = entry.key
                                    val references = entry.value
                                    n0.s_2.L(!composition.t0.C)
                                    // Each grouped composition gets a snapshot created from a read
                                    // observer and a write observer that also holds changedValues;
                                    // if the current snapshot is not a w0.c, IllegalStateException
                                    // is thrown.
                                    val readObserver = IndexedLambda(25, composition)
                                    val writeObserver = ObserverLambda(composition, 28, changedValues)
                                    val current = w0.m_2.i()
                                    val mutable = current as? w0.c
                                    val snapshot = mutable?.y(readObserver, writeObserver)
                                        ?: throw IllegalStateException(
                                            "Cannot create a mutable snapshot of an read-only snapshot",
                                        )
                                    // The nested finally blocks restore previous through w0.g_2.o
                                    // before the snapshot is passed to n0.e0_2.o, even when p
                                    // throws.
                                    try {
                                        val previous = snapshot.i()
                                        try {
                                            val inserted = synchronized(recomposer.b) {
                                                val created = ArrayList<Any?>(references.size)
                                                if (references.size > 0) {
                                                    W.m_2.y(references[0])
                                                    throw NullPointerException()
                                                }
                                                created
                                            }
                                            composition.p(inserted)
                                        } finally {
                                            w0.g_2.o(previous)
                                        }
                                    } finally {
                                        n0.e0_2.o(snapshot)
                                    }
                                }
                                // The grouped compositions are added to insertTargets so that they
                                // reach the j() step of the apply phase.
                                insertTargets.addAll(grouped.keys.toList())
                                n0.d0_2.r(inserts, recomposer)
                            }
                        } catch (e: Exception) {
                            recomposer.s(e, null)
                            n0.d0_2.p(invalidated, inserts, recomposed, insertTargets, affected)
                            return Unit
                        }
                    }
                } finally {
                    // Closes the recompose section on every exit, including the early returns.
                    Trace.endSection()
                }
            }
        }
    }
}
