/*
 * Gathers unrelated top-level helpers that share no state beyond composer slots and a few static
 * fields. The Parcel readers work as a set: validateObjectHeader returns the end offset of an
 * object, each field reader calls readSize on a field header to find the field's extent and then
 * jumps past it, and ensureAtEnd checks the final position against that end. The composables (clip
 * item, dashed border, color picker page and section, properties panel, editor screen) read and
 * store composer slot values in a fixed order, and each ends by storing a restart lambda built
 * from its own arguments. readTextProperties gathers a text block's engine properties into one
 * state object, validateNoCycles orders components by their dependencies, and the array helpers
 * return resized copies.
 */
package app.editor.util2

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.firebase.components.DependencyCycleException
import java.util.Arrays
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import ly.img.engine.Font
import ly.img.engine.FontStyle
import ly.img.engine.FontWeight
import ly.img.engine.TextCase
import ly.img.engine.Typeface

/**
 * keyboardTypeToString uses this for each of its comparisons.
 */
fun isSameValue(value: Int, other: Int): Boolean {
    return value == other
}

/**
 * The cast is nullable, so a null from r6.j_2.L is returned as null rather than failing;
 * setViewTreeOwner writes a value of the same type as a tag on the view.
 */
fun findViewTreeOwner(view: View): o3.d_2? {
    return r6.j_2.L(r6.j_2.N(r6.j_2.M(view, o3.e_2.Z), o3.e_2.i0)) as o3.d_2?
}

/**
 * Takes the five bits that start at bit position shift, so the result always lies in 0..31; for
 * example, value 96 with shift 5 gives 96 shr 5 = 3, and 3 and 0x1f = 3.
 */
fun shiftedIndex(value: Int, shift: Int): Int {
    return (value shr shift) and 0x1f
}

/**
 * Compares thread identity, so the result is true only on the main Looper's thread, whatever
 * Looper the current thread has.
 */
fun isMainThread(): Boolean {
    return Looper.getMainLooper().thread === Thread.currentThread()
}

/**
 * On a tie, where compareTo returns 0, the first argument is returned.
 */
fun <T : Comparable<T>> maxOfComparable(first: T, second: T): T {
    return if (first.compareTo(second) < 0) second else first
}

/**
 * The field must declare a size of exactly 4, or checkFieldSize throws ParseException; any nonzero
 * int reads as true.
 */
fun readBoolean(parcel: Parcel, header: Int): Boolean {
    checkFieldSize(parcel, header, 4)
    return parcel.readInt() != 0
}

/**
 * dataPosition is taken after readSize, which may already have consumed a size int, so it marks
 * the start of the payload; a declared size of 0 yields null without reading anything.
 */
fun readIBinder(parcel: Parcel, header: Int): IBinder? {
    val size = readSize(parcel, header)
    val dataPosition = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val binder = parcel.readStrongBinder()
    // The position is set from the declared size rather than left where readStrongBinder stopped,
    // so the next header is read at the field's end even if the binder read used a different
    // number of bytes.
    parcel.setDataPosition(dataPosition + size)
    return binder
}

/**
 * Fails with ParseException unless the field declares exactly 4 bytes.
 */
fun readInt(parcel: Parcel, header: Int): Int {
    checkFieldSize(parcel, header, 4)
    return parcel.readInt()
}

/**
 * Fails with ParseException unless the field declares exactly 8 bytes.
 */
fun readLong(parcel: Parcel, header: Int): Long {
    checkFieldSize(parcel, header, 8)
    return parcel.readLong()
}

// Short sizes live in the upper half of the header; otherwise the size follows as a separate int.
fun readSize(parcel: Parcel, header: Int): Int {
    // header and 0xffff.inv() keeps only the upper 16 bits, and it equals -65536 only when they
    // are all ones. Example: header 0x00080003 gives 0x00080000, so the size is 8; header
    // 0xFFFF0003 gives -65536, so the size comes from the next int.
    if ((header and 0xffff.inv()) != -65536) {
        // toChar keeps the low 16 bits of the arithmetically shifted value, so the size reads as
        // unsigned; e.g. 0x80000000 shr 16 becomes 0x8000 = 32768, not a negative number.
        return (header shr 16).toChar().code
    }
    // This read advances the parcel, so callers must take dataPosition only after readSize
    // returns, as every reader here does.
    return parcel.readInt()
}

/**
 * Returns false only when scope has a non-null b, its c is non-null with c.a() true, and other
 * differs from scope both by reference and in its c; every other combination, including a null
 * scope, returns true.
 */
fun canInvalidate(scope: n0.Y_2?, other: n0.Y_2?): Boolean {
    if (scope != null && scope.b != null) {
        val anchor = scope.c
        if (anchor != null && anchor.a() && scope != other && scope.c != other!!.c) {
            return false
        }
    }
    return true
}

fun postToMainThread(runnable: Runnable) {
    // On the main thread the runnable runs synchronously, before this call returns; on any other
    // thread it is queued on a Handler bound to the main Looper.
    if (isMainThread()) {
        runnable.run()
        return
    }
    // The Boolean from Handler.post, which is false when the message could not be queued, is
    // handed to L0.c.u together with the message text.
    L0.c.u("Unable to post to main thread", Handler(Looper.getMainLooper()).post(runnable))
}

fun setViewTreeOwner(view: View, owner: o3.d_2?) {
    // Stored as a tag under a fixed resource id, so reading that id from the same view returns
    // this owner; passing null overwrites the tag with null.
    view.setTag(2131296712, owner)
}

fun skipUnknownField(parcel: Parcel, header: Int) {
    // Skips exactly the declared size, whatever the field's type, so a parser can pass over field
    // ids it does not handle and still land on the next header.
    val size = readSize(parcel, header)
    parcel.setDataPosition(parcel.dataPosition() + size)
}

fun collectFuturesWithTimeout(
    items: List<*>,
    executor: Executor,
    service: ScheduledExecutorService
): o1.l_2 {
    // Each item must be an x.P_2, or the cast throws ClassCastException; the futures list keeps
    // the order of items.
    val futures = ArrayList<Any?>()
    for (item in items) {
        futures.add(B.j_2.e((item as x.P_2).c()))
    }
    val combined = B.j_2.h(futures)
    // 5000L and the ScheduledExecutorService go with the combined future to B.f, and the original
    // items list goes with the executor to r5.b_2 for the returned value.
    val timed = Y4.c.m(B.f(5000L, combined, service))
    return Y4.c.m(r5.b_2(timed, executor, items))
}

/**
 * Values 1 to 9 map to names, e.g. 7 gives "Password"; any other value, including 0 and negatives,
 * gives "Invalid".
 */
fun keyboardTypeToString(value: Int): String {
    return if (isSameValue(value, 1)) "Text"
    else if (isSameValue(value, 2)) "Ascii"
    else if (isSameValue(value, 3)) "Number"
    else if (isSameValue(value, 4)) "Phone"
    else if (isSameValue(value, 5)) "Uri"
    else if (isSameValue(value, 6)) "Email"
    else if (isSameValue(value, 7)) "Password"
    else if (isSameValue(value, 8)) "NumberPassword"
    else if (isSameValue(value, 9)) "Decimal"
    else "Invalid"
}

fun validateObjectHeader(parcel: Parcel): Int {
    // The header and the size are both consumed before the check, so on a failed check the parcel
    // position has already moved.
    val header = parcel.readInt()
    val size = readSize(parcel, header)
    val start = parcel.dataPosition()
    // Only the low 16 bits of the header are compared, via toChar; the upper bits hold the size
    // that readSize handles.
    if (header.toChar() != '\u4f45') {
        throw SafeParcelReader.ParseException(
            "Expected object header. Got 0x" + Integer.toHexString(header),
            parcel
        )
    }
    // end is the offset just past this object; callers keep it and pass it to ensureAtEnd once
    // every field is read.
    val end = size + start
    // end < start catches Int overflow from a huge size, and end > dataSize rejects an object
    // longer than the parcel; e.g. start 100, size 50 and dataSize 120 give end 150, which throws.
    if (end < start || end > parcel.dataSize()) {
        throw SafeParcelReader.ParseException(
            i.x_2.d(start, end, "Size read is invalid start=", " end="),
            parcel
        )
    }
    return end
}

/**
 * Unlike checkFieldSize, the size comes from the caller, and nothing is read from the parcel.
 */
fun ensureSize(parcel: Parcel, actual: Int, expected: Int) {
    if (actual != expected) {
        val hex = Integer.toHexString(actual)
        // The message names the expected and actual sizes and repeats the actual size in hex.
        val message = W.m_2.m(o.s_2.e("Expected size ", expected, " got ", actual, " (0x"), hex, ")")
        throw SafeParcelReader.ParseException(message, parcel)
    }
}

/**
 * Reads the declared size first, so for a long-form header the parcel has advanced by an int even
 * when the check then throws.
 */
fun checkFieldSize(parcel: Parcel, header: Int, expected: Int) {
    val size = readSize(parcel, header)
    if (size != expected) {
        val hex = Integer.toHexString(size)
        val message = W.m_2.m(o.s_2.e("Expected size ", expected, " got ", size, " (0x"), hex, ")")
        throw SafeParcelReader.ParseException(message, parcel)
    }
}

