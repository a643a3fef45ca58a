/*
 * A suspend lambda that writes a ByteBuffer to a new temp file and returns that File. invoke runs
 * create, which copies the buffer and the MimeType into a new instance, and then calls that
 * instance's invokeSuspend, which finishes without suspending. The file extension comes from the
 * MIME type string.
 */
package app.editor.handlers;

import app.asset.MimeType;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.UUID;
import kotlin.Unit;

public final class TempFileWriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ByteBuffer buffer;

    public final MimeType sourceUri;

    public TempFileWriteCoroutine(Continuation completion, ByteBuffer buffer, MimeType sourceUri) {
        super(2, completion);
        this.sourceUri = sourceUri;
        this.buffer = buffer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);


            // The part after the last slash becomes the extension: video/mp4 gives .mp4, and a
            // string with no slash is used whole.
            List<String> msParts = StringsKt.split(sourceUri.mimeType, new String[]{"/"}, false, 0);
            String lastPart = (String) CollectionsKt.last(msParts);
            // The random UUID prefix gives each file a distinct name, and the file goes in the
            // default temporary directory.
            File tempFile = File.createTempFile(UUID.randomUUID().toString(), "." + lastPart);
            Intrinsics.checkNotNull(tempFile);
            try (FileOutputStream out = new FileOutputStream(tempFile)) {
                // Writes from the buffer's current position and advances it. Because create passes
                // the same ByteBuffer on, a later run starts where this one stopped.
                out.getChannel().write(buffer);
            }
            return tempFile;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TempFileWriteCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TempFileWriteCoroutine coroutine = new TempFileWriteCoroutine(completion, this.buffer, this.sourceUri);
        return coroutine;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
