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
private class LoadThumbnailJob(
    private val pageRequest: Page,
    private val owner: EditorViewModel,
    private val index: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val block = pageRequest.block
        val thumb =
            try {
                // Only the first emitted thumbnail is used; any failure, including a failed cast,
                // yields null and ends the job without touching state.
                owner.engine.blocks.videoThumbnails(block, index, 0.1, 1).first() as VideoThumbnailResult
            } catch (_: Throwable) {
                null
            } ?: return
        // Bitmap conversion runs on the Default dispatcher, off the caller's thread.
        val bmp: Bitmap = withContext(Dispatchers.Default) {
            VideoThumbnailBitmap(thumb)
        }
        val thumbPage = Page(block, false).also { it.thumbnail = bmp }
        // update may rerun this lambda on contention, so state is re-read each time; a null pages
        // state is returned unchanged.
        owner.uiState.update { s ->
            val current = s.pagesState ?: return@update s
            // Falls back to the new page when no page equals the current selection
            var sel = thumbPage
            val mapped = current.pages.map { p ->
                val page = if (p.block == thumbPage.block) thumbPage else p
                // If the replaced page was selected, the selection moves to the new thumbnail
                // page.
                if (p == current.selectedPage) sel = page
                page
            }
            s.copy(
                pagesState = EditorPagesState(
                    sessionId = current.sessionId,
                    selectedPage = sel,
                    pages = mapped,
                    dockOptions = current.dockOptions,
                    pageAspectRatio = current.pageAspectRatio
                )
            )
        }
    }
}
