/*
 * Gathers helpers that share only a package: Parcel writers that store nullable values as sized
 * fields, UI functions that lay out editor sheets, rows and bars through a composer of type r_2,
 * blocking and combining helpers for n_2 tasks, and small utilities for camera flash, punctuation,
 * text around a selection and parent activities. Every Parcel writer puts its payload between
 * writeHeader and finishWrite, which must be called as a pair. Every UI function ends by storing,
 * when composer.s() returns non-null, an object built from its own arguments in that scope's d
 * field. Several also fold changed and defaults into a dirty bitmask, and each builds a callback
 * anew only when a key check on the values it captures returns true or the value read back is
 * identical to h_2.a. The task helpers register one shared listener object three times on a task's
 * queue b and read outcomes through getTaskResult.
 */
package adjustment

import A.l_2
import C8.b0_2
import C8.r2_2
import C8.v2_2
import E7.U0_2
import P6.e_2
import W5.D_2
import W5.E_2
import W5.v_2
import Y0.C_2
import Y0.x_2
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import androidx.compose.material3.d1_2
import androidx.compose.material3.q0_2
import androidx.compose.ui.platform.H0_2
import androidx.compose.ui.platform.K_2
import androidx.compose.ui.platform.d0_2
import app.compose.A_2
import app.compose.t
import app.compose.w_2
import app.compose.z_2
import java.io.Reader
import java.io.StringWriter
import java.nio.BufferUnderflowException
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import ly.img.engine.Color
import ly.img.engine.GradientColorStop
import ly.img.engine.RGBAColor
import ly.img.engine.TextCase
import app.editor2.q_2
import n0.L_2
import n0.O_2
import n0.h_2
import n0.r_2
import n0.s_2
import app.timeline.g_2
import video.p_2
import y0.j_2
import app.ui.common.f
import z4.n_2

/**
 * A null bundle writes nothing at all, not even a header, so a reader sees the field as absent
 * rather than empty. The unqualified writeBundle(bundle) resolves to Parcel's own one-argument
 * method, not to this two-argument extension.
 */
fun Parcel.writeBundle(fieldId: Int, bundle: Bundle?) {
    if (bundle == null) {
        return
    }
    val pos = writeHeader(fieldId)
    writeBundle(bundle)
    finishWrite(pos)
}

/**
 * Same null-skipping field layout as writeBundle, with the binder written as a strong binder
 * reference inside the sized region.
 */
fun Parcel.writeBinder(fieldId: Int, binder: IBinder?) {
    if (binder == null) {
        return
    }
    val pos = writeHeader(fieldId)
    writeStrongBinder(binder)
    finishWrite(pos)
}

/**
 * The parcelable writes its own payload with the given flags. The size that finishWrite patches in
 * covers exactly what writeToParcel appended, so a reader can step over the field without knowing
 * its type.
 */
fun Parcel.writeParcelable(
    fieldId: Int,
    parcelable: Parcelable?,
    parcelableFlags: Int
) {
    if (parcelable == null) {
        return
    }
    val pos = writeHeader(fieldId)
    parcelable.writeToParcel(this, parcelableFlags)
    finishWrite(pos)
}

/**
 * The inner writeString(string) is Parcel's one-argument member, so this does not recurse. A null
 * string leaves no trace, while a string of length 0 still gets a header and a size.
 */
fun Parcel.writeString(fieldId: Int, string: String?) {
    if (string == null) {
        return
    }
    val pos = writeHeader(fieldId)
    writeString(string)
    finishWrite(pos)
}

/**
 * After the header comes the element count N, then for each element either a single 0 for null or
 * a size int followed by that element's own bytes. Example: [p, null] where p writes 8 bytes gives
 * count 2, size 8, p's 8 bytes, then 0, so the field size is 4 + 4 + 8 + 4 = 20.
 */
fun Parcel.writeParcelableArray(
    fieldId: Int,
    array: Array<Parcelable?>?,
    parcelableFlags: Int
) {
    if (array == null) {
        return
    }
    val pos = writeHeader(fieldId)
    val N = array.size
    writeInt(N)
    for (i in 0 until N) {
        val parcelable = array[i]
        if (parcelable == null) {
            writeInt(0)
        } else {
            // sizePos marks where the element's size goes. After writeToParcel the cursor jumps
            // back there, writes endPos - startPos, and returns to endPos so the next element
            // follows on, which is the same patching finishWrite does for the whole field.
            val sizePos = dataPosition()
            writeInt(1) // Placeholder for size, will write actual value later
            val startPos = dataPosition()
            parcelable.writeToParcel(this, parcelableFlags)
            val endPos = dataPosition()
            setDataPosition(sizePos)
            writeInt(endPos - startPos)
            setDataPosition(endPos)
        }
    }
    finishWrite(pos)
}

/**
 * Uses the same per-element layout as writeParcelableArray, but every element is written with
 * flags 0. Each element is cast to Parcelable?, so a non-null element of another type throws
 * ClassCastException part way through, after earlier elements are already in the parcel.
 */
fun Parcel.writeParcelableList(
    fieldId: Int,
    list: List<*>?
) {
    if (list == null) {
        return
    }
    val pos = writeHeader(fieldId)
    val N = list.size
    writeInt(N)
    for (i in 0 until N) {
        val parcelable = list[i] as Parcelable?
        if (parcelable == null) {
            writeInt(0)
        } else {
            val sizePos = dataPosition()
            writeInt(1) // Placeholder for size, will write actual value later
            val startPos = dataPosition()
            parcelable.writeToParcel(this, 0)
            val endPos = dataPosition()
            setDataPosition(sizePos)
            writeInt(endPos - startPos)
            setDataPosition(endPos)
        }
    }
    finishWrite(pos)
}

/**
 * Writes the header int, whose upper 16 bits are all set and whose lower bits hold fieldId, then a
 * size slot, and returns the position just after that slot for finishWrite. Example: fieldId 3
 * gives 0xffff0003; if the header starts at position 100, the slot is at 104 and 108 is returned.
 */
fun Parcel.writeHeader(fieldId: Int): Int {
    writeInt(fieldId or 0xffff0000.toInt())
    writeInt(0) // Placeholder for size, will write actual value later
    return dataPosition()
}

/**
 * Must receive the value writeHeader returned, because it rewrites the slot four bytes before pos
 * with the byte count written since. Continuing the example, a 12-byte payload ends at 120, so 12
 * goes to position 104 and the cursor returns to 120.
 */
fun Parcel.finishWrite(pos: Int) {
    val end = dataPosition()
    setDataPosition(pos - 4) // Move back to write size
    writeInt(end - pos) // Write the size of the data written
    setDataPosition(end) // Move back to end of data
}

/**
 * first fills the low 16 bits and second the high 16 bits. The top 16 bits of second are shifted
 * out, and a first wider than 16 bits overlaps second. Example: first 5 and second 2 give
 * 0x00020005.
 */
fun Parcel.writeIntPair(first: Int, second: Int) {
    writeInt(first or (second shl 16)) // Pack the two integers into one int
}

