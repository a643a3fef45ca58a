/*
 * A multipurpose helper whose constructor-set kind picks what get and toString return. Its
 * companion holds static builders: brushes and gradients from color-stop pairs, Z8.j_2 values from
 * Base64, hex, UTF-8 or copied bytes, a binary search over newline-separated rule bytes, a path
 * check and back stack entry creation. fetchTypeface looks up an engine asset by name and returns
 * its typeface. The many interface overrides mostly return fixed values, do nothing or throw. The
 * instance methods need no call order, and the only shared state is the two mutable companion
 * fields.
 */
package app.common

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import androidx.camera.video.internal.encoder.EncodeException
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.Lifecycle
import app.asset.Engine
import app.fonts.AssetConfig
import com.google.firebase.components.ComponentRegistrar
import java.util.UUID
import ly.img.engine.Asset
import ly.img.engine.AssetPayload
import ly.img.engine.FindAssetsQuery
import ly.img.engine.FindAssetsResult

/**
 * The single kind value is fixed at construction, and only get (20) and toString (6) branch on it.
 */
open class FlexibleHelper(@JvmField val kind: Int) : D3.e_2, R2.g_2, S.l_2, R1.a_2, T2.g_2, T3.b_2 {

    /**
     * The flag is ignored, so every instance built this way has kind 28.
     */
    constructor(flag: Boolean) : this(28)

