/*
 * A resumable state machine that passes the j0 of o_2 nodes to the scope's f, returning the
 * suspended marker after each one. Here j0 is the resume label and k0 holds the scope, while Z and
 * i0 keep the list and current node so label 2 carries on from the next node.
 */
package u6

// Yields the j0 of the state when it is an o_2 node, else of every o_2 node in the state's list.
class n0_2(completion: Z5.d_2?, @JvmField val l0: o0_2) : b6.h_2(completion), j6.e_2 {
    @JvmField var Z: r0_2? = null
    @JvmField var i0: z6.i_2? = null
    @JvmField var j0: Int = 0
    @JvmField var k0: Any? = null

    /**
     * Makes a fresh instance that shares l0 and stores the incoming value, the scope, in k0 so
     * that label 0 can read it.
     */
    override fun j(completion: Z5.d_2, value: Any?): Z5.d_2 {
        val continuation = n0_2(completion, l0)
        continuation.k0 = value
        return continuation
    }

    override fun n(input: Any?): Any? {
        val suspended = a6.a_2.COROUTINE_SUSPENDED
        val scope: r6.i_2
        val list: r0_2
        var cursor: z6.i_2
        when (j0) {
            0 -> {
                m6.b_2.H(input)
                scope = k0 as r6.i_2
                val state = l0.V()
                if (state is o_2) {
                    j0 = 1
                    scope.f(this, state.j0)
                    return suspended
                }
                // A state that is neither o_2 nor b0_2, or a b0_2 with no list, finishes without
                // passing anything.
                if (state !is b0_2) {
                    return Unit
                }
                list = state.e() ?: return Unit
                cursor = list.h() as z6.i_2
            }
            1 -> {
                m6.b_2.H(input)
                return Unit
            }
            2 -> {
                val visited = i0!!
                list = Z!!
                scope = k0 as r6.i_2
                m6.b_2.H(input)
                cursor = visited.i()
            }
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }

        // The list serves as its own end marker: the walk starts at h() and stops once i() comes
        // back around to the list.
        while (cursor != list) {
            if (cursor is o_2) {
                k0 = scope
                Z = list
                i0 = cursor
                j0 = 2
                scope.f(this, cursor.j0)
                return suspended
            }
            cursor = cursor.i()
        }
        return Unit
    }

    override fun v(scope: Any?, completion: Any?): Any? {
        val sequenceScope = scope as r6.i_2
        return (j(completion as Z5.d_2, sequenceScope) as n0_2).n(Unit)
    }
}