// Column with one slider per adjustment of the state.
fun AdjustmentsContent(
    uiState: d_2,
    onEvent: j6.c,
    composer: r_2,
    changed: Int
) {
    // The outer block holds the header and an inner block. Both use arrangement b0.k_2.c and
    // alignment y0.a_2.r0, and the inner block reads density, layout direction and view
    // configuration again through the same locals.
    composer.W(-2073578269)
    composer.V(-483455358)
    val baseModifier = j_2.X
    val verticalArrangement = b0.k_2.c
    val horizontalAlignment = y0.a_2.r0
    val measurePolicy = A_2.a(verticalArrangement, horizontalAlignment, composer)
    composer.V(-1323940314)
    val densityLocal = d0_2.e
    val density = composer.k(densityLocal) as k1.b_2
    val layoutDirectionLocal = d0_2.k
    val layoutDirection = composer.k(layoutDirectionLocal) as k1.j_2
    val viewConfigurationLocal = d0_2.p
    val viewConfiguration = composer.k(viewConfigurationLocal) as H0_2
    val nodeFactory = S0.j_2.b
    val columnContent = n5.v0_2.z(baseModifier)
    // When composer.a is not an n0.a_2, the function calls s_2.D() and then throws
    // NullPointerException, so nothing is laid out. hasApplier is reused for the inner block's
    // identical check.
    val hasApplier = composer.a is n0.a_2
    if (!hasApplier) {
        s_2.D()
        throw NullPointerException()
    }
    composer.Y()
    // Branches on composer.L between l(nodeFactory) and j0(). The s_2.N calls then take the
    // measure policy, density, layout direction and, through E3.a_2.l, the view configuration,
    // each paired with its S0.j_2 setter in that fixed order.
    if (composer.L) {
        composer.l(nodeFactory)
    } else {
        composer.j0()
    }
    composer.x = false
    val setMeasurePolicy = S0.j_2.e
    s_2.N(setMeasurePolicy, measurePolicy, composer)
    val setDensity = S0.j_2.d
    s_2.N(setDensity, density, composer)
    val setLayoutDirection = S0.j_2.f
    s_2.N(setLayoutDirection, layoutDirection, composer)
    val setViewConfiguration = S0.j_2.g
    E3.a_2.n(0, columnContent, E3.a_2.l(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585)
    val title = f.G(2131820745, composer)
    composer.V(1157296644)
    // onBack is rebuilt as e_2(11, onEvent) only when the check on onEvent returns true or the
    // stored value is identical to h_2.a. Otherwise the earlier instance is reused, so it must be
    // keyed on every value it captures.
    val onEventChanged = composer.e(onEvent)
    var onBack = composer.A()
    val empty = h_2.a
    if (onEventChanged || onBack === empty) {
        onBack = e_2(11, onEvent)
        composer.h0(onBack)
    }
    composer.q(false)
    L0.c.g(title, onBack as j6.a_2, null, null, composer, 0, 12)
    // The inner block differs from the outer one only in its modifier, U8.d_2.a0().
    val innerModifier = U8.d_2.a0()
    composer.V(-483455358)
    val innerPolicy = A_2.a(verticalArrangement, horizontalAlignment, composer)
    composer.V(-1323940314)
    val innerDensity = composer.k(densityLocal) as k1.b_2
    val innerLayoutDirection = composer.k(layoutDirectionLocal) as k1.j_2
    val innerViewConfiguration = composer.k(viewConfigurationLocal) as H0_2
    val innerContent = n5.v0_2.z(innerModifier)
    if (!hasApplier) {
        s_2.D()
        throw NullPointerException()
    }
    composer.Y()
    if (composer.L) {
        composer.l(nodeFactory)
    } else {
        composer.j0()
    }
    composer.x = false
    s_2.N(setMeasurePolicy, innerPolicy, composer)
    s_2.N(setDensity, innerDensity, composer)
    s_2.N(setLayoutDirection, innerLayoutDirection, composer)
    E3.a_2.n(0, innerContent, E3.a_2.l(composer, innerViewConfiguration, setViewConfiguration, composer), composer, 2058660585)
    composer.V(-866628161)
    // uiState.a is cast to List<h7.e_2> and each entry's b to h7.b_2, so an element of another
    // type throws ClassCastException mid-layout. An empty list draws the header with no sliders.
    for (entry in uiState.a as List<h7.e_2>) {
        val adjustmentOption = entry.a
        val slider = entry.b as h7.b_2
        val labelRes = adjustmentOption.Y
        // Every entry gets the same -1..1 range from p6.a_2, which is passed to f.l alongside
        // slider.a and labelRes taken from adjustmentOption.Y.
        val valueRange = p6.a_2(-1.0f, 1.0f)
        composer.V(511388516)
        // The value callback a_2(onEvent, adjustmentOption, 0) captures both values, so both are
        // keys. Keyed on onEvent alone, a reused slot would go on sending the previous entry's
        // adjustmentOption.
        val keysChanged = composer.e(onEvent) or composer.e(adjustmentOption)
        var onValueChange = composer.A()
        if (keysChanged || onValueChange === empty) {
            onValueChange = a_2(onEvent, adjustmentOption, 0)
            composer.h0(onValueChange)
        }
        composer.q(false)
        val valueChangeCallback = onValueChange as j6.c
        composer.V(1157296644)
        // The finish callback e_2(12, onEvent) captures only onEvent, so that is its single key.
        val finishKeyChanged = composer.e(onEvent)
        var onValueChangeFinished = composer.A()
        if (finishKeyChanged || onValueChangeFinished === empty) {
            onValueChangeFinished = e_2(12, onEvent)
            composer.h0(onValueChangeFinished)
        }
        composer.q(false)
        val finishCallback = onValueChangeFinished as j6.a_2
        f.l(labelRes, slider.a, valueChangeCallback, finishCallback, valueRange, 0, composer, 0, 32)
        // Every slider, including the last one, is followed by a spacer made from
        // b0.d0_2.h(baseModifier, 16).
        Y7.m_2.k(composer, b0.d0_2.h(baseModifier, 16))
    }
    W.m_2.z(composer, false, false, true, false)
    W.m_2.z(composer, false, false, true, false)
    composer.q(false)
    // When composer.s() returns non-null, its d field receives B7.s_2 built from this call's
    // uiState, onEvent and changed with tag 17.
    val scope = composer.s()
    if (scope != null) {
        scope.d = B7.s_2(uiState, onEvent, changed, 17)
    }
}

/**
 * Lays out content through l_2.k with a policy from t.c(align, clipToBounds). Bits 1, 2 and 4 of
 * defaults replace modifier, align and clipToBounds by j_2.X, y0.a_2.X and false. Bit 8 only sets
 * content's dirty field, and content itself is never replaced.
 */
fun ContentBox(
    modifier: y0.m_2,
    align: y0.d_2,
    clipToBounds: Boolean,
    content: j6.f,
    composer: r_2,
    changed: Int,
    defaults: Int
) {
    composer.W(1781813501)
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier: y0.m_2
    // dirty has one field per argument: 0xe for modifier, 0x70 for align, 0x380 for clipToBounds
    // and 0x1c00 for content. A defaulted argument sets its field to 6, 0x30, 0x180 or 0xc00.
    // Otherwise, when the caller's field in changed is zero, a true check gives 4, 32, 256 or
    // 2048, and a false check gives 2, 16, 128 or 1024.
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 0xe) == 0) {
        currentModifier = modifier
        dirty = (if (composer.e(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    val alignDefault = defaults and 2
    var currentAlign: y0.d_2
    if (alignDefault != 0) {
        dirty = dirty or 0x30
        currentAlign = align
    } else if ((changed and 0x70) == 0) {
        currentAlign = align
        dirty = dirty or (if (composer.e(align)) 32 else 16)
    } else {
        currentAlign = align
    }
    val clipDefault = defaults and 4
    var currentClip = clipToBounds
    if (clipDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.f(clipToBounds)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.e(content)) 2048 else 1024)
    }
    // With changed 0, defaults 0 and every check false, dirty is 2 + 16 + 128 + 1024 = 1170, and
    // 1170 and 0x16db is 1170, so composer.P() is called when composer.x() is also true. A true
    // modifier check gives 1172 instead, which masks to 1168 and leaves that branch.
    if ((dirty and 0x16db) == 1170 && composer.x()) {
        composer.P()
    } else {
        // Defaults are applied only on this branch. After composer.P(), currentModifier,
        // currentAlign and currentClip keep the caller's values, and those are what scope.d
        // stores.
        if (modifierDefault != 0) {
            currentModifier = j_2.X
        }
        if (alignDefault != 0) {
            currentAlign = y0.a_2.X
        }
        if (clipDefault != 0) {
            currentClip = false
        }
        val policy = t.c(currentAlign, currentClip, composer)
        composer.V(511388516)
        // boxContent captures policy, content and dirty but is keyed on content and policy only,
        // so a change in dirty alone reuses the older instance.
        val keysChanged = composer.e(content) or composer.e(policy)
        var boxContent = composer.A()
        if (keysChanged || boxContent === h_2.a) {
            boxContent = B7.s_2(policy, content, dirty, 27)
            composer.h0(boxContent)
        }
        composer.q(false)
        // Only the modifier's field of dirty, bits 0xe, is forwarded to l_2.k.
        l_2.k(currentModifier, boxContent as j6.e_2, composer, dirty and 0xe, 0)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = w_2(currentModifier, currentAlign, currentClip, content, changed, defaults)
    }
}

fun ClipInfoRow(
    clip: k7.a_2,
    selected: Boolean,
    zoomState: g_2,
    clipDurationText: String,
    fontSize: Float,
    label: D0.L_2?,
    composer: r_2,
    changed: Int,
    defaults: Int
) {
    // Lays out a box whose content depends on clip.b and selected, then calls c.b with the clip,
    // its duration text and selection. Bit 0x20 of defaults nulls label, no other defaults bit is
    // read, and changed only feeds c.b's flags and scope.d.
    composer.W(-1958293802)
    val currentLabel: D0.L_2?
    if ((defaults and 0x20) != 0) {
        currentLabel = null
    } else {
        currentLabel = label
    }
    val infoModifier = j_2.X
    val boxModifier = b0.d0_2.f(infoModifier)
    composer.V(733328855)
    val boxPolicy = t.c(y0.a_2.X, false, composer)
    composer.V(-1323940314)
    val density = composer.k(d0_2.e) as k1.b_2
    val layoutDirection = composer.k(d0_2.k) as k1.j_2
    val viewConfiguration = composer.k(d0_2.p) as H0_2
    val nodeFactory = S0.j_2.b
    val boxContent = n5.v0_2.z(boxModifier)
    if (composer.a !is n0.a_2) {
        s_2.D()
        throw NullPointerException()
    }
    composer.Y()
    if (composer.L) {
        composer.l(nodeFactory)
    } else {
        composer.j0()
    }
    composer.x = false
    s_2.N(S0.j_2.e, boxPolicy, composer)
    s_2.N(S0.j_2.d, density, composer)
    s_2.N(S0.j_2.f, layoutDirection, composer)
    E3.a_2.n(0, boxContent, E3.a_2.l(composer, viewConfiguration, S0.j_2.g, composer), composer, 2058660585)
    composer.V(-1349661479)
    val audioType = k7.e_2.Audio
    // Only a clip whose b equals k7.e_2.Audio gets the x_2.d content. It is sized from
    // infoModifier with height 20 through b0.d0_2.h and aligned by y0.a_2.l0, and zoomState.a() is
    // read only in this case.
    if (clip.b == audioType) {
        val zoomScale = zoomState.a()
        val fillHeight = b0.d0_2.g(infoModifier)
        val waveformAlignment = y0.a_2.l0
        x_2.d(
            zoomScale,
            Y7.h_2.H(b0.d0_2.h(fillHeight.f0(b0.m_2(waveformAlignment, false)), 20), 0.0f, 2, 1),
            0.0f, 0.0f, 0L, composer, 0, 28
        )
    }
    composer.q(false)
    composer.V(739830464)
    // The label content is drawn only for a selected clip with a non-null label, and its size
    // comes from fontSize through b0.d0_2.o.
    if (selected && currentLabel != null) {
        val labelAlignment = y0.a_2.Z
        Y7.f.c(
            b0.d0_2.e(b0.d0_2.o(U8.d_2.u(b0.m_2(labelAlignment, false), currentLabel), fontSize)),
            composer, 0, 0
        )
    }
    W.m_2.z(composer, false, false, true, false)
    composer.q(false)
    // The flags take changed shl 6 masked by 0x1c00 and changed shr 3 masked by 0x380, plus the
    // constant 0x46. With changed 0 the result is 0x46 = 70. With changed 0x10 it is 0x400 or 0 or
    // 0x46 = 0x446.
    c.b(
        x_2.K(infoModifier, 1.0f), clip, clipDurationText, selected, composer,
        ((changed shl 6) and 0x1c00) or (((changed shr 3) and 0x380) or 0x46)
    )
    val scope = composer.s()
    if (scope != null) {
        scope.d = k7.c(clip, selected, zoomState, clipDurationText, fontSize, currentLabel, changed, defaults)
    }
}

/**
 * Shows either a main list or a single color picker, chosen by a b7.g_2 mode held in an O_2 that
 * s_2.F(b7.g_2.Main, L_2.j0) creates. Y4.b_2.c receives whether the mode differs from Main,
 * together with F6.a_2(pickerMode, 12) keyed on pickerMode.
 */
fun ColorPickerSheet(
    uiState: b7.d_2,
    onColorPickerActiveChanged: j6.c,
    onEvent: j6.c,
    composer: r_2,
    changed: Int
) {
    composer.W(-2138567430)
    composer.V(-492369756)
    var pickerModeState = composer.A()
    val empty = h_2.a
    // The state is created only when the stored value is identical to h_2.a, so later runs reuse
    // the same O_2 and keep the selected mode.
    if (pickerModeState === empty) {
        pickerModeState = s_2.F(b7.g_2.Main, L_2.j0)
        composer.h0(pickerModeState)
    }
    composer.q(false)
    val pickerMode = pickerModeState as O_2
    val isPickerActive = pickerMode.value as b7.g_2 != b7.g_2.Main
    composer.V(1157296644)
    val modeChanged = composer.e(pickerMode)
    var onBackPressed = composer.A()
    if (modeChanged || onBackPressed === empty) {
        onBackPressed = F6.a_2(pickerMode, 12)
        composer.h0(onBackPressed)
    }
    composer.q(false)
    Y4.b_2.c(isPickerActive, onBackPressed as j6.a_2, composer, 0, 0)
    composer.V(-483455358)
    val baseModifier = j_2.X
    val verticalArrangement = b0.k_2.c
    val horizontalAlignment = y0.a_2.r0
    val measurePolicy = A_2.a(verticalArrangement, horizontalAlignment, composer)
    composer.V(-1323940314)
    val densityLocal = d0_2.e
    val density = composer.k(densityLocal) as k1.b_2
    val layoutDirectionLocal = d0_2.k
    val layoutDirection = composer.k(layoutDirectionLocal) as k1.j_2
    val viewConfigurationLocal = d0_2.p
    val viewConfiguration = composer.k(viewConfigurationLocal) as H0_2
    val nodeFactory = S0.j_2.b
    val columnContent = n5.v0_2.z(baseModifier)
    val hasApplier = composer.a is n0.a_2
    // rgbaColor is declared before the branches and set only when a stop's color is an RGBAColor.
    // For any other color, checkNotNull below throws IllegalStateException.
    var rgbaColor: RGBAColor? = null
    if (!hasApplier) {
        s_2.D()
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
    s_2.N(setMeasurePolicy, measurePolicy, composer)
    val setDensity = S0.j_2.d
    s_2.N(setDensity, density, composer)
    val setLayoutDirection = S0.j_2.f
    s_2.N(setLayoutDirection, layoutDirection, composer)
    val setViewConfiguration = S0.j_2.g
    E3.a_2.n(0, columnContent, E3.a_2.l(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585)
    val mode = pickerMode.value as b7.g_2
    // The branch number is the entry of b7.c's switch table at the mode's ordinal, not the ordinal
    // itself. Only entry 4 shows the main list, and every other entry shows a picker.
    val branch = b7.c.`$SwitchMap$b7$g_2`[mode.ordinal]
    val colorSelectKey = uiState.c
    val strokeValue = uiState.b
    when (branch) {
        4 -> {
            composer.V(1643734430)
            // The main list's title resource id comes from uiState.a, and the close callback
            // e_2(22, onEvent) is keyed on onEvent alone.
            val title = f.G(uiState.a, composer)
            composer.V(1157296644)
            val onEventChanged = composer.e(onEvent)
            var onClose = composer.A()
            if (onEventChanged || onClose === empty) {
                onClose = e_2(22, onEvent)
                composer.h0(onClose)
            }
            composer.q(false)
            L0.c.g(title, onClose as j6.a_2, null, null, composer, 0, 12)
            val innerModifier = U8.d_2.a0()
            composer.V(-483455358)
            val innerPolicy = A_2.a(verticalArrangement, horizontalAlignment, composer)
            composer.V(-1323940314)
            val innerDensity = composer.k(densityLocal) as k1.b_2
            val innerLayoutDirection = composer.k(layoutDirectionLocal) as k1.j_2
            val innerViewConfiguration = composer.k(viewConfigurationLocal) as H0_2
            val innerContent = n5.v0_2.z(innerModifier)
            if (!hasApplier) {
                s_2.D()
                throw NullPointerException()
            }
            composer.Y()
            if (composer.L) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            composer.x = false
            s_2.N(setMeasurePolicy, innerPolicy, composer)
            s_2.N(setDensity, innerDensity, composer)
            s_2.N(setLayoutDirection, innerLayoutDirection, composer)
            E3.a_2.n(0, innerContent, E3.a_2.l(composer, innerViewConfiguration, setViewConfiguration, composer), composer, 2058660585)
            composer.V(-1701645946)
            // The stroke section appears only when uiState.b is non-null, the spacer only when
            // both uiState.b and uiState.c are non-null, and the color-select section only when
            // uiState.c is non-null. With both null, only the header remains.
            if (strokeValue != null) {
                L0.c.e(f.G(2131820822, composer), composer, 0)
                q0_2.b(
                    null, null, R7.h_2.a(composer), null, null,
                    Y5.a_2.r(
                        composer, -331077781,
                        d1_2(uiState, onEvent, changed, onColorPickerActiveChanged, pickerMode)
                    ),
                    composer, 196608, 27
                )
            }
            composer.q(false)
            composer.V(-1701637210)
            if (strokeValue != null && colorSelectKey != null) {
                Y7.m_2.k(composer, b0.d0_2.h(baseModifier, 16))
            }
            composer.q(false)
            composer.V(1643743658)
            if (colorSelectKey != null) {
                // shifted and 0x70 brings changed's bits 0x380 down to 0x70, combined with 8. For
                // example, changed 0x100 gives 0x20 or 8 = 0x28. The callback Z6.e_2(..., 6) is
                // keyed on both values it captures.
                val shifted = changed shr 3
                composer.V(511388516)
                val keysChanged = composer.e(onColorPickerActiveChanged) or composer.e(pickerMode)
                var onColorPickerStateChange = composer.A()
                if (keysChanged || onColorPickerStateChange === empty) {
                    onColorPickerStateChange = Z6.e_2(onColorPickerActiveChanged, pickerMode, 6)
                    composer.h0(onColorPickerStateChange)
                }
                composer.q(false)
                Y7.f.k(colorSelectKey, onEvent, onColorPickerStateChange as j6.a_2, composer, (shifted and 0x70) or 8)
            }
            W.m_2.z(composer, false, false, true, false)
            composer.q(false)
            composer.q(false)
        }
        else -> {
            composer.V(1643744163)
            // Here the choice follows the ordinal. Ordinal 1 takes colorSelectKey.c. Ordinals 3
            // and 4 take the color of what W5.n_2.c0 yields for 0 or 1 when strokeValue.e is an
            // I7.g_2. Any other ordinal wraps strokeValue.e's a() in D0.t. Each path ends in
            // checkNotNull, so a missing value, another fill type or a non-RGBA stop throws
            // IllegalStateException.
            val ordinal = (pickerMode.value as b7.g_2).ordinal
            val pickedColor: Long
            if (ordinal != 1) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        val fill = strokeValue?.e
                        val boxedColor = if (fill != null) D0.t(fill.a()) else null
                        pickedColor = checkNotNull(boxedColor).a
                    } else {
                        val fill = strokeValue?.e
                        val gradient = if (fill is I7.g_2) fill else null
                        val stops = gradient?.b()
                        val stop = if (stops != null) W5.n_2.c0(1, stops) as GradientColorStop? else null
                        val stopColor: Color? = stop?.color
                        if (stopColor is RGBAColor) {
                            rgbaColor = stopColor
                        }
                        pickedColor = E_2.R(checkNotNull(rgbaColor))
                    }
                } else {
                    val fill = strokeValue?.e
                    val gradient = if (fill is I7.g_2) fill else null
                    val stops = gradient?.b()
                    val stop = if (stops != null) W5.n_2.c0(0, stops) as GradientColorStop? else null
                    val stopColor: Color? = stop?.color
                    if (stopColor is RGBAColor) {
                        rgbaColor = stopColor
                    }
                    pickedColor = E_2.R(checkNotNull(rgbaColor))
                }
            } else {
                pickedColor = checkNotNull(colorSelectKey).c
            }
            // The title uses one resource id for b7.g_2.StrokeColorPicker and another for every
            // other picker mode.
            val title = f.G(
                if (pickerMode.value as b7.g_2 == b7.g_2.StrokeColorPicker) 2131820981 else 2131820824,
                composer
            )
            composer.V(511388516)
            val stateKeysChanged = composer.e(onColorPickerActiveChanged) or composer.e(pickerMode)
            var onColorPickerStateChange = composer.A()
            if (stateKeysChanged || onColorPickerStateChange === empty) {
                onColorPickerStateChange = Z6.e_2(onColorPickerActiveChanged, pickerMode, 7)
                composer.h0(onColorPickerStateChange)
            }
            composer.q(false)
            val stateChangeCallback = onColorPickerStateChange as j6.a_2
            // onColorChange Q6.j_2(onEvent, pickerMode, 7) is keyed on both captured values. The
            // flags move changed's bits 0x380 by 9 places into 0x70000, so changed 0x100 gives
            // 0x20000.
            composer.V(511388516)
            val colorKeysChanged = composer.e(pickerMode) or composer.e(onEvent)
            var onColorChange = composer.A()
            if (colorKeysChanged || onColorChange === empty) {
                onColorChange = Q6.j_2(onEvent, pickerMode, 7)
                composer.h0(onColorChange)
            }
            composer.q(false)
            Y5.a_2.c(
                pickedColor, title, false, stateChangeCallback, onColorChange as j6.c, onEvent, composer,
                (changed shl 9) and 0x70000, 4
            )
            composer.q(false)
        }
    }
    composer.q(false)
    composer.q(true)
    composer.q(false)
    composer.q(false)
    val scope = composer.s()
    if (scope != null) {
        scope.d = C7.A_2(uiState, onColorPickerActiveChanged, onEvent, changed, 17)
    }
}