    companion object {
        // @JvmField makes these plain static fields that any code can read or replace; nothing in
        // this class assigns them.
        @JvmField
        var cachedInstance: FlexibleHelper? = null

        @JvmField
        var defaultInstance: FlexibleHelper? = null

        @JvmStatic
        fun createBrush(colorStops: Array<Pair<Number, D0.t>>): D0.Q_2 {
            // The colors and stop positions go into two parallel lists of equal length, in the
            // array's order. For example, (0 to c1, 1 to c2) gives colors [c1, c2] and stops [0.0,
            // 1.0].
            val center = C0.c.d
            val colors = colorStops.size
            val list1 = ArrayList<D0.t>(colors)
            var i = 0
            while (i < colors) {
                list1.add(D0.t(colorStops[i].second.a))
                i++
            }
            val stops = colorStops.size
            val list2 = ArrayList<Float>(stops)
            var j = 0
            while (j < stops) {
                list2.add(colorStops[j].first.toFloat())
                j++
            }
            return D0.Q_2(center, list1, list2)
        }

        /**
         * Binary search over newline-separated sorted rules in [domain] for the rule matching the
         * labels of [bestRules] from index [rule] on, joined by dots.
         */
        @JvmStatic
        fun findDomainRule(domain: ByteArray, bestRules: Array<ByteArray>, rule: Int): String? {
            var i = 0
            var limit = domain.size
            while (i < limit) {
                var midpoint = (i + limit) / 2
                // This walks back to the newline before the midpoint, or to -1 on the first line,
                // so midpoint2 is always the start of a whole line.
                while (midpoint > -1 && domain[midpoint] != 10.toByte()) {
                    midpoint--
                }
                val midpoint2 = midpoint + 1
                var ruleIndex = 1
                // The scan starts one byte in and stops only at a newline byte (10), so every
                // line, the last included, must end with one.
                while (domain[midpoint2 + ruleIndex] != 10.toByte()) {
                    ruleIndex++
                }
                val publicSuffix = midpoint2 + ruleIndex - midpoint2
                var ruleIndex2 = rule
                var expanded = false
                var byteIndex = 0
                var matchCount = 0
                var trimmed = 0
                while (true) {
                    val labelByte: Int
                    if (expanded) {
                        // A dot separates consecutive labels.
                        labelByte = 46
                        expanded = false
                    } else {
                        labelByte = bestRules[ruleIndex2][matchCount].toInt() and 0xff
                    }
                    // byteIndex holds the signed difference between the next label byte and the
                    // line byte. A nonzero value ends the comparison, and its sign decides which
                    // half is searched next.
                    byteIndex = labelByte - (domain[midpoint2 + trimmed].toInt() and 0xff)
                    if (byteIndex != 0) {
                        break
                    }
                    trimmed++
                    matchCount++
                    if (trimmed == publicSuffix) {
                        break
                    }
                    if (bestRules[ruleIndex2].size != matchCount) {
                        continue
                    }
                    if (ruleIndex2 == bestRules.size - 1) {
                        break
                    }
                    ruleIndex2++
                    expanded = true
                    matchCount = -1
                }
                // A positive difference means the labels sort after this line, so the search moves
                // to the next line. A negative one falls through to limit = midpoint.
                if (byteIndex >= 0) {
                    if (byteIndex > 0) {
                        i = midpoint2 + publicSuffix + 1
                        continue
                    }
                    val matchLengthWithoutRuleException = publicSuffix - trimmed
                    var ruleBytesRemaining = bestRules[ruleIndex2].size - matchCount
                    for (index in ruleIndex2 + 1 until bestRules.size) {
                        ruleBytesRemaining += bestRules[index].size
                    }
                    // On an equal prefix, the remaining label bytes are compared with the
                    // remaining line bytes. If they are equal, the line is returned. If more
                    // labels remain, the search goes right: the labels "com" against the line "co"
                    // leave 1 against 0. If fewer remain, the search goes left.
                    if (ruleBytesRemaining >= matchLengthWithoutRuleException) {
                        if (ruleBytesRemaining <= matchLengthWithoutRuleException) {
                            return String(domain, midpoint2, publicSuffix, Charsets.UTF_8)
                        }
                        i = midpoint2 + publicSuffix + 1
                        continue
                    }
                }
                limit = midpoint
            }
            // null is returned once the window [i, limit) is empty and no line matched.
            return null
        }

        @JvmStatic
        fun isNotClassResource(path: Z8.x_2): Boolean {
            var child: Z8.j_2 = path.X
            // The index is looked up with a9.h_2.a and, failing that, with a9.h_2.b. When one is
            // found, only the part after it is checked. The result is true unless that text ends
            // in ".class", in any case.
            var index = Z8.j_2.k(child, a9.h_2.a)
            if (index == -1) {
                index = Z8.j_2.k(child, a9.h_2.b)
            }
            if (index != -1) {
                child = Z8.j_2.o(child, index + 1, 0, 2)
            } else if (path.f() != null && child.d() == 2) {
                child = Z8.j_2.i0
            }
            return !child.q().endsWith(".class", true)
        }

        @JvmStatic
        fun createBackStackEntry(hostNavController: Context?, destination: f3.t, args: Bundle?, hostLifecycleState: Lifecycle.State, dynamicBackStackEntry: f3.o_2?): f3.i_2 {
            // Each entry gets a fresh random UUID string, so two calls with the same arguments
            // still get different ids.
            val uuid = UUID.randomUUID().toString()
            return f3.i_2(hostNavController, destination, args, hostLifecycleState, dynamicBackStackEntry, uuid, null)
        }

        @JvmStatic
        fun decodeBase64(encoded: String): Z8.j_2? {
            var index = encoded.length
            // Trailing padding and whitespace are ignored.
            while (index > 0) {
                val last = encoded[index - 1]
                if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                    break
                }
                index--
            }
            // The output size comes from the trimmed length at 6 bits a character. Inner
            // whitespace counts too, so the buffer can be too large and is trimmed at the end.
            val bit = index * 6L
            val byteCount = (bit / 8L).toInt()
            val out = ByteArray(byteCount)
            var byteIdx = 0
            var iterator = 0
            var base64FourCharBlockIndex = 0
            var accumulatedBits = 0
            while (iterator < index) {
                var charCode = encoded.get(iterator).code
                // 'A'–'Z' map to 0–25, 'a'–'z' to 26–51 and '0'–'9' to 52–61. Both '+' and '-'
                // give 62, and both '/' and '_' give 63, so standard and URL-safe input both
                // decode. Inner whitespace is skipped, and any other character returns null.
                if (65 <= charCode && charCode < 91) {
                    charCode -= 65
                } else if (97 <= charCode && charCode < 123) {
                    charCode -= 71
                } else if (48 <= charCode && charCode < 58) {
                    charCode += 4
                } else if (charCode != 43 && charCode != 45) {
                    if (charCode != 47 && charCode != 95) {
                        if (charCode != 10 && charCode != 13 && charCode != 32 && charCode != 9) {
                            return null
                        }
                        iterator += 1
                        continue
                    }
                    charCode = 63
                } else {
                    charCode = 62
                }
                accumulatedBits = charCode or (accumulatedBits shl 6)
                base64FourCharBlockIndex++
                if (base64FourCharBlockIndex % 4 == 0) {
                    out[byteIdx++] = (accumulatedBits shr 16).toByte()
                    out[byteIdx++] = (accumulatedBits shr 8).toByte()
                    out[byteIdx++] = accumulatedBits.toByte()
                }
                iterator += 1
            }
            val remainingChars = base64FourCharBlockIndex % 4
            // One leftover character holds only 6 bits, so the input is rejected. With "TWE"
            // (after "=" is trimmed) the three leftovers give 79236. Shifting that left 6 bits
            // yields the bytes 77 and 97, which are "Ma".
            when (remainingChars) {
                1 -> {
                    return null
                }
                2 -> {
                    out[byteIdx++] = (accumulatedBits shl 12 shr 16).toByte()
                }
                3 -> {
                    accumulatedBits = accumulatedBits shl 6
                    out[byteIdx++] = (accumulatedBits shr 16).toByte()
                    out[byteIdx++] = (accumulatedBits shr 8).toByte()
                }
            }
            // A copy is made only when skipped whitespace left the buffer longer than the bytes
            // written.
            if (byteIdx == out.size) return Z8.j_2(out)
            val copiedBytes = out.copyOf(byteIdx)
            return Z8.j_2(copiedBytes)
        }