/**
 * Draws one clip as a layout node whose background, outline and inner waveform depend on the clip
 * type, the selection and the waveform loaded for the clip. defaults bit 4 replaces modifier with
 * y0.j_2.X and bit 8 forces selected to false, so a caller omits those arguments by setting the
 * matching bit.
 */
fun drawClipItem(
    clip: k7.a_2,
    timelineState: o7.f,
    modifier: y0.m_2?,
    isSelected: Boolean,
    composer: n0.r_2,
    changed: Int,
    defaults: Int
) {
    var selected = isSelected
    composer.W(406556582)
    val baseModifier = if ((defaults and 4) != 0) {
        y0.j_2.X
    } else {
        modifier
    }
    if ((defaults and 8) != 0) {
        selected = false
    }
    val clipType = clip.b
    val baseColor: Long
    // Only switch-map value 1 takes the color from composer.k(Q7.e_2.a); every other clip type
    // uses y() of the material3 composition local.
    when (k7.b_2.`$SwitchMap$k7$e_2`[clipType.ordinal]) {
        1 -> {
            composer.V(-1626949598)
            baseColor = (composer.k(Q7.e_2.a) as Q7.c).a.c
            composer.q(false)
        }
        else -> {
            composer.V(-1626949537)
            baseColor = (composer.k(androidx.compose.material3.z_2.a) as androidx.compose.material3.x_2).y()
            composer.q(false)
        }
    }
    val audioType = k7.e_2.Audio
    // Audio clips get no waveform at all (null); other clips look up their entry by clip.a in
    // timelineState.j.i0 and fall back to W5.v_2.X when the entry or its value is missing.
    val waveform: List<*>? = if (clipType == audioType) {
        null
    } else {
        val waveformState = (timelineState.j.i0 as HashMap<*, *>)[clip.a] as p7.b_2?
        if (waveformState != null) {
            (waveformState.c.value as List<*>?) ?: W5.v_2.X
        } else {
            W5.v_2.X
        }
    }
    // isEmpty is true only for a non-null empty list, so an audio clip, whose waveform is null,
    // never counts as empty.
    val isEmpty = waveform != null && waveform.isEmpty()
    composer.V(-1626948710)
    // Only an empty waveform wraps the modifier with Y7.i_2.p; every other clip keeps baseModifier
    // here.
    val visibilityModifier = if (isEmpty) {
        Y7.i_2.p(baseModifier, androidx.compose.ui.platform.o_2.v0, D7.i_2(4, null))
    } else {
        baseModifier
    }
    val filledModifier = androidx.compose.foundation.layout.d0_2Alias.f(visibilityModifier)
    val shapeLocal = androidx.compose.material3.O0_2.a
    var clipModifier = U8.d_2.u(filledModifier, (composer.k(shapeLocal) as androidx.compose.material3.N0_2).b)
    val backgroundShape = D0.E_2.a
    // The two conditions are complements, so exactly one background applies: D0.t.b(0.5f,
    // baseColor) for a non-empty, non-audio clip, and baseColor itself for an empty waveform or an
    // audio clip.
    if (!isEmpty && clipType != audioType) {
        clipModifier = L0.c.l(clipModifier, D0.t.b(0.5f, baseColor), backgroundShape)
    }
    if (isEmpty || clipType == audioType) {
        clipModifier = L0.c.l(clipModifier, baseColor, backgroundShape)
    }
    // A selected clip gets one of two outlines. When clip.m is true, it gets a 1f border in
    // D0.t.b(0.5f, ...) of the theme's r() color. Otherwise the modifier goes through L0.c.h with
    // 0.3f and is drawn over by k7.r_2 with the full r() color and width 4f.
    if (selected) {
        if (clip.m) {
            composer.V(-644098054)
            clipModifier = U8.d_2.q(
                clipModifier,
                U8.l_2.c(
                    1f,
                    D0.t.b(0.5f, (composer.k(androidx.compose.material3.z_2.a) as androidx.compose.material3.x_2).r())
                ),
                (composer.k(shapeLocal) as androidx.compose.material3.N0_2).b
            )
            composer.q(false)
        } else {
            composer.V(-644097666)
            val fadedModifier = L0.c.h(clipModifier, 0.3f)
            val outlineColor = (composer.k(androidx.compose.material3.z_2.a) as androidx.compose.material3.x_2).r()
            val outlineShape = (composer.k(shapeLocal) as androidx.compose.material3.N0_2).b
            val outlineWidth = 4f
            clipModifier = androidx.compose.ui.draw.a_2.c(
                fadedModifier,
                k7.r_2(outlineShape, 1f, outlineWidth, outlineWidth, 0, outlineColor)
            )
            composer.q(false)
        }
    }
    composer.q(false)
    composer.V(733328855)
    // The node emitted below carries the final clipModifier, and the waveform composable runs
    // inside that node.
    val measurePolicy = b0.t.c(y0.a_2.X, false, composer)
    composer.V(-1323940314)
    val density = composer.k(androidx.compose.ui.platform.d0_2.e) as k1.b_2
    val layoutDirection = composer.k(androidx.compose.ui.platform.d0_2.k) as k1.j_2
    val viewConfiguration = composer.k(androidx.compose.ui.platform.d0_2.p) as androidx.compose.ui.platform.H0_2
    val nodeFactory = S0.j_2.b
    val content = n5.v0_2.z(clipModifier)
    if (composer.a !is n0.a_2) {
        n0.s_2.D()
        throw NullPointerException()
    }
    composer.Y()
    if (composer.L) {
        composer.l(nodeFactory)
    } else {
        composer.j0()
    }
    composer.x = false
    n0.s_2.N(S0.j_2.e, measurePolicy, composer)
    n0.s_2.N(S0.j_2.d, density, composer)
    n0.s_2.N(S0.j_2.f, layoutDirection, composer)
    E3.a_2.n(0, content, E3.a_2.l(composer, viewConfiguration, S0.j_2.g, composer), composer, 2058660585)
    composer.V(-1626947962)
    // Every non-audio clip reaches this call, with the fallback list when nothing has been loaded;
    // audio clips skip it.
    if (waveform != null) {
        Y7.g_2.l(waveform, composer, 8)
    }
    W.m_2.z(composer, false, false, true, false)
    composer.q(false)
    // The stored restart lambda captures baseModifier and the resolved selected value, together
    // with the original changed and defaults bits.
    val scope = composer.s()
    if (scope != null) {
        scope.d = b0.w_2(clip, timelineState, baseModifier, selected, changed, defaults)
    }
}

/**
 * Draws nothing unless effect is non-null and not m7.a_2.Move and the clip has a non-null j; in
 * every case the restart lambda is still stored at the end.
 */
fun drawAnimatedDashedBorder(
    clip: k7.a_2,
    zoomState: o7.g_2,
    effect: m7.a_2?,
    color: Long,
    cornerRadius: Float,
    strokeWidth: Float,
    composer: n0.r_2,
    changed: Int
) {
    composer.W(1917987603)
    if (effect != null && effect != m7.a_2.Move) {
        val range = clip.j
        if (range != null) {
            // The outer modifier is built from zoomState.c(range.X) and strokeWidth, and Y.k_2
            // receives effect, zoomState, clip and cornerRadius; strokeWidth does not reach the
            // dash drawing, which uses borderWidth 1f.
            val borderModifier = Y7.g_2.A(
                b0.d0_2.h(
                    b0.d0_2.o(
                        b0.d0_2.r(y0.j_2.X, y0.a_2.i0, true),
                        Y6.c.E(zoomState.c(range.X), composer)
                    ),
                    strokeWidth
                ),
                Y.k_2(effect, zoomState, clip, cornerRadius)
            )
            val keys = arrayOfNulls<Any>(7)
            val borderWidth = 1f
            val shape = (composer.k(androidx.compose.material3.O0_2.a) as androidx.compose.material3.N0_2).b
            composer.V(-931663444)
            // The same dashLength serves as both dash and gap, so the animated phase target is the
            // sum of two equal Y6.c.F(dashLength) results.
            val dashLength = 2f
            val phase = L0.c.i(
                L0.c.L("Phase Infinite Transition", composer, 0),
                Y6.c.F(dashLength, composer) + Y6.c.F(dashLength, composer),
                W5.E_2.D(W5.E_2.X(1500, 0, X.y.d, 2), 1, 0L, 4),
                "Dash Phase Animation",
                composer,
                28728,
                0
            )
            val borderWidthDp = k1.d_2(borderWidth)
            val dashLengthDp = k1.d_2(dashLength)
            val gapLengthDp = k1.d_2(dashLength)
            val strokeCap = D0.O_2(0)
            val borderColor = D0.t(color)
            // All seven inputs of the draw block, including the animated phase, go into keys, so a
            // change in any of them rebuilds k7.q_2 below.
            keys[0] = shape
            keys[1] = borderWidthDp
            keys[2] = dashLengthDp
            keys[3] = gapLengthDp
            keys[4] = phase
            keys[5] = strokeCap
            keys[6] = borderColor
            composer.V(-568225417)
            var invalid = false
            // The loop ORs composer.e over every key instead of stopping at the first true, so
            // every key is compared on each pass. The block is rebuilt when any key differs or the
            // slot still holds n0.h_2.a; otherwise the stored block is reused.
            for (index in 0 until 7) {
                invalid = invalid or composer.e(keys[index])
            }
            var drawBlock = composer.A()
            if (invalid || drawBlock === n0.h_2.a) {
                drawBlock = k7.q_2(shape, borderWidth, dashLength, dashLength, 0, color, phase)
                composer.h0(drawBlock)
            }
            composer.q(false)
            // The block is cast to j6.c, which matches the k7.q_2 stored through composer.h0 on
            // the rebuild path.
            val dashedModifier = androidx.compose.ui.draw.a_2.c(borderModifier, drawBlock as j6.c)
            composer.q(false)
            b0.t.a(dashedModifier, composer, 0)
        }
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = m7.d_2(clip, zoomState, effect, color, cornerRadius, strokeWidth, changed)
    }
}