/**
 * Follows the same two-level scheme as ColorPickerSheet for one color value. The o8.d_2 mode
 * starts at Main; ordinal 0 shows a column with a header and a q0_2.b section, ordinal 1 shows the
 * picker seeded with value, and any other ordinal draws nothing.
 */
fun ColorPickerSection(
    value: Long,
    onColorPickerActiveChanged: j6.c,
    onEvent: j6.c,
    composer: r_2,
    changed: Int
) {
    composer.W(2035662283)
    var dirty: Int
    // value is checked with composer.d and the two callbacks with composer.g. With changed 0 and
    // all three false, dirtyAll is 2 + 16 + 128 = 146, and 146 and 0x2db is 146, so composer.P()
    // is reached when composer.x() is true.
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.d(value)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.g(onColorPickerActiveChanged)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x380) == 0) dirty or (if (composer.g(onEvent)) 256 else 128) else dirty
    if ((dirtyAll and 0x2db) == 146 && composer.x()) {
        composer.P()
    } else {
        composer.V(-492369756)
        var pickerModeState = composer.A()
        val empty = h_2.a
        if (pickerModeState === empty) {
            pickerModeState = s_2.F(o8.d_2.Main, L_2.j0)
            composer.h0(pickerModeState)
        }
        composer.q(false)
        val pickerState = pickerModeState as O_2
        val isPickerActive = pickerState.value as o8.d_2 != o8.d_2.Main
        composer.V(1157296644)
        val stateChanged = composer.e(pickerState)
        var onBackPressed = composer.A()
        if (stateChanged || onBackPressed === empty) {
            onBackPressed = F6.a_2(pickerState, 21)
            composer.h0(onBackPressed)
        }
        composer.q(false)
        Y4.b_2.c(isPickerActive, onBackPressed as j6.a_2, composer, 0, 0)
        // Unlike ColorPickerSheet, the branch here follows the ordinal directly, with no switch
        // table.
        val ordinal = (pickerState.value as o8.d_2).ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                composer.V(-1878466650)
                composer.q(false)
            } else {
                composer.V(-1878467132)
                val title = f.G(2131820930, composer)
                composer.V(511388516)
                val keysChanged = composer.e(onColorPickerActiveChanged) or composer.e(pickerState)
                var onColorPickerStateChange = composer.A()
                if (keysChanged || onColorPickerStateChange === empty) {
                    onColorPickerStateChange = Z6.e_2(onColorPickerActiveChanged, pickerState, 9)
                    composer.h0(onColorPickerStateChange)
                }
                composer.q(false)
                val stateChangeCallback = onColorPickerStateChange as j6.a_2
                composer.V(1157296644)
                val onEventChanged = composer.e(onEvent)
                var onColorChange = composer.A()
                if (onEventChanged || onColorChange === empty) {
                    onColorChange = c7.l_2(11, onEvent)
                    composer.h0(onColorChange)
                }
                composer.q(false)
                // The flags keep the value's field, dirtyAll and 0xe, and move onEvent's field
                // 0x380 up by 9 into 0x70000. With dirtyAll 146, this gives 0x2 or 0x10000 =
                // 0x10002.
                Y5.a_2.c(
                    value, title, false, stateChangeCallback, onColorChange as j6.c, onEvent, composer,
                    (dirtyAll and 0xe) or ((dirtyAll shl 9) and 0x70000), 4
                )
                composer.q(false)
            }
        } else {
            composer.V(-1878468739)
            composer.V(-483455358)
            val baseModifier = j_2.X
            val measurePolicy = A_2.a(b0.k_2.c, y0.a_2.r0, composer)
            composer.V(-1323940314)
            val density = composer.k(d0_2.e) as k1.b_2
            val layoutDirection = composer.k(d0_2.k) as k1.j_2
            val viewConfiguration = composer.k(d0_2.p) as H0_2
            val nodeFactory = S0.j_2.b
            val columnContent = n5.v0_2.z(baseModifier)
            if (composer.a !is n0.a_2) {
                s_2.D()
                throw NullPointerException()
            }
            composer.Y()
            if (composer.L) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            composer.x = false
            s_2.N(S0.j_2.e, measurePolicy, composer)
            s_2.N(S0.j_2.d, density, composer)
            s_2.N(S0.j_2.f, layoutDirection, composer)
            E3.a_2.n(0, columnContent, E3.a_2.l(composer, viewConfiguration, S0.j_2.g, composer), composer, 2058660585)
            // The column's close callback is l8.c(8, onEvent), keyed on onEvent. o8.c receives
            // value, onEvent, dirtyAll, onColorPickerActiveChanged and pickerState for the
            // section's content.
            val title = f.G(2131820786, composer)
            composer.V(1157296644)
            val onEventChanged = composer.e(onEvent)
            var onClose = composer.A()
            if (onEventChanged || onClose === empty) {
                onClose = l8.c(8, onEvent)
                composer.h0(onClose)
            }
            composer.q(false)
            L0.c.g(title, onClose as j6.a_2, null, null, composer, 0, 12)
            q0_2.b(
                U8.d_2.a0(), null, R7.h_2.a(composer), null, null,
                Y5.a_2.r(composer, 1071052075, o8.c(value, onEvent, dirtyAll, onColorPickerActiveChanged, pickerState)),
                composer, 196608, 26
            )
            W.m_2.z(composer, false, true, false, false)
            composer.q(false)
        }
    }
    val scope = composer.s()
    if (scope != null) {
        // The stored object is androidx.compose.material3.t with tag 4, and it holds changed
        // rather than dirtyAll.
        scope.d = androidx.compose.material3.t(value, onColorPickerActiveChanged, onEvent, changed, 4)
    }
}

