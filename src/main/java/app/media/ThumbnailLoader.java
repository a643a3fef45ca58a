/*
 * Takes a frame from a video source, saves it as a JPEG temporary file and returns a VideoMetadata
 * with that file's URI, the frame's pixel size and the whole-second duration. Like the audio
 * loader, it is a coroutine body that invoke runs at once on a new instance from create, and it
 * does not suspend. A missing frame, a failed file write or any other exception yields null, and
 * the retriever is released on every path.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;

public final class ThumbnailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;

    public ThumbnailLoader(Context contextHolder, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.context = contextHolder;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThumbnailLoader(this.context, this.uri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            File file;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(this.context, this.uri);
                // With no time argument, the retriever picks the frame. A null frame means there
                // is no thumbnail, so the method returns null.
                Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime();
                if (frameAtTime != null) {
                    try {
                        file = File.createTempFile("thumb", null);
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        // Quality 100 is the highest JPEG setting, trading file size for fidelity.
                        frameAtTime.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (Exception unused) {
                        // A failed write is reported as a null file, so the check below returns
                        // null instead of building a result.
                        file = null;
                    }
                    if (file != null) {
                        // The duration is in milliseconds
                        String durationText = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        // Same truncation as the audio loader: 59999 ms gives 59 s. A malformed
                        // value throws, and the catch below returns null.
                        Long durationSeconds = durationText != null ? Long.valueOf(Long.parseLong(durationText) / 1000) /* ms to whole s, as Duration.toLong(SECONDS) */ : null;
                        String uri = Uri.fromFile(file).toString();
                        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                        // Width and height come from the decoded bitmap, e.g. 1280 and 720 become
                        // "1280" and "720". This always satisfies VideoMetadata's non-null checks.
                        return new VideoMetadata(durationSeconds != null ? durationSeconds.toString() : null, uri, String.valueOf(frameAtTime.getWidth()), String.valueOf(frameAtTime.getHeight()));
                    }
                    return null;
                }
                return null;
            } catch (Exception unused2) {
                // Covers setDataSource and extraction errors as well as a bad duration string.
                return null;
            } finally {
                mediaMetadataRetriever.release();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThumbnailLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions (release() may throw IOException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
