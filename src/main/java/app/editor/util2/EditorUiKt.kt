package app.editor.util2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda as libraryComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance as libraryComposableLambdaInstance

// Build piece: the members of EditorUiKt that the build's callers use; the whole facade is still in
// unbuilt/. An object with @JvmStatic members, so Java (EditorUiKt.x(...)) and Kotlin
// (EditorUiKt.x(...)) callers stay as they are. The facade re-implemented the library's lambda
// holders on its internal ComposableLambdaImpl; here they call the library (ComposableLambdaKt).
// composableLambda is the callers' name for both: with a composer it is rememberComposableLambda,
// with (key, tracked) composableLambdaInstance.
object EditorUiKt {
    @JvmStatic
    fun rememberComposableLambda(composer: Composer, key: Int, block: Any): ComposableLambda {
        // The instance is created once per key slot; later calls reuse it and hand it the new block,
        // so it always runs the latest captures.
        return libraryComposableLambda(composer, key, true, block)
    }

    @JvmStatic
    fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda {
        // Not remembered: every call gives a new instance.
        return libraryComposableLambdaInstance(key, tracked, block)
    }

    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        rememberComposableLambda(composer, key, block)

    @JvmStatic
    fun composableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda =
        composableLambdaInstance(key, tracked, block)
}