fun EditorRoute(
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
    composer: r_2,
    changed: Int
) {
    composer.W(-840327047)
    // requireNotNull throws IllegalArgumentException when Y7.f.B yields null for the current
    // Context.
    val activity = requireNotNull(Y7.f.B(composer.k(K_2.b) as Context))
    composer.V(-492369756)
    // One-time setup of the application context on the first composition.
    if (composer.A() === h_2.a) {
        // D_2.e is assigned only while it is null, so a later EditorRoute keeps the first
        // application context, and w4.x_2.e(application) runs only inside that same guard.
        val application = activity.application
        if (D_2.e == null) {
            val applicationContext = application.applicationContext
            D_2.e = applicationContext
            app.asset.B_2.B
            w4.x_2.e(application)
        }
        // Storing s_2.F(Unit, L_2.j0) makes the next read differ from h_2.a, which keeps the block
        // above from running again at this spot.
        composer.h0(s_2.F(Unit, L_2.j0))
    }
    composer.q(false)

    // U7.K_2 is created first, from P6.c(editorScope, onUpload, 3). It must exist before q_2,
    // whose initializer P6.d_2 takes it as kVM.
    val uploadInitializer = P6.c(editorScope, onUpload, 3)
    composer.V(419377738)
    // checkNotNull with a lambda message throws IllegalStateException when c2.b_2.a yields no
    // owner, and the same lookup is repeated for the second view model.
    val storeOwner = checkNotNull(c2.b_2.a(composer)) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val initializers = arrayListOf(b2.d_2(U7.K_2::class.java, uploadInitializer))
    val factory = S.r_2(*initializers.toTypedArray())
    // An owner that is an androidx.lifecycle.j_2 supplies its own extras through d(), and any
    // other owner gets b2.a_2.b.
    val extras = if (storeOwner is androidx.lifecycle.j_2) storeOwner.d() else b2.a_2.b
    val kVM = x_2.J(U7.K_2::class.java, storeOwner, factory, extras, composer) as U7.K_2
    composer.q(false)

    val editorResultHandler = P6.d_2(editorScope, onCreate, onExport, onClose, onError, kVM, 3)
    composer.V(419377738)
    val viewModelStoreOwner = checkNotNull(c2.b_2.a(composer)) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val editorInitializers = arrayListOf(b2.d_2(q_2::class.java, editorResultHandler))
    val editorFactory = S.r_2(*editorInitializers.toTypedArray())
    val editorExtras =
        if (viewModelStoreOwner is androidx.lifecycle.j_2) viewModelStoreOwner.d() else b2.a_2.b
    val viewModel = x_2.J(q_2::class.java, viewModelStoreOwner, editorFactory, editorExtras, composer) as q_2
    composer.q(false)

    // uiState comes from viewModel.m1 through s_2.v, and its value's a field is passed to Y7.m_2.e
    // as the third argument.
    val uiState = s_2.v(viewModel.m1, composer)
    val editorContext = editorScope.a()
    // The first flags keep changed's 0x70 bits, add 0x6d80008, move bits 0x380 up to 0x1c00 and
    // move bits 0xe000000 down to 0x70000. The second flags move bits 0x70000000 down to 0x70 and
    // add 8.
    Y7.m_2.e(
        initialExternalState, renderTarget, (uiState.value as m8.r_2).a, editorScope, editorContext, onEvent,
        Y5.a_2.r(composer, 355500805, P6.a_2(editorContext, viewModel, uiState, 6)),
        Y5.a_2.r(composer, 279551768, B7.t(uiState, 4, viewModel)),
        Y5.a_2.r(composer, -430396795, z_2(2, viewModel)),
        null, viewModel, close, composer,
        (changed and 0x70) or 0x6d80008 or ((changed shl 3) and 0x1c00) or ((changed shr 9) and 0x70000),
        ((changed shr 24) and 0x70) or 8, 512
    )
    val scope = composer.s()
    if (scope != null) {
        // scope.d receives P6.b_2 holding every argument of this call, with tag 3.
        scope.d = P6.b_2(
            initialExternalState, renderTarget, editorScope, onCreate, onExport, onUpload, onClose,
            onError, onEvent, close, changed, 3
        )
    }
}

