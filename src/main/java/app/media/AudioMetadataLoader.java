/*
 * Reads an audio source's title, duration and embedded artwork and returns them as an
 * AudioMetadata, or null when reading fails. It is a coroutine body: invoke builds a fresh copy
 * through create and runs invokeSuspend at once, and the body never suspends. A missing title
 * falls back to the content provider's display name. Embedded artwork is copied into a temporary
 * file whose file URI goes into the result. The MediaMetadataRetriever is released whether reading
 * succeeds or fails.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.provider.OpenableColumns;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;

public final class AudioMetadataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;

    public AudioMetadataLoader(Context contextHolder, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.context = contextHolder;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AudioMetadataLoader(this.context, this.uri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            MediaMetadataRetriever mediaMetadataRetriever;
            Uri uri = this.uri;
            Context contextHolder = this.context;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the resumed result carries a failure; otherwise the value is not used.
            ResultKt.throwOnFailure(obj);
            mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                try {
                    mediaMetadataRetriever.setDataSource(contextHolder, uri);
                    String titleText = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                    // An empty title is treated like no title, so both cases fall back to the
                    // display-name lookup below.
                    if (titleText == null || titleText.length() == 0) {
                        titleText = null;
                    }
                    String title = titleText == null ? displayName(contextHolder, uri) : titleText;
                    // The duration is in milliseconds
                    String durationText = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    Uri artworkUri = null;
                    // Integer division truncates, so "125999" ms becomes 125 s. A non-numeric
                    // value makes parseLong throw, and the catch below then returns null.
                    Long durationSeconds = durationText != null ? Long.valueOf(Long.parseLong(durationText) / 1000) /* ms to whole s, as Duration.toLong(SECONDS) */ : null;
                    byte[] embeddedPicture = mediaMetadataRetriever.getEmbeddedPicture();
                    if (embeddedPicture != null) {
                        // With a null suffix, createTempFile uses the default .tmp suffix in the
                        // system temp directory. The file is not deleted here on success, because
                        // the result refers to it.
                        File artworkFile = File.createTempFile("artwork", null);
                        try (FileOutputStream fileOutputStream = new FileOutputStream(artworkFile)) {
                            fileOutputStream.write(embeddedPicture);
                        } catch (Exception e) {
                            // A partly written file is removed before the error propagates, and
                            // the catch below then turns it into a null result.
                            artworkFile.delete();
                            throw e;
                        }
                        artworkUri = Uri.fromFile(artworkFile);
                    }
                    return new AudioMetadata(title, durationSeconds != null ? durationSeconds.toString() : null, artworkUri != null ? artworkUri.toString() : null);
                } catch (Exception unused) {
                    return null;
                }
            } finally {
                // Runs on every path, including the null return from the catch above.
                mediaMetadataRetriever.release();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not used. The body runs synchronously, and whatever it
        // returns is the call's result.
        return ((AudioMetadataLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // The uri's display name (OpenableColumns.DISPLAY_NAME), or null if the provider has none
    private static String displayName(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // Only the first row's first column is read; an empty cursor gives null.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    // Rethrows checked exceptions (release() may throw IOException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
