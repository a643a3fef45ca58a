/*
 * Forwards the volume unchanged to applyVolume on this flag's config.
 */
package app.catalog.ui

import editor.ui.applyVolume

internal suspend fun ConfigFlag.volumeUpdate(volume: Float) {
  config.applyVolume(volume)
}
