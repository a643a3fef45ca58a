/*
 * Holds one zero-argument lambda class whose invoke() picks a body by discriminator. Most bodies
 * cast the captured fn to the type that branch expects and call into it, so pairing a
 * discriminator with the wrong kind of fn fails with ClassCastException. Most branches are
 * one-line lookups, toggles or factory calls. A few carry real logic: grouping keyed items,
 * resuming a recomposer's frame awaiter, and draining a flusher's buffered entries. Any
 * discriminator outside 0 to 22 falls to the last branch, which decodes a DecodeRequest into a
 * drawable. That decode reads the image bounds and orientation through peeking streams, so the
 * same buffered source can then be decoded in full; it picks sampling and density scaling, then
 * mirrors or rotates the result on a canvas.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.SavedStateViewModelFactory
import cleanup.Closeables
import collection.Pool
import colors.ColorSpaces
import app.editor.ui.ComposeUiHelpers
import decode.DecodeRequest
import decode.DecodeUtils
import decode.DecodedImage
import decode.ImageTypes
import decode.RotationInfo
import decode.ScaledImageSource
import decode.StreamWrapper
import app.editor.state.EditorPagesState
import app.editor.state.EditorUiViewState
import enums.DimensionType
import exif.ExifParser
import flush.Flusher
import fonts.FontLoader
import history.Snapshot
import ime.ViewHost
import app.image.util.ImageUtils
import imaging.Content
import interop.TimerTask
import io.Sources
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import launcher.PermissionRequester
import app.ui.transition.Orientation
import ly.img.editor.core.ui.scope.EditorContextImpl
import manifest.Permissions
import nav.BackStackEntry
import observer.Entry
import app.permission.PermissionHelper
import popup.PopupState
import query.FontQuery
import runtime.CompositeKey
import runtime.KeyedItem
import runtime.KeyedList
import runtime.MutationPolicy
import runtime.Recomposer
import runtime.RecomposerState
import runtime.States
import sheet.OrientedScroll
import sheet.StateProvider
import size.Scale
import source.StreamCapture
import store.Store
import stream.PeekSource
import stream.SourceInputStream
import app.timeline.TimeScale
import toggle.ToggleState
import app.ui.compose3.UiHelpers

// Zero-argument lambda whose body is chosen by [discriminator]; [fn] is the captured value.
class SwitchLambda(val discriminator: Int, val fn: Any?) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (discriminator) {
            0 -> ((fn as ViewHost).view as View).context.getSystemService("input_method") as android.view.inputmethod.InputMethodManager
            // The false argument creates the connection without full-editor mode.
            1 -> android.view.inputmethod.BaseInputConnection((fn as TextInputService).view, false)
            2 -> run {
                val d = fn as BackStackEntry
                // The safe cast leaves app null when the entry has no context or its application
                // context is not an Application; the factory still receives it.
                val app = d.context?.applicationContext as? android.app.Application
                SavedStateViewModelFactory(app, d, d.args)
            }
            3 -> (fn as PermissionHelper).context.getSharedPreferences("PermissionPrefs", android.content.Context.MODE_PRIVATE)
            // Reads the ref's element at invoke time, so it returns whatever was last stored
            // there, not the value held when the lambda was built.
            4 -> (fn as Ref.ObjectRef<*>).element
            5 -> (fn as StateProvider).create()
            6 -> OrientedScroll(fn as Orientation, 0.0f)
            7 -> run {
                val toggle = (fn as ToggleState)
                // Flips the stored Boolean; a non-Boolean value in flag fails the cast.
                toggle.flag.setValue(!(toggle.flag.getValue() as Boolean))
                Unit
            }
            8 -> {
                val task = fn as TimerTask
                // Reschedules only while the task is running, so a stopped task is not queued
                // again.
                if (task.running) {
                    val update = task.getUpdate()
                    task.dispatcher.schedule(task, task.token, update)
                }
                Unit
            }
            9 -> run {
                // Groups items by key while keeping their order: LinkedHashSet keeps
                // first-insertion order within a key and drops items equal to one already added.
                val destination = HashMap<Any, LinkedHashSet<KeyedItem>>()
                val group = fn as KeyedList
                for (i in 0 until group.items.size) {
                    val item = group.items[i] as KeyedItem
                    // When objectKey is present, the key pairs it with key, so two items with the
                    // same key but different object keys land in separate groups.
                    val key: Any = if (item.objectKey != null) CompositeKey(item.key, item.objectKey) else item.key
                    destination.getOrPut(key) { LinkedHashSet() }.add(item)
                }
                destination
            }
            10 -> run {
                val recomposer = fn as Recomposer
                // The continuation is taken under the lock so only one caller can claim it; it is
                // resumed after the lock is released.
                val awaiter = synchronized(recomposer.lock) {
                    val a = recomposer.takeContinuation()
                    // At or below ShuttingDown the awaiter is never resumed; a
                    // CancellationException is thrown instead, carrying the recorded failure as
                    // its cause.
                    if ((recomposer.stateFlow.getValue() as RecomposerState) <= RecomposerState.ShuttingDown) {
                        val cause = recomposer.failure
                        val exception = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        exception.initCause(cause)
                        throw exception
                    }
                    a
                }
                awaiter?.resumeWith(Unit)
                Unit
            }
            11 -> run {
                val pageHost = fn as PopupState
                // True only when both the anchor bounds and the popup content size are known.
                PopupState.anchorBounds(pageHost) != null && pageHost.popupContentSize != null
            }
            12 -> FontLoader.load((fn as FontQuery).resolve())
            13 -> fn
            14 -> run {
                (fn as PermissionRequester).request(Permissions.REQUIRED)
                Unit
            }
            15 -> run {
                val axis = fn as TimeScale
                val scale = axis.getScale()
                // Maps the scale to a step, lower bounds inclusive: 0.3 gives 60, 0.5 gives 40,
                // 0.8 gives 20, 1.5 gives 10. A value of 2.0 or more, a negative value or NaN
                // fails every test and gives 5.
                if (scale >= 0.0 && scale < 0.4) 60
                else if (scale >= 0.4 && scale < 0.6) 40
                else if (scale >= 0.6 && scale < 1.0) 20
                else if (scale >= 1.0 && scale < 2.0) 10
                else 5
            }
            16 -> run {
                val state = fn as EditorPagesState
                // Gives -1 when the selected page is not in the list.
                state.pages.indexOf(state.selectedPage)
            }
            17 -> run {
                val scope = fn as EditorContextImpl
                scope.j = null
                scope.k = null
                Unit
            }
            18 -> (fn as Snapshot).snapshot()
            19 -> States.stateOf(fn as Parcelable, MutationPolicy.DEFAULT)
            20 -> (fn as EditorUiViewState).openContract
            // Throws ClassCastException if the store's current value is not a Content.
            21 -> (fn as Store).state.getValue() as Content
            22 -> run {
                val flusher = fn as Flusher
                do {
                    // Each pass runs under the pool's lock. The flushing flag makes a nested call
                    // on the same thread, allowed because the lock is reentrant, skip the work
                    // instead of walking buffers that are being cleared.
                    synchronized(flusher.pool) {
                        if (!flusher.flushing) {
                            flusher.flushing = true
                            try {
                                val pool = flusher.pool as Pool
                                val count = pool.count
                                // The do-while needs at least one entry, so an empty pool is
                                // skipped here.
                                if (count > 0) {
                                    val items = pool.items
                                    var j = 0
                                    do {
                                        val entry = items[j] as Entry
                                        val buffer = entry.bucket
                                        for (k in 0 until buffer.size) {
                                            entry.listener.release(buffer[k])
                                        }
                                        // Clearing after every item has been released means no
                                        // item is released twice on a later pass.
                                        buffer.clear()
                                    } while (++j < count)
                                }
                            } finally {
                                // Reset in finally so a throwing listener does not leave the
                                // flusher stuck in flushing mode.
                                flusher.flushing = false
                            }
                        }
                        Unit
                    }
                } while (Flusher.hasPending(flusher))
                Unit
            }
            else -> run {
                val options = BitmapFactory.Options()
                val source = fn as DecodeRequest
                val imgSrc = source.source
                // StreamCapture records read errors in error instead of throwing them, so each
                // stage below checks error and rethrows.
                val inputStream = StreamCapture(imgSrc.openSource())
                val rawSrc = Sources.buffer(inputStream)
                options.inJustDecodeBounds = true
                // The bounds-only pass reads through a peek of the buffered source, so the full
                // decode later starts again from the first byte.
                val peekSrc = SourceInputStream(Sources.buffer(PeekSource(rawSrc)), 1)
                BitmapFactory.decodeStream(peekSrc, null, options)

                val err1 = inputStream.error
                if (err1 != null) {
                    Closeables.closeWithSuppressed(rawSrc, err1)
                    throw err1
                }

                options.inJustDecodeBounds = false
                val paint = DecodeUtils.PAINT
                val imgType = options.outMimeType
                val supportedTypes = ImageTypes.SUPPORTED_TYPES
                // Index 2 always reads the orientation, index 0 never does, and index 1 reads it
                // only for a MIME type listed in SUPPORTED_TYPES.
                val rotationInfo: RotationInfo = when (DimensionType.toIndex(source.dimension)) {
                    2 -> {
                        val exif = ExifParser(StreamWrapper(SourceInputStream(Sources.buffer(PeekSource(rawSrc)), 1)))
                        val orientation = exif.getTagInt(1, "Orientation")
                        // Orientation values 2, 4, 5 and 7 request a mirror; paired with angle, 4
                        // gives a mirror plus 180 degrees and 7 gives a mirror plus 90.
                        val flipVertical = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                        val angle = when (exif.getTagInt(1, "Orientation")) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        RotationInfo(angle, flipVertical)
                    }
                    0 -> RotationInfo.ORIGINAL
                    1 -> {
                        if (imgType == null || !supportedTypes.contains(imgType)) RotationInfo.ORIGINAL
                        else {
                            val exif = ExifParser(StreamWrapper(SourceInputStream(Sources.buffer(PeekSource(rawSrc)), 1)))
                            val orientation = exif.getTagInt(1, "Orientation")
                            val flipVertical = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                            val angle = when (exif.getTagInt(1, "Orientation")) {
                                3, 4 -> 180
                                5, 8 -> 270
                                6, 7 -> 90
                                else -> 0
                            }
                            RotationInfo(angle, flipVertical)
                        }
                    }
                    else -> throw kotlin.NoWhenBranchMatchedException()
                }

                val err2 = inputStream.error
                if (err2 != null) {
                    Closeables.closeWithSuppressed(rawSrc, err2)
                    throw err2
                }

                options.inMutable = false
                if (Build.VERSION.SDK_INT >= 26) {
                    val cs = source.params.colorSpace
                    if (cs != null) {
                        ColorSpaces.setColorSpace(options, cs)
                    }
                }
                options.inPremultiplied = source.params.premultiplied

                val rotationAngle = rotationInfo.degrees
                var config = source.params.config
                val mirrorX = rotationInfo.mirror

                // A mirrored or rotated bitmap without a usable config is decoded as ARGB_8888.
                if ((mirrorX || rotationAngle > 0) && (config == null || ComposeUiHelpers.isHardwareConfig(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha; it is chosen only
                // for JPEG data when gray is set.
                if (source.params.gray && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // If the bounds pass reported an RGBA_F16 source, it stays F16 unless a hardware
                // bitmap was requested.
                val preferredConfig = if (Build.VERSION.SDK_INT >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }
                options.inPreferredConfig = preferredConfig

                val imgSource = imgSrc.metadata()
                val isScaled = imgSource is ScaledImageSource
                val ctx = source.params.context
                val scale = source.params.scale

                // A scaled source at original scale is resized by density alone: from its own
                // density to the display's, with no sampling.
                if (isScaled && scale == Scale.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = (imgSource as ScaledImageSource).density
                    options.inTargetDensity = ctx.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    val imgWidth = options.outWidth
                    val imgHeight = options.outHeight
                    // For 90 or 270 degrees, width and height are swapped, so the target is
                    // measured against the image as it will be shown after rotation.
                    val srcW = if (rotationAngle != 90 && rotationAngle != 270) imgWidth else imgHeight
                    val srcH = if (rotationAngle != 90 && rotationAngle != 270) imgHeight else imgWidth
                    val dimSize = source.params.sizeMode
                    val dimW = if (scale == Scale.ORIGINAL) srcW else ImageUtils.resolveDimension(scale.width, dimSize)
                    val dimH = if (scale == Scale.ORIGINAL) srcH else ImageUtils.resolveDimension(scale.height, dimSize)
                    // Power-of-two sampling: 4000x3000 aimed at 1000x1000 gives 4 across and 2
                    // down (3 rounded down). Index 1 takes the larger, 4; index 0 takes the
                    // smaller, 2.
                    val sampleW = Integer.highestOneBit(srcW / dimW)
                    val sampleH = Integer.highestOneBit(srcH / dimH)
                    var sampleSize = when (DimensionType.toIndex(dimSize)) {
                        1 -> kotlin.math.max(sampleW, sampleH)
                        0 -> kotlin.math.min(sampleW, sampleH)
                        else -> throw kotlin.NoWhenBranchMatchedException()
                    }
                    // A source smaller than the target gives a ratio of 0, and highestOneBit(0) is
                    // 0, so the value is raised to 1.
                    if (sampleSize < 1) sampleSize = 1
                    options.inSampleSize = sampleSize
                    val scaledW = srcW / sampleSize.toDouble()
                    val scaledH = srcH / sampleSize.toDouble()
                    var scaleFactor = when (DimensionType.toIndex(dimSize)) {
                        // Continuing the example: index 1 with sample 4 gives 1000x750, min(1.0,
                        // 1.33) = 1.0, so no further scaling. Index 0 with sample 2 gives
                        // 2000x1500, max(0.5, 0.67) = 0.67, about 1333x1000, which covers the
                        // target.
                        1 -> kotlin.math.min(dimW / scaledW, dimH / scaledH)
                        0 -> kotlin.math.max(dimW / scaledW, dimH / scaledH)
                        else -> throw kotlin.NoWhenBranchMatchedException()
                    }
                    // With fit set, the image is never enlarged beyond its sampled size.
                    if (source.params.fit && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }
                    options.inScaled = (scaleFactor != 1.0)
                    if (options.inScaled) {
                        if (scaleFactor > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity. Using
                            // Int.MAX_VALUE on one side keeps that ratio close to scaleFactor with
                            // little rounding loss.
                            options.inDensity = UiHelpers.roundDoubleToInt(Int.Companion.MAX_VALUE.toDouble() / scaleFactor)
                            options.inTargetDensity = Int.Companion.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = UiHelpers.roundDoubleToInt(Int.Companion.MAX_VALUE.toDouble() * scaleFactor)
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                var bitmap = try {
                    BitmapFactory.decodeStream(SourceInputStream(rawSrc, 1), null, options)
                } catch (e2: Throwable) {
                    val throwable1 = e2
                    // On failure the source is closed with the original throwable attached, and
                    // that throwable is then rethrown.
                    try { throw e2 } finally { Closeables.closeWithSuppressed(rawSrc, throwable1) }
                }
                Closeables.closeWithSuppressed(rawSrc, null)

                val err3 = inputStream.error
                if (err3 != null) {
                    // Checked after closing, so a read error found during the full decode still
                    // surfaces even when BitmapFactory returned a bitmap.
                    throw err3
                }

                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // Tagging the bitmap with the display density keeps it from being rescaled again
                // when drawn.
                bitmap.density = ctx.resources.displayMetrics.densityDpi

                if (mirrorX || rotationAngle > 0) {
                    val matrix = Matrix()
                    val cx = bitmap.width / 2.0f
                    val cy = bitmap.height / 2.0f
                    if (mirrorX) {
                        // The mirror is added first and the rotation after it, both about the
                        // centre, so a mirrored image is flipped before it is turned.
                        matrix.postScale(-1.0f, 1.0f, cx, cy)
                    }
                    if (rotationAngle > 0) {
                        matrix.postRotate(rotationAngle.toFloat(), cx, cy)
                    }
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    // Rotating 200x100 by 90 about (100,50) maps the bounds to left 50, top -50.
                    // Translating by (-50, 50) moves the result into the 100x200 target.
                    if (bounds.left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-bounds.left, -bounds.top)
                    }
                    val targetWidth: Int
                    val targetHeight: Int
                    if (rotationAngle == 90 || rotationAngle == 270) {
                        targetWidth = bitmap.height
                        targetHeight = bitmap.width
                    } else {
                        targetWidth = bitmap.width
                        targetHeight = bitmap.height
                    }
                    // A null config on the decoded bitmap falls back to ARGB_8888.
                    val transformed = Bitmap.createBitmap(targetWidth, targetHeight, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    Canvas(transformed).drawBitmap(bitmap, matrix, paint)
                    // The source bitmap is recycled once it has been drawn, and only the
                    // transformed copy is kept.
                    bitmap.recycle()
                    bitmap = transformed
                }

                val drawable = BitmapDrawable(ctx.resources, bitmap)
                // Marks the image as reduced whenever sampling or density scaling was applied
                // during decode.
                val wasCompressed = options.inSampleSize > 1 || options.inScaled
                DecodedImage(drawable, wasCompressed)
            }
        }
    }
}