/**
 * Each parameter owns three bits of dirty: color 0xe, title 0x70, enabled 0x380, onBack 0x1c00,
 * onColorChange 0xe000 and onEvent 0x70000. A set defaults bit writes 6 into its slot. Otherwise,
 * if the caller left the slot at zero, the composer comparison writes 4 when it returns true and 2
 * when it returns false; e.g. a changed title gives 32 and an unchanged one gives 16.
 */
fun drawColorPickerPage(
    color: Long,
    title: String,
    enabled: Boolean,
    onBack: j6.a_2,
    onColorChange: j6.c,
    onEvent: j6.c,
    composer: n0.r_2,
    changed: Int,
    defaults: Int
) {
    var enabledValue = enabled
    composer.W(-1362578434)
    var dirty: Int = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.d(color)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.e(title)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.f(enabledValue)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.g(onBack)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.g(onColorChange)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 196608
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.g(onEvent)) 131072 else 65536)
    }
    // composer.P() replaces the body only when composer.x() is true and every masked slot holds
    // the pattern written for an unchanged or defaulted parameter; 74898 is
    // 2+16+128+1024+8192+65536, one such value per slot.
    if ((0x5b6db and dirty) == 74898 && composer.x()) {
        composer.P()
    } else {
        // The default for enabled is true and is applied only on the composing path, so a caller
        // that sets defaults bit 4 gets true whatever it passed.
        if (enabledDefault != 0) {
            enabledValue = true
        }
        composer.V(1157296644)
        val backChanged = composer.e(onBack)
        var backAction = composer.A()
        val empty = n0.h_2.a
        // Like every remembered action here, a new L8.s_2 is built only when composer.e reports
        // onBack as different or the slot still holds n0.h_2.a; otherwise the stored instance is
        // reused across recompositions.
        if (backChanged || backAction === empty) {
            backAction = L8.s_2(onBack, 15)
            composer.h0(backAction)
        }
        composer.q(false)
        Y4.b_2.c(false, backAction as j6.a_2, composer, 0, 1)
        composer.V(1157296644)
        val closeChanged = composer.e(onEvent)
        var closeAction = composer.A()
        if (closeChanged || closeAction === empty) {
            // P6.e_2 gets 20 for this action and 21 for the reset action below, so both wrap
            // onEvent yet stay separate remembered objects.
            closeAction = P6.e_2(20, onEvent)
            composer.h0(closeAction)
        }
        composer.q(false)
        val closeHandler = closeAction as j6.a_2
        val shifted = dirty shr 3
        // The title bar's flags shift title and onBack into the callee's first two slots: (dirty
        // shr 3) and 0xe moves the title bits down from 0x70, and (dirty shr 6) and 0x70 moves the
        // onBack bits down from 0x1c00.
        n5.v0_2.h(title, onBack, closeHandler, composer, (shifted and 0xe) or ((dirty shr 6) and 0x70))
        val verticalPadding = 0f
        val modifierCompanion = y0.j_2.X
        // The horizontal padding is 16f on both sides, and the vertical padding is 0f.
        val horizontalPadding = 16f
        val columnModifier = Y0.A_2.u(
            Y7.h_2.I(modifierCompanion, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        )
        composer.V(-483455358)
        val columnPolicy = app.compose.A_2.a(b0.k_2.c, y0.a_2.r0, composer)
        composer.V(-1323940314)
        val density = composer.k(androidx.compose.ui.platform.d0_2.e) as k1.b_2
        val layoutDirection = composer.k(androidx.compose.ui.platform.d0_2.k) as k1.j_2
        val viewConfiguration = composer.k(androidx.compose.ui.platform.d0_2.p) as androidx.compose.ui.platform.H0_2
        val nodeFactory = S0.j_2.b
        val content = n5.v0_2.z(columnModifier)
        if (composer.a !is n0.a_2) {
            n0.s_2.D()
            throw NullPointerException()
        }
        composer.Y()
        if (composer.L) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        composer.x = false
        n0.s_2.N(S0.j_2.e, columnPolicy, composer)
        n0.s_2.N(S0.j_2.d, density, composer)
        n0.s_2.N(S0.j_2.f, layoutDirection, composer)
        E3.a_2.n(0, content, E3.a_2.l(composer, viewConfiguration, S0.j_2.g, composer), composer, 2058660585)
        composer.V(1157296644)
        val resetChanged = composer.e(onEvent)
        var resetAction = composer.A()
        if (resetChanged || resetAction === empty) {
            resetAction = P6.e_2(21, onEvent)
            composer.h0(resetAction)
        }
        composer.q(false)
        // The flags line up with the callee's parameters. Slot 0 is the null argument; (dirty shl
        // 3) and 0x70 moves color from 0xe into slot 1; dirty and 0x380 keeps enabled in slot 2;
        // (dirty shr 3) and 0x1c00 moves onColorChange from 0xe000 into slot 3.
        Z4.a_2.d(
            null,
            color,
            enabledValue,
            onColorChange,
            resetAction as j6.a_2,
            composer,
            (dirty and 0x380) or ((dirty shl 3) and 0x70) or (shifted and 0x1c00),
            1
        )
        composer.V(1157296644)
        val disposeChanged = composer.e(onEvent)
        var disposeEffect = composer.A()
        if (disposeChanged || disposeEffect === empty) {
            // The effect is keyed on Unit, so n0.s_2.b gets the same key on every pass, and only a
            // different onEvent rebuilds P6.h_2.
            disposeEffect = P6.h_2(12, onEvent)
            composer.h0(disposeEffect)
        }
        composer.q(false)
        n0.s_2.b(Unit, disposeEffect as j6.c, composer)
        composer.q(false)
        composer.q(true)
        composer.q(false)
        composer.q(false)
    }
    // The restart lambda gets enabledValue after the default is applied, along with the original
    // changed and defaults.
    val scope = composer.s()
    if (scope != null) {
        scope.d = E7.K_2(color, title, enabledValue, onBack, onColorChange, onEvent, changed, defaults)
    }
}

/**
 * uiState owns bits 0xe of dirty and onEvent owns 0x70. The body is skipped only when composer.x()
 * is true and both slots hold 2, which gives 18 under mask 0x5b.
 */
