package app.common

// The part of FlexibleHelper that the build uses (its kind and its text); the whole merged class (brush,
// okio, navigation, media3 and Firebase cases) is still in unbuilt/.
open class FlexibleHelper(@JvmField val kind: Int) {

    override fun toString(): String {
        return when (kind) {
            6 -> ""
            else -> super.toString()
        }
    }
}
