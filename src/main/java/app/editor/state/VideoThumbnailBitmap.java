/*
 * A coroutine body that turns a video thumbnail result into a Bitmap. The bitmap uses ARGB_8888,
 * takes the result's width and height, and is filled from the result's image data buffer. invoke
 * builds a fresh instance through create and runs invokeSuspend, which returns the bitmap directly
 * without suspending.
 */
package app.editor.state;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ly.img.engine.VideoThumbnailResult;

public final class VideoThumbnailBitmap extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoThumbnailResult $thumbnailResult;

    public VideoThumbnailBitmap(VideoThumbnailResult videoThumbnailResult, Continuation continuation) {
        super(2, continuation);
        this.$thumbnailResult = videoThumbnailResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VideoThumbnailBitmap(this.$thumbnailResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoThumbnailBitmap) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        VideoThumbnailResult videoThumbnailResult = this.$thumbnailResult;
        // ARGB_8888 uses 4 bytes per pixel, so a 160×90 thumbnail needs 57,600 bytes.
        // copyPixelsFromBuffer throws if the buffer holds fewer bytes than that from its current
        // position.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(videoThumbnailResult.getWidth(), videoThumbnailResult.getHeight(), Bitmap.Config.ARGB_8888);
        bitmapCreateBitmap.copyPixelsFromBuffer(videoThumbnailResult.getImageData());
        return bitmapCreateBitmap;
    }
}