fun drawPropertiesPanel(uiState: d7.c, onEvent: j6.c, composer: n0.r_2, changed: Int) {
    composer.W(449103989)
    val stateDirty = if ((changed and 0xe) == 0) {
        (if (composer.e(uiState)) 4 else 2) or changed
    } else {
        changed
    }
    val dirty = if ((changed and 0x70) == 0) stateDirty or (if (composer.g(onEvent)) 32 else 16) else stateDirty
    if ((dirty and 0x5b) == 18 && composer.x()) {
        composer.P()
    } else {
        composer.V(-492369756)
        var stateSlot = composer.A()
        val empty = n0.h_2.a
        if (stateSlot === empty) {
            // pickerOpen is created once as false and then kept in the slot, so its value survives
            // recomposition and is read again on each pass.
            stateSlot = n0.s_2.F(false, n0.L_2.j0)
            composer.h0(stateSlot)
        }
        composer.q(false)
        val pickerOpen = stateSlot as n0.O_2
        val isOpen = pickerOpen.value as Boolean
        val start = y0.a_2.r0
        val modifierCompanion = y0.j_2.X
        val applier = composer.a
        // The open branch shows the picker card alone and the closed branch shows the panel
        // sections, so only one of the two layouts is present at a time.
        if (isOpen) {
            composer.V(525961916)
            composer.V(1157296644)
            val openChanged = composer.e(pickerOpen)
            var backAction = composer.A()
            if (openChanged || backAction === empty) {
                // The back and close actions both wrap pickerOpen through F6.a_2, with 18 and 19,
                // and are rebuilt only when pickerOpen differs from the stored key.
                backAction = F6.a_2(pickerOpen, 18)
                composer.h0(backAction)
            }
            composer.q(false)
            Y4.b_2.c(false, backAction as j6.a_2, composer, 0, 1)
            composer.V(-483455358)
            val columnPolicy = app.compose.A_2.a(b0.k_2.c, start, composer)
            composer.V(-1323940314)
            val density = composer.k(androidx.compose.ui.platform.d0_2.e) as k1.b_2
            val layoutDirection = composer.k(androidx.compose.ui.platform.d0_2.k) as k1.j_2
            val viewConfiguration =
                composer.k(androidx.compose.ui.platform.d0_2.p) as androidx.compose.ui.platform.H0_2
            val nodeFactory = S0.j_2.b
            val content = n5.v0_2.z(modifierCompanion)
            if (applier !is n0.a_2) {
                n0.s_2.D()
                throw NullPointerException()
            }
            composer.Y()
            if (composer.L) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            composer.x = false
            n0.s_2.N(S0.j_2.e, columnPolicy, composer)
            n0.s_2.N(S0.j_2.d, density, composer)
            n0.s_2.N(S0.j_2.f, layoutDirection, composer)
            E3.a_2.n(0, content, E3.a_2.l(composer, viewConfiguration, S0.j_2.g, composer), composer, 2058660585)
            val title = z.f.G(2131820760, composer)
            composer.V(1157296644)
            val closeChanged = composer.e(pickerOpen)
            var closeAction = composer.A()
            if (closeChanged || closeAction === empty) {
                closeAction = F6.a_2(pickerOpen, 19)
                composer.h0(closeAction)
            }
            composer.q(false)
            val closeHandler = closeAction as j6.a_2
            composer.V(1157296644)
            val eventChanged = composer.e(onEvent)
            var eventAction = composer.A()
            if (eventChanged || eventAction === empty) {
                eventAction = c7.k_2(5, onEvent)
                composer.h0(eventAction)
            }
            composer.q(false)
            n5.v0_2.h(title, closeHandler, eventAction as j6.a_2, composer, 0)
            val cardColors = R7.h_2.a(composer)
            val padding = 16f
            androidx.compose.material3.q0_2.b(
                Y0.A_2.u(Y7.h_2.I(modifierCompanion, padding, 8f, padding, 0f)),
                null,
                cardColors,
                null,
                null,
                rememberComposableLambda(composer, 1525523128, Q6.a_2(uiState, onEvent, dirty, 4)),
                composer,
                196608,
                26
            )
            W.m_2.z(composer, false, true, false, false)
            composer.q(false)
        } else {
            composer.V(525963296)
            composer.V(-483455358)
            val arrangement = b0.k_2.c
            val outerPolicy = app.compose.A_2.a(arrangement, start, composer)
            composer.V(-1323940314)
            val localDensity = androidx.compose.ui.platform.d0_2.e
            val density = composer.k(localDensity) as k1.b_2
            val localLayoutDirection = androidx.compose.ui.platform.d0_2.k
            val layoutDirection = composer.k(localLayoutDirection) as k1.j_2
            val localViewConfiguration = androidx.compose.ui.platform.d0_2.p
            val viewConfiguration = composer.k(localViewConfiguration) as androidx.compose.ui.platform.H0_2
            val nodeFactory = S0.j_2.b
            val outerContent = n5.v0_2.z(modifierCompanion)
            val hasApplier = applier is n0.a_2
            if (!hasApplier) {
                n0.s_2.D()
                throw NullPointerException()
            }
            composer.Y()
            if (composer.L) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            composer.x = false
            val setMeasurePolicy = S0.j_2.e
            n0.s_2.N(setMeasurePolicy, outerPolicy, composer)
            val setDensity = S0.j_2.d
            n0.s_2.N(setDensity, density, composer)
            val setLayoutDirection = S0.j_2.f
            n0.s_2.N(setLayoutDirection, layoutDirection, composer)
            val setViewConfiguration = S0.j_2.g
            E3.a_2.n(
                0,
                outerContent,
                E3.a_2.l(composer, viewConfiguration, setViewConfiguration, composer),
                composer,
                2058660585
            )
            // The header title comes from z.f.G with a fixed id, and its close action wraps
            // onEvent with c7.k_2 and 6.
            val title = z.f.G(2131820919, composer)
            composer.V(1157296644)
            val closeChanged = composer.e(onEvent)
            var closeAction = composer.A()
            if (closeChanged || closeAction === empty) {
                closeAction = c7.k_2(6, onEvent)
                composer.h0(closeAction)
            }
            composer.q(false)
            L0.c.g(title, closeAction as j6.a_2, null, null, composer, 0, 12)
            val scrollModifier = U8.d_2.a0()
            composer.V(-483455358)
            val innerPolicy = app.compose.A_2.a(arrangement, start, composer)
            composer.V(-1323940314)
            val innerDensity = composer.k(localDensity) as k1.b_2
            val innerLayoutDirection = composer.k(localLayoutDirection) as k1.j_2
            val innerViewConfiguration = composer.k(localViewConfiguration) as androidx.compose.ui.platform.H0_2
            val innerContent = n5.v0_2.z(scrollModifier)
            if (!hasApplier) {
                n0.s_2.D()
                throw NullPointerException()
            }
            composer.Y()
            if (composer.L) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            composer.x = false
            n0.s_2.N(setMeasurePolicy, innerPolicy, composer)
            n0.s_2.N(setDensity, innerDensity, composer)
            n0.s_2.N(setLayoutDirection, innerLayoutDirection, composer)
            E3.a_2.n(
                0,
                innerContent,
                E3.a_2.l(composer, innerViewConfiguration, setViewConfiguration, composer),
                composer,
                2058660585
            )
            composer.V(2016625191)
            val opacity = uiState.a
            // The opacity row appears only when uiState.a is non-null. Its change handler (c7.l_2
            // with 1) and finish handler (c7.k_2 with 7) are remembered separately, each keyed on
            // onEvent.
            if (opacity != null) {
                val opacityLabel = z.f.G(2131820936, composer)
                val opacityValue: Float = opacity
                composer.V(1157296644)
                val changeChanged = composer.e(onEvent)
                var changeAction = composer.A()
                if (changeChanged || changeAction === empty) {
                    changeAction = c7.l_2(1, onEvent)
                    composer.h0(changeAction)
                }
                composer.q(false)
                val changeHandler = changeAction as j6.c
                composer.V(1157296644)
                val finishChanged = composer.e(onEvent)
                var finishAction = composer.A()
                if (finishChanged || finishAction === empty) {
                    finishAction = c7.k_2(7, onEvent)
                    composer.h0(finishAction)
                }
                composer.q(false)
                z.f.m(opacityLabel, opacityValue, changeHandler, finishAction as j6.a_2, null, 0, composer, 0, 48)
                Y7.m_2.k(composer, b0.d0_2.h(modifierCompanion, 16f))
            }
            composer.q(false)
            composer.V(2016625679)
            // This card gets pickerOpen through H7.H_2; nowhere else in the closed branch is the
            // open flag handed on.
            if (uiState.b != null) {
                androidx.compose.material3.q0_2.b(
                    null,
                    null,
                    R7.h_2.a(composer),
                    null,
                    null,
                    rememberComposableLambda(composer, 2055649865, H7.H_2(uiState, 9, pickerOpen)),
                    composer,
                    196608,
                    27
                )
                Y7.m_2.k(composer, b0.d0_2.h(modifierCompanion, 16f))
            }
            composer.q(false)
            composer.V(2016626247)
            // The row of four actions appears only when uiState.c is true. The first two actions
            // take uiState.f and the last two take uiState.g as their fourth argument, and each
            // wraps onEvent through c7.k_2 with its own number from 8 to 11.
            if (uiState.c) {
                val rowModifier = b0.d0_2.g(modifierCompanion)
                val spacing = b0.h_2(8f)
                val centerVertically = y0.a_2.p0
                composer.V(693286680)
                val rowPolicy = b0.b0_2.a(spacing, centerVertically, composer)
                composer.V(-1323940314)
                val rowDensity = composer.k(localDensity) as k1.b_2
                val rowLayoutDirection = composer.k(localLayoutDirection) as k1.j_2
                val rowViewConfiguration = composer.k(localViewConfiguration) as androidx.compose.ui.platform.H0_2
                val rowContent = n5.v0_2.z(rowModifier)
                if (!hasApplier) {
                    n0.s_2.D()
                    throw NullPointerException()
                }
                composer.Y()
                if (composer.L) {
                    composer.l(nodeFactory)
                } else {
                    composer.j0()
                }
                composer.x = false
                n0.s_2.N(setMeasurePolicy, rowPolicy, composer)
                n0.s_2.N(setDensity, rowDensity, composer)
                n0.s_2.N(setLayoutDirection, rowLayoutDirection, composer)
                E3.a_2.n(
                    0,
                    rowContent,
                    E3.a_2.l(composer, rowViewConfiguration, setViewConfiguration, composer),
                    composer,
                    2058660585
                )
                val rowScope = b0.c0_2.a
                val bringToFrontLabel = z.f.G(2131821000, composer)
                var bringToFrontIcon = Z4.b_2.d
                // The first action's vector is built once and cached in the static Z4.b_2.d, so
                // later compositions reuse it; the other three icons come from calls.
                if (bringToFrontIcon == null) {
                    val iconSize = 24.0f
                    val builder = H0.c("Bringtofront", iconSize, iconSize, 24.0f, 24.0f, 0L, 0, false, 224)
                    val fill = D0.N_2(D0.E_2.e(4282991951L))
                    val path = W.m_2.j(12.0f, 2.0002f, 3.0f, 7.0002f)
                    path.v(12.0f, 12.0002f)
                    W.m_2.v(path, 21.0f, 7.0002f, 12.0f, 2.0002f)
                    path.w(12.001f, 15.2841f)
                    path.v(13.0005f, 14.7288f)
                    path.B(16.4447f)
                    path.v(12.001f, 17.0f)
                    path.v(4.5453f, 12.858f)
                    path.v(3.001f, 12.0f)
                    path.v(4.5453f, 11.142f)
                    path.v(5.7005f, 10.5002f)
                    path.v(7.2449f, 11.3582f)
                    W.m_2.v(path, 6.0897f, 12.0f, 12.001f, 15.2841f)
                    path.w(12.0f, 20.2838f)
                    path.v(13.7498f, 19.3117f)
                    path.o(14.029f, 19.7468f, 14.3772f, 20.1333f, 14.779f, 20.4559f)
                    path.v(12.0f, 21.9998f)
                    path.v(4.5443f, 17.8577f)
                    path.v(3.0f, 16.9998f)
                    path.v(4.5443f, 16.1418f)
                    path.v(5.6999f, 15.4998f)
                    path.v(7.2443f, 16.3578f)
                    W.m_2.v(path, 6.0887f, 16.9998f, 12.0f, 20.2838f)
                    E3.a_2.o(path, 18.0f, 14.8f, 19.0f, 20.0f)
                    path.B(14.8f)
                    path.v(21.6f, 16.4f)
                    path.v(23.0f, 15.0f)
                    path.v(19.0f, 11.0f)
                    path.v(15.0f, 15.0f)
                    W.m_2.v(path, 16.4f, 16.4f, 18.0f, 14.8f)
                    E3.a_2.o(path, 20.0f, 22.0f, 20.0f, 18.0f)
                    path.B(22.0f)
                    path.t(20.0f)
                    path.m()
                    H0.c.b(builder, path.b, 1, fill, 0.0f, 0, 4.0f)
                    bringToFrontIcon = builder.c()
                    Z4.b_2.d = bringToFrontIcon
                }
                val bringToFrontModifier = b0.c0_2.b(rowScope, modifierCompanion)
                composer.V(1157296644)
                val bringToFrontChanged = composer.e(onEvent)
                var bringToFrontAction = composer.A()
                if (bringToFrontChanged || bringToFrontAction === empty) {
                    bringToFrontAction = c7.k_2(8, onEvent)
                    composer.h0(bringToFrontAction)
                }
                composer.q(false)
                a.a_2.d(
                    bringToFrontLabel,
                    bringToFrontIcon,
                    bringToFrontModifier,
                    uiState.f,
                    bringToFrontAction as j6.a_2,
                    composer,
                    0
                )
                val secondActionLabel = z.f.G(2131820906, composer)
                val secondActionIcon = Z4.a_2.A()
                val secondActionModifier = b0.c0_2.b(rowScope, modifierCompanion)
                composer.V(1157296644)
                val secondChanged = composer.e(onEvent)
                var secondAction = composer.A()
                if (secondChanged || secondAction === empty) {
                    secondAction = c7.k_2(9, onEvent)
                    composer.h0(secondAction)
                }
                composer.q(false)
                a.a_2.d(
                    secondActionLabel,
                    secondActionIcon,
                    secondActionModifier,
                    uiState.f,
                    secondAction as j6.a_2,
                    composer,
                    0
                )
                val thirdActionLabel = z.f.G(2131820759, composer)
                val thirdActionIcon = n5.v0_2.v()
                val thirdActionModifier = b0.c0_2.b(rowScope, modifierCompanion)
                composer.V(1157296644)
                val thirdChanged = composer.e(onEvent)
                var thirdAction = composer.A()
                if (thirdChanged || thirdAction === empty) {
                    thirdAction = c7.k_2(10, onEvent)
                    composer.h0(thirdAction)
                }
                composer.q(false)
                a.a_2.d(
                    thirdActionLabel,
                    thirdActionIcon,
                    thirdActionModifier,
                    uiState.g,
                    thirdAction as j6.a_2,
                    composer,
                    0
                )
                val fourthActionLabel = z.f.G(2131820999, composer)
                val fourthActionIcon = W5.D_2.p()
                val fourthActionModifier = b0.c0_2.b(rowScope, modifierCompanion)
                composer.V(1157296644)
                val fourthChanged = composer.e(onEvent)
                var fourthAction = composer.A()
                if (fourthChanged || fourthAction === empty) {
                    fourthAction = c7.k_2(11, onEvent)
                    composer.h0(fourthAction)
                }
                composer.q(false)
                a.a_2.d(
                    fourthActionLabel,
                    fourthActionIcon,
                    fourthActionModifier,
                    uiState.g,
                    fourthAction as j6.a_2,
                    composer,
                    0
                )
                W.m_2.z(composer, false, true, false, false)
                Y7.m_2.k(composer, b0.d0_2.h(modifierCompanion, 16f))
            }
            composer.q(false)
            composer.V(2091010805)
            val showFirstOptions = uiState.d
            val showSecondOptions = uiState.e
            // The options card shows when either uiState.d or uiState.e is true, and both flags
            // are passed into its content.
            if (showSecondOptions || showFirstOptions) {
                androidx.compose.material3.q0_2.b(
                    null,
                    null,
                    R7.h_2.a(composer),
                    null,
                    null,
                    rememberComposableLambda(
                        composer,
                        2087286987,
                        d7.b_2(showFirstOptions, onEvent, dirty, showSecondOptions)
                    ),
                    composer,
                    196608,
                    27
                )
                Y7.m_2.k(composer, b0.d0_2.h(modifierCompanion, 16f))
            }
            W.m_2.z(composer, false, false, true, false)
            W.m_2.z(composer, false, false, true, false)
            composer.q(false)
            composer.q(false)
        }
    }
    // The restart lambda passes changed and 2, not the computed dirty.
    val scope = composer.s()
    if (scope != null) {
        scope.d = c7.m_2(uiState, onEvent, changed, 2)
    }
}

