/*
 * Suspend block that unpacks the coordinate size of its scope into l0, then builds press and tap
 * handlers from the captured fields and starts them through the pipeline.
 */
package Y

class w_2(
    @JvmField val l0: n0.O_2,
    @JvmField val m0: Boolean,
    @JvmField val n0: a0.m_2,
    @JvmField val o0: n0.O_2,
    @JvmField val p0: n0.u0_2,
    @JvmField val q0: n0.u0_2
) : suspend (N0.z_2) -> Unit {

    override suspend fun invoke(scope: N0.z_2) {
        // Stores an offset derived from the input area's size, then waits for gestures.
        val coordinates = (scope as C2.d_2).X as Q0.q_2?
        val size = k4.c.s(if (coordinates != null) coordinates.N() else 0L)
        // The high and low 32 bits of the packed size become the two ints; null coordinates yield
        // 0L.
        l0.value = C0.c(n4.a_2.g((size shr 32).toInt(), (size and 0xffffffffL).toInt()))
        val onPress = z7.i_2(m0, n0, o0, p0, null, 2)
        val onTap = v_2(m0, q0, 0)
        val pressScope = Z.d0_2(scope)
        app.pipeline.D_2.h(Z.H0_2(scope, onPress, onTap, pressScope, null))
    }
}
