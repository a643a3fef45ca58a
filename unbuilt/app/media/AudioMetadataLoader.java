package app.media;

import context.ContextHolder;

import app.editor.util.EditorHelpersKt;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import continuations.SuspendLambda;

import coroutines.Continuation;

import functions.Function2;

import app.pipeline.CoroutineScope;

import intrinsics.CoroutineSingletons;

import app.ui.compose3.UiHelpers;

import time.Duration;
import time.TimeUnit2;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;

/**
 * Suspend block that reads title, duration in seconds and embedded artwork for uri. Any Exception
 * while reading gives null instead of an error.
 */
public final class AudioMetadataLoader extends SuspendLambda implements Function2 {
    public final ContextHolder context;
    public final Uri uri;

    public AudioMetadataLoader(ContextHolder contextHolder, Uri uri, Continuation continuation) {
        this.context = contextHolder;
        this.uri = uri;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new AudioMetadataLoader(this.context, this.uri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            MediaMetadataRetriever mediaMetadataRetriever;
            Uri uri = this.uri;
            ContextHolder contextHolder = this.context;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure delivered by the previous resumption is rethrown before any work starts.
            UiHelpers.throwOnFailure(obj);
            mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                try {
                    mediaMetadataRetriever.setDataSource(contextHolder.context, uri);
                    // 7 is METADATA_KEY_TITLE
                    String titleText = mediaMetadataRetriever.extractMetadata(7);
                    // An empty title counts as missing, so the display name of the uri is used
                    // instead.
                    if (titleText == null || titleText.length() == 0) {
                        titleText = null;
                    }
                    String title = titleText == null ? ContextHolder.displayName(contextHolder, uri) : titleText;
                    // 9 is METADATA_KEY_DURATION, in milliseconds
                    String durationText = mediaMetadataRetriever.extractMetadata(9);
                    Uri artworkUri = null;
                    // Text that is not numeric makes parseLong throw, and the catch below turns
                    // that into a null result.
                    Long durationSeconds = durationText != null ? new Long(Duration.toLong(EditorHelpersKt.durationOfLong(Long.parseLong(durationText), TimeUnit2.MILLISECONDS), TimeUnit2.SECONDS)) : null;
                    byte[] embeddedPicture = mediaMetadataRetriever.getEmbeddedPicture();
                    if (embeddedPicture != null) {
                        // Artwork goes to a new temp file on every call. Only its file uri is
                        // returned, so the caller owns the file.
                        File artworkFile = File.createTempFile("artwork", null);
                        FileOutputStream fileOutputStream = new FileOutputStream(artworkFile);
                        fileOutputStream.write(embeddedPicture);
                        fileOutputStream.close();
                        artworkUri = Uri.fromFile(artworkFile);
                    }
                    return new AudioMetadata(title, durationSeconds != null ? durationSeconds.toString() : null, artworkUri != null ? artworkUri.toString() : null);
                } catch (Exception unused) {
                    return null;
                }
            } finally {
                // Runs on every exit, including the returns inside the try and the null from the
                // catch.
                mediaMetadataRetriever.release();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given continuation and runs it at once with Unit.
        return ((AudioMetadataLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions (release() may throw IOException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