/**
 * pageState starts as r8.a_2.a, the list page. Moving it to an r8.b_2 value switches this function
 * to the single picker page, and any other page type draws nothing.
 */
fun drawColorPickerSection(
    uiState: r8.g_2,
    onColorPickerActiveChanged: j6.c,
    onEvent: j6.c,
    composer: n0.r_2,
    changed: Int
) {
    composer.W(-830299387)
    composer.V(-492369756)
    var stateSlot = composer.A()
    val empty = n0.h_2.a
    val listPage = r8.a_2.a
    if (stateSlot === empty) {
        stateSlot = n0.s_2.F(listPage, n0.L_2.j0)
        composer.h0(stateSlot)
    }
    composer.q(false)
    val pageState = stateSlot as n0.O_2
    val isPickerOpen = (pageState.value as r8.c) != listPage
    composer.V(1157296644)
    val pageChanged = composer.e(pageState)
    var backAction = composer.A()
    if (pageChanged || backAction === empty) {
        backAction = F6.a_2(pageState, 24)
        composer.h0(backAction)
    }
    composer.q(false)
    // isPickerOpen goes to Y4.b_2.c as its first argument, together with the back action built
    // from F6.a_2 with 24.
    Y4.b_2.c(isPickerOpen, backAction as j6.a_2, composer, 0, 0)
    val page = pageState.value as r8.c
    if (page == listPage) {
        composer.V(-1348266672)
        composer.V(-483455358)
        val modifierCompanion = y0.j_2.X
        val arrangement = b0.k_2.c
        val start = y0.a_2.r0
        val outerPolicy = app.compose.A_2.a(arrangement, start, composer)
        composer.V(-1323940314)
        val localDensity = androidx.compose.ui.platform.d0_2.e
        val density = composer.k(localDensity) as k1.b_2
        val localLayoutDirection = androidx.compose.ui.platform.d0_2.k
        val layoutDirection = composer.k(localLayoutDirection) as k1.j_2
        val localViewConfiguration = androidx.compose.ui.platform.d0_2.p
        val viewConfiguration = composer.k(localViewConfiguration) as androidx.compose.ui.platform.H0_2
        val nodeFactory = S0.j_2.b
        val outerContent = n5.v0_2.z(modifierCompanion)
        val hasApplier = composer.a is n0.a_2
        if (!hasApplier) {
            n0.s_2.D()
            throw NullPointerException()
        }
        composer.Y()
        if (composer.L) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        composer.x = false
        val setMeasurePolicy = S0.j_2.e
        n0.s_2.N(setMeasurePolicy, outerPolicy, composer)
        val setDensity = S0.j_2.d
        n0.s_2.N(setDensity, density, composer)
        val setLayoutDirection = S0.j_2.f
        n0.s_2.N(setLayoutDirection, layoutDirection, composer)
        val setViewConfiguration = S0.j_2.g
        E3.a_2.n(
            0,
            outerContent,
            E3.a_2.l(composer, viewConfiguration, setViewConfiguration, composer),
            composer,
            2058660585
        )
        val title = z.f.G(2131820996, composer)
        composer.V(1157296644)
        val closeChanged = composer.e(onEvent)
        var closeAction = composer.A()
        if (closeChanged || closeAction === empty) {
            closeAction = l8.c(11, onEvent)
            composer.h0(closeAction)
        }
        composer.q(false)
        L0.c.g(title, closeAction as j6.a_2, null, null, composer, 0, 12)
        val scrollModifier = U8.d_2.a0()
        composer.V(-483455358)
        val innerPolicy = app.compose.A_2.a(arrangement, start, composer)
        composer.V(-1323940314)
        val innerDensity = composer.k(localDensity) as k1.b_2
        val innerLayoutDirection = composer.k(localLayoutDirection) as k1.j_2
        val innerViewConfiguration = composer.k(localViewConfiguration) as androidx.compose.ui.platform.H0_2
        val innerContent = n5.v0_2.z(scrollModifier)
        if (!hasApplier) {
            n0.s_2.D()
            throw NullPointerException()
        }
        composer.Y()
        if (composer.L) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        composer.x = false
        n0.s_2.N(setMeasurePolicy, innerPolicy, composer)
        n0.s_2.N(setDensity, innerDensity, composer)
        n0.s_2.N(setLayoutDirection, innerLayoutDirection, composer)
        E3.a_2.n(
            0,
            innerContent,
            E3.a_2.l(composer, innerViewConfiguration, setViewConfiguration, composer),
            composer,
            2058660585
        )
        composer.V(-840018311)
        val sections: List<*> = uiState.b
        // Every section gets a heading from L0.c.e with section.a and a card, but the 16f spacer
        // goes only between sections; with three sections, indexes 0 and 1 add one and index 2
        // does not.
        sections.forEachIndexed { index, item ->
            val section = item as t8.b_2
            L0.c.e(section.a, composer, 0)
            val cardColors = R7.h_2.a(composer)
            androidx.compose.material3.q0_2.b(
                null,
                null,
                cardColors,
                null,
                null,
                rememberComposableLambda(
                    composer,
                    -409736504,
                    Y7.l_2(section, uiState, onEvent, onColorPickerActiveChanged, pageState)
                ),
                composer,
                196608,
                27
            )
            if (index < sections.size - 1) {
                Y7.m_2.k(composer, b0.d0_2.h(modifierCompanion, 16f))
            }
        }
        W.m_2.z(composer, false, false, true, false)
        W.m_2.z(composer, false, false, true, false)
        composer.q(false)
        composer.q(false)
    } else if (page is r8.b_2) {
        composer.V(-1348264808)
        // page was already checked as r8.b_2, but the value is read again from pageState; when
        // this second read is not an r8.b_2, the function stores a restart lambda with 1 as the
        // last argument and returns early.
        val activePicker = (pageState.value as r8.c) as? r8.b_2
        if (activePicker == null) {
            composer.q(false)
            val scope = composer.s()
            if (scope != null) {
                scope.d = r8.f(uiState, onColorPickerActiveChanged, onEvent, changed, 1)
            }
            return
        }
        val formatArgs = arrayOfNulls<Any>(1)
        val section = activePicker.a
        // initialColor comes from section.b through Y7.m_2.E, and the title comes from z.f.H with
        // section.a as its single format argument.
        val initialColor = Y7.m_2.E(section.b)
        formatArgs[0] = section.a
        val title = z.f.H(2131820995, formatArgs, composer)
        composer.V(511388516)
        // The close action is rebuilt when either onColorPickerActiveChanged or pageState differs
        // from its stored key.
        val closeChanged = composer.e(onColorPickerActiveChanged) or composer.e(pageState)
        var closeAction = composer.A()
        if (closeChanged || closeAction === empty) {
            closeAction = Z6.e_2(onColorPickerActiveChanged, pageState, 10)
            composer.h0(closeAction)
        }
        composer.q(false)
        // defaults 4 sets the enabled bit, so drawColorPickerPage replaces the passed false with
        // true. (changed shl 9) and 0x70000 moves this function's onEvent bits from 0x380 into the
        // page's onEvent slot; every other slot is left zero, so the page compares those
        // parameters itself.
        drawColorPickerPage(
            initialColor,
            title,
            false,
            closeAction as j6.a_2,
            n7.b_2(onEvent, 4, activePicker),
            onEvent,
            composer,
            (changed shl 9) and 0x70000,
            4
        )
        composer.q(false)
    } else {
        composer.V(-1348264168)
        composer.q(false)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = r8.f(uiState, onColorPickerActiveChanged, onEvent, changed, 0)
    }
}