/**
 * Draws one toggle through U8.d_2.f that is selected when currentCasing equals casing, and
 * clicking passes this toggle's own casing to changeCasing. Bits 1, 2 and 8 of defaults only set
 * dirty fields, and bit 4 replaces modifier by null.
 */
fun CasingToggle(
    casing: TextCase,
    currentCasing: TextCase,
    modifier: a8.a_2?,
    changeCasing: j6.c,
    composer: r_2,
    changed: Int,
    defaults: Int
) {
    composer.W(-283491464)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.e(casing)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.e(currentCasing)) 32 else 16)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.g(changeCasing)) 2048 else 1024)
    }
    val currentModifier: a8.a_2?
    if ((dirty and 0x145b) == 1042 && composer.x()) {
        composer.P()
        currentModifier = modifier
    } else {
        // modifier is nulled only on this branch, so after composer.P() scope.d stores the
        // caller's modifier.
        currentModifier = if ((defaults and 4) != 0) null else modifier
        val isSelected = currentCasing == casing
        composer.V(511388516)
        // onClick a7.c(changeCasing, 7, casing) captures both values, so both are keys. Keyed on
        // changeCasing alone, a reused toggle would report its earlier casing.
        val keysChanged = composer.e(changeCasing) or composer.e(casing)
        var onClick = composer.A()
        if (keysChanged || onClick === h_2.a) {
            onClick = a7.c(changeCasing, 7, casing)
            composer.h0(onClick)
        }
        composer.q(false)
        U8.d_2.f(
            isSelected, onClick as j6.c, false,
            Y5.a_2.r(composer, -2135825719, G6.i_2(17, casing)), composer, 3072, 4
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = C7.r_2(casing, currentCasing, currentModifier, changeCasing, changed, defaults, 10)
    }
}

