/*
 * Starts intent handling for the catalog activity, and does nothing when the controller or its
 * flow is missing.
 */
package app.catalog

import android.content.Intent
import ly.img.editor.catalog.CatalogActivity
import x6.a0_2
import x6.t

internal suspend fun CatalogActivity.CatalogLoadTask(intent: Intent) {
    val engine = controller ?: return
    val catalog = engine.flow ?: return
    a0_2.g(t(catalog, IntentTask(this, intent, null), 2))
}