/**
 * requireNotNull throws IllegalArgumentException when Y7.f.B returns null for the current context.
 */
fun drawEditorScreen(
    initialExternalState: Parcelable,
    renderTarget: J7.a_2,
    editorScope: G7.a_2,
    onCreate: j6.e_2,
    onExport: j6.e_2,
    onUpload: j6.g_2,
    onClose: j6.f,
    onError: j6.f,
    onEvent: j6.f,
    close: j6.c,
    composer: n0.r_2,
    changed: Int
) {
    composer.W(-411893652)
    val activity = requireNotNull(Y7.f.B(composer.k(androidx.compose.ui.platform.K_2.b) as Context))
    val editorContext = editorScope.a()
    composer.V(-492369756)
    // The block runs only while the slot holds n0.h_2.a; storing a state object afterwards makes
    // later recompositions skip it. W5.D_2.e is set only while it is still null, so the first
    // composition in the process wins.
    if (composer.A() === n0.h_2.a) {
        val application = activity.application
        if (W5.D_2.e == null) {
            val applicationContext = application.applicationContext
            W5.D_2.e = applicationContext
            // Touches the engine class so its static state is initialized.
            app.asset.B_2.B
            w4.x_2.e(application)
        }
        composer.h0(n0.s_2.F(Unit, n0.L_2.j0))
    }
    composer.q(false)
    // The upload view model is obtained first because the editor factory below takes it as an
    // argument; both factories are given 4.
    val uploadFactory = P6.c(editorScope, onUpload, 4)
    composer.V(419377738)
    // checkNotNull throws IllegalStateException with this message when c2.b_2.a returns null.
    val uploadOwner = checkNotNull(c2.b_2.a(composer)) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val uploadInitializers = ArrayList<b2.d_2>()
    uploadInitializers.add(b2.d_2(U7.K_2::class.java, uploadFactory))
    val uploadViewModelFactory = S.r_2(*uploadInitializers.toTypedArray())
    // Extras come from the owner when it is an androidx.lifecycle.j_2; any other owner uses
    // b2.a_2.b.
    val uploadExtras: b2.b_2 =
        if (uploadOwner is androidx.lifecycle.j_2) uploadOwner.d() else b2.a_2.b
    val uploadModel = Y0.x_2.J(U7.K_2::class.java, uploadOwner, uploadViewModelFactory, uploadExtras, composer)
    composer.q(false)
    val uploadViewModel = uploadModel as U7.K_2
    val editorFactory = P6.d_2(editorScope, onCreate, onExport, onClose, onError, uploadViewModel, 4)
    composer.V(419377738)
    val editorOwner = checkNotNull(c2.b_2.a(composer)) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val editorInitializers = ArrayList<b2.d_2>()
    editorInitializers.add(b2.d_2(v8.d_2::class.java, editorFactory))
    val editorViewModelFactory = S.r_2(*editorInitializers.toTypedArray())
    val editorExtras: b2.b_2 =
        if (editorOwner is androidx.lifecycle.j_2) editorOwner.d() else b2.a_2.b
    val editorModel = Y0.x_2.J(v8.d_2::class.java, editorOwner, editorViewModelFactory, editorExtras, composer)
    composer.q(false)
    val editorViewModel = editorModel as v8.d_2
    // editorState is obtained from editorViewModel.k1 through n0.s_2.v on each composition, and
    // its a field is what the host receives.
    val editorState = n0.s_2.v(editorViewModel.k1, composer)
    // Both content lambdas are keyed by fixed ints; the first receives the context, view model and
    // state, and the second receives the context, state, scope and the caller's changed bits.
    Y7.m_2.e(
        initialExternalState,
        renderTarget,
        (editorState.value as v8.e_2).a,
        editorScope,
        editorContext,
        onEvent,
        rememberComposableLambda(composer, 600100960, P6.a_2(editorContext, editorViewModel, editorState, 7)),
        rememberComposableLambda(composer, -1235270931, k8.c(editorContext, editorState, editorScope, changed, 2)),
        null,
        null,
        editorViewModel,
        close,
        composer,
        (changed and 0x70) or 0xd80008 or ((changed shl 3) and 0x1c00) or ((changed shr 9) and 0x70000),
        ((changed shr 24) and 0x70) or 8,
        768
    )
    val scope = composer.s()
    if (scope != null) {
        // The restart lambda repeats all ten arguments, followed by changed and 4.
        scope.d = P6.b_2(
            initialExternalState,
            renderTarget,
            editorScope,
            onCreate,
            onExport,
            onUpload,
            onClose,
            onError,
            onEvent,
            close,
            changed,
            4
        )
    }
}

