/*
 * Loads the first video thumbnail for the page's block from the engine, renders it to a bitmap on
 * the default dispatcher, and swaps it into the UI state's page list. A failed or null fetch ends
 * the job with no state change, and so does a missing pages state.
 */
package app.editor.state

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import ly.img.engine.VideoThumbnailResult

/**
 * Coroutine: loads a video thumbnail for the page and replaces the page in the pages state
 */
internal class LoadThumbnailJob(
    private val pageRequest: Page,
    private val owner: EditorViewModel,
    private val index: Int
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        val block = pageRequest.block
        val thumb =
            try {
                // Any throw here, including a failed cast, becomes null and the job returns.
                owner.engine.block.createFlow(block, index, 0.1, 1).first() as VideoThumbnailResult
            } catch (_: Throwable) {
                null
            } ?: return
        val bmp: Bitmap = withContext(Dispatchers.Default) {
            (VideoThumbnailBitmap(thumb, null) as suspend CoroutineScope.() -> Bitmap)()
        }
        val thumbPage = Page(block, false).also { it.thumbnail = bmp }
        // update may rerun this lambda if the state changes concurrently, so sel and mapped are
        // rebuilt on each run.
        owner.uiState.update { s ->
            val current = (s as EditorUiViewState).pagesState ?: return@update s
            // Falls back to the new page when no page equals the current selection
            var sel = thumbPage
            val mapped = (current.pages as List<Page>).map { p ->
                val page = if (p.block == thumbPage.block) thumbPage else p
                // Keeps the selection pointing at the matching entry of the new list.
                if (p == current.selectedPage) sel = page
                page
            }
            EditorUiViewState.`copy$default`(s, false, false, false, false, null, false, false, null, 0, false, false,
                EditorPagesState(
                    current.sessionId,
                    sel,
                    mapped,
                    current.dockOptions,
                    current.pageAspectRatio
                ), null, 6143
            )
        }
    }
}