        @JvmStatic
        fun decodeHex(hex: String): Z8.j_2 {
            // An odd length throws before any work is done. Each pair of characters gives one
            // byte: the first character's a9.g_2.a value shifted left 4 bits, plus the second's.
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: " + hex)
            }
            val bytes = ByteArray(hex.length / 2)
            var i = 0
            while (i < bytes.size) {
                val d1 = a9.g_2.a(hex[i * 2]) shl 4
                val d2 = a9.g_2.a(hex[i * 2 + 1])
                bytes[i] = (d2 + d1).toByte()
                i++
            }
            return Z8.j_2(bytes)
        }

        @JvmStatic
        fun encodeUtf8(str: String): Z8.j_2 {
            val bytes = str.toByteArray(Charsets.UTF_8)
            val element = Z8.j_2(bytes)
            // The source string is kept in Z next to the encoded bytes.
            element.Z = str
            return element
        }

        @JvmStatic
        fun createGradient(colors: List<D0.t>): D0.y {
            // No stop list is passed, and the fixed end points are built by n4.a_2.g from (0, 0)
            // and (+infinity, 0), with mode 0.
            return D0.y(colors, null, n4.a_2.g(0.0f, 0.0f), n4.a_2.g(Float.POSITIVE_INFINITY, 0.0f), 0)
        }

        @JvmStatic
        fun createLinearGradient(colorStops: Array<Pair<Number, D0.t>>, start: Long, end: Long, mode: Int): D0.y {
            // i is declared here but is first used by the stops loop below.
            var i = 0
            val colors = colorStops.size
            val colorList = ArrayList<D0.t>(colors)
            var index = 0
            while (index < colors) {
                colorList.add(D0.t(colorStops[index].second.a))
                index++
            }
            val stops = colorStops.size
            val stopsList = ArrayList<Float>(stops)
            while (i < stops) {
                stopsList.add(colorStops[i].first.toFloat())
                i++
            }
            return D0.y(colorList, stopsList, start, end, mode)
        }

        @JvmStatic
        fun copyToByteString(bytes: ByteArray): Z8.j_2 {
            val length = bytes.size
            Y4.b_2.q(bytes.size, 0, length)
            // copyOfRange makes a new array, so later writes to bytes do not change the result.
            return Z8.j_2(bytes.copyOfRange(0, length))
        }
    }

    suspend fun fetchTypeface(engine: Engine, name: String): Any? {
        val assetService = engine.assetService
        val sourceId = AssetConfig.lazyInstance.value.sourceId
        // The query is built with arguments 1 and 0 and the name. Only the first asset found is
        // used, and null is returned when there is none or it has no payload.
        val query = FindAssetsQuery(1, 0, name)
        val result: FindAssetsResult = assetService.findAssets(sourceId, query)
        val asset: Asset? = result.assets.firstOrNull()
        if (asset != null) {
            val payload: AssetPayload? = asset.payload
            if (payload != null) {
                return payload.typeface
            }
        }
        return null
    }

    /**
     * Corruption is not handled here; the exception is rethrown to the caller.
     */
    override fun a(exception: CorruptionException): Any {
        throw exception
    }

    override fun b(): x2.z_2 {
        return x2.s_2(-9223372036854775807L)
    }

    override fun c(format: d2.p_2): T2.h_2 {
        // Every call throws, which matches g reporting no format as supported.
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun d(input: x2.k_2): Long = -1L

    override fun e(value: S.h_2) {
    }

    override fun f(time: Long) {
    }

    override fun g(format: d2.p_2): Boolean = false

    override fun get(): Any {
        return when (kind) {
            // Kind 20 returns the shared Y3.l_2.i0. Any other kind gets a new a4.b_2(1) on each
            // call.
            20 -> Y3.l_2.i0
            else -> a4.b_2(1)
        }
    }

    override fun h(exception: EncodeException) {
    }

    override fun i(format: d2.p_2): Int = 1

    override fun j(value: B2.a_2) {
    }

    override fun m(): Boolean = true

    fun createFactory(): d2.s_2 {
        // The factory receives this helper itself.
        return d2.s_2(this)
    }

    /**
     * Both getSlot and isEnabled cast their argument and throw ClassCastException for anything
     * other than F1.i_2.
     */
    fun getSlot(o: Any): Int = (o as F1.i_2).c

    override fun shutdown() {
    }

    override fun t() {
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 6 prints as an empty string, and every other kind uses the default Object text.
            6 -> ""
            else -> super.toString()
        }
    }

    fun isEnabled(o: Any): Boolean = (o as F1.i_2).d

    fun isSpannableSupported(spannable: Spannable): Boolean = false

    fun wrapComponents(registrar: ComponentRegistrar): List<Any> {
        val transformedComponents = ArrayList<Any>()
        // Output order follows the registrar. A component with a non-null name is rebuilt as
        // f5.b_2 with the same fields, except that G.g_2(name, 3, info) takes the place of its
        // own. A component with a null name is added unchanged.
        for (component in registrar.components) {
            var info = component
            val name = info.a
            if (name != null) {
                val lazy = G.g_2(name, 3, info)
                val type = info.e
                val publishedEvents = info.g
                val interfaces = info.b
                val dependencies = info.c
                val instantiation = info.d
                info = f5.b_2(name, interfaces, dependencies, instantiation, type, lazy, publishedEvents)
            }
            transformedComponents.add(info)
        }
        return transformedComponents
    }
}