/**
 * Draws a bar through U0_2.b with one lambda built from navigationIcon and onEvent, and another
 * built from the three action states. navigationIcon is checked with e, onEvent with g, and the
 * Booleans with f.
 */
fun EditorTopBarBack(
    navigationIcon: H0.d_2,
    onEvent: j6.c,
    firstActionState: Boolean,
    secondActionState: Boolean,
    thirdActionState: Boolean,
    composer: r_2,
    changed: Int
) {
    composer.W(-428690569)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.e(navigationIcon)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.g(onEvent)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.f(firstActionState)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.f(secondActionState)) 2048 else 1024)
    }
    // dirty has five fields, one per argument. With changed 0 and every check false, dirtyAll is 2
    // + 16 + 128 + 1024 + 8192 = 9362, which equals dirtyAll and 0xb6db, so composer.P() follows
    // when composer.x() is true.
    val dirtyAll = if ((0xe000 and changed) == 0) dirty or (if (composer.f(thirdActionState)) 16384 else 8192) else dirty
    if ((0xb6db and dirtyAll) == 9362 && composer.x()) {
        composer.P()
    } else {
        val colorSchemeLocal = androidx.compose.material3.z_2.a
        // Bar colors: the scheme color at 95% alpha, plus a second scheme color.
        val customColors = U8.d_2.c0(
            D0.t.b(0.95f, (composer.k(colorSchemeLocal) as androidx.compose.material3.x_2).w()),
            (composer.k(colorSchemeLocal) as androidx.compose.material3.x_2).n(),
            composer
        )
        U0_2.b(
            v8.b_2.a, null,
            Y5.a_2.r(composer, -1373575107, c7.m_2(onEvent, dirtyAll, navigationIcon)),
            Y5.a_2.r(
                composer, 1771935590,
                P6.i_2(dirtyAll, onEvent, firstActionState, secondActionState, thirdActionState)
            ),
            null, customColors, composer, 3462, 82
        )
    }
    val scope = composer.s()
    if (scope != null) {
        // The argument order differs from the function's own: changed and tag 2 come first.
        scope.d = P6.j_2(changed, 2, navigationIcon, onEvent, firstActionState, secondActionState, thirdActionState)
    }
}

/**
 * Blocks the calling thread until the latch opens, then returns through getTaskResult. That call
 * throws ExecutionException or CancellationException instead of returning a result when the task
 * did not succeed. When f() is already true, it returns at once without registering anything.
 */
@Throws(InterruptedException::class, ExecutionException::class)
fun <TResult> n_2<TResult>.awaitTask(): TResult? {
    i4.A_2.g("Must not be called on the main application thread")
    i4.A_2.f()
    if (this.f()) {
        return getTaskResult(this)
    }

    // One p_2(16) acts as all three listeners. It is wrapped in z4.l_2 three times, cast in turn
    // to z4.e_2, z4.d_2 and z4.b_2, added to the queue b, and followed each time by k(). The latch
    // in completionEvent.Y is awaited only after all three registrations, and an interrupt there
    // surfaces as InterruptedException.
    val completionEvent = p_2(16)
    val executor = z4.i_2.b
    val successListener = z4.l_2(executor, completionEvent as z4.e_2<*>)
    val listenerQueue = this.b
    listenerQueue.s(successListener)
    this.k()
    listenerQueue.s(z4.l_2(executor, completionEvent as z4.d_2))
    this.k()
    listenerQueue.s(z4.l_2(executor, completionEvent as z4.b_2))
    this.k()
    (completionEvent.Y as CountDownLatch).await()

    return getTaskResult(this)
}

/**
 * Registers listeners the same way as the untimed awaitTask, adding i4.A_2.i calls with messages
 * naming the task and the unit.
 */
@Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
fun <TResult> n_2<TResult>.awaitTask(unit: TimeUnit): TResult? {
    i4.A_2.g("Must not be called on the main application thread")
    i4.A_2.f()
    i4.A_2.i(this, "Task must not be null")
    i4.A_2.i(unit, "TimeUnit must not be null")

    if (this.f()) {
        return getTaskResult(this)
    }

    val completionEvent = p_2(16)
    val executor = z4.i_2.b
    val successListener = z4.l_2(executor, completionEvent as z4.e_2<*>)
    val listenerQueue = this.b
    listenerQueue.s(successListener)
    this.k()
    listenerQueue.s(z4.l_2(executor, completionEvent as z4.d_2))
    this.k()
    listenerQueue.s(z4.l_2(executor, completionEvent as z4.b_2))
    this.k()

    // The wait is always 30000 of the given unit.
    val await = (completionEvent.Y as CountDownLatch).await(30000L, unit)
    // await returns false when the time runs out before the count reaches zero, so in that case
    // the task's result is never read.
    if (!await) {
        throw TimeoutException("Timed out waiting for Task")
    }

    return getTaskResult(this)
}

