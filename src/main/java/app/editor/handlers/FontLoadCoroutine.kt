/*
 * Loads every asset content from a content URI and then applies the Roboto typeface to the engine.
 * The lookup starts only after coroutineScope has finished loading.
 */
package app.editor.handlers

import android.net.Uri
import app.assets.contentUri
import app.asset.Engine
import app.asset.loadAllContents
import app.asset.calls.TypefaceUpdate
import app.common.FlexibleHelper
import kotlinx.coroutines.coroutineScope
import ly.img.engine.Typeface

suspend fun loadFontTypeface(editorContext: Engine) {
    val assetUrl = contentUri("https://cdn.img.ly/assets/v3")
    coroutineScope { editorContext.loadAllContents(this, emptySet(), assetUrl) }
    // If no Roboto typeface is found, the exception ends the load and TypefaceUpdate never runs.
    val typefaceIntro: Typeface = FlexibleHelper(8).fetchTypeface(editorContext, "Roboto")
        ?: throw IllegalArgumentException("Required value was null.")
    TypefaceUpdate(editorContext, typefaceIntro)()
}
