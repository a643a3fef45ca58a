package app.editor.handlers

import android.graphics.BitmapFactory
import android.net.Uri
import android.util.SizeF
import app.asset.BlockKind
import app.asset.Engine
import app.asset.FillKind
import app.editor.util.appContext
import app.engine.nativecalls.SetWidthSuspend
import app.engine.nativecalls.setFill
import app.engine.nativecalls.setHeightCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The scene-creating block of the photo page (ImageLoadTask hands new ImageLoadJob(engine, uri, size, null)
 * to EditorLoadJob): a new scene with one page of [size] (without a size, the image's own pixel size)
 * whose fill is the image at [uri]. Not in the first commit (written from its callers).
 */
class ImageLoadJob(val engine: Engine, val uri: Uri, val size: SizeF?, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val block = engine.block
        val pageSize = size ?: imageSize(uri)
        val scene = block.getIntForKey(BlockKind.scene)
        val page = block.getIntForKey(BlockKind.page)
        block.setIntValue(scene, page)
        SetWidthSuspend(block, block, page, pageSize.width, false)
        setHeightCall(block, block, page, pageSize.height, false)
        val fill = block.getIntForType(FillKind.image)
        block.setStringOption(fill, "fill/image/imageFileURI", uri.toString())
        block.setFill(block, page, fill)
    }

    /** The image's pixel size, read from its header (android_asset file Uris from the app's assets). */
    private fun imageSize(uri: Uri): SizeF {
        val context = requireNotNull(appContext)
        val path = uri.path.orEmpty()
        val stream = if (uri.scheme == "file" && path.startsWith("/android_asset/")) {
            context.assets.open(path.removePrefix("/android_asset/"))
        } else {
            context.contentResolver.openInputStream(uri)
        }
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        stream?.use { BitmapFactory.decodeStream(it, null, options) }
        require(options.outWidth > 0 && options.outHeight > 0) { "Cannot read the image size of $uri" }
        return SizeF(options.outWidth.toFloat(), options.outHeight.toFloat())
    }
}