/**
 * Returns the new task at once, after passing B.i_2(task, 22, callable) to execute. Whether the
 * callable has run by then depends on the executor, since execute may run inline.
 */
fun <TResult> call(executor: Executor, callable: Callable<TResult>): n_2<TResult> {
    i4.A_2.i(executor, "Executor must not be null")

    val task = n_2<TResult>()
    executor.execute(B.i_2(task, 22, callable))
    return task
}

/**
 * Unlike the standard checkNotNull, this one takes the message as a plain String, throws
 * NullPointerException and returns nothing. The one-argument and lambda-message calls in this file
 * resolve to the standard one.
 */
fun checkNotNull(obj: Any?, message: String) {
    if (obj == null) {
        throw NullPointerException(message)
    }
}

/**
 * Log tag for the three log calls in isFlashAvailable.
 */
private val TAG = "FlashAvailability"

fun createEditorConfig(
    context: Context,
): u3.l_2 {
    // Builds a u3.l_2 from an n3.b_2 made for context. Two u3.d_2 values made with 0 and 1, plus
    // u3.e_2.Y, are each wrapped in V5.h_2, and a u3.b_2 gets five v_2.X values. Builder fields
    // i0, Z and Y are cast to I3.h_2, Context and E3.b_2, so any other type there throws
    // ClassCastException.
    val builder = n3.b_2(context)
    val c = u3.d_2(builder, 0)
    val k = V5.h_2(c)
    val d = u3.d_2(builder, 1)
    val m = V5.h_2(d)
    val e = u3.e_2.Y
    val n = V5.h_2(e)
    val emptyList = v_2.X
    val a = u3.b_2(emptyList, emptyList, emptyList, emptyList, emptyList)
    val h = builder.i0 as I3.h_2
    val builderContext = builder.Z as Context
    val defaults = builder.Y as E3.b_2

    return u3.l_2(builderContext, defaults, k, m, n, a, h)
}

fun getEngineLayerSettings(
    block: Int,
    engine: app.asset.B_2
): d7.c {
    // Reads a block's layer settings into a d7.c of seven values: the opacity, the blend entry,
    // then five results from C_2.
    val blockApi = engine.h
    val hasOpacity = blockApi.Q(block, "layer/opacity")
    val context = Z5.j_2.X
    var alpha: Float? = null
    // alpha stays null unless both the scope check on "layer/opacity" and the first query return
    // true. Each app.pipeline.D_2.y call is followed by app.asset.B_2.h on blockApi.a, which is
    // cast to app.asset.B_2.
    if (hasOpacity) {
        val opacityEnabled = app.pipeline.D_2.y(context, v2_2(blockApi, null, blockApi, block))
        app.asset.B_2.h(blockApi.a as app.asset.B_2)
        // Both results arrive untyped, so a non-Boolean or non-Number result throws
        // ClassCastException. The Number is narrowed with toFloat, so a Double 0.5 becomes 0.5f.
        if (opacityEnabled as Boolean) {
            val opacity = app.pipeline.D_2.y(context, b0_2(blockApi, null, blockApi, block))
            app.asset.B_2.h(blockApi.a as app.asset.B_2)
            alpha = (opacity as Number).toFloat()
        }
    }

    // blendName is the entry that d7.a_2.a holds for the block's blend mode. It stays null when
    // either check fails or the map has no entry for that mode, and an entry of another type fails
    // the Int? cast.
    var blendName: Int? = null
    if (blockApi.Q(block, "layer/blendMode")) {
        val blendEnabled = app.pipeline.D_2.y(context, r2_2(blockApi, null, blockApi, block))
        app.asset.B_2.h(blockApi.a as app.asset.B_2)
        if (blendEnabled as Boolean) {
            val blendMode = blockApi.q(block)
            blendName = d7.a_2.a.get(blendMode) as Int?
        }
    }

    // Each C_2 helper receives the block and the whole engine rather than blockApi, and their
    // results fill d7.c in the order they are read.
    val effectValue = C_2.L(block, engine)
    val effectShader = C_2.J(block, engine)
    val effectBlur = C_2.I(block, engine)
    val size = C_2.r(block, engine)
    return d7.c(
        alpha,
        blendName,
        effectValue,
        effectShader,
        effectBlur,
        size,
        C_2.s(block, engine)
    )
}

// Maps a primitive class to its boxed class; other classes are returned as they are.
fun q6.b_2<*>.boxedJavaClass(): Class<*> {
    // The receiver is cast to k6.e_2 to get its Class, so any other q6.b_2 throws
    // ClassCastException. The nine names below cover every primitive class name, including void;
    // for example, a class named "int" becomes java.lang.Integer.
    var cls: Class<*> = (this as k6.e_2).a()
    if (!cls.isPrimitive) {
        return cls
    }
    when (cls.name) {
        "double" -> cls = java.lang.Double::class.java
        "int" -> cls = java.lang.Integer::class.java
        "byte" -> cls = java.lang.Byte::class.java
        "char" -> cls = java.lang.Character::class.java
        "long" -> cls = java.lang.Long::class.java
        "void" -> cls = java.lang.Void::class.java
        "boolean" -> cls = java.lang.Boolean::class.java
        "float" -> cls = java.lang.Float::class.java
        "short" -> cls = java.lang.Short::class.java
        else -> {}
    }
    return cls
}

/**
 * Reads in chunks of 8192 chars until read returns a negative count, so an empty reader yields a
 * string of length 0. The reader is not closed here, and an IOException from read propagates.
 */
fun Reader.readAll(): String {
    val sb = StringWriter()
    val buf = CharArray(8 * 1024)
    var len: Int
    while (this.read(buf).also { len = it } >= 0) {
        sb.write(buf, 0, len)
    }
    return sb.toString()
}

/**
 * Reads FLASH_INFO_AVAILABLE through c.d and returns false on a BufferUnderflowException, a
 * missing key or a stored false. Any other exception leaves the function.
 */
fun isFlashAvailable(c: l5.C_2): Boolean {
    val isAvailable: Boolean?
    try {
        isAvailable = c.d(CameraCharacteristics.FLASH_INFO_AVAILABLE) as Boolean?
    } catch (e: BufferUnderflowException) {
        // Treat this as flash unavailable; devices with the quirk only get a warning.
        if (r.a_2.a.q(FlashAvailabilityBufferUnderflowQuirk::class.java) != null) {
            Y7.h_2.w(
                TAG, "Device is known to throw an exception while checking flash availability. "
                        + "Flash is not available."
                        + String.format(
                    " [Manufacturer: %s, Model: %s, API Level: %d].",
                    Build.MANUFACTURER,
                    Build.MODEL,
                    Build.VERSION.SDK_INT
                )
            )
            return false
        }

        // This call also receives e, so the exception travels with the message, whose text names
        // the manufacturer, model and API level.
        Y7.h_2.y(
            TAG, "Exception thrown while checking for flash availability on device not known to "
                    + "throw exceptions during this check. Please file an issue at https://issuetracker."
                    + "google.com/issues/new?component=618491&template=1257717 with this error message "
                    + String.format(
                "[Manufacturer: %s, Model: %s, API Level: %d].",
                Build.MANUFACTURER,
                Build.MODEL,
                Build.VERSION.SDK_INT
            ) + "\nFlash is not available.",
            e
        )
        return false
    }

    // A missing key means flash is treated as not available.
    if (isAvailable == null) {
        Y7.h_2.O(
            TAG,
            "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available."
        )
    }

    // A device that reports false also gets false here, but without the log above.
    return isAvailable ?: false
}