/**
 * The result is two slots longer, with key at index and value at index+1; e.g. a 4-element array
 * and index 2 give a 6-element array whose slots 2 and 3 hold key and value.
 */
fun insertEntryAt(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
    val result = arrayOfNulls<Any>(array.size + 2)
    W5.k_2.U(0, index, 6, array, result)
    W5.k_2.S(index + 2, index, array.size, array, result)
    result[index] = key
    result[index + 1] = value
    return result
}

/**
 * The result is two slots shorter, for dropping the pair at index and index+1; an array with fewer
 * than two elements makes arrayOfNulls throw NegativeArraySizeException.
 */
fun removeEntryAt(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any>(array.size - 2)
    W5.k_2.U(0, index, 6, array, result)
    W5.k_2.S(index, index + 2, array.size, array, result)
    return result
}

/**
 * The result is one slot shorter; an empty array makes arrayOfNulls throw
 * NegativeArraySizeException.
 */
fun removeElementAt(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any>(array.size - 1)
    W5.k_2.U(0, index, 6, array, result)
    W5.k_2.S(index, index + 1, array.size, array, result)
    return result
}

/**
 * The label string goes with 8 to G.g_2, and the result passes through Y4.c.m, the same wrapper
 * that collectFuturesWithTimeout uses.
 */
fun asListenableFuture(deferred: app.pipeline.H_2): o1.l_2 {
    return Y4.c.m(G.g_2(deferred, 8, "Deferred.asListenableFuture"))
}

fun applyRatio(modifier: y0.m_2, ratio: Float): y0.m_2 {
    return modifier.f0(b0.l_2(ratio, false))
}

/**
 * Each slot takes three bits, slot indexes wrap every 10, and one bit of offset is added; e.g.
 * slot 2 shifts by 7, slot 12 shifts by the same 7, and a value of 2 becomes 256.
 */
fun shiftChangedBits(bits: Int, slot: Int): Int {
    return bits shl (slot % 10 * 3 + 1)
}

/**
 * Both loops use the same filter, change.d and change.g, so counted equals count by the time of
 * the division; useCurrentPosition picks c_2 over f in both loops.
 */
fun averageDistanceToCentroid(event: N0.g_2, useCurrentPosition: Boolean): Float {
    var sum = C0.c.b
    val changes = event.a
    val size = changes.size
    var index = 0
    var count = 0
    for (position in 0 until size) {
        val change = changes[position] as N0.l_2
        if (change.d && change.g) {
            sum = C0.c.h(sum, if (useCurrentPosition) change.c_2 else change.f)
            count++
        }
    }
    // When count is 0, centroid is set to C0.c.d, the very value tested next, so an event with no
    // qualifying change returns 0.0f before any division.
    val centroid = if (count == 0) {
        C0.c.d
    } else {
        C0.c.b(count, sum)
    }
    if (C0.c.c(centroid, C0.c.d)) {
        return 0.0f
    }
    val secondSize = changes.size
    var total = 0.0f
    var counted = 0
    while (index < secondSize) {
        val change = changes[index] as N0.l_2
        if (change.d && change.g) {
            // Each qualifying change adds C0.c.d of C0.c.g(position, centroid) to total, which is
            // then divided by counted.
            total = C0.c.d(C0.c.g(if (useCurrentPosition) change.c_2 else change.f, centroid)) + total
            counted++
        }
        index++
    }
    return total / counted
}

/**
 * Hands the isMainThread result and the message to L0.c.u, in the same shape as the queuing path
 * of postToMainThread.
 */
fun checkMainThread() {
    L0.c.u("Not in application's main thread", isMainThread())
}

/**
 * Returns a remembered Boolean state created as false; the effect built by a0.q_2 gets
 * interactionSource and this state and is rebuilt when either one differs.
 */
fun collectInteractionState(interactionSource: a0.l_2, composer: n0.r_2, changed: Int): n0.O_2 {
    var stateSlot = E3.a_2.e(-1692965168, -492369756, composer)
    val empty = n0.h_2.a
    if (stateSlot === empty) {
        stateSlot = n0.s_2.F(false, n0.L_2.j0)
        composer.h0(stateSlot)
    }
    composer.q(false)
    val state = stateSlot as n0.O_2
    composer.V(511388516)
    val invalid = composer.e(interactionSource) or composer.e(state)
    var effect = composer.A()
    if (invalid || effect === empty) {
        effect = a0.q_2(interactionSource, state, null)
        composer.h0(effect)
    }
    composer.q(false)
    // The effect is keyed on interactionSource, so a new source restarts it while the returned
    // state object stays the same.
    n0.s_2.d(effect as j6.e_2, interactionSource, composer)
    composer.q(false)
    return state
}

fun compareBySelectors(vararg selectors: j6.c): E.a_2 {
    // require throws IllegalArgumentException when no selectors are given; the array is passed
    // whole to E.a_2 along with 2.
    require(selectors.size > 0)
    return E.a_2(2, selectors)
}

/**
 * Identical references, including two nulls, give 0; otherwise null sorts first, so (null, x)
 * gives -1 and (x, null) gives 1.
 */
fun <T : Comparable<T>> compareNullable(first: T?, second: T?): Int {
    if (first === second) {
        return 0
    }
    if (first == null) {
        return -1
    }
    if (second == null) {
        return 1
    }
    return first.compareTo(second)
}

/**
 * The u0.a_2 instance is created once per key position and stored. On later passes the cached one
 * is reused and only its block is replaced through h, so callers keep the same object while its
 * content updates. New instances are always tracked (true).
 */
fun rememberComposableLambda(composer: n0.r_2, key: Int, block: k6.l_2): u0.a_2 {
    composer.V(key)
    val cached = composer.A()
    val lambda: u0.a_2
    if (cached === n0.h_2.a) {
        lambda = u0.a_2(key, true)
        composer.h0(lambda)
    } else {
        lambda = cached as u0.a_2
    }
    lambda.h(block)
    composer.q(false)
    return lambda
}

/**
 * Unlike rememberComposableLambda, this creates a new instance on every call and stores nothing in
 * the composer.
 */
fun composableLambdaInstance(key: Int, tracked: Boolean, block: k6.l_2): u0.a_2 {
    val lambda = u0.a_2(key, tracked)
    lambda.h(block)
    return lambda
}

/**
 * Same pattern as readString: null for a declared size of 0, otherwise read the value and jump to
 * the declared end.
 */
fun readBundle(parcel: Parcel, header: Int): Bundle? {
    val size = readSize(parcel, header)
    val dataPosition = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val bundle = parcel.readBundle()
    parcel.setDataPosition(dataPosition + size)
    return bundle
}

/**
 * The reads run in a fixed order, and each one through app.pipeline.D_2.y with context Z5.j_2.X is
 * followed by app.asset.B_2.h on blockApi.a.
 */
