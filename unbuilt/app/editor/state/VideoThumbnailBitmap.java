package app.editor.state;

import android.graphics.Bitmap;

import kotlin.Unit;

import ly.img.engine.VideoThumbnailResult;

public final class VideoThumbnailBitmap extends b6.i_2 implements j6.e_2 {
    public final VideoThumbnailResult $thumbnailResult;

    public VideoThumbnailBitmap(VideoThumbnailResult videoThumbnailResult, Z5.d_2 continuation) {
        super(2, continuation);
        this.$thumbnailResult = videoThumbnailResult;
    }

    @Override
    public final Z5.d_2 j(Z5.d_2 continuation, Object obj) {
        return new VideoThumbnailBitmap(this.$thumbnailResult, continuation);
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        return ((VideoThumbnailBitmap) j((Z5.d_2) obj2, (u6.C_2) obj)).n(Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        a6.a_2 coroutineSingletons = a6.a_2.COROUTINE_SUSPENDED;
        m6.b_2.H(obj);
        VideoThumbnailResult videoThumbnailResult = this.$thumbnailResult;
        // ARGB_8888 uses 4 bytes per pixel, so the image data must hold width * height * 4 bytes
        // from its position. For 320 by 180 that is 230,400 bytes.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(videoThumbnailResult.getWidth(), videoThumbnailResult.getHeight(), Bitmap.Config.ARGB_8888);
        // Copying advances the buffer's position, so a second copy from the same result starts
        // where this one ended.
        bitmapCreateBitmap.copyPixelsFromBuffer(videoThumbnailResult.getImageData());
        return bitmapCreateBitmap;
    }
}