/**
 * Returns true for exactly the seven Unicode punctuation categories; the constants are Byte while
 * getType returns Int, hence toInt. Example: '-' is DASH_PUNCTUATION and gives true, while '$' is
 * CURRENCY_SYMBOL and gives false.
 */
fun isPunctuation(codePoint: Int): Boolean {
    return when (Character.getType(codePoint)) {
        Character.CONNECTOR_PUNCTUATION.toInt(), Character.DASH_PUNCTUATION.toInt(), Character.START_PUNCTUATION.toInt(), Character.END_PUNCTUATION.toInt(), Character.OTHER_PUNCTUATION.toInt(), Character.INITIAL_QUOTE_PUNCTUATION.toInt(), Character.FINAL_QUOTE_PUNCTUATION.toInt() -> true
        else -> false
    }
}

fun app.core.B_2.getSelectedText(): Y0.e_2 {
    val tr = b

    // Returns the part of a from the index Y0.B_2.d yields for b to the index Y0.B_2.c yields.
    // subSequence throws if the first index exceeds the second.
    return a.subSequence(Y0.B_2.d(tr), Y0.B_2.c(tr))
}

fun app.core.B_2.getTextBeforeCursor(n: Int): Y0.e_2 {
    val tr = b
    // start is clamped at 0, so a large n stops at the beginning of a: with d 3 and n 10, the
    // range is 0 to 3.
    val start = Math.max(0, Y0.B_2.d(tr) - n)
    val end = Y0.B_2.d(tr)
    return a.subSequence(start, end)
}

fun app.core.B_2.getTextAfterCursor(n: Int): Y0.e_2 {
    val tr = b
    val start = Y0.B_2.c(tr)
    val end = Y0.B_2.c(tr) + n
    // end is clamped to a.length: with c 8, n 5 and a length of 10, the range is 8 to 10.
    val strEnd = a.length
    return a.subSequence(start, Math.min(end, strEnd))
}

/**
 * Adds the entries that the names in [tagSets] map to in [tagToDisposable] to [g],
 * or to a new group when [g] is null.
 *
 * @param g The group to add to (can be null)
 * @param tagSets Names to look up in [tagToDisposable]
 * @param tagToDisposable Map from names to entries
 * @return [g] with the entries added; without [g], the single mapped entry, a new group
 *         for several names, or null when [tagSets] is null or empty
 */
fun final_combineWithMap(
    g: Z2.g_2?,
    tagSets: Array<String?>?,
    tagToDisposable: MutableMap<String?, Z2.g_2?>
): Z2.g_2? {
    if (g == null) {
        // Case where we start with null

        if (tagSets == null) {
            return null
        }

        // A single name returns the map's entry itself rather than a new group, and returns null
        // when the name is not a key.
        if (tagSets.size == 1) {
            // Single name - return its mapped entry directly
            return tagToDisposable.get(tagSets[0])
        } else if (tagSets.size > 1) {
            // Several names - collect their entries in a new group
            val combined = Z2.g_2()
            // Names that are not keys pass null to combined.a. A tagSets of size 0 falls past both
            // branches and reaches the final return with g still null.
            for (tagSet in tagSets) {
                combined.a(tagToDisposable.get(tagSet))
            }
            return combined
        }
    } else {
        // Case where we have an existing group

        if (tagSets != null && tagSets.size == 1) {
            // The size-1 case returns early; with several names, the loop adds each entry and then
            // reaches the same final return, so both cases give g.
            g.a(tagToDisposable.get(tagSets[0]))
            return g
        } else if (tagSets != null && tagSets.size > 1) {
            for (tagSet in tagSets) {
                g.a(tagToDisposable.get(tagSet))
            }
        }
    }

    // Fallback - return the given group, or null if none
    return g
}

/**
 * Returns a new task that one shared listener attaches to all given tasks.
 *
 * @param tasks Tasks to listen to
 * @return The new task, or an already completed task if the input list is null or empty.
 * @throws NullPointerException if any of the tasks are null (unless list is null/empty)
 */
fun whenAllTasks(tasks: List<z4.g_2<*>?>?): n_2<Void?> {
    if (tasks == null || tasks.isEmpty()) {
        // The completed task comes back with no listener attached to anything.
        return completedTask<Void?>(null)
    }

    // Validate all tasks are non-null first
    for (task in tasks) {
        if (task == null) {
            throw NullPointerException("null tasks are not accepted")
        }
    }

    // A single z4.j_2, built with the task count and allFinished, is shared by every task and
    // registered three times on each, cast to z4.e_2, z4.d_2 and z4.b_2. A task that is not an n_2
    // throws ClassCastException after earlier tasks already have their listeners.
    val allFinished = n_2<Void?>()
    val tasksRemaining = z4.j_2(tasks.size, allFinished)
    for (task in tasks) {
        val executor = z4.i_2.b
        val taskImpl = task as n_2<*>
        taskImpl.b.s(z4.l_2(executor, tasksRemaining as z4.e_2<*>))
        taskImpl.k()
        val listenerQueue = taskImpl.b
        listenerQueue.s(z4.l_2(executor, tasksRemaining as z4.d_2))
        taskImpl.k()
        listenerQueue.s(z4.l_2(executor, tasksRemaining as z4.b_2))
        taskImpl.k()
    }

    return allFinished
}

@Throws(ExecutionException::class)
fun <TResult> getTaskResult(task: n_2<TResult>): TResult? {
    // task.d() and the field task.d are different members. The first branch returns c(), the
    // second throws CancellationException, and otherwise b() is wrapped in ExecutionException. The
    // callers here reach it only after f() is true or the latch has opened.
    if (task.d()) {
        return task.c()
    } else if (task.d) {
        throw CancellationException("Task is already canceled")
    }
    throw ExecutionException(task.b())
}

fun <TResult> completedTask(result: TResult?): n_2<TResult?> {
    // h(result) is called before the task is returned, and whenAllTasks passes null.
    val task = n_2<TResult?>()
    task.h(result)
    return task
}

@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityName(context: Context, componentName: ComponentName): String? {
    // Looks in two places: the activity's parentActivityName first, then the metadata string under
    // "android.support.PARENT_ACTIVITY", returning null when neither is found. The flags passed to
    // getActivityInfo depend on whether SDK_INT is at least Q.
    val pm: PackageManager = context.getPackageManager()
    val metaDataFlag: Int
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        metaDataFlag = 269222528
    } else {
        metaDataFlag = 787072
    }
    val activityInfo = pm.getActivityInfo(componentName, metaDataFlag)
    if (activityInfo.parentActivityName != null) {
        return activityInfo.parentActivityName
    }
    if (activityInfo.metaData == null) {
        return null
    }
    var value = activityInfo.metaData.getString("android.support.PARENT_ACTIVITY")
    if (value == null) {
        return null
    }
    // A name starting with '.' is relative: with package pkg.app, ".Main" becomes "pkg.app.Main".
    // The prefix comes from context.packageName, not from the component's package.
    if (value.get(0) == '.') {
        value = context.packageName + value
    }
    return value
}

@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityIntent(context: Context, componentName: ComponentName): Intent? {
    val parentActivity = getParentActivityName(context, componentName)
    if (parentActivity == null) {
        return null
    }

    // The parent is looked up in componentName's package, and then asked for its own parent.
    val parentComponent = ComponentName(componentName.packageName, parentActivity)

    // A parent with no parent of its own gets Intent.makeMainActivity; otherwise a plain Intent
    // with only the component set is returned. Either lookup throws NameNotFoundException for an
    // undeclared activity.
    if (getParentActivityName(context, parentComponent) == null) {
        return Intent.makeMainActivity(parentComponent)
    } else {
        return Intent().setComponent(parentComponent)
    }
}