fun readTextProperties(blockId: Int, engine: app.asset.B_2): c7.n_2 {
    val context = Z5.j_2.X
    val blockApi = engine.h
    // A thrown error goes to m6.b_2.l, and the result is tested for V5.f below. Such a result
    // leaves typeface null, so name falls back to "Default", the toggle flags and isBold and
    // isItalic are false, and fontOptions takes W5.v_2.X.
    val typefaceResult: Any? = try {
        val result = app.pipeline.D_2.y(context, C8.A0_2(blockApi, null, blockApi, blockId))
        app.asset.B_2.h(blockApi.a as app.asset.B_2)
        result as Typeface
    } catch (e: Throwable) {
        m6.b_2.l(e)
    }
    val typeface = (if (typefaceResult is V5.f) null else typefaceResult) as Typeface?
    val widthModeResult = app.pipeline.D_2.y(context, C8.W_2(blockApi, null, blockApi, blockId))
    app.asset.B_2.h(blockApi.a as app.asset.B_2)
    val widthModeIndex = (widthModeResult as Number).toInt()
    // The engine result is used as an index into w8.X_2.values(), and an index outside that range
    // throws ArrayIndexOutOfBoundsException.
    val widthMode = w8.X_2.values()[widthModeIndex]
    // fontFamily is read from the shared U7.X_2.a value, not from the block.
    val fontFamily = U7.X_2.a.value as M7.h_2
    val name = typeface?.name ?: "Default"
    val canToggleBold = if (typeface != null) {
        val result = app.pipeline.D_2.y(context, C8.f(blockApi, null, blockApi, blockId, -1, -1))
        app.asset.B_2.h(blockApi.a as app.asset.B_2)
        result as Boolean
    } else {
        false
    }
    val canToggleItalic = if (typeface != null) {
        val result = app.pipeline.D_2.y(context, C8.g_2(blockApi, null, blockApi, blockId, -1, -1))
        app.asset.B_2.h(blockApi.a as app.asset.B_2)
        result as Boolean
    } else {
        false
    }
    // Y0.C_2.G and Y0.C_2.F are called again further down for fontWeight and fontStyle, so each is
    // evaluated twice per call.
    val isBold = if (typeface != null) Y0.C_2.G(blockApi, blockId).contains(FontWeight.BOLD) else false
    val isItalic = if (typeface != null) Y0.C_2.F(blockApi, blockId).contains(FontStyle.ITALIC) else false
    // valueOf throws IllegalArgumentException when the engine string matches no constant of c7.o_2
    // or c7.t.
    val horizontalAlignment = c7.o_2.valueOf(blockApi.w(blockId, "text/horizontalAlignment"))
    val verticalAlignment = c7.t.valueOf(blockApi.w(blockId, "text/verticalAlignment"))
    val fontSize = blockApi.z(blockId, "text/fontSize")
    val letterSpacing = blockApi.z(blockId, "text/letterSpacing")
    val lineHeight = blockApi.z(blockId, "text/lineHeight")
    // Width ordinal 0 gives ABSOLUTE and ordinal 1 gives UNKNOWN; only ordinal 2 reads the height
    // mode, where 0 gives AUTO_HEIGHT, 1 gives UNKNOWN and 2 gives AUTO_SIZE. E.g. width ordinal 2
    // with height ordinal 0 yields AUTO_HEIGHT.
    val sizeMode: c7.q_2 = when (widthMode.ordinal) {
        0 -> c7.q_2.ABSOLUTE
        1 -> c7.q_2.UNKNOWN
        2 -> {
            val heightModeResult = app.pipeline.D_2.y(context, C8.D0_2(blockApi, null, blockApi, blockId))
            app.asset.B_2.h(blockApi.a as app.asset.B_2)
            val heightModeIndex = (heightModeResult as Number).toInt()
            when (w8.X_2.values()[heightModeIndex].ordinal) {
                0 -> c7.q_2.AUTO_HEIGHT
                1 -> c7.q_2.UNKNOWN
                2 -> c7.q_2.AUTO_SIZE
                else -> throw NoWhenBranchMatchedException()
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
    // requireNotNull throws IllegalArgumentException when c7.s_2.a has no entry for sizeMode; the
    // entry's a field goes into the result.
    val sizeOption = requireNotNull(c7.s_2.a.get(sizeMode)) as Q6.g_2
    // isAbsolute looks only at widthMode, whatever the height mode.
    val isAbsolute = widthMode == w8.X_2.ABSOLUTE
    val clipLinesResult = app.pipeline.D_2.y(
        context,
        C8.F_2(blockApi, null, blockApi, blockId, "text/clipLinesOutsideOfFrame")
    )
    app.asset.B_2.h(blockApi.a as app.asset.B_2)
    val clipLines = clipLinesResult as Boolean
    // resizable comes from a scope check on the block rather than from a text property.
    val resizable = blockApi.Q(blockId, "layer/resize")
    // A null from W5.n_2.b0 falls back to NORMAL here, and the same happens for the font weight
    // and style below.
    val textCase = (W5.n_2.b0(Y0.C_2.E(blockApi, blockId)) as TextCase?) ?: TextCase.NORMAL
    val paragraphSpacing = blockApi.z(blockId, "text/paragraphSpacing")
    val fontWeight = (W5.n_2.b0(Y0.C_2.G(blockApi, blockId)) as FontWeight?) ?: FontWeight.NORMAL
    val typefaceFonts = typeface?.fonts
    // Options exist only for a typeface with a fonts list. The fonts are sorted with L4.l_2(3),
    // and each becomes one a8.a_2 carrying the typeface, the font uri, d1.G_2 of the weight value
    // and the style, so the list keeps the sorted order.
    val fontOptions: List<*> = if (typeface != null && typefaceFonts != null) {
        val sortedFonts = W5.n_2.o0(typefaceFonts as Iterable<*>, L4.l_2(3)) as Iterable<*>
        val options = ArrayList<Any?>(W5.p_2.S(sortedFonts))
        for (item in sortedFonts) {
            val font = item as Font
            options.add(a8.a_2(typeface, font.uri, d1.G_2(font.weight.value), font.style))
        }
        options
    } else {
        W5.v_2.X
    }
    val fontStyle = (W5.n_2.b0(Y0.C_2.F(blockApi, blockId)) as FontStyle?) ?: FontStyle.NORMAL
    // The argument order must match c7.n_2's parameters; several neighbours share a type, such as
    // the Float spacing and size values and the Boolean flags, so a swap would still compile.
    return c7.n_2(
        fontFamily,
        name,
        fontWeight,
        fontStyle,
        canToggleBold,
        canToggleItalic,
        isBold,
        isItalic,
        textCase,
        horizontalAlignment,
        verticalAlignment,
        fontSize,
        letterSpacing,
        paragraphSpacing,
        lineHeight,
        clipLines,
        isAbsolute,
        sizeOption.a,
        resizable,
        fontOptions
    )
}

/**
 * The creator decides how much it reads, and the position is then reset to dataPosition + size
 * regardless.
 */
fun readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): Parcelable? {
    val size = readSize(parcel, header)
    val dataPosition = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val parcelable = creator.createFromParcel(parcel) as Parcelable
    parcel.setDataPosition(dataPosition + size)
    return parcelable
}

/**
 * A declared size of 0 returns null without touching the payload.
 */
fun readString(parcel: Parcel, header: Int): String? {
    val size = readSize(parcel, header)
    val dataPosition = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val value = parcel.readString()
    parcel.setDataPosition(dataPosition + size)
    return value
}

/**
 * createTypedArray may consume a different number of bytes than declared; the following
 * setDataPosition makes the declared size decide where the next field starts.
 */
fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
    val size = readSize(parcel, header)
    val dataPosition = parcel.dataPosition()
    if (size == 0) {
        return null
    }
    val values = parcel.createTypedArray(creator)
    parcel.setDataPosition(dataPosition + size)
    return values
}

// Links every component to the providers of its dependencies and fails on duplicates or cycles.
fun validateNoCycles(components: ArrayList<*>) {
    // processed counts the nodes taken off the roots set and is compared with components.size at
    // the end.
    val size = components.size
    val providers = HashMap<f5.h_2, MutableSet<f5.g_2>>(size)
    var processed = 0
    for (item in components) {
        val component = item as f5.b_2
        val node = f5.g_2(component)
        for (provided in component.b as Set<*>) {
            // A key pairs the provided type with whether the component's e is nonzero. A second
            // provider for a key without that flag throws IllegalArgumentException, while flagged
            // keys collect any number of providers.
            val isMulti = component.e != 0
            val key = f5.h_2(provided as f5.o_2, isMulti)
            if (!providers.containsKey(key)) {
                providers.put(key, HashSet())
            }
            val nodes = providers.get(key)!!
            if (!nodes.isEmpty() && !isMulti) {
                throw IllegalArgumentException("Multiple components provide " + provided + ".")
            }
            nodes.add(node)
        }
    }
    for (nodes in providers.values) {
        for (node in nodes) {
            for (item in node.a.c as Set<*>) {
                val dependency = item as f5.i_2
                // Only dependencies whose c is 0 create edges, and dependency.b == 2 selects the
                // flagged key. Each edge is stored twice: the provider goes into node.b, and node
                // goes into the provider's c. A dependency with no provider is skipped.
                if (dependency.c == 0) {
                    val isSet = dependency.b == 2
                    val target = dependency.a
                    val candidates = providers.get(f5.h_2(target, isSet)) ?: continue
                    for (candidate in candidates) {
                        node.b.add(candidate)
                        candidate.c.add(node)
                    }
                }
            }
        }
    }
    val allNodes = HashSet<f5.g_2>()
    for (nodes in providers.values) {
        allNodes.addAll(nodes)
    }
    val roots = HashSet<f5.g_2>()
    for (node in allNodes) {
        // Roots are nodes whose c is empty, that is, nodes that no other node lists in its b.
        if (node.c.isEmpty()) {
            roots.add(node)
        }
    }
    // Taking a node removes it from the c of every node in its b, and a node whose c becomes empty
    // becomes a root. Example: A depends on B, so A.b = {B} and B.c = {A}; A is the only root,
    // taking A empties B.c, B is taken next, and processed reaches 2.
    while (!roots.isEmpty()) {
        val node = roots.iterator().next()
        roots.remove(node)
        processed++
        for (item in node.b as HashSet<*>) {
            val dependent = item as f5.g_2
            dependent.c.remove(node)
            if (dependent.c.isEmpty()) {
                roots.add(dependent)
            }
        }
    }
    // A count equal to components.size means every node was taken; with a cycle A to B to A, both
    // c sets stay non-empty, there is no root, and processed stays 0.
    if (processed == components.size) {
        return
    }
    val cycle = ArrayList<Any?>()
    // The report lists nodes that still have both a non-empty c and a non-empty b; a node whose b
    // is empty is left out even when another node still points at it.
    for (node in allNodes) {
        if (!node.c.isEmpty() && !node.b.isEmpty()) {
            cycle.add(node.a)
        }
    }
    throw DependencyCycleException("Dependency cycle detected: " + Arrays.toString(cycle.toArray()))
}

/**
 * end is the value returned by validateObjectHeader, and stopping either short of it or past it
 * throws ParseException.
 */
fun ensureAtEnd(parcel: Parcel, end: Int) {
    if (parcel.dataPosition() != end) {
        throw SafeParcelReader.ParseException(i.x_2.e(end, "Overread allowed size end="), parcel)
    }
}
