/*
 * Y picks one of three bodies, and arguments arrive untyped and are cast per branch. With Y at 0,
 * one composable is emitted unless Compose can skip. With Y at 1, an index relative to an interval
 * is passed on to Y7.h_2.f. Any other Y resolves a typeface through the captured object.
 */
package H0

import android.graphics.Typeface
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Several four-argument lambdas merged into one class; [Y] selects the body and [Z] is its captured value.
 */
class Q_2(val Y: Int, val Z: Any?) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val target = Z
        return when (Y) {
            0 -> {
                val composer = p3 as Composer
                // Skips only when the low flag bits equal 2 (bit 1 set, bits 0 and 3 clear) and
                // the composer allows skipping.
                if (((p4 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    A.l_2.h((target as d_2).f, null, composer, 0, 2)
                }
                Unit
            }
            1 -> {
                val interval = p1 as e0.f
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty: Int
                // Zero bits for a parameter mean its state is unknown, so the composer is asked: 4
                // marks changed and 2 unchanged, and the index uses 32 and 16 the same way.
                if ((changed and 0xe) == 0) {
                    dirty = changed or (if (composer.changed(interval)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Example: both arguments unchanged give 2 and 16, but 146 also needs 128, which
                // only the caller's flags can supply.
                if ((dirty and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Example: an index of 12 with a of 10 gives a local index of 2, used for both
                    // the key factory and the content lambda.
                    val localIndex = index - interval.a
                    val keyFactory = (interval.c as d0.g_2).a
                    Y7.h_2.f(
                        keyFactory?.invoke(localIndex),
                        index,
                        (target as d0.G_2).r,
                        Y5.a_2.r(composer, -269692885, C7.k_2(interval, localIndex, 7)),
                        composer,
                        dirty and 0x70 or 0xe08
                    )
                }
                Unit
            }
            else -> {
                val fontFamily = p1 as d1.t?
                val fontWeight = p2 as d1.G_2
                val fontStyle = (p3 as d1.A_2).a
                val fontSynthesis = (p4 as d1.B_2).a
                val intrinsics = target as g1.c
                val result = (intrinsics.j0 as d1.u_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // Any result that is not an S_2 replaces o0 with a new tracker built from it and
                // the previous o0.
                if (result !is d1.S_2) {
                    // Track the resolved typeface so later changes can be detected.
                    val tracker = A.h_2(result, intrinsics.o0)
                    intrinsics.o0 = tracker
                    typeface = tracker.i0 as Typeface
                } else {
                    typeface = result.X as Typeface
                }
                typeface
            }
        }
    }
}
